package data.info;

import engine.core.net.OutgoingPacket.Body;
import model.feature.FeatureManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The feature gate under the gamble window's name, with the info entries registered for it; the
 * info packet (app.player.PlayerSync.INFO) replaces the entries.
 */
public class InfoRegistry extends FeatureManager implements Body {
    public static final InfoRegistry instance = new InfoRegistry();
    public final List<InfoMessage> entries = new ArrayList<InfoMessage>();

    public boolean isEnabled(short feature) {
        return isUnlocked(feature);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        entries.clear();
        entries.addAll(Arrays.asList(Body.readArray(in, new InfoMessage[0], InfoMessage::new)));
    }
}
