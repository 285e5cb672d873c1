package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A web window as the page describes it (windowInit) and is told about it (windowInfo): its URL,
 * place, size, visibility and background colour.
 */
public final class RequestSource {
    public final String url;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final boolean visible;
    public final String backgroundColor;

    @JsonCreator
    public RequestSource(@JsonProperty("url") String url, @JsonProperty("x") int x, @JsonProperty("y") int y,
            @JsonProperty("width") int width, @JsonProperty("height") int height,
            @JsonProperty("visible") boolean visible, @JsonProperty("backgroundColor") String backgroundColor) {
        this.url = url;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.backgroundColor = backgroundColor;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return JsonHelper.toJson(this, "{}");
    }
}
