/*
 * Data object holding an id, a name and a descriptor. Lombok generates accessors, equals,
 * hashCode, toString, both constructors and a builder, and Jackson uses that builder to read the
 * JSON properties name and descriptor.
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
import lombok.Setter;

@Data
@Builder(builderClassName = "RemoteControlBuilder")
@JsonDeserialize(builder = RemoteControl.RemoteControlBuilder.class)
@NoArgsConstructor
@AllArgsConstructor
public class RemoteControl implements Identifiable {

    private static final long serialVersionUID = 547719541889780922L;

    /**
     * Left out of JSON, so a deserialized object keeps id 0 until setId is called.
     */
    @Setter
    @JsonIgnore
    private long id;

    /**
     * Lombok-generated constructors, setters and the builder's build throw NullPointerException
     * when given null here.
     */
    @NonNull
    @JsonProperty("name")
    private String name;

    @NonNull
    @JsonProperty("descriptor")
    private String descriptor;

    /**
     * An empty prefix lets Jackson match JSON keys to builder methods named exactly like the
     * fields, such as name(...).
     */
    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
    public static class RemoteControlBuilder {
    }
}
