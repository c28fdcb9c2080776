/*
 * Carries fixed references to the twenty-three SingleLineView rows, one ImageView, three section
 * containers and the title bar of a basic-info screen. Every field is final and set only by the
 * constructor. No lookup or inflation happens here, so whoever builds this must already hold every
 * view. getRoot hands the outer LinearLayout to whatever displays the screen.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.SingleLineView;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityBasicInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SingleLineView item1;

  @NonNull
  public final SingleLineView item10;

  @NonNull
  public final SingleLineView item11;

  @NonNull
  public final SingleLineView item12;

  @NonNull
  public final SingleLineView item13;

  @NonNull
  public final SingleLineView item14;

  @NonNull
  public final SingleLineView item15;

  @NonNull
  public final SingleLineView item16;

  @NonNull
  public final SingleLineView item17;

  @NonNull
  public final SingleLineView item18;

  @NonNull
  public final SingleLineView item19;

  @NonNull
  public final SingleLineView item2;

  @NonNull
  public final SingleLineView item20;

  @NonNull
  public final SingleLineView item21;

  @NonNull
  public final SingleLineView item22;

  @NonNull
  public final SingleLineView item23;

  @NonNull
  public final SingleLineView item3;

  @NonNull
  public final SingleLineView item4;

  /**
   * Passed directly after item4 in the constructor, as the sixth argument counting rootView as
   * first.
   */
  @NonNull
  public final ImageView item4Image;

  @NonNull
  public final SingleLineView item5;

  @NonNull
  public final SingleLineView item6;

  @NonNull
  public final SingleLineView item7;

  @NonNull
  public final SingleLineView item8;

  @NonNull
  public final SingleLineView item9;

  /**
   * The section containers are interleaved with the rows in the constructor: section2Layout
   * follows item10, section3Layout follows item12, and section4Layout follows item16.
   */
  @NonNull
  public final LinearLayout section2Layout;

  @NonNull
  public final LinearLayout section3Layout;

  @NonNull
  public final LinearLayout section4Layout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final SingleLineView nameLine;

  @NonNull
  public final SingleLineView genderLine;

  @NonNull
  public final SingleLineView birthdayLine;

  @NonNull
  public final SingleLineView areaLine;

  @NonNull
  public final SingleLineView mbtiLine;

  @NonNull
  public final SingleLineView introductionLine;

  @NonNull
  public final SingleLineView myClubLine;

  @NonNull
  public final SingleLineView identityLine;

  @NonNull
  public final SingleLineView genderSwitchLine;

  @NonNull
  public final SingleLineView areaSwitchLine;

  @NonNull
  public final SingleLineView ageSwitchLine;

  @NonNull
  public final SingleLineView constellationSwitchLine;

  @NonNull
  public final SingleLineView balanceLine;

  @NonNull
  public final SingleLineView balanceSwitchLine;

  @NonNull
  public final SingleLineView myClubSwitchLine;

  @NonNull
  public final SingleLineView alipayLine;

  @NonNull
  public final SingleLineView blackListLine;

  @NonNull
  public final SingleLineView noInterestListLine;

  @NonNull
  public final SingleLineView feedbackLine;

  @NonNull
  public final SingleLineView featureGuideLine;

  @NonNull
  public final SingleLineView contactUsLine;

  @NonNull
  public final SingleLineView userPolicyLine;

  @NonNull
  public final SingleLineView privacyPolicyLine;

  @NonNull
  public final LinearLayout feedbackLinearlay;

  @NonNull
  public final LinearLayout exitLay;

  @NonNull
  public final LinearLayout logoutLay;

  /**
   * Parameter order is not field order, and most parameters share the type SingleLineView, so
   * swapped arguments still compile. Counting rootView as first, titleBar is the 28th argument and
   * item23 the 29th, right after item22.
   */
  public ActivityBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull SingleLineView item1,
      @NonNull SingleLineView item2, @NonNull SingleLineView item3, @NonNull SingleLineView item4,
      @NonNull ImageView item4Image, @NonNull SingleLineView item5, @NonNull SingleLineView item6,
      @NonNull SingleLineView item7, @NonNull SingleLineView item8, @NonNull SingleLineView item9,
      @NonNull SingleLineView item10, @NonNull LinearLayout section2Layout,
      @NonNull SingleLineView item11, @NonNull SingleLineView item12,
      @NonNull LinearLayout section3Layout, @NonNull SingleLineView item13,
      @NonNull SingleLineView item14, @NonNull SingleLineView item15,
      @NonNull SingleLineView item16, @NonNull LinearLayout section4Layout,
      @NonNull SingleLineView item17, @NonNull SingleLineView item18,
      @NonNull SingleLineView item19, @NonNull SingleLineView item20,
      @NonNull SingleLineView item21, @NonNull SingleLineView item22,
      @NonNull TitleBar titleBar, @NonNull SingleLineView item23,
      @NonNull ImageView avatarIv,
      @NonNull SingleLineView nameLine,
      @NonNull SingleLineView genderLine,
      @NonNull SingleLineView birthdayLine,
      @NonNull SingleLineView areaLine,
      @NonNull SingleLineView mbtiLine,
      @NonNull SingleLineView introductionLine,
      @NonNull SingleLineView myClubLine,
      @NonNull SingleLineView identityLine,
      @NonNull SingleLineView genderSwitchLine,
      @NonNull SingleLineView areaSwitchLine,
      @NonNull SingleLineView ageSwitchLine,
      @NonNull SingleLineView constellationSwitchLine,
      @NonNull SingleLineView balanceLine,
      @NonNull SingleLineView balanceSwitchLine,
      @NonNull SingleLineView myClubSwitchLine,
      @NonNull SingleLineView alipayLine,
      @NonNull SingleLineView blackListLine,
      @NonNull SingleLineView noInterestListLine,
      @NonNull SingleLineView feedbackLine,
      @NonNull SingleLineView featureGuideLine,
      @NonNull SingleLineView contactUsLine,
      @NonNull SingleLineView userPolicyLine,
      @NonNull SingleLineView privacyPolicyLine,
      @NonNull LinearLayout feedbackLinearlay,
      @NonNull LinearLayout exitLay,
      @NonNull LinearLayout logoutLay) {
    // The @NonNull marks are hints for tools and are not checked at run time, so each argument is
    // stored exactly as given.
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item4Image = item4Image;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.item10 = item10;
    this.section2Layout = section2Layout;
    this.item11 = item11;
    this.item12 = item12;
    this.section3Layout = section3Layout;
    this.item13 = item13;
    this.item14 = item14;
    this.item15 = item15;
    this.item16 = item16;
    this.section4Layout = section4Layout;
    this.item17 = item17;
    this.item18 = item18;
    this.item19 = item19;
    this.item20 = item20;
    this.item21 = item21;
    this.item22 = item22;
    this.item23 = item23;
    this.titleBar = titleBar;
      this.avatarIv = avatarIv;
    this.nameLine = nameLine;
    this.genderLine = genderLine;
    this.birthdayLine = birthdayLine;
    this.areaLine = areaLine;
    this.mbtiLine = mbtiLine;
    this.introductionLine = introductionLine;
    this.myClubLine = myClubLine;
    this.identityLine = identityLine;
    this.genderSwitchLine = genderSwitchLine;
    this.areaSwitchLine = areaSwitchLine;
    this.ageSwitchLine = ageSwitchLine;
    this.constellationSwitchLine = constellationSwitchLine;
    this.balanceLine = balanceLine;
    this.balanceSwitchLine = balanceSwitchLine;
    this.myClubSwitchLine = myClubSwitchLine;
    this.alipayLine = alipayLine;
    this.blackListLine = blackListLine;
    this.noInterestListLine = noInterestListLine;
    this.feedbackLine = feedbackLine;
    this.featureGuideLine = featureGuideLine;
    this.contactUsLine = contactUsLine;
    this.userPolicyLine = userPolicyLine;
    this.privacyPolicyLine = privacyPolicyLine;
    this.feedbackLinearlay = feedbackLinearlay;
    this.exitLay = exitLay;
    this.logoutLay = logoutLay;
}

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item1;
      SingleLineView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      SingleLineView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      SingleLineView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      SingleLineView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item4_image;
      ImageView item4Image = ViewBindings.findChildViewById(rootView, id);
      if (item4Image == null) {
        break missingId;
      }

      id = R.id.item5;
      SingleLineView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      SingleLineView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      SingleLineView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      SingleLineView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      SingleLineView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.item10;
      SingleLineView item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.section2_layout;
      LinearLayout section2Layout = ViewBindings.findChildViewById(rootView, id);
      if (section2Layout == null) {
        break missingId;
      }

      id = R.id.item11;
      SingleLineView item11 = ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item12;
      SingleLineView item12 = ViewBindings.findChildViewById(rootView, id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.section3_layout;
      LinearLayout section3Layout = ViewBindings.findChildViewById(rootView, id);
      if (section3Layout == null) {
        break missingId;
      }

      id = R.id.item13;
      SingleLineView item13 = ViewBindings.findChildViewById(rootView, id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item14;
      SingleLineView item14 = ViewBindings.findChildViewById(rootView, id);
      if (item14 == null) {
        break missingId;
      }

      id = R.id.item15;
      SingleLineView item15 = ViewBindings.findChildViewById(rootView, id);
      if (item15 == null) {
        break missingId;
      }

      id = R.id.item16;
      SingleLineView item16 = ViewBindings.findChildViewById(rootView, id);
      if (item16 == null) {
        break missingId;
      }

      id = R.id.section4_layout;
      LinearLayout section4Layout = ViewBindings.findChildViewById(rootView, id);
      if (section4Layout == null) {
        break missingId;
      }

      id = R.id.item17;
      SingleLineView item17 = ViewBindings.findChildViewById(rootView, id);
      if (item17 == null) {
        break missingId;
      }

      id = R.id.item18;
      SingleLineView item18 = ViewBindings.findChildViewById(rootView, id);
      if (item18 == null) {
        break missingId;
      }

      id = R.id.item19;
      SingleLineView item19 = ViewBindings.findChildViewById(rootView, id);
      if (item19 == null) {
        break missingId;
      }

      id = R.id.item20;
      SingleLineView item20 = ViewBindings.findChildViewById(rootView, id);
      if (item20 == null) {
        break missingId;
      }

      id = R.id.item21;
      SingleLineView item21 = ViewBindings.findChildViewById(rootView, id);
      if (item21 == null) {
        break missingId;
      }

      id = R.id.item22;
      SingleLineView item22 = ViewBindings.findChildViewById(rootView, id);
      if (item22 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.item23;
      SingleLineView item23 = ViewBindings.findChildViewById(rootView, id);
      if (item23 == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.name_line;
      SingleLineView nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.gender_line;
      SingleLineView genderLine = ViewBindings.findChildViewById(rootView, id);
      if (genderLine == null) {
        break missingId;
      }

      id = R.id.birthday_line;
      SingleLineView birthdayLine = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLine == null) {
        break missingId;
      }

      id = R.id.area_line;
      SingleLineView areaLine = ViewBindings.findChildViewById(rootView, id);
      if (areaLine == null) {
        break missingId;
      }

      id = R.id.mbti_line;
      SingleLineView mbtiLine = ViewBindings.findChildViewById(rootView, id);
      if (mbtiLine == null) {
        break missingId;
      }

      id = R.id.introduction_line;
      SingleLineView introductionLine = ViewBindings.findChildViewById(rootView, id);
      if (introductionLine == null) {
        break missingId;
      }

      id = R.id.my_club_line;
      SingleLineView myClubLine = ViewBindings.findChildViewById(rootView, id);
      if (myClubLine == null) {
        break missingId;
      }

      id = R.id.identity_line;
      SingleLineView identityLine = ViewBindings.findChildViewById(rootView, id);
      if (identityLine == null) {
        break missingId;
      }

      id = R.id.gender_switch_line;
      SingleLineView genderSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (genderSwitchLine == null) {
        break missingId;
      }

      id = R.id.area_switch_line;
      SingleLineView areaSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (areaSwitchLine == null) {
        break missingId;
      }

      id = R.id.age_switch_line;
      SingleLineView ageSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (ageSwitchLine == null) {
        break missingId;
      }

      id = R.id.constellation_switch_line;
      SingleLineView constellationSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (constellationSwitchLine == null) {
        break missingId;
      }

      id = R.id.balance_line;
      SingleLineView balanceLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceLine == null) {
        break missingId;
      }

      id = R.id.balance_switch_line;
      SingleLineView balanceSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceSwitchLine == null) {
        break missingId;
      }

      id = R.id.my_club_switch_line;
      SingleLineView myClubSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (myClubSwitchLine == null) {
        break missingId;
      }

      id = R.id.alipay_line;
      SingleLineView alipayLine = ViewBindings.findChildViewById(rootView, id);
      if (alipayLine == null) {
        break missingId;
      }

      id = R.id.black_list_line;
      SingleLineView blackListLine = ViewBindings.findChildViewById(rootView, id);
      if (blackListLine == null) {
        break missingId;
      }

      id = R.id.no_interest_list_line;
      SingleLineView noInterestListLine = ViewBindings.findChildViewById(rootView, id);
      if (noInterestListLine == null) {
        break missingId;
      }

      id = R.id.feedback_line;
      SingleLineView feedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLine == null) {
        break missingId;
      }

      id = R.id.feature_guide_line;
      SingleLineView featureGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (featureGuideLine == null) {
        break missingId;
      }

      id = R.id.contact_us_line;
      SingleLineView contactUsLine = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLine == null) {
        break missingId;
      }

      id = R.id.user_policy_line;
      SingleLineView userPolicyLine = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyLine == null) {
        break missingId;
      }

      id = R.id.privacy_policy_line;
      SingleLineView privacyPolicyLine = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLine == null) {
        break missingId;
      }

      id = R.id.feedback_linearlay;
      LinearLayout feedbackLinearlay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearlay == null) {
        break missingId;
      }

      id = R.id.exit_lay;
      LinearLayout exitLay = ViewBindings.findChildViewById(rootView, id);
      if (exitLay == null) {
        break missingId;
      }

      id = R.id.logout_lay;
      LinearLayout logoutLay = ViewBindings.findChildViewById(rootView, id);
      if (logoutLay == null) {
        break missingId;
      }

      return new ActivityBasicInfoBinding((LinearLayout) rootView, item1, item2, item3, item4, item4Image, item5, item6, item7, item8, item9, item10, section2Layout, item11, item12, section3Layout, item13, item14, item15, item16, section4Layout, item17, item18, item19, item20, item21, item22, titleBar, item23, avatarIv, nameLine, genderLine, birthdayLine, areaLine, mbtiLine, introductionLine, myClubLine, identityLine, genderSwitchLine, areaSwitchLine, ageSwitchLine, constellationSwitchLine, balanceLine, balanceSwitchLine, myClubSwitchLine, alipayLine, blackListLine, noInterestListLine, feedbackLine, featureGuideLine, contactUsLine, userPolicyLine, privacyPolicyLine, feedbackLinearlay, exitLay, logoutLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
