package unnamed;

import java.util.Arrays;

import lombok.Getter;

@Getter
public enum VideoSurfaceMode {
    // auto
    SURFACE_AUTO(0),

    // 1x
    SURFACE_16_9(11), // 16:9 (widescreen)
    SURFACE_16_10(12), // 16:10 (widescreen)
    SURFACE_4_3(13), // 4:3 (TV standard)
    SURFACE_2_1(14), // 2:1 (18:9)
    SURFACE_21_9(15), // 21:9 (ultra wide)

    // 1xx
    SURFACE_1_1(101), // 1:1 (square format)
    SURFACE_5_4(102), // 5:4
    SURFACE_11_8(103), // 11:8
    SURFACE_14_10(104), // 14:10
    SURFACE_3_2(105), // 3:2 (35mm film ratio)
    SURFACE_14_9(106), // 14:9

    // 2xx
    SURFACE_235_100(201), // 2.35:1 (cinemascope)
    SURFACE_239_100(202), // 2.39:1
    SURFACE_2414_1000(203), // 2.414:1
    SURFACE_276_100(204), // 2.76:1

    // 3xx
    SURFACE_FIT_HORIZONTAL(301), // horizontal fit
    SURFACE_FIT_VERTICAL(302), // vertical fit
    SURFACE_FILL(303); // no aspect ratio fill

    /**
     * fromValue matches on these codes. Changing one changes which constant an existing code
     * resolves to.
     */
    private final int value;

    VideoSurfaceMode(int value) {
        this.value = value;
    }

    /**
     * A linear scan where the first declared match wins. Any unknown code falls back to
     * SURFACE_AUTO instead of failing.
     */
    public static VideoSurfaceMode fromValue(int value) {
        return Arrays.stream(values())
                .filter(x -> matchesValue(value, x))
                .findFirst()
                .orElse(SURFACE_AUTO);
    }

    public static boolean matchesValue(int value, VideoSurfaceMode mode) {
        return mode.value == value;
    }
}
