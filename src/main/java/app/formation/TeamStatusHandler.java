/*
 * Reads a fresh TeamStatus from the reply's packet and passes it, with the screen this handler was
 * made for, to BattleTeamScreen's static showStatus, then consumes the event.
 */
package app.formation;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

import proto.team.TeamStatus;

/**
 * 8320 命令的事件处理: reads the team status and shows it.
 */
final class TeamStatusHandler implements ActionListener {

    final BattleTeamScreen owner;

    TeamStatusHandler(final BattleTeamScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(final ActionEvent evt) {
        final TeamStatus status = new TeamStatus();
        evt.packet.read(status);
        BattleTeamScreen.showStatus(this.owner, status);
        evt.consume();
    }
}
