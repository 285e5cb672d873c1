package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * SetUiLang's argument when the portal gives an object.
 */
@Data
public final class UiLanguageArg {
    @JsonProperty("lang")
    private String lang;
}
