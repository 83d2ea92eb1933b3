package com.bramenia.tvcat.ui.bottom;

/**
 * Handed to BaseBottomFragment.setItems; the tabs themselves are put in the map setItems returns.
 */
public final class BottomItemBuilder {

    public static BottomItemBuilder builder() {
        return new BottomItemBuilder();
    }
}
