/*
 * Callable run against a shared HeartbeatController in one of two modes chosen by type. Type 0
 * stores a heartbeat for the current time and user agent; any other value drains every stored
 * heartbeat into a compressed, encoded string. Both modes lock the controller, so tasks of this
 * class never interleave a store with a drain, and the read-then-delete pair isn't split.
 */
package unnamed;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
  public final int type;
  
  public final HeartbeatController controller;
  
  @Override
  public final Object call() throws IOException, JSONException {
    switch (type){
      case 0:
        synchronized (this.controller) {
          this.controller.store.get().storeHeartbeat(System.currentTimeMillis(),
              this.controller.userAgentProvider.get().getUserAgent());
        }
        
        return null;
      default:
        synchronized (this.controller) {
          HeartbeatStorage store = this.controller.store.get();
          List heartbeatEntries = store.getAllHeartbeats();
          // Entries are deleted as soon as they are read, so a later drain returns only heartbeats
          // stored after this one.
          store.deleteAllHeartbeats();
  
          JSONArray heartbeatsJson = new JSONArray();
  
          for(int i = 0; i < heartbeatEntries.size(); ++i) {
            AgentHeartbeats userAgentHeartbeat = (AgentHeartbeats)heartbeatEntries.get(i);
            JSONObject heartbeatJson = new JSONObject();
            heartbeatJson.put("agent", userAgentHeartbeat.getAgent());
            heartbeatJson.put("dates", new JSONArray(userAgentHeartbeat.getDates()));
            heartbeatsJson.put(heartbeatJson);
          }
  
          JSONObject jsonPayload = new JSONObject();
          jsonPayload.put("heartbeats", heartbeatsJson);
          // The payload looks like {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"},
          // with one object per stored agent entry.
          jsonPayload.put("version", "2");
          ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
          // URL-safe Base64 without padding or line wraps
          Base64OutputStream base64OutputStream = new Base64OutputStream(outputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  
          try {
            // Bytes flow from JSON text through gzip and Base64 into the byte array; gzip is
            // closed before Base64 so its trailer gets encoded, and Base64 is closed before
            // reading so its last bytes are flushed.
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
            try {
              gzipOutputStream.write(jsonPayload.toString().getBytes("UTF-8"));
            } catch (Throwable decorator) {
              try {
                gzipOutputStream.close();
              } catch (Throwable decorator2) {
                decorator.addSuppressed(decorator2);
              }
    
              throw decorator;
            }
            gzipOutputStream.close();
          } catch (Throwable decorator) {
            try {
              base64OutputStream.close();
            } catch (Throwable decorator2) {
              decorator.addSuppressed(decorator2);
            }
  
            throw decorator;
          }
          base64OutputStream.close();
          // Base64 output is ASCII, so decoding it as UTF-8 returns the encoded text unchanged.
          return outputStream.toString("UTF-8");
        }
    }
    
  }
  
  public HeartbeatTask(HeartbeatController controller, int type) {
    this.type = type;
    this.controller = controller;
  }
}
