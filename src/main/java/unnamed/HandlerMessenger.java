/*
 * Adapts an Android Handler to HandlerWrapper: most calls forward directly, while obtainMessage
 * wraps the platform Message in a PooledMessage. PooledMessage objects come from a static pool
 * shared by every instance and guarded by locking the list. Sending through sendToTarget or
 * sendMessageAtFrontOfQueue posts the wrapped message, then recycle clears it and returns the
 * wrapper to the pool. A wrapper must therefore be obtained, sent once and left alone afterwards,
 * since another caller may already hold it.
 */
package unnamed;

import com.google.android.exoplayer2.util.HandlerWrapper;
import android.os.Looper;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HandlerMessenger implements HandlerWrapper {
  public final Handler handler;
  
  public HandlerMessenger(Handler handler){
    this.handler = handler;
  }
  
  @Override
  public HandlerWrapper.Message obtainMessage(int what, int arg1, int arg2){
    PooledMessage tmp = obtainPooledMessage();
    tmp.message = handler.obtainMessage(what, arg1, arg2);
    return tmp;
  }
  
  @Override
  public HandlerWrapper.Message obtainMessage(int what){
    PooledMessage tmp = obtainPooledMessage();
    tmp.message = handler.obtainMessage(what);
    return tmp;
  }
  
  @Override
  public HandlerWrapper.Message obtainMessage(int what, int arg1, int arg2, Object object){
    PooledMessage tmp = obtainPooledMessage();
    tmp.message = handler.obtainMessage(what, arg1, arg2, object);
    return tmp;
  }
  
  @Override
  public HandlerWrapper.Message obtainMessage(int what, Object object){
    PooledMessage tmp = obtainPooledMessage();
    tmp.message = handler.obtainMessage(what, object);
    return tmp;
  }
  
  @Override
  public boolean sendMessageAtFrontOfQueue(HandlerWrapper.Message msg){
    // The cast expects a wrapper made by obtainMessage here; recycling right after sending returns
    // only the wrapper, while the platform Message stays in the queue.
    PooledMessage message = (PooledMessage)msg;
    Objects.requireNonNull(message.message);
    boolean handled = handler.sendMessageAtFrontOfQueue(message.message);
    message.recycle();
    return handled;
  }
  
  @Override
  public boolean sendEmptyMessage(int what){
    return handler.sendEmptyMessage(what);
  }
  
  @Override
  public boolean sendEmptyMessageAtTime(int what, long time){
    return handler.sendEmptyMessageAtTime(what, time);
  }
  
  @Override
  public boolean post(Runnable runnable){
    return handler.post(runnable);
  }
  
  @Override
  public void removeMessages(int what){
    handler.removeMessages(what);
  }
  
  @Override
  public void removeCallbacksAndMessages(Object token){
    // Clears the callbacks and messages tied to the token; a null token clears them all.
    handler.removeCallbacksAndMessages(token);
  }
  
  @Override
  public boolean hasMessages(int what){
    return handler.hasMessages(what);
  }

  @Override
  public Looper getLooper(){
    return handler.getLooper();
  }

  @Override
  public boolean sendEmptyMessageDelayed(int what, int delayMs){
    return handler.sendEmptyMessageDelayed(what, delayMs);
  }

  @Override
  public boolean postDelayed(Runnable runnable, long delayMs){
    return handler.postDelayed(runnable, delayMs);
  }

  @Override
  public boolean postAtFrontOfQueue(Runnable runnable){
    return handler.postAtFrontOfQueue(runnable);
  }
  
  /**
   * Keeps at most 50 idle wrappers; recycle drops any beyond that, and obtainPooledMessage takes
   * from the end, so the most recently recycled one is reused first.
   */
  public static final List<PooledMessage> messagePool = new ArrayList(50);
  public static PooledMessage obtainPooledMessage(){
    synchronized (messagePool){
      PooledMessage tmp;
      // An empty pool just allocates, so the cap limits retained wrappers, not how many can be
      // live at once.
      if(messagePool.isEmpty()){
        tmp = new PooledMessage();
      }else{
        tmp = messagePool.remove(messagePool.size() - 1);
      }
      return tmp;
    }
  }
  
  public static final class PooledMessage implements HandlerWrapper.Message {
    
    public android.os.Message message;
    
    public PooledMessage(){
    
    }
    
    @Override
    public void sendToTarget(){
      Objects.requireNonNull(message);
      message.sendToTarget();
      recycle();
    }
    
    @Override
    public HandlerWrapper getTarget(){
      Objects.requireNonNull(message);
      // Builds a new HandlerMessenger around the message's target Handler on each call, not the
      // instance that created the message.
      return new HandlerMessenger(message.getTarget());
    }

    public final void recycle(){
      // Clearing before pooling makes a reused wrapper start empty and makes a stale one fail the
      // requireNonNull checks instead of resending.
      message = null;
      synchronized (HandlerMessenger.messagePool){
        if (HandlerMessenger.messagePool.size() < 50) {
          HandlerMessenger.messagePool.add(this);
        }
      }
    }
  }
  
}
