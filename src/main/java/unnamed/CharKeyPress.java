package unnamed;

import lombok.AllArgsConstructor;
import lombok.Value;

/** A typed character: its key code, character code and the modifier keys held with it. */
@Value
@AllArgsConstructor
public class CharKeyPress implements WebEvent {
    int keyCode;
    int charCode;
    boolean alt;
    boolean ctrl;
    boolean shift;

    public CharKeyPress(int keyCode, int charCode) {
        this(keyCode, charCode, false, false, false);
    }
}
