/*
 * Builds the CORS response headers for a request made to a page URI. It resolves which origin to
 * allow: the request's Origin if it matches the page, otherwise the page's own origin. It returns
 * an empty map when there are no request headers or when they already carry
 * Access-Control-Allow-Origin.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Optional;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CorsHeaderBuilder {

    /**
     * Returns a new mutable map on every call; a null requestHeaders yields an empty one.
     */
    public static Map<String, String> buildCorsHeaders(final Uri uri, final Map<String, String> requestHeaders) {
        final String httpDateFormat = "E, dd MMM yyyy HH:mm:ss";
        String nowAsInternet = null;
        try {
            // The pattern has no zone field, so the time is taken in UTC and " GMT" is appended
            // later to form an HTTP date. If formatting fails, the Date header is left out.
            final LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(httpDateFormat, Locale.ENGLISH);
            nowAsInternet = now.format(formatter);
        } catch (final DateTimeException e) {
            nowAsInternet = null;
        }

        final Map<String, String> headers = new HashMap<>();

        String origin;
        // Only the page's own origin is allowed, with credentials; any other Origin gets the page's
        final Optional<String> optionalOrigin = (requestHeaders == null)
                ? Optional.empty()
                : Optional.of(
                isPageOrigin(requestHeaders.get("Origin"), uri)
                        ? requestHeaders.get("Origin")
                        : uri.getScheme() + "://" + uri.getHost()
                        + (uri.getPort() > 0 ? ":" + uri.getPort() : "")
        );

        // No headers are generated when the request already carries an allow-origin header
        boolean noOrigin = true;
        if (requestHeaders != null) {
            for (final Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                // The header name is compared without regard to case.
                if ("Access-Control-Allow-Origin".equalsIgnoreCase(entry.getKey())) {
                    noOrigin = false;
                    break;
                }
            }
        }

        if (optionalOrigin.isPresent() && noOrigin) {
            origin = optionalOrigin.get();

            // CORS headers for the resolved origin
            if (nowAsInternet != null) {
                headers.put("Date", nowAsInternet + " GMT");
            }
            headers.put("Access-Control-Allow-Origin", origin);
            // Credentials are allowed for the chosen origin, and preflight results may be cached
            // for 600 seconds.
            headers.put("Access-Control-Allow-Methods", "GET, POST, DELETE, PUT, OPTIONS");
            headers.put("Access-Control-Max-Age", "600");
            headers.put("Access-Control-Allow-Credentials", "true");
            headers.put("Access-Control-Allow-Headers", "accept, authorization, Content-Type");
        }

        return headers;
    }

    /** Whether the Origin has the page's scheme, host and port (80 or 443 when not given). */
    private static boolean isPageOrigin(final String origin, final Uri page) {
        // A null or empty Origin never matches.
        if (TextUtils.isEmpty(origin)) {
            return false;
        }
        final Uri originUri = Uri.parse(origin);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(originUri.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(originUri.getHost())
                && port(page) == port(originUri);
    }

    private static int port(final Uri uri) {
        return uri.getPort() > 0 ? uri.getPort() : "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
    }
}
