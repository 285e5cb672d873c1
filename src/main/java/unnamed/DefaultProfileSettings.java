package unnamed;

import java.util.Optional;

/**
 * An item with no URL yet, or the URL and start position given.
 */
public final class DefaultProfileSettings implements ProfileSettings2 {
    public String url;
    public long position;

    public DefaultProfileSettings() {
    }

    public DefaultProfileSettings(String url, long position) {
        this.url = url;
        this.position = position;
    }

    @Override
    public Optional<String> getUrl() {
        return Optional.ofNullable(url);
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Optional<Long> startPosition() {
        return Optional.of(position);
    }
}
