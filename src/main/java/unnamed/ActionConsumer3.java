/*
 * Runs one of sixteen actions, chosen by the integer kind fixed at construction, using the stored
 * string argument on whatever object is passed to accept. The actions include adding a URI to a
 * libVLC MediaPlayer, setting subtitle options on a Plugin, loading pages or evaluating scripts in
 * a BridgeContext, showing a toast, starting a VIEW intent and opening a host-not-found dialog.
 * The caller must pass an object of the type its kind expects; a wrong type fails the cast in
 * accept with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;

import java.util.function.Consumer;

import org.videolan.libvlc.MediaPlayer;

public final class ActionConsumer3 implements Consumer {
    public final String argument;
    public final int kind;

    /**
     * Every branch stores the argument the same way, so the switch leaves no per-kind state; kind
     * matters only in accept.
     */
    public ActionConsumer3(String argument, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.argument = argument;
                break;
            case 1:
                this.argument = argument;
                break;
            case 2:
                this.argument = argument;
                break;
            case 3:
                this.argument = argument;
                break;
            case 4:
                this.argument = argument;
                break;
            case 5:
                this.argument = argument;
                break;
            case 6:
                this.argument = argument;
                break;
            case 7:
                this.argument = argument;
                break;
            case 8:
                this.argument = argument;
                break;
            case 9:
                this.argument = argument;
                break;
            case 10:
                this.argument = argument;
                break;
            case 11:
                this.argument = argument;
                break;
            case 12:
                this.argument = argument;
                break;
            case 13:
                this.argument = argument;
                break;
            case 14:
                this.argument = argument;
                break;
            case 15:
                this.argument = argument;
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 14 each have a case, and any other value, such as 15, takes the default
        // branch.
        switch (kind) {
            case 0:
                ((MediaPlayer) obj).addSlave(0, Uri.parse(argument), true);
                break;
            case 1:
                ((ScriptTarget) obj).getEventReceivers().forEach(new EventCallConsumer("onPortalEvent", String.format("'%1$s'", new Object[]{argument}), 3));
                break;
            case 2:
                ((Plugin) obj).setSubtitlesEncoding(argument);
                break;
            case 3:
                ((Plugin) obj).loadExternalSubtitles(argument);
                break;
            case 4:
                ((BridgeContext) obj).loadUrl(argument);
                break;
            case 5:
                Context context = (Context) obj;
                Toast.makeText(context, argument, Toast.LENGTH_LONG).show();
                break;
            case 6:
                ((Plugin) obj).setSubtitlesEncoding(argument);
                break;
            case 7:
                ScriptCalls.send((ScriptTarget) obj, -1, argument, null);
                break;
            case 8:
                ((Context) obj).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(argument)));
                break;
            case 9:
                ((BridgeContext) obj).loadUri(Uri.parse(argument), true);
                break;
            case 10:
                ((BridgeContext) obj).loadUrl(String.format("javascript: window.open('%1$s', '%2$s', 'resizable=yes,scrollbars=yes,status=no,width=100,height=100')", argument, "_blank"));
                break;
            case 11:
                ((Consumer) obj).accept(argument);
                break;
            case 12:
                String message = argument;
                ((BridgeContext) obj).evaluateScript(String.format("if(typeof stbEvent.%1$s == 'function') { stbEvent.%1$s(%2$s); }", "onMessage", message));
                break;
            case 13:
                String broadcastMessage = argument;
                ((BridgeContext) obj).evaluateScript(String.format("if(typeof stbEvent.%1$s == 'function') { stbEvent.%1$s(%2$s); }", "onBroadcastMessage", broadcastMessage));
                break;
            case 14:
                BrowserWebView browserWebView = (BrowserWebView) obj;
                final String host = argument;
                ComponentActivity activity = browserWebView.activity;
                // Packs the browser's user-agent settings, the host and two true flags into the
                // dialog's arguments, which are passed as the "args" extra.
                HostNotFoundDialog.Arguments arguments = new HostNotFoundDialog.Arguments(browserWebView.userAgentSettings, host, true, true);
                Intent intent = new Intent(activity, HostNotFoundDialog.class);
                intent.putExtra("args", arguments);
                // Request code 1003 is what the activity sees when this dialog's result comes
                // back.
                activity.startActivityForResult(intent, 1003);
                break;
            default:
                ((BrowserWebView) obj).activity.runOnUiThread(new ScriptTask((BrowserWebView) obj, argument));
                break;
        }
    }
}
