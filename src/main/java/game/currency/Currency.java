package game.currency;

import com.game.app.GameApp;
import com.game.app.R;

/** The currencies a price can be in: 0 gold, 1 gems. */
public final class Currency {
    /** Currency names by index, as they follow an amount. */
    public static final String[] names = {
        GameApp.getInstance().getString(R.string.gW), GameApp.getInstance().getString(R.string.qc)
    };

    private Currency() {
    }
}
