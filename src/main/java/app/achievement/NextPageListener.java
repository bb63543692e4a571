package app.achievement;

/** The button shown while a next page exists: asks for the next page. */
final class NextPageListener extends PageListener {
    NextPageListener(PagedListScreen owner) {
        super(owner, 1);
    }
}
