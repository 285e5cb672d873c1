/*
 * Describes a video's frame rate, bit rate, picture size, hPAR and vPAR as an immutable Lombok
 * value with a builder. The builder starts from 30 for frameRate, zero for bit rate and size, 16
 * for hPAR and 9 for vPAR; the constructor sets all six fields as given. In JSON, width and height
 * appear as pictureWidth and pictureHeight.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Getter;
import lombok.Value;

@Value
@Builder
public final class VideoInfo {

    @JsonProperty("frameRate")
    @Getter(onMethod = @__({
            @JsonProperty("frameRate")
    }))
    @Builder.Default
    float frameRate = 30.0F;

    @JsonProperty("bitRate")
    @Getter(onMethod = @__({
            @JsonProperty("bitRate")
    }))
    @Builder.Default
    int bitRate = 0;

    @JsonProperty("pictureWidth")
    @Getter(onMethod = @__({
            @JsonProperty("pictureWidth")
    }))
    @Builder.Default
    int width = 0;

    @JsonProperty("pictureHeight")
    @Getter(onMethod = @__({
            @JsonProperty("pictureHeight")
    }))
    @Builder.Default
    int height = 0;

    @JsonProperty("hPAR")
    @Getter(onMethod = @__({
            @JsonProperty("hPAR")
    }))
    @Builder.Default
    int hPAR = 16;

    @JsonProperty("vPAR")
    @Getter(onMethod = @__({
            @JsonProperty("vPAR")
    }))
    @Builder.Default
    int vPAR = 9;

    public VideoInfo(@JsonProperty("frameRate") float frameRate,
                     @JsonProperty("bitRate") int bitRate,
                     @JsonProperty("pictureWidth") int width,
                     @JsonProperty("pictureHeight") int height,
                     @JsonProperty("hPAR") int hPAR,
                     @JsonProperty("vPAR") int vPAR) {
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.width = width;
        this.height = height;
        this.hPAR = hPAR;
        this.vPAR = vPAR;
    }

    // Greatest common divisor by Euclid's algorithm.
    public static int gcd(int a, int b) {
        // Example: gcd(1920, 1080) recurses through second arguments 1080, 840, 240, 120 and 0,
        // returning 120; gcd(a, 0) returns a.
        return b != 0? gcd(b, a % b) : a;
    }

    @Override
    public String toString() {
        // Written by hand, so Lombok does not generate its own; it prints the field names width
        // and height, not the JSON names.
        return "VideoInfo(" +
                "frameRate=" + frameRate +
                ", bitRate=" + bitRate +
                ", width=" + width +
                ", height=" + height +
                ", hPAR=" + hPAR +
                ", vPAR=" + vPAR +
                ')';
    }
}
