package unnamed;

public final class EncoderNotFoundHandler implements ValueEncoder {
  public static final EncoderNotFoundHandler INSTANCE = new EncoderNotFoundHandler();
  
  @Override
  public final void encode(Object value, Object context) {
    // Every call throws. A null value throws NullPointerException instead.
    throw new EncoderMissingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}
