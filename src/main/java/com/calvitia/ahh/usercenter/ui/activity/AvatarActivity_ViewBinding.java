/*
 * Looks up title_bar and avatar_iv in the given view, or the window's decor view by default, and
 * assigns them to AvatarActivity's fields; a missing view or wrong type fails at once. unbind
 * clears both fields and can run only once.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class AvatarActivity_ViewBinding implements Unbinder {
  private AvatarActivity target;

  public AvatarActivity_ViewBinding(AvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AvatarActivity_ViewBinding(AvatarActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.niceImageView = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'niceImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AvatarActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.niceImageView = null;
  }
}
