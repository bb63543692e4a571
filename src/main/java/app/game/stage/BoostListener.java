/*
 * Handles a press of the boost button on StageScreen, reading and writing the screen's
 * chapterData, hintIndex, isLocked flag and rate label. A locked screen only shows an alert;
 * otherwise, for a chapter below 100 percent success and a profile with at least 500 coins, it
 * uses up the next precomputed hint result, reports it, raises the rate on success and then sends
 * packet 13827 whichever way the hint went.
 */
package app.game.stage;

import app.core.Director;
import app.player.PlayerData;

import com.game.app.GameApp;
import com.game.app.R;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

import engine.ui.Alert;

import model.account.Profile;

final class BoostListener implements ActionListener {
    
    BoostListener(StageScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public final void onAction(ActionEvent event) {
        if (this.screen.isLocked)
            Alert.show(GameApp.getInstance()
                    .loadString(R.string.bB));
        else {
            // At a rate of 100 or more the press does nothing at all.
            int progress = this.screen.chapterData.getSuccessRate();
            if (progress < 100) {
                Profile account =
                        PlayerData.instance.getProfile();
                if (account.getCoins() < 500)
                    Director.getInstance().showMessage(GameApp.getInstance()
                            .loadString(R.string.bC));
                else {
                    // The post-increment reads the current result and moves the cursor on, and
                    // refreshView resets it to 0, so successive presses walk the array in order.
                    byte result = this.screen.chapterData.getHintResults()[
                            this.screen.hintIndex++];
                    if (result == 1) {
                        Director.getInstance().showMessage(GameApp.getInstance()
                                .loadString(R.string.bD));
                        // A success adds a flat 20 points locally, e.g. 60 becomes 80 and the
                        // label reads the bK text followed by 80%.
                        progress += 20;
                        byte rate = (byte)progress;
                        this.screen.chapterData.setSuccessRate(rate);
                        this.screen.rateLabel
                                .setText(GameApp.getInstance().loadString(R.string.bK)
                                + rate + "%");
                    } else Director.getInstance().showMessage(GameApp.getInstance()
                            .loadString(R.string.bE));
                    
                    // The packet is obtained with only its id; the coin amount is not changed
                    // here.
                    OutgoingPacket packet
                            = OutgoingPacket
                            .obtain((short) 13827);
                    GameApp.getInstance().getNetwork()
                            .send(packet);
                }
            }
        }
    }
    
    final StageScreen screen;
}
