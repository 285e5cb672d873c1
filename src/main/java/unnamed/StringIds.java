package unnamed;

import com.jassa007.eureka.iptv.R;

/**
 * Names of the players the manager registers itself.
 */
public final class StringIds {
    public static final int internal_player_name = R.string.internal_player_name;
    public static final int external_player_name = R.string.external_player_name;

    private StringIds() {
    }
}
