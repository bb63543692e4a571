package model.feature;

import game.model.NoticeEntry;

/** A notice page under the slot screen's names: title is the label, message the text, feature the code. */
public class GuideInfo extends NoticeEntry {
    public void setTitle(String title) {
        setLabel(title);
    }

    public void setMessage(String message) {
        setText(message);
    }

    public void setFeatureId(short featureId) {
        setCode(featureId);
    }
}
