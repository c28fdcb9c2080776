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
      @NonNull TextView textView2, @NonNull Switch switch2) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
