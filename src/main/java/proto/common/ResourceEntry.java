package proto.common;

/** The concrete resource entry that the inventory holds; every entry name is a supertype of it. */
public class ResourceEntry extends model.bag.BagEntry {
    public ResourceEntry() {
    }
}
