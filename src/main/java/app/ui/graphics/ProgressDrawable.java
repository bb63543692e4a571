package app.ui.graphics;

/** A progress bar drawable: see app.ui.res.ProgressDrawable. */
public class ProgressDrawable extends app.ui.drawable.ProgressDrawable {
    public ProgressDrawable() {
    }
}
