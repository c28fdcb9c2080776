package com.calvitia.ahh.chat.ui.fragment;

import android.graphics.drawable.Drawable;

/**
 * One action of the "more" panel (MixBarMoreFragment): its title, its icon and whether it can be
 * tapped.
 */
class MixBarMoreItem {
    private String name;
    private Drawable drawable;
    private boolean enabled;

    MixBarMoreItem(String name, Drawable drawable, boolean enabled) {
        this.name = name;
        this.drawable = drawable;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
