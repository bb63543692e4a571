package app.ui.drawable;

/** A progress bar drawable: see app.ui.res.ProgressDrawable. */
public class ProgressDrawable extends app.ui.res.ProgressDrawable {
    public ProgressDrawable() {
    }
}
