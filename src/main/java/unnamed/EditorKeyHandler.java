/*
 * Single callback for an EditText editor action id and key event, returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;

public interface EditorKeyHandler {
    boolean onEditorKey(EditText editText, int actionId, KeyEvent event);
}
