package app.home;

/** The second entry of item 38: as the first (FirstEntryListener). */
final class SecondEntryListener extends FirstEntryListener {
    SecondEntryListener(ItemMenu menu) {
        super(menu);
    }
}
