/*
 * Consumer that applies one fixed action, picked by opcode, to the object it receives. The actions
 * pause or release an IjkMediaPlayer, set a Plugin's aspect ratio or take it off the front, or
 * destroy, go back on or focus a BridgeContext. Instances hold no other state, so the shared
 * constants can be reused freely.
 */
package unnamed;

import java.util.function.Consumer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class PlayerCommand implements Consumer {
    @Override
    public final void accept(Object target) {
        // The target must be the type its opcode casts to; a mismatch throws ClassCastException
        // before any action runs.
        switch (this.opcode) {
            case 0: {
                IjkMediaPlayer player = (IjkMediaPlayer) target;
                player.pause();
                break;
            }
            case 1: {
                IjkMediaPlayer player = (IjkMediaPlayer) target;
                player.release();
                break;
            }
            case 2: {
                BridgeContext context = (BridgeContext) target;
                context.destroy();
                break;
            }
            case 3: {
                Plugin plugin = (Plugin) target;
                plugin.setAspectRatio(VideoSurfaceMode.SURFACE_AUTO);
                break;
            }
            case 4: {
                Plugin plugin = (Plugin) target;
                plugin.setOnFront(false);
                break;
            }
            case 5: {
                BridgeContext context = (BridgeContext) target;
                context.goBack();
                break;
            }
            // REQUEST_FOCUS uses 6, but every opcode outside 0 to 5 also lands here and requests
            // focus.
            default: {
                BridgeContext context = (BridgeContext) target;
                context.requestFocus();
            }
        }

    }

    public PlayerCommand(int opcode) {
        this.opcode = opcode;
    }

    public final int opcode;
    public static final PlayerCommand PAUSE = new PlayerCommand(0);
    public static final PlayerCommand RELEASE = new PlayerCommand(1);
    public static final PlayerCommand CLOSE = new PlayerCommand(2);
    public static final PlayerCommand SET_ASPECT_AUTO = new PlayerCommand(3);
    public static final PlayerCommand SET_NOT_ON_FRONT = new PlayerCommand(4);
    public static final PlayerCommand GO_BACK = new PlayerCommand(5);
    public static final PlayerCommand REQUEST_FOCUS = new PlayerCommand(6);
}
