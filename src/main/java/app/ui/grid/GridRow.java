package app.ui.grid;

import app.player.PlayerData;
import engine.graphics.Drawable;
import engine.ui.element.GraphicElement;
import engine.widget.Label;
import engine.widget.Panel;

/**
 * One formation row's page: the row's rank text, a cell per position of the row and a pool of the
 * cards not in it (pool cells are type 56: card 0, the lead, cannot go there). Dragging a cell
 * onto another swaps their cards.
 */
final class GridRow extends Panel {
    /** Seven rank tabs of 48 fit beside the page. */
    private static final int HEIGHT = 336, CELL = 44;
    /** Card indexes stay below 32 (a row is a bit mask), so 32 cells hold every card. */
    private static final int POOL = 32;

    final FormationScreen screen;
    final Label rankLabel = new Label("", -1, 18);
    final Cell[] slots;
    final Cell[] pool = new Cell[POOL];

    GridRow(FormationScreen screen) {
        this.screen = screen;
        fillWidth();
        setHeight(HEIGHT);
        setLayoutMode(VERTICAL);
        setPadding(8);
        setGap(8);
        add(rankLabel);
        Panel cells = new Panel();
        cells.setLayoutMode(HORIZONTAL);
        cells.setGap(16);
        cells.fillWidth();
        add(cells);
        Panel row = new Panel();
        row.setLayoutMode(FLOW);
        row.setWidth(3 * (CELL + 4));
        cells.add(row);
        slots = new Cell[PlayerData.instance.getProfile().getFormation()[0].length];
        for (int i = 0; i < slots.length; i++)
            row.add(slots[i] = new Cell(0));
        Panel rest = new Panel();
        rest.setLayoutMode(FLOW);
        rest.fillWidth();
        cells.add(rest);
        for (int i = 0; i < POOL; i++) {
            rest.add(pool[i] = new Cell(56));
            pool[i].setImage(screen.secondaryImage);
        }
    }

    /** A cell: its image is the frame behind its SlotCell. */
    static final class Cell extends GraphicElement {
        Cell(int type) {
            this.type = type;
            setSize(CELL, CELL);
            setMargin(2, 2);
            setContent(new SlotCell());
            makeDraggable();
            addListener(DROP, new SwapHandler(this));
        }

        @Override
        public void setImage(Drawable image) {
            setBackground(image);
        }
    }
}
