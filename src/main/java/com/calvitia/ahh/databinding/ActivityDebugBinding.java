/*
 * Gathers the controls of a debug screen under a FrameLayout root: six EditText fields, two
 * CheckBoxes, two Switches, two TextViews and two LinearLayout groups. All are final fields set
 * once in the constructor, and the binding never reads or changes their state.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calvitia.ahh.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView versionInfo;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final LinearLayout testEnvironmentLayout;

  @NonNull
  public final CheckBox testEnvironment;

  @NonNull
  public final LinearLayout productEnvironmentLayout;

  @NonNull
  public final CheckBox productEnvironment;

  @NonNull
  public final Button resetAppBtn;

  @NonNull
  public final Switch weakNetSwitch;

  @NonNull
  public final Switch sidebarBarAddSwitch;

  @NonNull
  public final EditText netDelayMin;

  @NonNull
  public final EditText netDelayMax;

  @NonNull
  public final EditText netJitter;

  @NonNull
  public final EditText netFailure;

  @NonNull
  public final EditText netRateMin;

  @NonNull
  public final EditText netRateMax;

  /**
   * Arguments follow an interleaved order: the six edit texts first, then checkBox1, layout1, a
   * Button, switch1, checkBox2, layout2, the two text views, and finally switch2. A caller must
   * match these positions exactly.
   */
  public ActivityDebugBinding(@NonNull FrameLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull EditText editText5, @NonNull EditText editText6, @NonNull CheckBox checkBox1,
      @NonNull LinearLayout layout1, @NonNull Button button, @NonNull Switch switch1,
      @NonNull CheckBox checkBox2, @NonNull LinearLayout layout2, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull Switch switch2,
      @NonNull TextView versionInfo,
      @NonNull TextView userInfo,
      @NonNull LinearLayout testEnvironmentLayout,
      @NonNull CheckBox testEnvironment,
      @NonNull LinearLayout productEnvironmentLayout,
      @NonNull CheckBox productEnvironment,
      @NonNull Button resetAppBtn,
      @NonNull Switch weakNetSwitch,
      @NonNull Switch sidebarBarAddSwitch,
      @NonNull EditText netDelayMin,
      @NonNull EditText netDelayMax,
      @NonNull EditText netJitter,
      @NonNull EditText netFailure,
      @NonNull EditText netRateMin,
      @NonNull EditText netRateMax) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    // With six EditTexts of one type, editText1 through editText6 must be passed in numeric order,
    // because a swap compiles without warning.
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.textView1 = textView1;
    this.textView2 = textView2;
      this.versionInfo = versionInfo;
    this.userInfo = userInfo;
    this.testEnvironmentLayout = testEnvironmentLayout;
    this.testEnvironment = testEnvironment;
    this.productEnvironmentLayout = productEnvironmentLayout;
    this.productEnvironment = productEnvironment;
    this.resetAppBtn = resetAppBtn;
    this.weakNetSwitch = weakNetSwitch;
    this.sidebarBarAddSwitch = sidebarBarAddSwitch;
    this.netDelayMin = netDelayMin;
    this.netDelayMax = netDelayMax;
    this.netJitter = netJitter;
    this.netFailure = netFailure;
    this.netRateMin = netRateMin;
    this.netRateMax = netRateMax;
}

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edit_text1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.edit_text2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.edit_text3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.edit_text4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.edit_text5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.edit_text6;
      EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.check_box1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.check_box2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.test_environment_layout;
      LinearLayout testEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (testEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.test_environment;
      CheckBox testEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (testEnvironment == null) {
        break missingId;
      }

      id = R.id.product_environment_layout;
      LinearLayout productEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (productEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.product_environment;
      CheckBox productEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (productEnvironment == null) {
        break missingId;
      }

      id = R.id.reset_app_btn;
      Button resetAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetAppBtn == null) {
        break missingId;
      }

      id = R.id.weak_net_switch;
      Switch weakNetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weakNetSwitch == null) {
        break missingId;
      }

      id = R.id.sidebar_bar_add_switch;
      Switch sidebarBarAddSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBarAddSwitch == null) {
        break missingId;
      }

      id = R.id.net_delay_min;
      EditText netDelayMin = ViewBindings.findChildViewById(rootView, id);
      if (netDelayMin == null) {
        break missingId;
      }

      id = R.id.net_delay_max;
      EditText netDelayMax = ViewBindings.findChildViewById(rootView, id);
      if (netDelayMax == null) {
        break missingId;
      }

      id = R.id.net_jitter;
      EditText netJitter = ViewBindings.findChildViewById(rootView, id);
      if (netJitter == null) {
        break missingId;
      }

      id = R.id.net_failure;
      EditText netFailure = ViewBindings.findChildViewById(rootView, id);
      if (netFailure == null) {
        break missingId;
      }

      id = R.id.net_rate_min;
      EditText netRateMin = ViewBindings.findChildViewById(rootView, id);
      if (netRateMin == null) {
        break missingId;
      }

      id = R.id.net_rate_max;
      EditText netRateMax = ViewBindings.findChildViewById(rootView, id);
      if (netRateMax == null) {
        break missingId;
      }

      return new ActivityDebugBinding((FrameLayout) rootView, editText1, editText2, editText3, editText4, editText5, editText6, checkBox1, layout1, button, switch1, checkBox2, layout2, textView1, textView2, switch2, versionInfo, userInfo, testEnvironmentLayout, testEnvironment, productEnvironmentLayout, productEnvironment, resetAppBtn, weakNetSwitch, sidebarBarAddSwitch, netDelayMin, netDelayMax, netJitter, netFailure, netRateMin, netRateMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
