package app.ui.skin;

/** Skin drawables by image id (getDrawable): see app.graphics.Format. */
public class Skin extends app.graphics.Format {
}
