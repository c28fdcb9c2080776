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
      @NonNull TitleBar titleBar, @NonNull SingleLineView item23) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
