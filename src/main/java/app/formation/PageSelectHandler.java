package app.formation;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/**
 * A page button of a unit grid: shows that page.
 */
final class PageSelectHandler implements ActionListener {

    final UnitGridPanel owner;

    private final int page;

    PageSelectHandler(final UnitGridPanel owner, final int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onAction(final ActionEvent evt) {
        this.owner.showPage(this.page);
        evt.consume();
    }
}
