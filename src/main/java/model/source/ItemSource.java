package model.source;

/** An ingredient's source, under its name in this package; see data.item.SourceInfo. */
public class ItemSource extends data.item.SourceInfo {
    public ItemSource() {
    }
}
