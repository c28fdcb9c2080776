/*
 * Wraps one inflated address-book friend row so callers reach its avatar, marks, texts, switch and
 * right-side panel through typed fields instead of repeated view lookups. The static inflate
 * method builds the view tree, looks up each required child by id in a fixed order and passes the
 * found views to the constructor. The first id that does not resolve stops the run and is reported
 * by resource name, so a binding is never returned partly filled. All fields are final and set
 * once.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.RoundImageView;

public final class ViewAddressBookFriendBinding implements ViewBinding {
  /**
   * Top view of the row and the value getRoot returns; inflate fills it by casting the inflated
   * root, so the layout's top element must stay a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView authMarkIv;

  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView contactMarkIv;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout genderAndAgeLayout;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView newContentText;

  @NonNull
  public final CheckBox notiSwitch;

  @NonNull
  public final TextView reputationText;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as plain View, so the layout may use any widget kind under unread_txt, and callers get
   * only View methods through this field.
   */
  @NonNull
  public final View unreadText;

  /**
   * Stores the given views without looking anything up or checking them, so a caller building a
   * binding outside inflate must pass views from one tree in this parameter order.
   */
  public ViewAddressBookFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authMarkIv, @NonNull RoundImageView avatarIv,
      @NonNull ImageView checkMark, @NonNull ImageView contactMarkIv,
      @NonNull TextView contentText, @NonNull TextView ageText,
      @NonNull LinearLayout genderAndAgeLayout, @NonNull ImageView genderIv,
      @NonNull TextView nameText, @NonNull TextView newContentText, @NonNull CheckBox notiSwitch,
      @NonNull TextView reputationText, @NonNull ConstraintLayout rightLayout,
      @NonNull TextView timeText, @NonNull View unreadText) {
    this.root = rootView;
    this.authMarkIv = authMarkIv;
    this.avatarIv = avatarIv;
    this.checkMark = checkMark;
    this.contactMarkIv = contactMarkIv;
    this.contentText = contentText;
    this.ageText = ageText;
    this.genderAndAgeLayout = genderAndAgeLayout;
    this.genderIv = genderIv;
    this.nameText = nameText;
    this.newContentText = newContentText;
    this.notiSwitch = notiSwitch;
    this.reputationText = reputationText;
    this.rightLayout = rightLayout;
    this.timeText = timeText;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return root;
  }

  /**
   * Builds a fresh row on every call and returns only when every listed id resolves; otherwise it
   * throws before any binding exists.
   */
  @NonNull
  public static ViewAddressBookFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with false lets the root take layout parameters from that parent without
    // being added to it, so the caller attaches the row itself.
    View rootView = inflater.inflate(R.layout.view_address_book_friend, parent, false);
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the view it missed,
    // landing on the throw below; reaching the return means every lookup passed. Example: if
    // mGenderIv is absent, the eight earlier ids resolve, id holds R.id.mGenderIv, and its name
    // appears in the message.
    missingId: {
      id = R.id.auth_mark_iv;
      ImageView authMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (authMarkIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RoundImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.contact_mark_iv;
      ImageView contactMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (contactMarkIv == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast runs after the first five lookups, so a root of another type raises
      // ClassCastException only when those five exist; a missing one of them is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mAgeTv;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.mAvatarLay;
      // Required like the others: its absence aborts binding even though the constructor takes no
      // parameter for it, and open_tv and user_info_lay below behave the same way.
      FrameLayout mAvatarLay = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLay == null) {
        break missingId;
      }

      id = R.id.mGenderAndAgeLay;
      LinearLayout genderAndAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderAndAgeLayout == null) {
        break missingId;
      }

      id = R.id.mGenderIv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.new_content_text;
      TextView newContentText = ViewBindings.findChildViewById(rootView, id);
      if (newContentText == null) {
        break missingId;
      }

      id = R.id.noti_switch;
      CheckBox notiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notiSwitch == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.reputation_tv;
      TextView reputationText = ViewBindings.findChildViewById(rootView, id);
      if (reputationText == null) {
        break missingId;
      }

      id = R.id.right_lay;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unread_txt;
      View unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLay == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so reordering them still compiles but binds the
      // wrong views; the order must match the constructor's.
      return new ViewAddressBookFriendBinding(rootLayout, authMarkIv, avatarIv,
          checkMark, contactMarkIv, contentText, ageText, genderAndAgeLayout, genderIv, nameText,
          newContentText, notiSwitch, reputationText, rightLayout, timeText, unreadText);
    }
    // Reached only through a break, so id is always the lookup that failed; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewAddressBookFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.auth_mark_iv;
      ImageView authMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (authMarkIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RoundImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.contact_mark_iv;
      ImageView contactMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (contactMarkIv == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mAgeTv;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.mGenderAndAgeLay;
      LinearLayout genderAndAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderAndAgeLayout == null) {
        break missingId;
      }

      id = R.id.mGenderIv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.new_content_text;
      TextView newContentText = ViewBindings.findChildViewById(rootView, id);
      if (newContentText == null) {
        break missingId;
      }

      id = R.id.noti_switch;
      CheckBox notiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notiSwitch == null) {
        break missingId;
      }

      id = R.id.reputation_tv;
      TextView reputationText = ViewBindings.findChildViewById(rootView, id);
      if (reputationText == null) {
        break missingId;
      }

      id = R.id.right_lay;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unread_txt;
      View unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      return new ViewAddressBookFriendBinding((RelativeLayout) rootView, authMarkIv, avatarIv, checkMark, contactMarkIv, contentText, ageText, genderAndAgeLayout, genderIv, nameText, newContentText, notiSwitch, reputationText, rightLayout, timeText, unreadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAddressBookFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_address_book_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
