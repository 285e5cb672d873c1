package unnamed;

/**
 * Turns a MediaFormat into a String. Each implementation decides the text.
 */
public interface Converter {
    String convert(MediaFormat mediaFormat);
}
