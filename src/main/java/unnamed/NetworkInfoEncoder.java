/*
 * Firebase object encoder for a datatransport NetworkConnectionInfo. It writes the network type
 * and mobile subtype as two named fields into the supplied encoder context, and one shared
 * INSTANCE serves all calls.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
  public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
  public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
  public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

  @Override
  public void encode(Object networkInfo, Object encoderContext)
      throws IOException {
    // Both arguments must have these types, or the cast throws ClassCastException.
    NetworkConnectionInfo n = (NetworkConnectionInfo) networkInfo;
    ObjectEncoderContext e = (ObjectEncoderContext) encoderContext;
    e.add(NETWORK_TYPE_KEY, n.getNetworkType());
    // Fields are added in this order under the names held by the two descriptors.
    e.add(MOBILE_SUBTYPE_KEY, n.getMobileSubtype());
  }
}
