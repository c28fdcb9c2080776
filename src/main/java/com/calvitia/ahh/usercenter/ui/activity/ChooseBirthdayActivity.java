/*
 * Lets the user choose a birthday with a date picker, keeping a Calendar, the picker and three
 * text views in sync. The Calendar starts from the injected birthday, and each picker selection
 * updates it. refreshView then writes the normalized date back to the picker and shows the date,
 * age and constellation. Complete returns the Calendar's time as RESULT_OK; Cancel closes the
 * screen without a result.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.utils.DateUtils;
import com.calvitia.module.baselibrary.widgets.DatePicker;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.util.Calendar;
import java.util.Date;

/**
 * 实现选择生日页面
 */
public class ChooseBirthdayActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.constellation_tv)
    TextView constellationTv;

    /**
     * Epoch milliseconds. When no extra is passed it stays 0, so the Calendar starts at the epoch
     * instant in the device's time zone.
     */
    @Autowired
    long birthday;
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_birthday);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(birthday);
        initTitleBar();
        initDatePicker();
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out);
    }

    private void initTitleBar() {
        titleBar.setLeftImageResource(0);
        titleBar.setLeftText(android.R.string.cancel);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle(R.string.set_birthday);
        titleBar.setActionTextColorResource(R.color.complete_btn_bg);
        titleBar.setActionTextColor(Color.parseColor("#000909"));
        titleBar.addAction(new TitleBar.TextAction(getResources().getString(R.string.complete)) {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent();
                // set(year, month, day) leaves the time-of-day fields alone, so the returned value
                // keeps the hour and minute of the original birthday.
                intent.putExtra("birthday", calendar.getTimeInMillis());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initDatePicker() {
        refreshView();
        datePicker.setOnDateSelectListener((year, month, day) -> {
            Log.i("ChooseBirthdayActivity", year + "-" + month + "-" + day);
            // The picker's months are 1-based and Calendar's are 0-based, so picker month 3
            // becomes 2, which is March. A lenient Calendar rolls an invalid day forward; for
            // example, February 30 of a non-leap year becomes March 2.
            calendar.set(year, month - 1, day);
            refreshView();
        });
    }

    private void refreshView() {
        // Writes the normalized Calendar back, so the picker shows any rolled-over date, with the
        // month converted back to 1-based.
        datePicker.setYear(calendar.get(Calendar.YEAR));
        datePicker.setMonth(calendar.get(Calendar.MONTH) + 1);
        datePicker.setDay(calendar.get(Calendar.DAY_OF_MONTH));

        Date date = new Date(calendar.getTimeInMillis());
        birthdayTv.setText(DateUtils.format(date, "yyyy-MM-dd"));
        ageTv.setText(DateUtils.getAge(calendar) + "");
        constellationTv.setText(DateUtils.constellation(calendar));
    }
}
