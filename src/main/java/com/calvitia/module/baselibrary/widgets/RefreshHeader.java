package com.calvitia.module.baselibrary.widgets;

import android.content.Context;

/**
 * Pull-down header of the chat screens (pulling loads earlier messages): the app's classic header.
 */
public class RefreshHeader extends AhhClassicHeader {
    public RefreshHeader(Context context) {
        super(context);
    }
}
