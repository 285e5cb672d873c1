/*
 * Updates a progress dialog from stream items and chooses the handling by kind. With kind 0, each
 * item is a file name that is shown as the message, and the bar advances by one. With any other
 * kind, the item's text becomes the message.
 */
package unnamed;

import android.app.ProgressDialog;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressConsumer implements Consumer<Object> {

	public final int kind;
	public final ProgressDialog progressDialog;

	public ProgressConsumer(ProgressDialog progressDialog, int kind) {
		this.kind = kind;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void accept(Object value) {
		switch (kind) {
			case 0:
				final String fileName = (String) value;
				progressDialog.setMessage("Unpacking " + fileName);
				progressDialog.incrementProgressBy(1);
				break;
			default:
				// Non-zero kinds expect UpdateChecker.Progress items; any other type throws
				// ClassCastException.
				final UpdateChecker.Progress result = (UpdateChecker.Progress) value;
				progressDialog.setMessage(result.toString());
				break;
		}
	}
}
