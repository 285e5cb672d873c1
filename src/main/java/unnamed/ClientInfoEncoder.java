/*
 * Serializes a ClientInfo into an ObjectEncoderContext by writing its client type under
 * "clientType" and its Android client info under "androidClientInfo". The shared INSTANCE and both
 * FieldDescriptor constants are set in the static initializer, so they exist before encode can
 * run.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * ObjectEncoder for ClientInfo
 */
public final class ClientInfoEncoder
        implements ObjectEncoder
{

    public static final ClientInfoEncoder INSTANCE;

    public static final FieldDescriptor CLIENT_TYPE;

    public static final FieldDescriptor CLIENT_INFO;

    @Override
    public void encode(final Object message, final Object encoders) throws IOException {
        // The casts throw ClassCastException if the encoder framework passes anything other than a
        // ClientInfo and an ObjectEncoderContext.
        final ClientInfo messageDto = (ClientInfo)message;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)encoders;
        encoderContext.add(ClientInfoEncoder.CLIENT_TYPE, messageDto.getClientType());
        encoderContext.add(ClientInfoEncoder.CLIENT_INFO, messageDto.getAndroidClientInfo());
    }

    static {
        INSTANCE = new ClientInfoEncoder();
        CLIENT_TYPE = FieldDescriptor.of("clientType");
        CLIENT_INFO = FieldDescriptor.of("androidClientInfo");
    }
}
