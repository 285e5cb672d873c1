/*
 * A Runnable that reports one stored exception to a holder's listener: as a codec error when kind
 * is 0, and as a sink error for any other kind.
 */
package unnamed;

public final class AudioErrorEvent implements Runnable {
    public final int kind;
    public final Exception error;
    public final AudioEventListener.Holder listener;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.listener.onAudioCodecError(this.error);
                break;
            default:
                this.listener.listener.onAudioSinkError(this.error);
                break;
        }
    }

    public AudioErrorEvent(AudioEventListener.Holder dispatcher, Exception exc, int i) {
        this.kind = i;
        this.listener = dispatcher;
        this.error = exc;
    }
}
