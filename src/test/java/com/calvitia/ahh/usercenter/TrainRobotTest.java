/*
 * Robot training is driven end to end. The list is laid out so its rows bind, the add row at
 * position 1 starts the trigger editor for request 2001, and Robolectric records that request. The
 * editor is built from the recorded intent and rejects an empty phrase. Its result is then handed
 * back by calling the robot screen's onActivityResult through reflection. The relaid list must
 * then hold one more row, showing the phrase.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.ui.activity.TrainRobotAcitivity;
import com.calvitia.ahh.usercenter.ui.activity.TrainTriggerEditorActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Robot training: the trigger editor's saved phrase becomes a trigger row; an empty phrase is not saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class TrainRobotTest {
    @Test
    public void addsATriggerPhraseFromTheEditor() {
        ARouter.init(RuntimeEnvironment.getApplication());
        TrainRobotAcitivity robot = Robolectric.buildActivity(TrainRobotAcitivity.class).setup().get();
        RecyclerView list = robot.findViewById(R.id.recycler_view);
        // RecyclerView binds its view holders during layout, so it is measured and laid out at a
        // fixed size before findViewHolderForAdapterPosition is used.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The list starts with 4 items before any trigger is added.
        assertEquals(4, list.getAdapter().getItemCount());

        // The add row opens /usercenter/train_trigger_editor for result 2001; the editor is started
        // from that intent and its result handed back as Android would.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivityForResult gives both the intent and its request code, and both are
        // checked below.
        ShadowActivity.IntentForResult asked = shadowOf(robot).getNextStartedActivityForResult();
        assertEquals(TrainTriggerEditorActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(2001, asked.requestCode);
        TrainTriggerEditorActivity editor = Robolectric.buildActivity(TrainTriggerEditorActivity.class, asked.intent).setup().get();
        MomentTest.findText(editor.getWindow().getDecorView(), "保存").performClick();
        // Saving with an empty phrase keeps the editor open, so no empty trigger comes back.
        assertFalse(editor.isFinishing());
        ((EditText) editor.findViewById(R.id.content_et)).setText("hello bot");
        MomentTest.findText(editor.getWindow().getDecorView(), "保存").performClick();

        // With text entered, save sets RESULT_OK, and the result intent is read back from the
        // editor's shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // onActivityResult is called reflectively with the same 2001 request code the screen asked
        // with.
        ReflectionHelpers.callInstanceMethod(robot, "onActivityResult", ClassParameter.from(int.class, 2001),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, shadowOf(editor).getResultIntent()));
        // The list is laid out again so the added row is bound and findText can reach its text.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The count grows from 4 to 5, one row for "hello bot".
        assertEquals(5, list.getAdapter().getItemCount());
        assertNotNull(MomentTest.findText(list, "hello bot"));
    }
}
