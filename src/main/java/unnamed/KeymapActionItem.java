package unnamed;

import java.util.Objects;

import lombok.NonNull;

public final class KeymapActionItem {
    @NonNull
    public final String name;
    @NonNull
    public final String title;

    @lombok.Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KeymapActionItem)) {
            return false;
        }
        KeymapActionItem other = (KeymapActionItem) o;
        Objects.requireNonNull(other);
        String this$name = this.name;
        String other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            return false;
        }
        String this$title = this.title;
        String other$title = other.title;
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            return false;
        }
        return true;
    }

    @lombok.Generated
    public int hashCode() {
        String $name = this.name;
        int result = 3481 + ($name == null ? 43 : $name.hashCode());
        String $title = this.title;
        return result * 59 + ($title == null ? 43 : $title.hashCode());
    }

    @lombok.Generated
    public String toString() {
        return "KeymapActionItem(name=" + this.name + ", title=" + this.title + ", icon=" + 0 + ")";
    }

    @lombok.Generated
    public KeymapActionItem(@NonNull String name, @NonNull String title) {
        if (name == null) {
            throw new NullPointerException("name is marked non-null but is null");
        } else if (title == null) {
            throw new NullPointerException("title is marked non-null but is null");
        } else {
            this.name = name;
            this.title = title;
        }
    }
}
