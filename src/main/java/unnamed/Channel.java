/*
 * Plain data holder for a channel record that Gson fills from the JSON keys named in each
 * SerializedName. Only id, name and logo have getters, while equality and toString cover every
 * field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class Channel {
  @Getter
  @SerializedName("id")
  private Integer id;
  @Getter
  @SerializedName("name")
  private String name;
  @SerializedName("number")
  private Integer number;
  @SerializedName("count")
  private String count;
  @SerializedName("status")
  private String status;
  @Getter
  @SerializedName("logo")
  private String logo;
  @SerializedName("modified")
  private String modified;
  @SerializedName("lock")
  private Integer lock;
  @SerializedName("open")
  private Integer open;
}
