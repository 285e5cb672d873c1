/*
 * Lombok value type mapping a subtitle track's JSON fields; getType always returns "text", so the
 * serialized type is "text" whatever the field holds.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Value;

@Value public class SubtitlesTrackConfig {
  @JsonProperty("pid")
  int pid;
  @JsonProperty("lang")
  String[] lang;
  @JsonProperty("title")
  String title;
  @JsonProperty("type")
  String type = "text";

  @JsonProperty("type")
  public String getType() {
    return "text";
  }
}
