/*
 * Runnable that sets a menu view's horizontal translation to the value the bottom app bar's A
 * method returns for that view, offset and flag.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateTask implements Runnable {

	@Override
	public void run() {
		final var view = this.menuView;
		// The translation is computed when the task runs, not when it is built, so it reflects the
		// bar's state at run time.
		view.setTranslationX(bottomBar.A(view, offset, animate));
	}

	public MenuTranslateTask(final BottomAppBar bar,
	                         final ActionMenuView view,
	                         final int offset,
	                         final boolean boolOne) {
		this.bottomBar = bar;
		this.menuView = view;
		this.offset = offset;
		this.animate = boolOne;
	}

	public final int offset;

	public final BottomAppBar bottomBar;

	public final ActionMenuView menuView;

	public final boolean animate;
}
