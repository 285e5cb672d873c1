/*
 * Serializes an object to an output stream. It looks up a TypeEncoder for the object's exact
 * runtime class and hands it a FieldDescriptors context that carries the stream and the same
 * encoder, value-writer and fallback entries. EncoderBuilder collects these registrations and
 * starts with EncoderNotFoundHandler.INSTANCE as the fallback.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class EncoderRegistry {
    public final Map<Class<?>, TypeEncoder<?>> encoders;
    public final Map<Class<?>, ValueWriter<?>> valueEncoders;
    public final TypeEncoder<Object> fallbackEncoder;
    
    public EncoderRegistry(final Map<Class<?>, TypeEncoder<?>> encoders, final Map<Class<?>, ValueWriter<?>> valueEncoders, final TypeEncoder<Object> fallbackEncoder) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
    
    public void encode(final Object o, final OutputStream outputStream) throws IOException {
        final FieldDescriptors fieldDescriptors = new FieldDescriptors(outputStream, this.encoders, this.valueEncoders, this.fallbackEncoder);
        // A null object produces no output and no exception, although the context above has
        // already been built.
        if (o == null) {
            return;
        }
        // The lookup matches getClass() exactly, so a subclass of a registered class is not found
        // and reaches the exception; the fallback encoder is not consulted at this level.
        final TypeEncoder objectEncoder = this.encoders.get(o.getClass());
        if (objectEncoder != null) {
            objectEncoder.encode(o, fieldDescriptors);
            return;
        }
        throw new EncoderException("No encoder for " + o.getClass());
    }
    
    public static final class EncoderBuilder implements EncoderSetup {
        public final Map<Class<?>, TypeEncoder<?>> encoders;
        public final Map<Class<?>, ValueWriter<?>> valueEncoders;
        public TypeEncoder<Object> fallbackEncoder;
        
        public EncoderBuilder() {
            this.encoders = new HashMap<Class<?>, TypeEncoder<?>>();
            this.valueEncoders = new HashMap<Class<?>, ValueWriter<?>>();
            this.fallbackEncoder = EncoderNotFoundHandler.INSTANCE;
        }
        
        @Override
        public EncoderSetup registerEncoder(final Class clazz, final TypeEncoder objectEncoder) {
            this.encoders.put(clazz, objectEncoder);
            // Dropping any value writer for the same class leaves the object encoder as the only
            // registration for it.
            this.valueEncoders.remove(clazz);
            return this;
        }

    }
}
