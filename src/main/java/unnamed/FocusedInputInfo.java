package unnamed;

/**
 * The focused input field of a page as the virtual keyboard is told about it; nothing is known of
 * it here, so every member is null.
 */
public final class FocusedInputInfo {
    public final String type;
    public final String value;
    public final String name;
    public final String id;
    public final String placeholder;
    public final String maxLength;
    public final String position;

    public FocusedInputInfo(String type, String value, String name, String id, String placeholder, String maxLength, String position) {
        this.type = type;
        this.value = value;
        this.name = name;
        this.id = id;
        this.placeholder = placeholder;
        this.maxLength = maxLength;
        this.position = position;
    }

    @Override
    public String toString() {
        return JsonHelper.toJson(this, "{}");
    }
}
