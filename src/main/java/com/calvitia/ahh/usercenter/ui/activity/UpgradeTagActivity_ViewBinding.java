/*
 * Hooks two text fields of an UpgradeTagActivity to its change handlers. Each field is found by id
 * and given a TextWatcher whose onTextChanged forwards all four arguments to the activity. Both
 * the view and the watcher are kept so that unbind can detach exactly those watchers later.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;

public final class UpgradeTagActivity_ViewBinding implements Unbinder {
  private UpgradeTagActivity target;

  /**
   * Each view is kept with its watcher because removing a watcher needs the same instance that was
   * added.
   */
  private View tagIntroView;

  private TextWatcher tagIntroTextWatcher;

  private View applyReasonView;

  private TextWatcher applyReasonTextWatcher;

  public UpgradeTagActivity_ViewBinding(UpgradeTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeTagActivity_ViewBinding(final UpgradeTagActivity target, View source) {
    this.target = target;

    View view;
    // The found view is cast to TextView below, so the view with this id must be a TextView or a
    // subclass such as EditText.
    view = Utils.findRequiredView(source, R.id.mTagIntroEt, "method 'onTagIntroTextChanged'");
    tagIntroView = view;
    tagIntroTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Calls through the constructor's target parameter rather than the field, so it still
        // reaches the activity after unbind clears the field; this is why unbind must remove the
        // watchers.
        target.onTagIntroTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tagIntroTextWatcher);
    view = Utils.findRequiredView(source, R.id.mApplyReasonEt, "method 'onApplyReasonTextChanged'");
    applyReasonView = view;
    applyReasonTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onApplyReasonTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(applyReasonTextWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) tagIntroView).removeTextChangedListener(tagIntroTextWatcher);
    tagIntroTextWatcher = null;
    tagIntroView = null;
    ((TextView) applyReasonView).removeTextChangedListener(applyReasonTextWatcher);
    applyReasonTextWatcher = null;
    applyReasonView = null;
  }
}
