/*
 * Keeps the player's skills in one shared list held by a singleton. replaceSkills replaces the
 * whole list from a packet. applyUpdates adds, updates or removes entries, then refreshes
 * MemberListPanel once if it is shown. getSkills returns the live list, so callers see later
 * changes.
 */
package app.player;

import app.ui.menu.MemberListPanel;

import proto.player.ItemPacket;
import proto.player.SkillChange;
import proto.player.SkillInfo;
import proto.player.SkillUpdate;

import java.util.ArrayList;
import java.util.List;

public final class SkillList {
    public static final SkillList instance;
    private List<SkillInfo> skills;

    private SkillList() {
        this.skills = new ArrayList<SkillInfo>();
    }

    private SkillInfo findSkillById(int id) {
        // Searches from the end, so when ids repeat the most recently added copy is found. Returns
        // null when there is no match.
        for (int i = -1 + this.skills.size(); i >= 0; --i) {
            SkillInfo skill = this.skills.get(i);
            if (skill.getId() != id) continue;
            return skill;
        }
        return null;
    }

    public final List<SkillInfo> getSkills() {
        return this.skills;
    }

    public final void replaceSkills(ItemPacket packet) {
        // The list is cleared first, so a null packet or null entries leave it empty. Skills are
        // added by reference, not copied.
        if (!this.skills.isEmpty()) {
            this.skills.clear();
        }
        if (packet != null && packet.getEntries() != null) {
            for (SkillInfo skill : packet.getEntries()) {
                this.skills.add(skill);
            }
        }
    }

    // Action 0 updates an existing entry, 1 adds one, 2 removes one.
    public final void applyUpdates(SkillUpdate update) {
        // A null changes array skips everything, including the panel refresh.
        if (update.getChanges() != null) {
            SkillChange[] changes = update.getChanges();
            for (int i = 0; i < changes.length; ++i) {
                SkillInfo existing;
                SkillInfo skill = changes[i].getSkill();
                int id = skill.getId();
                switch (changes[i].getAction()) {
                    case 1: {
                        // Adding does not check for an existing id, so duplicates can appear;
                        // later updates and removals then reach only the last copy.
                        this.skills.add(skill);
                        break;
                    }
                    case 0: {
                        existing = this.findSkillById(id);
                        if (existing == null) break;
                        // Only the level, exp and cooldown fields present are copied; changes for
                        // unknown ids are ignored.
                        if (skill.hasLevel()) {
                            existing.setLevel(skill.getLevel());
                        }
                        if (skill.hasExp()) {
                            existing.setExp(skill.getExp());
                        }
                        if (!skill.hasCooldown()) break;
                        existing.setCooldown(skill.getCooldown());
                        break;
                    }
                    case 2: {
                        existing = this.findSkillById(id);
                        if (existing == null) break;
                        // Removes only one copy even when the id repeats.
                        this.skills.remove(existing);
                        break;
                    }
                }
            }
            // Refreshes once after all changes, and only while the panel is shown.
            if (MemberListPanel.INSTANCE.isShown()) {
                MemberListPanel.INSTANCE.refresh();
            }
        }
    }

    static {
        instance = new SkillList();
    }
}
