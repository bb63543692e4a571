/*
 * Applies a chapter state update from the network to StageScreen's chapterData and widgets.
 * StageScreen registers it for three packet ids; each call reads the packet into a fresh
 * ChapterState and handles a field only when its matching has-check reports it present, so one
 * packet may update any subset. Rewards become floating texts queued on the screen's shared
 * entries list, which draw consumes.
 */
package app.game.stage;

import android.graphics.Rect;

import app.effect.FloatingText;

import com.game.app.GameApp;
import com.game.app.R;

import engine.event.listener.ActionListener;

import engine.event.type.ActionEvent;

import engine.event.type.message.ClickEvent;

import engine.event.net.OutgoingPacket;

import model.chapter.ChapterState;

final class StateListener implements ActionListener {
    
    StateListener(StageScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public final void onAction(ActionEvent event) {
        // The event carries the received packet; the cast means packet events must arrive as
        // ClickEvent.
        OutgoingPacket packet = ((ClickEvent) event).packet;
        ChapterState chapterState =
                new ChapterState();
        packet.read(chapterState);
        if (chapterState.hasCheckState()) {
            this.screen.chapterData.setCheckState(chapterState
                    .getCheckState());
            this.screen.skipBox.setChecked(chapterState
                    .getCheckState());
        }
        // Remaining updates the bar and the lock flag together, so a count of 0 blocks boosts
        // straight away.
        if (chapterState.hasRemaining()) {
            this.screen.progressBar
                    .setIndex(chapterState.getRemaining());
            this.screen.isLocked = chapterState.getRemaining() == 0;
        }
        // Each reward value becomes one floating text at the bar's bottom-right corner, queued
        // only while the bar is displayed and the array is non-null; the lock is the same one
        // StageScreen.draw holds while iterating.
        if (chapterState.hasRewards()) if (this.screen.progressBar != null) {
            int[] items = chapterState.getRewards();
            if (this.screen.progressBar.isDisplayed()) if ((items != null)) {
                Rect boundRect = this.screen.progressBar
                        .getBounds();
                synchronized (this.screen.entries) {
                    for (int index = 0; index < items.length; index++) {
                        this.screen.entries
                                .add(new FloatingText(items[index]
                                + "", boundRect.right,
                                boundRect.bottom));
                    }
                }
            }
        }
        if (chapterState.hasAttempts()) {
            this.screen.chapterData
                    .setAttempts(chapterState.getAttempts());
            this.screen.attemptsLabel.setValue(chapterState
                    .getAttempts());
            this.screen.autoCheck.setEnabled(chapterState
                    .getAttempts() > 0);
        }
        if (chapterState.hasScore()) {
            this.screen.chapterData
                    .setScore(chapterState.getScore());
            this.screen.scoreLabel
                    .setValue(chapterState.getScore());
        }
        if (chapterState.hasRank()) {
            // Rank is sent in hundredths, e.g. 1234 shows as 12.34.
            float rank = chapterState.getRank() / 100f;
            this.screen.rankPanel.rankTitle
                    .setText(GameApp.getInstance().loadString(R.string.bN) + rank
                    + GameApp.getInstance().loadString(R.string.bO));
            this.screen.chapterData
                    .setRank(chapterState.getRank());
        }
        if (chapterState.hasSuccessRate()) {
            this.screen.rateLabel
                    .setText(GameApp.getInstance().loadString(R.string.bK)
                    + chapterState.getSuccessRate() + "%");
            this.screen.chapterData
                    .setSuccessRate(chapterState.getSuccessRate());
        }
        if (chapterState.hasBonus()) {
            this.screen.chapterData
                    .setBonus(chapterState.getBonus());
            // The bonus is read back from chapterData after storing it, so label and model show
            // the same value.
            this.screen.bonusLabel
                    .setText(GameApp.getInstance().loadString(R.string.bL)
                    + this.screen.chapterData
                    .getBonus()
                    + GameApp.getInstance().loadString(R.string.bM));
        }
        if (chapterState.hasRanking()) {
            // refreshView hides the panel, so the first ranking received after entry reveals it.
            if (!this.screen.rankPanel
                    .isVisible()) this.screen.rankPanel
                    .setVisible(true);
            this.screen.rankPanel
                    .setRanks(chapterState.getRanking());
        }
        if (chapterState.hasCoins()) {
            this.screen.coinLabel
                    .setValue(chapterState.getCoins());
            this.screen.chapterData
                    .setCoins(chapterState.getCoins());
        }
        // The event is consumed only after every present field has been applied.
        event.consume();
    }
    
    final StageScreen screen;
}
