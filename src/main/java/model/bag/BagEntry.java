package model.bag;

/** A bag entry: a resource entry under another name; all of it is model.item.ResourceEntry's. */
public class BagEntry extends model.item.ResourceEntry {
    public BagEntry() {
    }
}
