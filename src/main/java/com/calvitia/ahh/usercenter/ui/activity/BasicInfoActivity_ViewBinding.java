/*
 * Connects a BasicInfoActivity to the views of its window. Each view is looked up by id, and the
 * lookup fails if that view is missing. Most lookups are stored into the activity's fields, and
 * thirteen clickable views get listeners that call the matching activity method. The binding holds
 * its own reference to every clickable view. When unbind runs, it clears the activity's fields,
 * removes those listeners and drops the references. Construct the binding only after the
 * activity's content view is set, and call unbind at most once.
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

public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. After unbind it is null, which is how a
   * second unbind is detected.
   */
  private BasicInfoActivity target;

  /**
   * Each of these View fields keeps a clickable view that has a listener, so unbind can detach the
   * listener later. Some of these views have no field in the activity, so this is the only place
   * they are kept.
   */
  private View nameLineView;

  private View genderLineView;

  private View birthdayLineView;

  private View areaLineView;

  private View identityLineView;

  private View feedbackLineView;

  private View privacyPolicyLineView;

  private View avatarIvView;

  private View blackListLineView;

  private View noInterestListLineView;

  private View userPolicyLineView;

  private View logoutLayView;

  private View exitLayView;

  /**
   * Searches the whole window's decor view, so the lookup reaches every view that setContentView
   * placed in the window.
   */
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not a TitleBar. The description string is used
    // in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Looks up the view and casts it in two separate steps, because the same view is stored in an
    // activity field and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.name_line, "field 'nameLine' and method 'nameLineOnClick'");
    target.nameLine = Utils.castView(view, R.id.name_line, "field 'nameLine'", SingleLineView.class);
    nameLineView = view;
    // The debouncing listener ignores a rapid repeat tap, so a quick double tap does not call the
    // handler twice. The anonymous class captures target, so the view keeps a reference to the
    // activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameLineOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_line, "field 'genderLine' and method 'genderLineOnClick'");
    target.genderLine = Utils.castView(view, R.id.gender_line, "field 'genderLine'", SingleLineView.class);
    genderLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderLineOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_line, "field 'birthdayLine' and method 'birthdayLineOnClick'");
    target.birthdayLine = Utils.castView(view, R.id.birthday_line, "field 'birthdayLine'", SingleLineView.class);
    birthdayLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayLineOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_line, "field 'areaLine' and method 'areaLineOnClick'");
    target.areaLine = Utils.castView(view, R.id.area_line, "field 'areaLine'", SingleLineView.class);
    areaLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaLineOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_line, "field 'identityLine' and method 'identityLineClick'");
    target.identityLine = Utils.castView(view, R.id.identity_line, "field 'identityLine'", SingleLineView.class);
    identityLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identityLineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_line, "field 'feedbackLine' and method 'feedbackLineOnClick'");
    target.feedbackLine = Utils.castView(view, R.id.feedback_line, "field 'feedbackLine'", SingleLineView.class);
    feedbackLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackLineOnClick(p0);
      }
    });
    // Stored as a plain View with no cast and no listener.
    target.feedbackLinearlay = Utils.findRequiredView(source, R.id.feedback_linearlay, "field 'feedbackLinearlay'");
    view = Utils.findRequiredView(source, R.id.privacy_policy_line, "field 'privacyPolicyLine' and method 'privacyPolicyLineOnClick'");
    target.privacyPolicyLine = Utils.castView(view, R.id.privacy_policy_line, "field 'privacyPolicyLine'", SingleLineView.class);
    privacyPolicyLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicyLineOnClick(p0);
      }
    });
    // These four switch rows are stored as fields only. They have no click binding, so unbind only
    // nulls them.
    target.genderSwitchLine = Utils.findRequiredViewAsType(source, R.id.gender_switch_line, "field 'genderSwitchLine'", SingleLineView.class);
    target.areaSwitchLine = Utils.findRequiredViewAsType(source, R.id.area_switch_line, "field 'areaSwitchLine'", SingleLineView.class);
    target.ageSwitchLine = Utils.findRequiredViewAsType(source, R.id.age_switch_line, "field 'ageSwitchLine'", SingleLineView.class);
    target.constellationSwitchLine = Utils.findRequiredViewAsType(source, R.id.constellation_switch_line, "field 'constellationSwitchLine'", SingleLineView.class);
    // Unlike the rows around it, the avatar is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onTapAvatarIv'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    avatarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapAvatarIv(p0);
      }
    });
    // Method-only binding: the activity gets no field for this view, so the description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.black_list_line, "method 'blackListLineOnClick'");
    blackListLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackListLineOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_interest_list_line, "method 'noInterestListLineOnClick'");
    noInterestListLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noInterestListLineOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_policy_line, "method 'userPolicyLineOnClick'");
    userPolicyLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPolicyLineOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_lay, "method 'logoutLayOnClick'");
    logoutLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutLayOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_lay, "method 'exitLayOnClick'");
    exitLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLayOnClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the activity's fields, then detaches every listener and
   * drops each view reference.
   */
  @Override
  public void unbind() {
    BasicInfoActivity target = this.target;
    // A second call fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work, so even if a later step throws, the binding
    // counts as unbound.
    this.target = null;

    target.titleBar = null;
    target.nameLine = null;
    target.genderLine = null;
    target.birthdayLine = null;
    target.areaLine = null;
    target.identityLine = null;
    target.feedbackLine = null;
    target.feedbackLinearlay = null;
    target.privacyPolicyLine = null;
    target.genderSwitchLine = null;
    target.areaSwitchLine = null;
    target.ageSwitchLine = null;
    target.constellationSwitchLine = null;
    target.avatarIv = null;

    // Removing each listener frees the captured activity, so a view that outlives the activity no
    // longer keeps it alive.
    nameLineView.setOnClickListener(null);
    nameLineView = null;
    genderLineView.setOnClickListener(null);
    genderLineView = null;
    birthdayLineView.setOnClickListener(null);
    birthdayLineView = null;
    areaLineView.setOnClickListener(null);
    areaLineView = null;
    identityLineView.setOnClickListener(null);
    identityLineView = null;
    feedbackLineView.setOnClickListener(null);
    feedbackLineView = null;
    privacyPolicyLineView.setOnClickListener(null);
    privacyPolicyLineView = null;
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
    blackListLineView.setOnClickListener(null);
    blackListLineView = null;
    noInterestListLineView.setOnClickListener(null);
    noInterestListLineView = null;
    userPolicyLineView.setOnClickListener(null);
    userPolicyLineView = null;
    logoutLayView.setOnClickListener(null);
    logoutLayView = null;
    exitLayView.setOnClickListener(null);
    exitLayView = null;
  }
}
