/*
 * Every team reply carries the same TeamData body, which is read first; the event type then
 * decides which setter of the owning screen receives it.
 */
package app.formation;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

import proto.team.TeamData;

/**
 * The team's replies: 8231 the whole team, 8240 one changed hero, 8241 the ready heroes.
 */
final class TeamDataHandler implements ActionListener {

    final TeamEditScreen owner;

    TeamDataHandler(final TeamEditScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(final ActionEvent evt) {
        final TeamData data = new TeamData();
        evt.packet.read(data);

        if (evt.type == 8231) {
            this.owner.setTeamData(data);
        } else if (evt.type == 8240) {
            this.owner.setUnitData(data);
        } else {
            // Any type other than 8231 and 8240 lands here as slot data, not only 8241.
            this.owner.setSlotData(data);
        }
        evt.consume();
    }
}
