/*
 * Binds a layout of user details, gender marks and a QR image so callers fill them through typed
 * fields. inflate builds the tree with no parent, looks up nine ids in a fixed order and passes
 * each found view, together with the root cast to LinearLayout, to the constructor. The first id
 * that does not resolve ends the run with a NullPointerException carrying its resource name, so no
 * partly filled binding is ever returned.
 */
package com.calvitia.ahh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvitia.ahh.R;
import com.calvitia.ahh.base.view.round.RoundCornerImageView;
import com.calvitia.ahh.base.view.round.RoundLinearLayout;

public final class ViewMyQrcodeInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final RoundCornerImageView qrCodeUserIcon;

  @NonNull
  public final TextView userAgeText;

  @NonNull
  public final TextView userDetailText;

  @NonNull
  public final ImageView userGenderIcon;

  @NonNull
  public final RoundLinearLayout userGenderLayout;

  @NonNull
  public final RoundCornerImageView userIcon;

  @NonNull
  public final FrameLayout userInfoLayout;

  @NonNull
  public final TextView userNameText;

  /**
   * Stores arguments without checks; inflate supplies them in this order, and several share a
   * type, such as the three TextView fields, so reordering compiles but misbinds.
   */
  public ViewMyQrcodeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCodeImage,
      @NonNull RoundCornerImageView qrCodeUserIcon, @NonNull TextView userAgeText,
      @NonNull TextView userDetailText, @NonNull ImageView userGenderIcon,
      @NonNull RoundLinearLayout userGenderLayout, @NonNull RoundCornerImageView userIcon,
      @NonNull FrameLayout userInfoLayout, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeUserIcon = qrCodeUserIcon;
    this.userAgeText = userAgeText;
    this.userDetailText = userDetailText;
    this.userGenderIcon = userGenderIcon;
    this.userGenderLayout = userGenderLayout;
    this.userIcon = userIcon;
    this.userInfoLayout = userInfoLayout;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so the root gets no layout parameters from a container; the caller places or
   * sizes the tree itself.
   */
  @NonNull
  public static ViewMyQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root the inflater does not build layout parameters from the root element's
    // layout_ attributes, so width and height set there have no effect until the caller supplies
    // parameters.
    View rootView = inflater.inflate(R.layout.view_my_qrcode_info, null, false);
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id still set; for example, if user_gender_layout is
    // missing, five lookups have passed and the message names that id.
    missingId: {
      // Field and id names differ here: my_qr_code feeds qrCodeImage, and later user_detail feeds
      // userDetailText and user_name feeds userNameText.
      id = R.id.my_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qr_code_user_icon;
      RoundCornerImageView qrCodeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeUserIcon == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      TextView userAgeText = ViewBindings.findChildViewById(rootView, id);
      if (userAgeText == null) {
        break missingId;
      }

      id = R.id.user_detail;
      TextView userDetailText = ViewBindings.findChildViewById(rootView, id);
      if (userDetailText == null) {
        break missingId;
      }

      id = R.id.user_gender_iv;
      ImageView userGenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (userGenderIcon == null) {
        break missingId;
      }

      id = R.id.user_gender_layout;
      RoundLinearLayout userGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundCornerImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      FrameLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // All nine views resolved, so the cast is the last step that can fail; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ViewMyQrcodeInfoBinding((LinearLayout) rootView, qrCodeImage, qrCodeUserIcon,
          userAgeText, userDetailText, userGenderIcon, userGenderLayout, userIcon, userInfoLayout,
          userNameText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewMyQrcodeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.my_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qr_code_user_icon;
      RoundCornerImageView qrCodeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeUserIcon == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      TextView userAgeText = ViewBindings.findChildViewById(rootView, id);
      if (userAgeText == null) {
        break missingId;
      }

      id = R.id.user_detail;
      TextView userDetailText = ViewBindings.findChildViewById(rootView, id);
      if (userDetailText == null) {
        break missingId;
      }

      id = R.id.user_gender_iv;
      ImageView userGenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (userGenderIcon == null) {
        break missingId;
      }

      id = R.id.user_gender_layout;
      RoundLinearLayout userGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundCornerImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      FrameLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new ViewMyQrcodeInfoBinding((LinearLayout) rootView, qrCodeImage, qrCodeUserIcon, userAgeText, userDetailText, userGenderIcon, userGenderLayout, userIcon, userInfoLayout, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
