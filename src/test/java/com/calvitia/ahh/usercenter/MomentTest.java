package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.ui.activity.EditTrendsActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrendsActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Moments (job 8): a text moment posted from the editor is stored by the server, shown in my timeline and deleted from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class MomentTest {
    @Test
    public void postedMomentShowsInTimelineAndIsDeleted() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("poster");
        Rest.actAs(me);

        EditTrendsActivity editor = Robolectric.buildActivity(EditTrendsActivity.class).setup().get();
        findText(editor.getWindow().getDecorView(), "发布").performClick();
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.mContentEt)).setText("Sunny walk");
        findText(editor.getWindow().getDecorView(), "发布").performClick();
        Rest.until("the post", () -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<?> mine = (List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null);
        assertEquals("Sunny walk", ((Map<?, ?>) mine.get(0)).get("content"));

        TrendsActivity timeline = Robolectric.buildActivity(TrendsActivity.class).setup().get();
        RecyclerView list = timeline.findViewById(R.id.mRecyclerView);
        Rest.until("the timeline", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            return findText(list, "Sunny walk") != null;
        });

        // Deleting it from the timeline asks first, then the server drops it and so does the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mDeleteTv).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Rest.until("the delete", () -> list.getAdapter().getItemCount() == 0);
        assertTrue(((List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null)).isEmpty());
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
