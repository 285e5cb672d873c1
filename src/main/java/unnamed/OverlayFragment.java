package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The fragment of an overlay layer: an empty area over the portal that takes the focus while the
 * overlay is shown.
 */
public class OverlayFragment extends Fragment implements FocusableView {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setFocusable(true);
        return view;
    }

    @Override
    public void requestFocus() {
        getView().requestFocus();
    }
}
