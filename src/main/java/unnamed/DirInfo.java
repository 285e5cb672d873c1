package unnamed;

public final class DirInfo implements Named {
    public final String id;
    public final ProfileRecord parent;
    public final String uri;
    public final String name;

    @Override
    @lombok.Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DirInfo)) {
            return false;
        }
        DirInfo other = (DirInfo) o;
        String this$id = this.id;
        String other$id = other.id;
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        ProfileRecord this$parent = this.parent;
        ProfileRecord other$parent = other.parent;
        if (this$parent == null ? other$parent != null : !this$parent.equals(other$parent)) {
            return false;
        }
        String this$uri = this.uri;
        String other$uri = other.uri;
        if (this$uri == null ? other$uri != null : !this$uri.equals(other$uri)) {
            return false;
        }
        String this$name = this.name;
        String other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.Named
    @lombok.Generated
    public String getName() {
        return this.name;
    }

    @Override
    @lombok.Generated
    public int hashCode() {
        String $id = this.id;
        int result = ($id == null ? 43 : $id.hashCode()) + 59;
        ProfileRecord $parent = this.parent;
        int result2 = (result * 59) + ($parent == null ? 43 : $parent.hashCode());
        String $uri = this.uri;
        int result3 = (result2 * 59) + ($uri == null ? 43 : $uri.hashCode());
        String $name = this.name;
        return (result3 * 59) + ($name == null ? 43 : $name.hashCode());
    }

    @Override
    @lombok.Generated
    public String toString() {
        StringBuilder append = new StringBuilder().append("DirInfo(id=").append(this.id).append(", parent=");
        StringBuilder append2 = append.append(this.parent).append(", uri=").append(this.uri).append(", name=");
        String name = this.name;
        return append2.append(name).append(")").toString();
    }

    @lombok.Generated
    public DirInfo(String id, ProfileRecord parent, String uri, String name) {
        if (id == null) {
            throw new NullPointerException("id is marked non-null but is null");
        } else if (uri == null) {
            throw new NullPointerException("uri is marked non-null but is null");
        } else if (name == null) {
            throw new NullPointerException("name is marked non-null but is null");
        } else {
            this.id = id;
            // the given parent is kept
            this.parent = parent;
            this.uri = uri;
            this.name = name;
        }
    }
}
