/*
 * Jackson-mapped directory listing of subdirectory names and file entries; Lombok @Data adds the
 * accessors, equals, hashCode and toString.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

import lombok.Data;

@Data
public final class DirListInfo {
  @JsonProperty("dirs")
  final private List<String> dirs;
  @JsonProperty("files")
  final private List<DirListFileInfo> files;

  /**
   * Both lists are required, and a null for either one throws NullPointerException.
   */
  public DirListInfo(@JsonProperty("dirs") List<String> dirs, @JsonProperty("files") List<DirListFileInfo> files) {
    Objects.requireNonNull(dirs, "dirs is marked non-null but is null");
    Objects.requireNonNull(files, "files is marked non-null but is null");
    this.dirs = dirs;
    this.files = files;
  }


  /**
   * Adds to the stored list itself, so this throws if that list does not support add.
   */
  public void addDir(final String path) {
    getDirs().add(path);
  }
}
