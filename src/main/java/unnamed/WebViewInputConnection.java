/*
 * Wraps the input connection of a BrowserWebView so each input-method call goes to the stored
 * delegate, with a fallback (false, 0, an empty string or an empty ExtractedText) when that
 * delegate is null. Two methods need the view itself, reached through a soft reference. commitText
 * may also dispatch the first typed character as a CharKeyPress, and performEditorAction hides the
 * soft keyboard rather than forwarding. If the view has been cleared, both log and return false.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import java.lang.ref.SoftReference;

public class WebViewInputConnection extends InputConnectionWrapper {
    /**
     * A soft reference, so this connection does not keep the view alive; commitText and
     * performEditorAction check for a cleared view.
     */
    public final SoftReference<BrowserWebView> webView;
    /**
     * May be null; each forwarding method checks it and returns its fallback instead of calling.
     */
    public final InputConnection delegate;

    public WebViewInputConnection(BrowserWebView webView, InputConnection target,
                                  boolean mutable) {
        super(target, mutable);
        this.webView = new SoftReference<>(webView);
        this.delegate = target;
    }

    @Override
    public boolean beginBatchEdit() {
        return delegate != null && delegate.beginBatchEdit();
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        return delegate != null && delegate.clearMetaKeyStates(states);
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        return delegate != null && delegate.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return delegate != null && delegate.commitCorrection(correctionInfo);
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        BrowserWebView webView = this.webView.get();
        if (webView == null) {
            LOG.logger.log("Web View not available", new Object[0]);
            return false;
        }

        // With blockKeys at 1, only the first character of non-empty text is sent as a key press;
        // e.g. committing "ab" dispatches CharKeyPress('a', 'a'). The text is still committed
        // below.
        if (webView.blockKeys == 1 && text != null && text.length() > 0) {
            char c = text.charAt(0);
            webView.dispatchEvent(new CharKeyPress(c, c));
        }
        // Null text returns false without dispatching any key press, since the check above also
        // requires non-null text.
        if (delegate == null || text == null) {
            return false;
        }
        // A NullPointerException from the delegate is reported and turned into false instead of
        // reaching the input method.
        try {
            return delegate.commitText(text, newCursorPosition);
        } catch (NullPointerException e) {
            LOG.report(e);
            return false;
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return delegate != null && delegate.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean endBatchEdit() {
        return delegate != null && delegate.endBatchEdit();
    }

    @Override
    public boolean finishComposingText() {
        return delegate != null && delegate.finishComposingText();
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        // 0 requests no capitalization when there is no delegate.
        return delegate != null ? delegate.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        // Without a delegate, returns a new empty ExtractedText, never null.
        return delegate != null ? delegate.getExtractedText(request,
                flags) : new ExtractedText();
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        CharSequence selectedText;
        // An empty string rather than null when there is no delegate.
        if (delegate == null) {
            selectedText = "";
        } else {
            delegate.getSelectedText(flags);
            selectedText = delegate.getSelectedText(flags);
        }
        return selectedText;
    }

    @Override
    public CharSequence getTextAfterCursor(int length, int flags) {
        return delegate != null ? delegate.getTextAfterCursor(length, flags) : "";
    }

    @Override
    public CharSequence getTextBeforeCursor(int length, int flags) {
        return delegate != null ? delegate.getTextBeforeCursor(length, flags) : "";
    }

    @Override
    public boolean performContextMenuAction(int id) {
        return delegate != null && delegate.performContextMenuAction(id);
    }

    @Override
    public boolean performEditorAction(int id) {
        BrowserWebView webView = this.webView.get();
        if (webView == null) {
            LOG.logger.log("Web View not available", new Object[0]);
            return false;
        }

        // The action id is ignored and never forwarded; any editor action just hides the soft
        // keyboard and reports success.
        webView.inputMethodManager.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        return true;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return delegate != null && delegate.performPrivateCommand(action, data);
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        return delegate != null && delegate.reportFullscreenMode(enabled);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // A null event returns false before the delegate is called.
        return delegate != null && event != null && delegate.sendKeyEvent(event);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        // Like the other methods, a missing delegate returns false.
        return delegate != null && delegate.setComposingRegion(start, end);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return delegate != null && delegate.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return delegate != null && delegate.setSelection(start, end);
    }
}
