package unnamed;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the web view's page loading: private fields of old WebView classes, the start of an
 * HTML page, the charset a page declares and the file types the web view may cache.
 */
public final class ReflectionHelper {
    /** The first bytes of an HTML page. */
    public static final Pattern SIGNATURE_PATTERN =
            Pattern.compile("(?is)^(?:\u00EF\u00BB\u00BF)?\\s*(<!doctype|<html|<head|<body|<script|<meta|<title|<!--|<\\?xml).*");
    public static final Pattern CHARSET_PATTERN =
            Pattern.compile("(?i)<meta[^>]+charset=[\"']?([\\w-]+)");
    /** Loaded with the web view's cache; anything else is loaded without. */
    public static final List<String> CACHEABLE_EXTENSIONS = Arrays.asList(
            ".png", ".jpg", ".jpeg", ".gif", ".bmp", ".ico", ".svg", ".webp",
            ".css", ".js", ".woff", ".woff2", ".ttf", ".otf", ".eot");

    private static final int SIGNATURE_LENGTH = 20;

    private ReflectionHelper() {
    }

    public static Object getFieldValue(Field field, Object target) throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(target);
    }

    /** Up to 20 first bytes of the stream as text; they are pushed back, so the stream is whole. */
    public static String readSignature(PushbackInputStream stream) throws IOException {
        byte[] buffer = new byte[SIGNATURE_LENGTH];
        int count = 0;
        int read;
        while (count < buffer.length && (read = stream.read(buffer, count, buffer.length - count)) != -1) {
            count += read;
        }
        stream.unread(buffer, 0, count);
        return new String(buffer, 0, count, StandardCharsets.ISO_8859_1);
    }

    /** The charset the page's meta tag names, or the given one. */
    public static Charset detectCharset(String content, Charset charset) {
        Matcher matcher = CHARSET_PATTERN.matcher(content);
        if (matcher.find()) {
            try {
                return Charset.forName(matcher.group(1));
            } catch (IllegalArgumentException e) {
                Log2.LOG.warn("Unknown charset %s", matcher.group(1));
            }
        }
        return charset;
    }
}
