/*
 * Immutable file entry for a directory listing, created through the Lombok builder or the all-args
 * constructor; each field maps to the JSON key in its annotation, such as last_modified.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Builder
@lombok.Value
@lombok.AllArgsConstructor
public class DirListFileInfo {

    @JsonProperty("name")
    String name;

    @JsonProperty("size")
    long size;

    @JsonProperty("last_modified")
    long lastModified;

    @JsonProperty("performer")
    String performer;

    @JsonProperty("genre")
    String genre;

    @JsonProperty("comment")
    String comment;

    @JsonProperty("ext")
    String ext;
}
