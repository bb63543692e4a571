package game.guide;

/** A guide hint: the title, rich text and guide id that a notice panel shows. */
public class Hint {
    private String title, text;
    private short id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public short getId() {
        return id;
    }

    public void setId(short id) {
        this.id = id;
    }
}
