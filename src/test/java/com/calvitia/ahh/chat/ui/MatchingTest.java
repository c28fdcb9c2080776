package com.calvitia.ahh.chat.ui;

import static com.calvitia.ahh.chat.ui.SubscriptionTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.ControlPickerActivity;
import com.calvitia.ahh.chat.ui.activity.HistoryRecordActivity;
import com.calvitia.ahh.chat.ui.activity.MatchingDetailActivity;
import com.calvitia.ahh.chat.ui.activity.SearchPurposeActivity;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Map;

/** Matching requests (job 10): purpose search, the control picker, the request history and a request's results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class MatchingTest {
    private String[] me;

    @Before
    public void login() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        me = Rest.login("seeker");
        Rest.actAs(me);
    }

    /** Starts a request the way the chat's "find people again" does; returns its id. */
    private static String request(String[] user, String purpose) throws Exception {
        Map<?, ?> m = (Map<?, ?>) Rest.call("POST", "/api/findpeople/again", user[1],
                "{\"expr\":\"" + purpose + "\"}", "application/json");
        return (String) ((Map<?, ?>) m.get("data")).get("id");
    }

    private static int state(String[] user, String id) throws Exception {
        Map<?, ?> m = (Map<?, ?>) Rest.call("GET", "/api/v1/match/request/" + id, user[1], null, null);
        return ((Number) ((Map<?, ?>) m.get("data")).get("state")).intValue();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
    }

    @Test
    public void searchedPurposeTemplateIsReturned() throws Exception {
        SearchPurposeActivity search = Robolectric.buildActivity(SearchPurposeActivity.class).setup().get();
        EditText field = search.findViewById(R.id.mSearchEt);
        field.setText("跑步");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        Rest.until("the templates", () -> {
            layout(list);
            return findText(list, "找跑步搭子") != null;
        });
        // The typed text stays the first row; the server's template follows it.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findContainingItemView(findText(list, "找跑步搭子")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        PurposeResponseEntity picked = (PurposeResponseEntity) shadowOf(search).getResultIntent().getSerializableExtra("template");
        assertEquals("找跑步搭子", picked.getTemplate().getPurpose());
    }

    @Test
    public void controlPickerLeavesOutControlsAlreadyInTheSection() throws Exception {
        ControlEntity city = new ControlEntity();
        city.setType(ControlEntity.TXT_MEMO);
        ArrayList<ControlEntity> excludes = new ArrayList<>();
        excludes.add(city);
        ControlPickerActivity picker = Robolectric.buildActivity(ControlPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ControlPickerActivity.class).putExtra("excludes", excludes))
                .setup().get();
        RecyclerView list = picker.findViewById(R.id.mRecyclerView);
        Rest.until("the controls", () -> {
            layout(list);
            return findText(list, "性别") != null;
        });
        assertTrue(findText(list, "城市") == null);
        list.findContainingItemView(findText(list, "话题")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(ControlEntity.MS_TOPIC,
                ((ControlEntity) shadowOf(picker).getResultIntent().getSerializableExtra("control")).getType());
    }

    @Test
    public void historyPausesAndEndsARequest() throws Exception {
        String id = request(me, "找室友");
        HistoryRecordActivity history = Robolectric.buildActivity(HistoryRecordActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        Rest.until("my request", () -> {
            layout(list);
            return findText(list, "找室友") != null;
        });
        // Rows: "正在进行", the request, "历史记录".
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(findText(row.itemView, "查找中"));
        row.itemView.findViewById(R.id.mStartBtn).performClick();
        Rest.until("the pause", () -> {
            try {
                return state(me, id) == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Rest.until("the paused row", () -> {
            layout(list);
            return findText(list, "已暂停") != null;
        });
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mCompletedTv).performClick();
        // Ended, it moves under "历史记录": rows "正在进行", "历史记录", the request; paused, it stayed in the first.
        Rest.until("the ended row", () -> {
            layout(list);
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(2);
            return last != null && findText(last.itemView, "找室友") != null;
        });
        assertEquals(2, state(me, id));
    }

    @Test
    public void detailListsTheMatchedUserAndPausesTheRequest() throws Exception {
        String purpose = "找搭档" + System.nanoTime();
        String id = request(me, purpose);
        String[] other = Rest.login("partner");
        request(other, purpose);

        MatchingDetailActivity detail = Robolectric.buildActivity(MatchingDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchingDetailActivity.class).putExtra("requestId", id))
                .setup().get();
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        Rest.until("the match", () -> {
            layout(list);
            return list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null;
        });
        Rest.until("the pause", () -> {
            View pause = findText(detail.getWindow().getDecorView(), "暂停");
            if (pause != null) pause.performClick();
            return findText(detail.getWindow().getDecorView(), "开始") != null;
        });
        assertEquals(1, state(me, id));
        detail.findViewById(R.id.mFinishTv).performClick();
        Rest.until("the end", detail::isFinishing);
        assertEquals(2, state(me, id));
    }
}
