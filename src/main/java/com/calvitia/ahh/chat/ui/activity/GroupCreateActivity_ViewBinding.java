/*
 * Connects GroupCreateActivity's view fields to views found by id under a root view, wires one
 * debounced click handler, and clears everything in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. The two-argument constructor looks up each required
 * view and keeps the clickable view so that unbind can detach its listener. unbind nulls the
 * target reference before anything else, so it can run only once and a second call throws.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GroupCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are already cleared.
   */
  private GroupCreateActivity target;

  /**
   * Held apart from the target field because unbind nulls target.mAddIdentityTv but still needs
   * this view to remove its listener.
   */
  private View mAddIdentityView;

  public GroupCreateActivity_ViewBinding(GroupCreateActivity target) {
    // The lookups search the whole window content, so the activity's layout must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupCreateActivity_ViewBinding(final GroupCreateActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // description string names the field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recommendTagsLay = Utils.findRequiredViewAsType(source, R.id.recommend_tags_lay, "field 'recommendTagsLay'", TagFlowLayout.class);
    target.groupTagsLay = Utils.findRequiredViewAsType(source, R.id.group_tags_lay, "field 'groupTagsLay'", TagFlowLayout.class);
    target.mGroupNameEt = Utils.findRequiredViewAsType(source, R.id.mGroupNameEt, "field 'mGroupNameEt'", EditText.class);
    target.mRemarksEt = Utils.findRequiredViewAsType(source, R.id.mRemarksEt, "field 'mRemarksEt'", EditText.class);
    target.mPeopleNum = Utils.findRequiredViewAsType(source, R.id.mPeopleNum, "field 'mPeopleNum'", SeekBar.class);
    target.mGenderChoice = Utils.findRequiredViewAsType(source, R.id.mGenderChoice, "field 'mGenderChoice'", RadioGroup.class);
    target.mGenderUnlimited = Utils.findRequiredViewAsType(source, R.id.mGenderUnlimited, "field 'mGenderUnlimited'", RadioButton.class);
    target.mGenderCustom = Utils.findRequiredViewAsType(source, R.id.mGenderCustom, "field 'mGenderCustom'", RadioButton.class);
    target.mAgeChoice = Utils.findRequiredViewAsType(source, R.id.mAgeChoice, "field 'mAgeChoice'", RadioGroup.class);
    target.mAgeUnlimited = Utils.findRequiredViewAsType(source, R.id.mAgeUnlimited, "field 'mAgeUnlimited'", RadioButton.class);
    target.mAgeCustom = Utils.findRequiredViewAsType(source, R.id.mAgeCustom, "field 'mAgeCustom'", RadioButton.class);
    target.mAreaChoice = Utils.findRequiredViewAsType(source, R.id.mAreaChoice, "field 'mAreaChoice'", RadioGroup.class);
    target.mAreaUnlimited = Utils.findRequiredViewAsType(source, R.id.mAreaUnlimited, "field 'mAreaUnlimited'", RadioButton.class);
    target.mAreaSameCity = Utils.findRequiredViewAsType(source, R.id.mAreaSameCity, "field 'mAreaSameCity'", RadioButton.class);
    target.mBoyNumEt = Utils.findRequiredViewAsType(source, R.id.mBoyNumEt, "field 'mBoyNumEt'", EditText.class);
    target.mGirlNumEt = Utils.findRequiredViewAsType(source, R.id.mGirlNumEt, "field 'mGirlNumEt'", EditText.class);
    target.mMinAgeEt = Utils.findRequiredViewAsType(source, R.id.mMinAgeEt, "field 'mMinAgeEt'", EditText.class);
    target.mMaxAgeEt = Utils.findRequiredViewAsType(source, R.id.mMaxAgeEt, "field 'mMaxAgeEt'", EditText.class);
    target.mGroupScroll = Utils.findRequiredViewAsType(source, R.id.mGroupScroll, "field 'mGroupScroll'", ScrollView.class);
    // Found as a plain View first because it backs both a field and a click method, and the
    // description names both for the error.
    View view = Utils.findRequiredView(source, R.id.mAddIdentityTv, "field 'mAddIdentityTv' and method 'clickAddIdentity'");
    target.mAddIdentityTv = Utils.castView(view, R.id.mAddIdentityTv, "field 'mAddIdentityTv'", TextView.class);
    mAddIdentityView = view;
    // The debouncing listener collapses rapid repeated taps into a single clickAddIdentity call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddIdentity(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupCreateActivity target = this.target;
    // Guards against a second unbind, once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no view references after unbind.
    target.titleBar = null;
    target.recommendTagsLay = null;
    target.groupTagsLay = null;
    target.mGroupNameEt = null;
    target.mRemarksEt = null;
    target.mPeopleNum = null;
    target.mGenderChoice = null;
    target.mGenderUnlimited = null;
    target.mGenderCustom = null;
    target.mAgeChoice = null;
    target.mAgeUnlimited = null;
    target.mAgeCustom = null;
    target.mAreaChoice = null;
    target.mAreaUnlimited = null;
    target.mAreaSameCity = null;
    target.mBoyNumEt = null;
    target.mGirlNumEt = null;
    target.mMinAgeEt = null;
    target.mMaxAgeEt = null;
    target.mGroupScroll = null;
    target.mAddIdentityTv = null;

    // Removing the listener drops its reference to the target, since the anonymous listener
    // captures it.
    mAddIdentityView.setOnClickListener(null);
    mAddIdentityView = null;
  }
}
