package com.calvitia.module.baselibrary.widgets;

/**
 * One row of an AhhActionSheetFragment: a title and an optional second line.
 */
public class AhhActionSheetItem {
    private final String title;
    private final String subtitle;

    public AhhActionSheetItem(String title) {
        this(title, null);
    }

    public AhhActionSheetItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
