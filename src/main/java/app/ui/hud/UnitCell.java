package app.ui.hud;

import app.graphics.Format;
import com.text.Texts;

/** A unit's cell: its icon on the left and its name beside it; an empty cell draws nothing. */
public class UnitCell extends engine.layout.CellRenderer {
    private Object unit;

    public UnitCell() {
        hAlign = 0;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
        setBitmaps(unit == null ? null : Format.iconOf(unit), null);
        Object name = Texts.read(unit, "getName");
        text = name == null ? null : name.toString();
    }

    @SuppressWarnings("unchecked")
    public <T> T getUnit() {
        return (T) unit;
    }
}
