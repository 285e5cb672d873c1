/*
 * Builds a readable track name from an ExoPlayer Format using localized strings from Resources.
 * convert first decides whether the track is video, audio or neither, then joins the parts that
 * apply. For video these are role flags, resolution and bitrate; for audio, language, channel
 * layout and bitrate; for anything else, only the language label. joinNonEmpty chains the
 * non-empty parts through the exo_item_list format, and an empty result falls back to
 * exo_track_unknown.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

public class TrackNameFormatter implements Converter {
    public final Resources resources;

    public TrackNameFormatter(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

    @Override
    public String convert(Format format) {
        String str;
        // The sample MIME type gives the type directly. A result of -1 means unknown, so the
        // codecs string is checked next, then the size and audio fields.
        int i = MimeTypes.getTrackType(format.sampleMimeType);
        if (i == -1) {
            if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
                i = 2;
            } else if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
                i = 1;
            } else if (!(format.width == -1 && format.height == -1)) {
                i = 2;
            } else if (format.channelCount == -1 && format.sampleRate == -1) {
                i = -1;
            } else {
                i = 1;
            }
        }
        if (i == 2) {
            String[] parts = new String[3];
            parts[0] = buildRoleFlagsLabel(format);
            int width = format.width;
            int height = format.height;
            // Resolution is shown only when both dimensions are known.
            parts[1] = (width == -1 || height == -1) ? "" : this.resources.getString(UiStrings.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
            parts[2] = buildBitrateString(format);
            str = joinNonEmpty(parts);
        } else if (i == 1) {
            String[] parts = new String[3];
            parts[0] = buildLanguageLabel(format);
            String channels = "";
            int channelCount = format.channelCount;
            // Zero or negative counts leave the channel label empty.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    channels = this.resources.getString(UiStrings.exo_track_mono);
                } else if (channelCount == 2) {
                    channels = this.resources.getString(UiStrings.exo_track_stereo);
                } else if (channelCount == 6 || channelCount == 7) {
                    channels = this.resources.getString(UiStrings.exo_track_surround_5_point_1);
                } else if (channelCount != 8) {
                    channels = this.resources.getString(UiStrings.exo_track_surround);
                } else {
                    channels = this.resources.getString(UiStrings.exo_track_surround_7_point_1);
                }
            }
            parts[1] = channels;
            parts[2] = buildBitrateString(format);
            str = joinNonEmpty(parts);
        } else {
            // Any other track type, including unknown, uses only the language label.
            str = buildLanguageLabel(format);
        }
        // An empty joined result falls back to the unknown-track string.
        return str.length() == 0 ? this.resources.getString(UiStrings.exo_track_unknown) : str;
    }

    public final String buildBitrateString(Format format) {
        int i = format.bitrate;
        // Converts bits per second to megabits, so 2500000 is passed to exo_track_bitrate as 2.5.
        return i == -1 ? "" : this.resources.getString(UiStrings.exo_track_bitrate, Float.valueOf(((float) i) / 1000000.0f));
    }

    public final String buildLanguageLabel(Format format) {
        String str;
        String str2 = format.language;
        // The undetermined code "und" is treated the same as no language.
        if (TextUtils.isEmpty(str2) || "und".equals(str2)) {
            str = "";
        } else {
            // Before Lollipop the Locale is built from the raw code. Display names use the
            // DISPLAY-category default on API 24 and above.
            Locale locale = Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Locale.forLanguageTag(str2) : new Locale(str2);
            Locale locale2 = Util.SDK_INT >= Build.VERSION_CODES.N ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            str = locale.getDisplayName(locale2);
            if (!TextUtils.isEmpty(str)) {
                try {
                    // Upper-cases only the first code point, in the display locale, so a leading
                    // surrogate pair stays whole; for example, "français" becomes "Français".
                    int offsetByCodePoints = str.offsetByCodePoints(0, 1);
                    str = str.substring(0, offsetByCodePoints).toUpperCase(locale2) + str.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                }
            }
        }
        String joinNonEmpty = joinNonEmpty(str, buildRoleFlagsLabel(format));
        if (TextUtils.isEmpty(joinNonEmpty)) {
            // With neither a language nor any roles, the Format's own label is used, or an empty
            // string.
            return !TextUtils.isEmpty(format.label) ? format.label : "";
        }
        return joinNonEmpty;
    }

    public final String buildRoleFlagsLabel(Format format) {
        String str = "";
        // Role bits are checked in a fixed order: alternate (2), supplementary (4), commentary
        // (8), then closed captions.
        if ((format.roleFlags & 2) != 0) {
            str = this.resources.getString(UiStrings.exo_track_role_alternate);
        }
        if ((format.roleFlags & 4) != 0) {
            str = joinNonEmpty(str, this.resources.getString(UiStrings.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            str = joinNonEmpty(str, this.resources.getString(UiStrings.exo_track_role_commentary));
        }
        // Mask 1088 is bits 64 and 1024 together; either bit adds the closed-captions label.
        return (format.roleFlags & 1088) != 0 ? joinNonEmpty(str, this.resources.getString(UiStrings.exo_track_role_closed_captions)) : str;
    }

    /**
     * Skips empty parts, uses the first kept part as it is, and merges each later part into the
     * running text with exo_item_list, so A, B, C gives list(list(A, B), C). Parts must not be
     * null, because length() is called on each.
     */
    public final String joinNonEmpty(String... strArr) {
        String str = "";
        for (String str2 : strArr) {
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    str = this.resources.getString(UiStrings.exo_item_list, str, str2);
                }
            }
        }
        return str;
    }
}
