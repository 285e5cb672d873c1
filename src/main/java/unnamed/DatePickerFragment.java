/*
 * Shows a Material DateSelector's text-input view inside a PickerFragment and forwards its
 * selection events to the listeners held by the base class. The theme resource id, selector and
 * calendar constraints are read in onCreate and written back in onSaveInstanceState under the same
 * three keys. onCreate must therefore run before onCreateView, which uses all three.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

import java.util.Iterator;

public final class DatePickerFragment<S>
extends PickerFragment<S> {
    private static final String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";
    private static final String DATE_SELECTOR_KEY = "DATE_SELECTOR_KEY";
    private static final String THEME_RES_ID_KEY = "THEME_RES_ID_KEY";
    public CalendarConstraints constraints;
    public DateSelector<S> selector;
    public int themeResId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first creation there is no saved state, so the values come from the fragment's
        // arguments; both sources use the same keys.
        if (bundle == null) {
            bundle = this.arguments;
        }
        this.themeResId = bundle.getInt(THEME_RES_ID_KEY);
        this.selector = (DateSelector)bundle.getParcelable(DATE_SELECTOR_KEY);
        this.constraints = (CalendarConstraints)bundle.getParcelable(CALENDAR_CONSTRAINTS_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Clones the inflater into a context themed with themeResId, so the inflated input views
        // take that theme.
        layoutInflater = layoutInflater.cloneInContext(new ContextThemeWrapper(this.getContext(), this.themeResId));
        // The anonymous listener relays each incomplete or changed selection to every listener in
        // the base class's list, in iteration order.
        return this.selector.onCreateTextInputView(layoutInflater, viewGroup, bundle, this.constraints, new SelectionListener<S>(){

            @Override
            public void onSelectionIncomplete() {
                Iterator iterator = DatePickerFragment.this.listeners.iterator();
                while (iterator.hasNext()) {
                    ((SelectionListener)iterator.next()).onSelectionIncomplete();
                }
            }

            @Override
            public void onSelectionChanged(S object) {
                Iterator iterator = DatePickerFragment.this.listeners.iterator();
                while (iterator.hasNext()) {
                    ((SelectionListener)iterator.next()).onSelectionChanged(object);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes the same keys that onCreate reads, so the picker is restored with its selector,
        // constraints and theme.
        bundle.putInt(THEME_RES_ID_KEY, this.themeResId);
        bundle.putParcelable(DATE_SELECTOR_KEY, this.selector);
        bundle.putParcelable(CALENDAR_CONSTRAINTS_KEY, this.constraints);
    }
}
