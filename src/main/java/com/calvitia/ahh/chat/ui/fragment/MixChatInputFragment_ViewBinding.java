/*
 * Binds the mixed chat input fragment's layout views to the fragment's fields and routes five
 * clickable views to its handler methods. The constructor must run once the fragment's view
 * exists, and it fills every field before any click can reach a handler. The five private View
 * fields keep the clicked views so that unbind can detach their listeners later. unbind must run
 * at most once, after which the fragment holds no view references.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.CustomViewPager;
import com.calvitia.module.baselibrary.widgets.RoundImageView;

public class MixChatInputFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; clearing it is how unbind detects a second
   * call.
   */
  private MixChatInputFragment target;

  /**
   * This field and the four after it only hold click targets so unbind can remove their listeners;
   * the fragment never sees them through these.
   */
  private View contactTabClickedView;

  private View deleteFirstUserClickedView;

  private View avatarNameCardClickedView;

  private View changeKeyboardView;

  private View refDeleteView;

  @UiThread
  public MixChatInputFragment_ViewBinding(final MixChatInputFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field text, if the id is
    // missing from source or the view has the wrong type, so the layout and the fragment's field
    // types must agree.
    target.editText = Utils.findRequiredViewAsType(source, R.id.bar_edit_text, "field 'editText'", EditText.class);
    target.voiceButton = Utils.findRequiredViewAsType(source, R.id.press_voice_btn, "field 'voiceButton'", Button.class);
    target.pickUserImgView = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'pickUserImgView'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mix_view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.mix_input_rg, "field 'radioGroup'", RadioGroup.class);
    // A view that is both a field and a click target is found once, cast separately, kept for
    // unbind, then given its listener; the description names both so an error points at either
    // use.
    view = Utils.findRequiredView(source, R.id.contact_tab, "field 'contactTabIb' and method 'onContactTabClick'");
    target.contactTabIb = Utils.castView(view, R.id.contact_tab, "field 'contactTabIb'", ImageButton.class);
    contactTabClickedView = view;
    // DebouncingOnClickListener drops further clicks until the current one is handled, so a quick
    // double tap calls onContactTabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteFirstUserIv' and method 'onClickFirstUserImageView'");
    target.deleteFirstUserIv = Utils.castView(view, R.id.delete_iv, "field 'deleteFirstUserIv'", ImageView.class);
    deleteFirstUserClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFirstUserImageView(p0);
      }
    });
    target.pickdUserTv = Utils.findRequiredViewAsType(source, R.id.picked_user_tv, "field 'pickdUserTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar_name_card_lay, "field 'avatarNameCardLay' and method 'onClickAvatarCardView'");
    target.avatarNameCardLay = Utils.castView(view, R.id.avatar_name_card_lay, "field 'avatarNameCardLay'", CardView.class);
    avatarNameCardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatarCardView(p0);
      }
    });
    target.avatarNameLay = Utils.findRequiredViewAsType(source, R.id.avatar_name_lay, "field 'avatarNameLay'", FrameLayout.class);
    target.mMixEditLay = Utils.findRequiredViewAsType(source, R.id.mMixEditLay, "field 'mMixEditLay'", LinearLayout.class);
    target.mMixEmotionView = Utils.findRequiredViewAsType(source, R.id.mix_emotion_view, "field 'mMixEmotionView'", LinearLayout.class);
    target.mPickedUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPickedUserRecyclerView, "field 'mPickedUserRecyclerView'", RecyclerView.class);
    target.mInputRefLay = Utils.findRequiredViewAsType(source, R.id.input_ref_lay, "field 'mInputRefLay'", LinearLayout.class);
    target.mRefUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.ref_user_avatar, "field 'mRefUserAvatarIv'", RoundImageView.class);
    target.mRefContent = Utils.findRequiredViewAsType(source, R.id.ref_content, "field 'mRefContent'", TextView.class);
    target.mMixEditOutLay = Utils.findRequiredViewAsType(source, R.id.mix_edit_out_lay, "field 'mMixEditOutLay'", LinearLayout.class);
    // The keyboard toggle and the quote delete icon are found only for their clicks; no fragment
    // field is set for either.
    view = Utils.findRequiredView(source, R.id.change_keyboard_iv, "method 'onChangeKeyboardClick'");
    changeKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeKeyboardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ref_delete_iv, "method 'onRefDeleteIvClick'");
    refDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefDeleteIvClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method still works on
    // it while any repeated call fails the null check.
    MixChatInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no views after its
    // view is torn down.
    target.editText = null;
    target.voiceButton = null;
    target.pickUserImgView = null;
    target.mViewPager = null;
    target.radioGroup = null;
    target.contactTabIb = null;
    target.deleteFirstUserIv = null;
    target.pickdUserTv = null;
    target.avatarNameCardLay = null;
    target.avatarNameLay = null;
    target.mMixEditLay = null;
    target.mMixEmotionView = null;
    target.mPickedUserRecyclerView = null;
    target.mInputRefLay = null;
    target.mRefUserAvatarIv = null;
    target.mRefContent = null;
    target.mMixEditOutLay = null;

    // Each listener captures the final target, so it is removed before the view reference is
    // dropped; otherwise a view that outlives the binding would still hold the fragment.
    contactTabClickedView.setOnClickListener(null);
    contactTabClickedView = null;
    deleteFirstUserClickedView.setOnClickListener(null);
    deleteFirstUserClickedView = null;
    avatarNameCardClickedView.setOnClickListener(null);
    avatarNameCardClickedView = null;
    changeKeyboardView.setOnClickListener(null);
    changeKeyboardView = null;
    refDeleteView.setOnClickListener(null);
    refDeleteView = null;
  }
}
