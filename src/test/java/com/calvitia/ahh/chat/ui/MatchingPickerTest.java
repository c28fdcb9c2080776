package com.calvitia.ahh.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.SinglePickerActivity;
import com.calvitia.ahh.data.protocol.controls.AhhOptionEntity;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The matching form's pickers (/chat/single_picker ...) are opened through ARouter with the
 * control to fill and hand the control back with the picked value.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchingPickerTest {

    /** ARouter for the pickers' routes (the manifest's Application inits it too; a second init does nothing). */
    @Before
    public void initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    private static ControlEntity genderControl() {
        ControlEntity control = new ControlEntity();
        control.setTitle("性别");
        List<AhhOptionEntity> options = new ArrayList<>();
        options.add(new AhhOptionEntity("m", "男"));
        options.add(new AhhOptionEntity("f", "女"));
        control.setOptions(options);
        control.setValue(new AhhOptionEntity("f", "女"));
        return control;
    }

    @Test
    public void singlePickerReturnsThePickedOption() {
        // What ARouter's /chat/single_picker puts in the intent: the control under "control".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePickerActivity.class)
                .putExtra("control", genderControl());

        ActivityController<SinglePickerActivity> controller =
                Robolectric.buildActivity(SinglePickerActivity.class, intent).setup();
        SinglePickerActivity picker = controller.get();
        assertEquals("性别", ((TextView) picker.findViewById(R.id.mTitleTv)).getText().toString());

        // The wheel starts on the control's current value ("女"); confirming returns it.
        picker.findViewById(R.id.mConfirmTv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ControlEntity result = (ControlEntity) shadowOf(picker).getResultIntent().getSerializableExtra("control");
        assertEquals("f", ((AhhOptionEntity) result.getValue()).getId());
    }
}
