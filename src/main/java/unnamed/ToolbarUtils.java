/*
 * Helpers for a Toolbar's children: collect the direct TextView children that show a given text,
 * and order views by their top edge.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ToolbarUtils {

  /**
   * Checks only direct children, not nested views; TextUtils.equals treats two nulls as equal, and
   * the result is empty when nothing matches.
   */
  public static List<TextView> findTextViewsWithText(Toolbar toolbar, CharSequence text) {
    List<TextView> list = new ArrayList<>();
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View view = toolbar.getChildAt(i);
      if (view instanceof TextView) {
        TextView textView = (TextView) view;
        if (TextUtils.equals(textView.getText(), text)) {
          list.add(textView);
        }
      }
    }
    return list;
  }


	public static final Comparator<View> topComparator = new Comparator<View>() {
    @Override
    public int compare(View view, View anotherView) {
      // Gives a negative result when the first view is higher; for example, tops 10 and 40 give
      // -30.
      return view.getTop() - anotherView.getTop();
    }
  };
}
