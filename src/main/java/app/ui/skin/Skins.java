package app.ui.skin;

/** Skin drawables by image id (frame, stateful): see app.graphics.Format. */
public class Skins extends app.graphics.Format {
}
