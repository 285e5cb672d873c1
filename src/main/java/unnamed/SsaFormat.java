/*
 * Records which comma-separated column holds the start time, end time, style and text in an
 * SSA/ASS format line, together with the number of columns.
 */
package unnamed;

import com.google.common.base.Ascii;

import android.text.TextUtils;

public final class SsaFormat {
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public SsaFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    /**
     * Parses a format line, which must start with {@code Format:}.
     *
     * @param formatLine The format line to parse.
     * @return The parsed format, or null if the start, end or text column is missing.
     */
    public static SsaFormat parseFormat(String formatLine) {
        Preconditions.checkArgument(formatLine.startsWith("Format:"));
        // Splits what follows the 7-character "Format:" prefix. For "Format: Layer, Start, End,
        // Style, Text", the trimmed, lowercased names give start 1, end 2, style 3, text 4 and
        // fieldCount 5.
        String[] fields = TextUtils.split(formatLine.substring(7), ",");
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        // If a column name repeats, the last position wins.
        for (int i = 0; i < fields.length; i++) {
            switch (Ascii.toLowerCase(fields[i].trim())) {
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
            }
        }
        // Style may be missing and stays -1. Start, end and text are required, and null is
        // returned if any of them is absent.
        return startIndex != -1
                && endIndex != -1
                && textIndex != -1 ?
                new SsaFormat(startIndex, endIndex, styleIndex, textIndex, fields.length) : null;
    }
}
