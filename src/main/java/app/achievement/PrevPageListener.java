package app.achievement;

/** The previous-page button (shown past page 1): asks for the page before. */
final class PrevPageListener extends PageListener {
    PrevPageListener(PagedListScreen owner) {
        super(owner, -1);
    }
}
