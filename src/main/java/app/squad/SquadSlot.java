package app.squad;

import engine.widget.ListView;
import engine.widget.Panel;
import engine.widget.core.Widget;

import model.squad.Unit;

/**
 * The page of one card in the squad panel: a scrolling list of that card's units, a UnitCard each.
 */
final class SquadSlot extends Panel {
    final SquadPanel panel;
    final CardList list = new CardList();

    SquadSlot(SquadPanel panel) {
        this.panel = panel;
        fillParent();
        list.fillParent();
        add(list);
    }

    /** Shows these units; null empties the page. */
    final void setUnits(Unit[] units) {
        list.clear();
        if (units == null)
            return;
        for (Unit unit : units) {
            UnitCard card = new UnitCard(panel);
            card.setUnit(unit);
            list.add(card);
        }
    }

    /** The list of unit cards. */
    static final class CardList extends ListView {
        /** The cards, or null while there are none. */
        Widget[] getChildArray() {
            if (getChildren().isEmpty())
                return null;
            return getChildren().toArray(new Widget[0]);
        }
    }
}
