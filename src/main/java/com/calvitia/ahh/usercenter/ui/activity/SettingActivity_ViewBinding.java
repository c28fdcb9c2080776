/*
 * Binds SettingActivity to its layout. The title bar, avatar image and name line are stored on the
 * activity's fields. The avatar, name line, basic-info line and logout area each get a click
 * listener that calls the matching activity method. The basic-info line and logout area have no
 * activity field, so only the binding holds them; unbind clears the three fields, removes all four
 * listeners and can run once.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.SingleLineView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View avatarIvView;
    private View userNameLineView;
    private View basicInfoLineView;
    private View logoutLayView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the window decor view, which holds the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'avatarOnClick'");
        target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        avatarIvView = view;
        // Taps in quick succession reach avatarOnClick once, because the debouncing listener
        // ignores clicks until the main thread has posted back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1)
            {
                target.avatarOnClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name_line, "field 'userNameLine' and method 'userNameOnClick'");
        target.userNameLine = Utils.castView(view, R.id.user_name_line, "field 'userNameLine'", SingleLineView.class);
        userNameLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1)
            {
                target.userNameOnClick(p1);
            }
        });
        // Looked up only to attach the listener; the description names just the method because
        // there is no field to fill.
        view = Utils.findRequiredView(source, R.id.basic_info_line, "method 'userInfoOnClick'");
        basicInfoLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1)
            {
                target.userInfoOnClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_lay, "method 'logoutOnClick'");
        logoutLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1)
            {
                target.logoutOnClick(p1);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // target is cleared right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.avatarIv = null;
        target.userNameLine = null;

        // All four listeners are removed through the views saved during construction, since the
        // activity fields are already null and two of the views never had one.
        avatarIvView.setOnClickListener(null);
        avatarIvView = null;
        userNameLineView.setOnClickListener(null);
        userNameLineView = null;
        basicInfoLineView.setOnClickListener(null);
        basicInfoLineView = null;
        logoutLayView.setOnClickListener(null);
        logoutLayView = null;
    }
}
