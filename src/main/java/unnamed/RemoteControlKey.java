/*
 * Key binding of a remote control, mapped to JSON by Jackson. Lombok generates the accessors,
 * equals, hashCode, both constructors and the builder. Jackson builds instances through that
 * builder using unprefixed method names such as action(...).
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonDeserialize(
	builder = RemoteControlKey.RemoteControlKeyBuilder.class
)
public class RemoteControlKey implements DataModel {

	private static final long serialVersionUID = -520724701596772263L;
	/**
	 * Excluded from JSON, so a deserialized key keeps id 0 until it is set.
	 */
	@JsonIgnore
	private long id;
	
	@JsonProperty("key")
	private int key;
	
	@JsonProperty("action")
	@NonNull
	private String action;
	
	@JsonProperty("long_press")
	private boolean isLongPress;
	
	@JsonProperty("is_default")
	private boolean isDefault;
	
	private long remoteControlId;

	@JsonPOJOBuilder(withPrefix="")
	public static class RemoteControlKeyBuilder {
		public RemoteControlKeyBuilder() {
		}
	}
}
