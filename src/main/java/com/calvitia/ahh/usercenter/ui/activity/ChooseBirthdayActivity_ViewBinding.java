package com.calvitia.ahh.usercenter.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.DatePicker;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class ChooseBirthdayActivity_ViewBinding implements Unbinder {
  private ChooseBirthdayActivity target;

  public ChooseBirthdayActivity_ViewBinding(ChooseBirthdayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBirthdayActivity_ViewBinding(ChooseBirthdayActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.constellationTv = Utils.findRequiredViewAsType(source, R.id.constellation_tv, "field 'constellationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseBirthdayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.datePicker = null;
    target.birthdayTv = null;
    target.ageTv = null;
    target.constellationTv = null;
  }
}
