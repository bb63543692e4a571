package app.ui.vip;

import app.data.player.VipData;
import app.player.PlayerSync;
import engine.core.event.Event;
import engine.event.listener.ActionListener;
import engine.widget.base.Widget;
import model.vip.VipReward;

/**
 * The next button: the VIP panel shows the rewards (a VipInfoPanel, its rewardPanel) alone. The
 * VIP state that answers a claim (PlayerSync.VIP) rebuilds the shown rows the same way.
 */
final class VipNextListener implements ActionListener {
    final VipPanel panel;

    VipNextListener(VipPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(Event e) {
        if (panel.rewardPanel == null) {
            panel.rewardPanel = new VipInfoPanel();
            panel.add(panel.rewardPanel);
            panel.rewardPanel.addListener(PlayerSync.VIP, this);
        }
        VipInfoPanel rewards = (VipInfoPanel) panel.rewardPanel;
        rewards.listView.removeAll();
        for (VipReward reward : VipData.instance.getInfo().getRewards())
            rewards.listView.add(new VipRowItem(rewards, reward));
        for (Widget child : panel.getChildren())
            child.setVisible(child == rewards);
        panel.state = 1;
        e.consume();
    }
}
