/*
 * Handles a drop in two steps. It requests drag-and-drop permissions for the event's content from
 * the activity, then passes the event's ClipData to the view's receive-content handling through
 * ViewCompat. For a TextView, the cursor first moves to the character offset under the drop point,
 * inside one batch edit, so the content lands there. Both methods return true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class DragDropHelper {

    public static boolean handleTextViewDrag(DragEvent event, TextView view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        int offset = view.getOffsetForPosition(event.getX(), event.getY());
        // endBatchEdit runs in finally, so the batch edit is closed even if the selection or
        // receive call throws.
        view.beginBatchEdit();
        try {
            // The cast requires the TextView's text to be Spannable.
            Selection.setSelection((Spannable) view.getText(), offset);
            ClipData clip = event.getClipData();
            // Source 3 marks the content as coming from drag and drop
            ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(clip, 3).build());
        } finally {
            view.endBatchEdit();
        }
        return true;
    }

    public static boolean handleViewDrag(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clip = event.getClipData();
        // Source 3 marks the content as coming from drag and drop
        ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(clip, 3).build());
        return true;
    }
}
