/*
 * Checked IOException subtype whose constructors pass any message and cause unchanged to
 * IOException, so callers can catch it as an IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Signals a problem with an input / output operation.
 */
public class IOFailure extends IOException {
   private static final long serialVersionUID = 7806460518865806784L;

   public IOFailure() { }

   public IOFailure(String message, Throwable cause) {
      super(message, cause);
   }

   public IOFailure(String message) {
      super(message);
   }

   public IOFailure(Throwable cause) {
      super(cause);
   }
}
