package game.model;

/**
 * One notice of the notice popup: its label (the confirm button's text), its rich text, and the
 * action code the confirm runs, whose icon it shows; type picks the icon kind (0 the action's
 * icon, 1 and 3 an icon image, 2 an alternative icon image). Top of the notice names: the guide
 * hint, info message and guide info set the same fields under their own setter names.
 */
public class NoticeEntry {
    /** The entry waiting to be shown; cleared when one is shown. */
    public static NoticeEntry pending;
    private byte type;
    private short code, imageId;
    private String label, text;

    public byte getType() { return type; }

    public short getCode() { return code; }

    public short getIconId() { return code; }

    public short getImageId() { return imageId; }

    public String getLabel() { return label; }

    public String getText() { return text; }

    public void setLabel(String label) { this.label = label; }

    public void setTitle(String title) { setLabel(title); }

    public String getTitle() { return label; }

    public void setText(String text) { this.text = text; }

    public void setMessage(String text) { setText(text); }

    public void setCode(short code) { this.code = code; }

    public void setId(short id) { setCode(id); }

    public short getId() { return code; }

    public void setType(short code) { setCode(code); }

    public void setFeatureId(short id) { setCode(id); }
}
