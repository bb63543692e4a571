package app.achievement;

/** The first-page button: asks for page 1. */
final class FirstPageListener extends PageListener {
    FirstPageListener(PagedListScreen owner) {
        super(owner, 0);
    }

    @Override
    int target() {
        return 1;
    }
}
