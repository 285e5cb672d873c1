/*
 * Delivers one fixed WebEvent to whatever object is passed to accept, with the kind fixed at
 * construction deciding the receiver's type. Kinds 0, 2 and 3 cast the object to InputHandler and
 * call dispatchAction, kind 1 casts it to BridgeContext, and kind 4 and every other value cast it
 * to BrowserWebView and call dispatchEvent. Only kind 4 catches exceptions from the dispatch,
 * logging them at debug level.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Objects;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final WebEvent target;

    public DispatchConsumer(WebEvent target, int kind) {
        this.kind = kind;
        // Every branch stores the same target, so the kind only affects accept.
        switch (kind) {
            default:
                this.target = target;
                break;
            case 4:
                this.target = target;
                break;
            case 3:
                this.target = target;
                break;
            case 2:
                this.target = target;
                break;
            case 1:
                this.target = target;
                break;
        }
    }

    @Override
    public final void accept(Object object) {
        // Passing an object of a type other than the kind expects throws ClassCastException.
        switch (this.kind) {
            case 0: {
                WebEvent webEvent = this.target;
                InputHandler inputHandler = (InputHandler) object;
                inputHandler.dispatchAction(webEvent);
                return;
            }
            case 1: {
                WebEvent webEvent = this.target;
                BridgeContext bridgeContext = (BridgeContext) object;
                bridgeContext.dispatchEvent(webEvent);
                return;
            }
            case 2: {
                WebEvent webEvent = this.target;
                ((InputHandler) object).dispatchAction(webEvent);
                return;
            }
            case 3: {
                WebEvent webEvent = this.target;
                InputHandler inputHandler = (InputHandler) object;
                inputHandler.dispatchAction(webEvent);
                return;
            }
            case 4: {
                WebEvent webEvent = this.target;
                BrowserWebView browserWebView = (BrowserWebView) object;
                // The null check sits outside the try, so a null view throws NullPointerException
                // rather than being logged.
                Objects.requireNonNull(browserWebView);
                try {
                    browserWebView.dispatchEvent(webEvent);
                }
                catch (Exception exception) {
                    // Logs only the exception's string form and swallows it, so the caller
                    // continues as if the dispatch succeeded.
                    String message = String.valueOf(exception);
                    Object[] objectArray = new Object[]{};
                    Log2.LOG.debug(message, objectArray);
                }
                return;
            }
            default: {
                WebEvent webEvent = this.target;
                BrowserWebView browserWebView = (BrowserWebView) object;
                browserWebView.dispatchEvent(webEvent);
                return;
            }
        }
    }
}
