/*
 * Robolectric tests of the matching-request screens, run against the server reached through Rest
 * as the user "seeker" logged in by login(). Tests drive activities by clicks and check the
 * outcome through shadows, the server's request state (1 after a pause, 2 after an end, as
 * asserted) or captured XMPP work intents. Robolectric records activities started for a result
 * without running them, so answer() builds the recorded screen and handBack() delivers its result
 * to the caller, and the two must be called in that order. captureXmppWork replaces the job
 * scheduler so enqueued XMPP commands can be read. layout() must run after each change before rows
 * are searched.
 */
package com.calvitia.ahh.chat.ui;

import static com.calvitia.ahh.chat.ui.SubscriptionTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.JobSchedulerImpl;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.calvitia.module.baselibrary.data.protocol.CalendarDay;
import com.calvitia.module.baselibrary.widgets.AhhDayView;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import com.calvitia.ahh.chat.data.protocol.MatchingSectionEntity;
import com.calvitia.ahh.chat.ui.adapter.EditMatchingRequestAdapter;
import com.calvitia.module.baselibrary.utils.OssFileManager;
import com.calvitia.module.baselibrary.widgets.AhhActionSheetFragment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.ControlPickerActivity;
import com.calvitia.ahh.chat.ui.activity.DateTimePickerActivity;
import com.calvitia.ahh.chat.ui.activity.EditMatchingRequestActivity;
import com.calvitia.ahh.chat.ui.activity.HistoryRecordActivity;
import com.calvitia.ahh.chat.ui.activity.InputTextActivity;
import com.calvitia.ahh.chat.ui.activity.MultiSelectTwoActivity;
import com.calvitia.ahh.chat.ui.activity.ShareMatchingActivity;
import com.calvitia.ahh.chat.ui.activity.SinglePickerActivity;
import com.calvitia.ahh.chat.ui.activity.SingleSelectActivity;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.chat.ui.activity.MatchingDetailActivity;
import com.calvitia.ahh.chat.ui.activity.SearchPurposeActivity;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** Matching requests: purpose search, the control picker, the request history and a request's results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class MatchingTest {
    /**
     * Index 0 is the user id and index 1 the token sent as bearer in Rest.call.
     */
    private String[] me;

    @Before
    public void login() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        me = Rest.login("seeker");
        // ARouter is initialised before any screen is built, and the session is set before any
        // test reaches the server.
        Rest.actAs(me);
    }

    /** Screens that subscribe to the JVM-wide EventBus and session list; ended after the test so later tests don't reach them. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(ActivityController<T> screen) {
        opened.add(screen.setup());
        return screen.get();
    }

    /** The detail page of my request, as the request list opens it. */
    private MatchingDetailActivity openDetail(String id) {
        return open(Robolectric.buildActivity(MatchingDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchingDetailActivity.class).putExtra("requestId", id)));
    }

    /**
     * JobIntentService keeps its enqueuer (and so the capturing scheduler) in a static map: later tests get a fresh one.
     * The prefs outlive the test in the JVM: no login is left behind.
     */
    @After
    public void forgetXmppWorkCapture() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
        // Destroys every recorded screen so its event subscriptions end with this test.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    /** Starts a request the way the chat's "find people again" does; returns its id. */
    private static String request(String[] user, String purpose) throws Exception {
        // For example, purpose 找室友 sends {"expr":"找室友"}; the new request's id is read from data.id
        // of the response.
        Map<?, ?> m = (Map<?, ?>) Rest.call("POST", "/api/findpeople/again", user[1],
                "{\"expr\":\"" + purpose + "\"}", "application/json");
        return (String) ((Map<?, ?>) m.get("data")).get("id");
    }

    private static int state(String[] user, String id) throws Exception {
        Map<?, ?> m = (Map<?, ?>) Rest.call("GET", "/api/v1/match/request/" + id, user[1], null, null);
        // Read as Number so the value converts whether the parsed JSON gives an integer or a
        // double.
        return ((Number) ((Map<?, ?>) m.get("data")).get("state")).intValue();
    }

    /** Runs the screen the editor started for a result, as the system would, and hands its result back. */
    private static <T extends Activity> T answer(Activity caller, Class<T> screen) {
        // Pops the latest start-for-result, so each call consumes it; the assertion fails if the
        // editor opened a screen other than the expected one.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void handBack(Activity caller, Activity screen) {
        Intent started = screen.getIntent();
        // The screen's own intent is the one the caller started, which lets Robolectric find the
        // request code it was started with; the result code and data are those the screen set.
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The app hands XMPP commands to a JobIntentService; Robolectric's JobScheduler keeps no work, this one does. */
    private static void captureXmppWork(List<Intent> queued) {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
        // Clearing the static enqueuer map first makes JobIntentService create a new enqueuer,
        // which picks up this scheduler instead of an earlier one.
        ShadowContextImpl context = Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext());
        context.setSystemService(Context.JOB_SCHEDULER_SERVICE, new JobSchedulerImpl(RuntimeEnvironment.getApplication(), null) {
            @Override
            public int enqueue(JobInfo job, JobWorkItem work) {
                // Each enqueued work item's intent is recorded in call order and reported as a
                // success; nothing runs it.
                queued.add(work.getIntent());
                return RESULT_SUCCESS;
            }
        });
    }

    /**
     * Pre-order depth-first search returning the first view that matches, the root included, or
     * null.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        // A zero measure spec is UNSPECIFIED; laying out into 1000x5000 px binds every row that
        // fits in that height, and rows below it get no view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
    }

    @Test
    public void searchedPurposeTemplateIsReturned() throws Exception {
        SearchPurposeActivity search = Robolectric.buildActivity(SearchPurposeActivity.class).setup().get();
        EditText field = search.findViewById(R.id.mSearchEt);
        // Typing and the search action start the template lookup on the server; the list is polled
        // until the template row appears.
        field.setText("跑步");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        Rest.until("the templates", () -> {
            layout(list);
            return findText(list, "找跑步搭子") != null;
        });
        // The typed text stays the first row; the server's template follows it.
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicking the template row finishes the search with the picked PurposeResponseEntity
        // under "template".
        list.findContainingItemView(findText(list, "找跑步搭子")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        PurposeResponseEntity picked = (PurposeResponseEntity) shadowOf(search).getResultIntent().getSerializableExtra("template");
        assertEquals("找跑步搭子", picked.getTemplate().getPurpose());
    }

    @Test
    public void controlPickerLeavesOutControlsAlreadyInTheSection() throws Exception {
        ControlEntity city = new ControlEntity();
        // The excluded control is of type TXT_MEMO, and the assertion below expects the row 城市 to
        // be left out for it.
        city.setType(ControlEntity.TXT_MEMO);
        ArrayList<ControlEntity> excludes = new ArrayList<>();
        excludes.add(city);
        ControlPickerActivity picker = Robolectric.buildActivity(ControlPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ControlPickerActivity.class).putExtra("excludes", excludes))
                .setup().get();
        RecyclerView list = picker.findViewById(R.id.mRecyclerView);
        // 性别 showing is taken as the sign that the server's control list has loaded.
        Rest.until("the controls", () -> {
            layout(list);
            return findText(list, "性别") != null;
        });
        assertTrue(findText(list, "城市") == null);
        list.findContainingItemView(findText(list, "话题")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Clicking 话题 returns that control under "control" with type MS_TOPIC.
        assertEquals(ControlEntity.MS_TOPIC,
                ((ControlEntity) shadowOf(picker).getResultIntent().getSerializableExtra("control")).getType());
    }

    @Test
    public void historyPausesAndEndsARequest() throws Exception {
        String id = request(me, "找室友");
        HistoryRecordActivity history = open(Robolectric.buildActivity(HistoryRecordActivity.class));
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        Rest.until("my request", () -> {
            layout(list);
            return findText(list, "找室友") != null;
        });
        // Rows: "正在进行", the request, "历史记录".
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(findText(row.itemView, "查找中"));
        // The start button of a running request pauses it; the server state, read through state(),
        // must become 1.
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
        // After the pause the row is bound again, so it is looked up anew before the end button is
        // clicked.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mCompletedTv).performClick();
        // Ended, it moves under "历史记录": rows "正在进行", "历史记录", the request; paused, it stayed in the first.
        Rest.until("the ended row", () -> {
            layout(list);
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(2);
            // Position 2 is the first row after the "历史记录" header, where an ended request goes.
            return last != null && findText(last.itemView, "找室友") != null;
        });
        assertEquals(2, state(me, id));
    }

    @Test
    public void detailMessagesTheMatchedUserAndPausesTheRequest() throws Exception {
        // A unique purpose means the only request matching it is the partner's one made below.
        String purpose = "找搭档" + System.nanoTime();
        String id = request(me, purpose);
        String[] other = Rest.login("partner");
        request(other, purpose);

        MatchingDetailActivity detail = openDetail(id);
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        Rest.until("the match", () -> {
            layout(list);
            // Exactly one row must be shown: the partner is the only match.
            return list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null;
        });
        // Picking the matched user opens the input; what is typed there goes to them.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mSelectMarkCb).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mInputViewLay).getVisibility());
        EditText input = detail.findViewById(R.id.mMatchInputEt);
        input.setText("一起跑吗");
        List<Intent> queued = new ArrayList<>();
        // Installed before the send action, so the send command's work is recorded.
        captureXmppWork(queued);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // get(0) is the first command enqueued after capture started, which is the message send.
        AhhMessage sent = (AhhMessage) queued.get(0).getSerializableExtra(XmppServiceCommand.PARAM_MESSAGE);
        assertEquals("一起跑吗", sent.getBody());
        // toId is a JID like id@domain; the part before @ must be the partner's user id.
        assertEquals(other[0], sent.getToId().split("@")[0]);

        Rest.until("the pause", () -> {
            // 暂停 is clicked on each poll until the control shows 开始, the paused label.
            View pause = findText(detail.getWindow().getDecorView(), "暂停");
            if (pause != null) pause.performClick();
            return findText(detail.getWindow().getDecorView(), "开始") != null;
        });
        assertEquals(1, state(me, id));
        detail.findViewById(R.id.mFinishTv).performClick();
        // Ending the request finishes the screen; the server state must then be 2.
        Rest.until("the end", detail::isFinishing);
        assertEquals(2, state(me, id));
    }

    /** A pull to refresh puts a newer match on top of the shown rows (MatchingDetailActivity). */
    @Test
    public void refreshShowsTheNewerMatchOnTop() throws Exception {
        String purpose = "找饭搭子" + System.nanoTime();
        String id = request(me, purpose);
        String[] first = Rest.login("first");
        // Nicknames are set before each request so the rows can be told apart by name.
        Rest.call("POST", "/api/users/info", first[1], "{\"nickname\":\"老甲\"}", "application/json");
        request(first, purpose);

        MatchingDetailActivity detail = openDetail(id);
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        Rest.until("the match", () -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(0) != null
                    && findText(list.findViewHolderForAdapterPosition(0).itemView, "老甲") != null;
        });
        String[] second = Rest.login("second");
        Rest.call("POST", "/api/users/info", second[1], "{\"nickname\":\"小乙\"}", "application/json");
        request(second, purpose);

        ((com.billy.android.swipe.SmartSwipeRefresh.SmartSwipeRefreshDataLoader) ReflectionHelpers.getField(detail, "loader"))
                .onRefresh(ReflectionHelpers.getField(detail, "mSmartSwipeRefresh"));
        // Two rows means the refreshed page added the second match to the first.
        Rest.until("the newer match", () -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // The newer match, 小乙, is at position 0, ahead of 老甲.
        assertNotNull(findText(list.findViewHolderForAdapterPosition(0).itemView, "小乙"));
        assertNotNull(findText(list.findViewHolderForAdapterPosition(1).itemView, "老甲"));
    }

    /** A matched user's unread chat shows in the request's unread list (its fragment); tapping it opens the private chat with them. */
    @Test
    public void detailListsTheMatchedUsersUnreadChat() throws Exception {
        String purpose = "找球友" + System.nanoTime();
        String id = request(me, purpose);
        String[] other = Rest.login("mate");
        request(other, purpose);
        // The local message table is emptied before and after the test, so the unread list holds
        // only the message saved below.
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager().getDao().deleteAll();
        AhhMessage hi = XMPPConvertUtils.convert(false, other[0] + "@ahh.service.example",
                java.util.Collections.singletonList(me[0] + "@ahh.service.example"), "text", "{\"text\":\"在吗\"}", null);
        // A text message from the partner to me, stored under the partner's id as an unread chat.
        AhhMessageDaoUtil.saveToDatabase(other[0], hi);

        MatchingDetailActivity detail = openDetail(id);
        // The unread list is the RecyclerView inside mUnReadLay, not the screen's main list.
        RecyclerView unread = detail.findViewById(R.id.mUnReadLay).findViewById(R.id.mRecyclerView);
        Rest.until("the unread chat", () -> {
            layout(unread);
            return unread.getAdapter().getItemCount() == 1 && unread.findViewHolderForAdapterPosition(0) != null;
        });
        unread.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The row's stored user, once its info is known, else the other side's id.
        com.calvitia.ahh.database.entity.UserInfo user = (com.calvitia.ahh.database.entity.UserInfo) chat.getSerializableExtra("userInfo");
        // The chat intent carries either a userInfo object or a userId string; both must name the
        // partner.
        assertEquals(other[0], user != null ? user.getId() : chat.getStringExtra("userId"));
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager().getDao().deleteAll();
    }

    /** A two-role template (t2): each role opens its own fields (需求方 the gender, 服务方 the topic); 平等关系 is not offered. */
    @Test
    public void eachRoleOfATwoRoleTemplateOpensItsOwnFields() throws Exception {
        EditMatchingRequestActivity edit = openForm();
        RecyclerView list = edit.findViewById(R.id.mRecyclerView);
        assertNotNull(findText(list, "性别"));
        assertNull(findText(list, "话题"));
        // Switching to the service role replaces the require role's fields: 话题 appears and 性别
        // goes.
        edit.findViewById(R.id.mServiceRoleView).performClick();
        layout(list);
        assertNotNull(findText(list, "话题"));
        assertNull(findText(list, "性别"));
        // The none role is disabled on this two-role template.
        assertFalse(edit.findViewById(R.id.mNoneRoleView).isEnabled());
    }

    /** The form on the server's template t2 ("找学习伙伴"), with the "require" role chosen. */
    private EditMatchingRequestActivity openForm() throws Exception {
        Map<?, ?> t = (Map<?, ?>) Rest.call("GET", "/api/v1/match/templates/t2", me[1], null, null);
        // The server's Map is turned back into JSON and parsed as PurposeResponseEntity, so the
        // screen gets the same object the app builds.
        PurposeResponseEntity template = new Gson().fromJson(new Gson().toJson(t.get("data")), PurposeResponseEntity.class);
        EditMatchingRequestActivity edit = Robolectric.buildActivity(EditMatchingRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditMatchingRequestActivity.class)
                        .putExtra("purposeResponseEntity", template)).setup().get();
        RecyclerView list = edit.findViewById(R.id.mRecyclerView);
        // Rows can be searched only after layout; the same holds after the role click below.
        layout(list);
        assertNotNull(findText(list, "找学习伙伴"));
        // Every test using this form starts with the require role chosen.
        edit.findViewById(R.id.mRequireRoleView).performClick();
        layout(list);
        return edit;
    }

    @Test
    public void filledFormIsSentToTheRobotAsAChatCard() throws Exception {
        EditMatchingRequestActivity edit = openForm();
        RecyclerView list = edit.findViewById(R.id.mRecyclerView);

        list.findContainingItemView(findText(list, "城市")).performClick();
        // Clicking the city row starts InputTextActivity for a result; answer runs it and handBack
        // returns the typed text.
        InputTextActivity input = answer(edit, InputTextActivity.class);
        ((EditText) input.findViewById(R.id.mInputEt)).setText("杭州");
        input.findViewById(R.id.mSaveBtn).performClick();
        handBack(edit, input);
        layout(list);
        list.findContainingItemView(findText(list, "性别")).performClick();
        SinglePickerActivity gender = answer(edit, SinglePickerActivity.class);
        // The gender picker is confirmed without moving the wheel, which returns the value it
        // starts on.
        gender.findViewById(R.id.mConfirmTv).performClick();
        handBack(edit, gender);
        layout(list);
        assertNotNull(findText(list, "杭州"));
        // Save is enabled only once the required fields are filled, here city and gender.
        assertTrue(edit.findViewById(R.id.mSaveBtn).isEnabled());

        // Saving shows the share card first; once it closes with OK the form goes to the robot.
        edit.findViewById(R.id.mSaveBtn).performClick();
        ShareMatchingActivity share = answer(edit, ShareMatchingActivity.class);
        // The share card is drawn into a picture; saving puts it in the pictures folder.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertNotNull(((android.widget.ImageView) share.findViewById(R.id.mCenterIv)).getDrawable());
        share.findViewById(R.id.mSaveAndSendBtn).performClick();
        // Save-and-send writes the picture file into the app's external pictures folder.
        File[] saved = share.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(saved.length > 0 && saved[0].length() > 0);
        List<ShadowContentResolver.InsertStatement> gallery = shadowOf(share.getContentResolver()).getInsertStatements();
        // The latest MediaStore insert must carry relative_path Pictures, so the picture also goes
        // to the gallery.
        assertEquals(android.os.Environment.DIRECTORY_PICTURES, gallery.get(gallery.size() - 1).getContentValues().getAsString("relative_path"));
        List<Intent> queued = new ArrayList<>();
        // Installed only now, so the only work captured is what the OK result from the share card
        // sends.
        captureXmppWork(queued);
        handBack(edit, share);
        Intent sent = queued.get(0);
        assertEquals(XmppServiceCommand.ACTION_SEND, sent.getAction());
        AhhMessage card = (AhhMessage) sent.getSerializableExtra(XmppServiceCommand.PARAM_MESSAGE);
        assertTrue(card.getToId().startsWith("bot001@"));
        Map<?, ?> json = new Gson().fromJson(card.getJson(), Map.class);
        assertEquals("submit-form-matching", json.get("type"));
        Map<?, ?> form = (Map<?, ?>) json.get("data");
        assertEquals("找学习伙伴", form.get("purpose"));
        // The require role chosen in openForm is sent as role "1".
        assertEquals("1", form.get("role"));
        // The first requirement holds the typed city.
        assertEquals("杭州", ((Map<?, ?>) ((List<?>) form.get("requirements")).get(0)).get("value"));
        assertTrue(edit.isFinishing());
    }

    /** The share card is drawn once the request's pictures have come: a picture that comes late still shows in the drawn card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareCardIsDrawnWithALatePicture() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A solid 40x40 picture in colour 0xFF1E90FF, which the scan below looks for in the drawn
        // card.
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF1E90FF);
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        java.util.concurrent.CountDownLatch come = new java.util.concurrent.CountDownLatch(1);
        // A local server on a free loopback port with a backlog of one, serving one connection.
        java.net.ServerSocket server = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (java.net.Socket s = server.accept()) {
                java.io.BufferedReader request = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream()));
                // Reads the request's header lines up to the blank line that ends them.
                while (!request.readLine().isEmpty()) { }
                // The reply is held until the latch opens, so the picture comes only after the
                // screen has idled for 500 ms.
                come.await();
                s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + png.size()
                        + "\r\nConnection: close\r\n\r\n").getBytes());
                s.getOutputStream().write(png.toByteArray());
            } catch (Exception ignored) {
            }
        }).start();

        ControlEntity images = new ControlEntity();
        images.setType(ControlEntity.IMAGES);
        // The images control's value is a list holding the one local picture URL.
        images.setValue(new ArrayList<>(List.of("http://127.0.0.1:" + server.getLocalPort() + "/picture.png")));
        SubmitFormMatchingExtraEntitiy form = new SubmitFormMatchingExtraEntitiy();
        form.setPurpose("找摄影搭子");
        form.setRequirements(new ArrayList<>());
        form.setUserInfoControlList(new ArrayList<>());
        form.setExtra(new ArrayList<>(List.of(images)));
        ShareMatchingActivity share = open(Robolectric.buildActivity(ShareMatchingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareMatchingActivity.class).putExtra("submitFormMatchingExtraEntitiy", form)));
        android.widget.ImageView card = share.findViewById(R.id.mCenterIv);
        // Idles before releasing the picture, so the card cannot have it yet at this point.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        come.countDown();
        // If the server thread fails it swallows the exception and no picture comes, so this wait
        // is where the test fails.
        Rest.until("the drawn card", () -> card.getDrawable() != null);
        server.close();
        Bitmap drawn = ((android.graphics.drawable.BitmapDrawable) card.getDrawable()).getBitmap();
        boolean shown = false;
        // Scans every pixel until one has the exact picture colour; native graphics mode makes the
        // drawn pixels real.
        for (int x = 0; x < drawn.getWidth() && !shown; x++) {
            for (int y = 0; y < drawn.getHeight() && !shown; y++) shown = drawn.getPixel(x, y) == 0xFF1E90FF;
        }
        assertTrue("the picture is in the drawn card", shown);
    }

    /** A topic condition added through the control picker is filled from the tag picker (/chat/mulit_select_two) and shown in its row. */
    @Test
    public void addedTopicConditionIsFilledWithPickedTags() throws Exception {
        EditMatchingRequestActivity edit = openForm();
        RecyclerView list = edit.findViewById(R.id.mRecyclerView);
        // The add-condition link on the 要求 row opens the control picker for a result.
        list.findContainingItemView(findText(list, "要求")).findViewById(R.id.mAddConditionTv).performClick();
        ControlPickerActivity picker = answer(edit, ControlPickerActivity.class);
        RecyclerView controls = picker.findViewById(R.id.mRecyclerView);
        Rest.until("the controls", () -> {
            layout(controls);
            return findText(controls, "话题") != null;
        });
        controls.findContainingItemView(findText(controls, "话题")).performClick();
        // Handing back the picker's 话题 control adds a topic row to the form.
        handBack(edit, picker);
        layout(list);
        list.findContainingItemView(findText(list, "话题")).performClick();
        MultiSelectTwoActivity tags = answer(edit, MultiSelectTwoActivity.class);
        ((View) findText(tags.findViewById(R.id.mTagFlowLayout), "读书").getParent().getParent()).performClick();
        tags.findViewById(R.id.mSaveBtn).performClick();
        handBack(edit, tags);
        layout(list);
        // The picked tag 读书 shows inside the topic row.
        assertNotNull(findText(list.findContainingItemView(findText(list, "话题")), "读书"));
    }

    /** Each control screen, opened by its route for the form's row as the form opens its editors, hands its pick back to the row. */
    @Test
    public void eachFormControlReturnsWhatItPicked() throws Exception {
        EditMatchingRequestActivity edit = openForm();
        RecyclerView list = edit.findViewById(R.id.mRecyclerView);
        View city = list.findContainingItemView(findText(list, "城市"));
        // The city row's adapter position is the row whose view and control every route in the
        // table below reuses.
        int row = list.getChildAdapterPosition(city);
        city.performClick();
        // Pops the intent the city click started, so only the routes' own starts are read in the
        // loop.
        shadowOf(edit).getNextStartedActivityForResult();
        java.time.LocalDate today = java.time.LocalDate.now();
        // Each entry is a route, an action on the opened screen, and the text the city row must
        // show afterwards.
        Object[][] controls = {
                {"/chat/address", null, "北京市 市辖区 东城区"},
                {"/chat/area_picker", null, "北京市 市辖区 东城区"},
                {"/chat/ahh_seekbar", null, "50"},
                {"/chat/range_picker", null, "0-100"},
                {"/chat/number_range", new Object[]{R.id.mStartEt, "18"}, "18"},
                {"/chat/school_address", new Object[]{R.id.mSearchEt, "南京大学"}, "南京大学"},
                {"/chat/single_select", "狮子座", "狮子座"},
                {"/chat/mulit_select", new String[]{"王者荣耀", "和平精英"}, "和平精英 王者荣耀"},
                // Today in the calendar; the sheet closes by its dim top area.
                {"/chat/datetime_picker", (Consumer<Activity>) s -> {
                    find(s.findViewById(R.id.mCalendarView), v -> v instanceof AhhDayView && v.getVisibility() == View.VISIBLE
                            && ((AhhDayView) v).getDate().equals(CalendarDay.today())).performClick();
                    s.findViewById(R.id.mTopView).performClick();
                }, today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日 00:00"},
                {"/chat/time_period_picker", (Consumer<Activity>) s -> {
                    layout(s.findViewById(R.id.mRecyclerView));
                    for (String day : new String[]{"周一", "周三"}) ((View) findText(s.findViewById(R.id.mRecyclerView), day).getParent()).performClick();
                }, "周一 周三"},
        };
        for (Object[] c : controls) {
            // The data at index row - 1 is the control of the row at adapter position row, so one
            // adapter position comes before the data list.
            ControlEntity control = ((EditMatchingRequestAdapter) list.getAdapter()).getData().get(row - 1).t;
            // The route is opened as the form opens its editors, with request code 2002 and the
            // row's control under "control".
            ARouter.getInstance().build((String) c[0]).withSerializable("control", control).navigation(edit, 2002);
            Intent started = shadowOf(edit).getNextStartedActivityForResult().intent;
            Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            // String[] is checked before Object[] because a String[] is also an Object[] and would
            // take the wrong branch.
            if (c[1] instanceof String[]) {
                layout(screen.findViewById(R.id.mRecyclerView));
                for (String tag : (String[]) c[1]) ((View) findText(screen.findViewById(R.id.mRecyclerView), tag).getParent().getParent()).performClick();
            } else if (c[1] instanceof Object[]) {
                ((EditText) screen.findViewById((Integer) ((Object[]) c[1])[0])).setText((String) ((Object[]) c[1])[1]);
            } else if (c[1] instanceof Consumer) {
                ((Consumer<Activity>) c[1]).accept(screen);
            } else if (c[1] != null) {
                RecyclerView options = screen.findViewById(R.id.mRecyclerView);
                layout(options);
                // A plain String names the option row to click in the screen's list.
                options.findContainingItemView(findText(options, (String) c[1])).performClick();
            }
            View confirm = screen.findViewById(R.id.mConfirmTv);
            if (confirm == null) confirm = screen.findViewById(R.id.mSaveBtn);
            // A screen with neither confirm nor save button, such as the date sheet, has already
            // set its result in its action.
            if (confirm != null) confirm.performClick();
            shadowOf(edit).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            layout(list);
            // For example, the multi-select route with 王者荣耀 and 和平精英 clicked must show "和平精英 王者荣耀"
            // in the row.
            assertNotNull(c[0] + " gave " + control.getValue(), findText(list.findViewHolderForAdapterPosition(row).itemView, (String) c[2]));
        }
    }

    /** The date sheet shows one pick: a day picked in the next month takes the mark off today. */
    @Test
    public void datePickerMarksOnlyTheLastPickedDay() throws Exception {
        Activity s = open(Robolectric.buildActivity(DateTimePickerActivity.class, new Intent().putExtra("control", new ControlEntity())));
        // The 15th of next month is picked after today, so the later pick must take the mark off
        // today.
        CalendarDay next = CalendarDay.from(CalendarDay.today().getDate().plusMonths(1).withDayOfMonth(15));
        for (CalendarDay day : new CalendarDay[]{CalendarDay.today(), next}) find(s.findViewById(R.id.mCalendarView), v -> v instanceof AhhDayView
                && v.getVisibility() == View.VISIBLE && ((AhhDayView) v).getDate().equals(day)).performClick();
        View today = find(s.findViewById(R.id.mCalendarView), v -> v instanceof AhhDayView && v.getVisibility() == View.VISIBLE
                && ((AhhDayView) v).getDate().equals(CalendarDay.today()));
        // The background mark on today's cell is INVISIBLE once another day is picked.
        assertEquals(View.INVISIBLE, today.findViewById(R.id.mBgView).getVisibility());
    }

    /** A day whose number equals its month's, the fifth of May, shows that number like every other day. */
    @Test
    public void dayCellShowsTheDayNumberOnTheMonthsOwnNumber() {
        AhhDayView cell = new AhhDayView(RuntimeEnvironment.getApplication());
        // The fifth of May of next year, a day whose number equals its month's.
        cell.setDate(CalendarDay.from(CalendarDay.today().getYear() + 1, 5, 5));
        assertEquals("5", ((android.widget.TextView) cell.findViewById(R.id.mDayTv)).getText().toString());
    }

    /** A draft continued before its role was chosen: adding a photo or a condition first asks for the role; nothing opens, nothing is sent. */
    @Test
    public void formWithoutARoleAsksForItFirst() throws Exception {
        Map<?, ?> t = (Map<?, ?>) Rest.call("GET", "/api/v1/match/templates/t2", me[1], null, null);
        SubmitFormMatchingExtraEntitiy draft = new SubmitFormMatchingExtraEntitiy();
        draft.setPurpose("找学习伙伴");
        draft.setRequirements(new ArrayList<>());
        draft.setExtra(new ArrayList<>());
        draft.setUserInfoControlList(new ArrayList<>());
        EditMatchingRequestActivity edit = Robolectric.buildActivity(EditMatchingRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditMatchingRequestActivity.class)
                        .putExtra("purposeResponseEntity", new Gson().fromJson(new Gson().toJson(t.get("data")), PurposeResponseEntity.class))
                        .putExtra("submitFormMatchingExtraEntitiy", draft)).setup().get();
        List<Intent> queued = new ArrayList<>();
        captureXmppWork(queued);
        RecyclerView list = edit.findViewById(R.id.mRecyclerView);
        // Without a role, the photo add button shows a dialog instead of opening anything.
        imagesRow(list).findViewById(R.id.pic_iv_add).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先选择您的身份！！！"));
        // Reset, so the dialog checked next is the one shown by the condition link and not the
        // earlier one.
        ShadowDialog.reset();
        list.findContainingItemView(findText(list, "要求")).findViewById(R.id.mAddConditionTv).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先选择您的身份！！！"));
        // No screen was started for a result and save stays disabled.
        assertTrue(shadowOf(edit).getNextStartedActivityForResult() == null && !edit.findViewById(R.id.mSaveBtn).isEnabled());
        assertTrue(queued.isEmpty());
    }

    /** "Start again" on my request in the history opens its form, which has an images row. */
    private EditMatchingRequestActivity startAgainFromHistory() throws Exception {
        // Camera and storage are granted first, so picking a photo is never held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request(me, "找学习伙伴");
        HistoryRecordActivity history = open(Robolectric.buildActivity(HistoryRecordActivity.class));
        RecyclerView rows = history.findViewById(R.id.mRecyclerView);
        Rest.until("my request", () -> {
            layout(rows);
            return findText(rows, "找学习伙伴") != null;
        });
        // Row 1 is my request under the "正在进行" header; its again button starts the form with
        // startActivity, not for a result.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mAgainBtn).performClick();
        EditMatchingRequestActivity edit = Robolectric.buildActivity(EditMatchingRequestActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        layout(edit.findViewById(R.id.mRecyclerView));
        return edit;
    }

    private static View imagesRow(RecyclerView list) {
        layout(list);
        // The images row is found by the placeholder text of an empty images control.
        return list.findContainingItemView(findText(list, ControlEntity.buildEmptyImageControl().getPlaceholder()));
    }

    /** The user taps "+" on the images row, picks "从相册选择" and a photo in the album; returns the row's keys. */
    private static List<?> pickAlbumPhoto(EditMatchingRequestActivity edit) throws Exception {
        RecyclerView list = edit.findViewById(R.id.mRecyclerView);
        imagesRow(list).findViewById(R.id.pic_iv_add).performClick();
        // Idling lets the action sheet fragment commit before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        AhhActionSheetFragment sheet = (AhhActionSheetFragment) edit.getSupportFragmentManager().findFragmentByTag(AhhActionSheetFragment.TAG);
        findText(sheet.getDialog().getWindow().getDecorView(), "从相册选择").performClick();
        Rest.until("the album", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            // Peek leaves the start in the queue; the wait ends only when an ACTION_PICK start is
            // next.
            ShadowActivity.IntentForResult next = shadowOf(edit).peekNextStartedActivityForResult();
            return next != null && Intent.ACTION_PICK.equals(next.intent.getAction());
        });
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40x30 JPEG written to the cache stands as the album photo returned through its
            // file Uri.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        for (Object e : ((EditMatchingRequestAdapter) list.getAdapter()).getData()) {
            ControlEntity control = ((MatchingSectionEntity) e).t;
            // Returns the images control's value list itself; callers poll this list for the
            // uploaded key.
            if (control != null && ControlEntity.IMAGES.equals(control.getType())) return (List<?>) control.getValue();
        }
        throw new AssertionError("no images row");
    }

    /** A photo picked from the album goes up to the server's media store and its key into the form's images row. */
    @Test
    public void albumPhotoIsUploadedIntoTheFormStartedAgain() throws Exception {
        EditMatchingRequestActivity edit = startAgainFromHistory();
        List<?> uploaded = pickAlbumPhoto(edit);
        Rest.until("the upload", () -> !uploaded.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, imagesRow(edit.findViewById(R.id.mRecyclerView)).findViewById(R.id.pic_iv_one_lay).getVisibility());
        // The uploaded key, turned into a full URL, must serve a non-empty body with status 200.
        HttpURLConnection media = (HttpURLConnection) new URL(OssFileManager.fullUrl((String) uploaded.get(0))).openConnection();
        assertEquals(200, media.getResponseCode());
        assertTrue(media.getContentLength() > 0);
    }

    /** The media store refuses a stale token: the form says so and keeps no photo. */
    @Test
    public void refusedUploadIsReportedAndLeavesTheRowEmpty() throws Exception {
        EditMatchingRequestActivity edit = startAgainFromHistory();
        // The stale token is put in place after the form opens and before the upload starts.
        AppPrefsUtils.putString("token", "stale");
        List<?> uploaded = pickAlbumPhoto(edit);
        Rest.until("the refusal", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "上传图片失败".equals(ShadowToast.getTextOfLatestToast());
        });
        assertTrue(uploaded.isEmpty());
        // With the upload refused, the photo area of the images row stays GONE.
        assertEquals(View.GONE, imagesRow(edit.findViewById(R.id.mRecyclerView)).findViewById(R.id.pic_iv_one_lay).getVisibility());
    }

    @Test
    public void singleSelectKeepsOneRowSelected() {
        SingleSelectActivity select = Robolectric.buildActivity(SingleSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleSelectActivity.class).putExtra("control", new ControlEntity()))
                .setup().get();
        RecyclerView list = select.findViewById(R.id.mRecyclerView);
        layout(list);
        // Layout runs between clicks because each click rebinds the rows.
        list.findContainingItemView(findText(list, "金牛座")).performClick();
        layout(list);
        list.findContainingItemView(findText(list, "狮子座")).performClick();
        layout(list);
        int selected = 0;
        // Counts the selected marks over every position; all rows fit in the 5000 px layout, so
        // each has a view holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.mSelectMarkIv).isSelected()) selected++;
        }
        assertEquals(1, selected);
        assertTrue(list.findContainingViewHolder(findText(list, "狮子座")).itemView.findViewById(R.id.mSelectMarkIv).isSelected());
        select.findViewById(R.id.mCancelTv).performClick();
        // Cancelling returns RESULT_CANCELED, even with a row selected.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
    }
}
