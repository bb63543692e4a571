package app.item;

import com.game.app.GameApp;
import com.game.app.R;

/** Price text of the lobby's item list. */
public class CardInfo {
    /** Above 10000, whole ten-thousands and their unit: 25999 gives "2" and the unit. */
    public static String format(int value) {
        return value > 10000 ? value / 10000 + GameApp.getInstance().getString(R.string.aN) : "" + value;
    }
}
