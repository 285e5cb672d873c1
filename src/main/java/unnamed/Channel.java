package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class Channel {
  @Getter
  @SerializedField("id")
  private Integer id;
  @Getter
  @SerializedField("name")
  private String name;
  @SerializedField("number")
  private Integer number;
  @SerializedField("count")
  private String count;
  @SerializedField("status")
  private String status;
  @Getter
  @SerializedField("logo")
  private String logo;
  @SerializedField("modified")
  private String modified;
  @SerializedField("lock")
  private Integer lock;
  @SerializedField("open")
  private Integer open;
}
