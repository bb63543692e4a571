package app.achievement;

/** The button shown while a next page exists: asks for the next page. */
final class ClaimListener extends PageListener {
    ClaimListener(PagedListScreen owner) {
        super(owner, 1);
    }
}
