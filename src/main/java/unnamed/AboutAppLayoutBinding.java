package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of about_app_layout: the about text and the copyright line.
 */
public abstract class AboutAppLayoutBinding extends ViewDataBinding {
    public final TextView aboutText;
    public final TextView copyrightText;

    public static final int BINDING_ID = 0;

    protected AboutAppLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView aboutText, TextView copyrightText) {
        super(bindingComponent, root, localFieldCount);
        this.aboutText = aboutText;
        this.copyrightText = copyrightText;
    }
}
