/*
 * Holds a receiver and one argument so that a later run() passes that argument to the receiver's
 * execute method.
 */
package unnamed;

public class DeferredCall implements Runnable {
  public final Receiver receiver;
  public final Argument argument;

  public DeferredCall(CallScheduler scheduler, Receiver sender, Argument packet) {
    this.receiver = sender;
    this.argument = packet;
  }

  @Override
  public void run() {
    this.receiver.execute(this.argument);
  }
}
