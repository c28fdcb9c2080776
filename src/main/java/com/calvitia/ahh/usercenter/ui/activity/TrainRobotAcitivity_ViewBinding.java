/*
 * Binds TrainRobotAcitivity's title bar and recycler view from a root view and clears both on
 * unbind. It attaches no listeners; the activity sets its own in onCreate.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class TrainRobotAcitivity_ViewBinding implements Unbinder {
    private TrainRobotAcitivity target;

    public TrainRobotAcitivity_ViewBinding(TrainRobotAcitivity target) {
        // Defaults the root to the window decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public TrainRobotAcitivity_ViewBinding(TrainRobotAcitivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrainRobotAcitivity target = this.target;
        // Detects a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
