/*
 * Drives the question box screens against the REST server and checks what they show. Each server
 * test first logs fresh users in through Rest and creates questions over HTTP. It then switches
 * the app to one user with Rest.actAs, builds the activities with Robolectric and polls with
 * Rest.until until the views show the loaded data. The result is checked in the views and again by
 * reading the server back. The two grid tests need no server: they measure and lay out a
 * MailboxGridLayout directly with fixed specs and compare child positions.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.ui.widget.MailboxGridLayout;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessageDetailActivity;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessagesActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The question box: my received questions listed, one read and answered, the answer stored by the server; a question bound by its code in my sent tab; the box shared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class QuestionBoxTest {
    @Test
    public void listsReceivedQuestionAndAnswersIt() throws Exception {
        // Robolectric gives each test a fresh Application, so the router is initialised again at
        // the start of every server test.
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("box");
        String[] asker = Rest.login("asker");
        // The asker posts with their own token, addressed to my numeric id. The returned id is
        // kept for opening the detail screen and for the final read-back.
        Map<?, ?> q = (Map<?, ?>) Rest.call("POST", "/api/v1/questions", asker[1],
                "{\"to_user_id\":" + me[0] + ",\"content\":\"What do you like?\"}", "application/json");
        long qid = ((Number) q.get("id")).longValue();
        Rest.actAs(me);

        ActivityController<AnonymousMessagesActivity> boxController = Robolectric.buildActivity(AnonymousMessagesActivity.class,
                new Intent().putExtra("userId", me[0])).setup();
        AnonymousMessagesActivity box = boxController.get();
        // Fragment 0 of the box is taken as the received tab, and its list is read.
        RecyclerView received = box.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.mAnonymousMsgList);
        Rest.until("the received list", () -> received.getAdapter().getItemCount() > 0);
        // Nothing lays the list out here, so it is measured and laid out by hand at 1000x2000.
        // Without this, no view holders are bound and findViewHolderForAdapterPosition(0) finds
        // nothing.
        received.measure(0, 0);
        received.layout(0, 0, 1000, 2000);
        TextView content = received.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mNameTv);
        assertEquals("What do you like?", content.getText().toString());

        // Sharing the box to Weibo: Weibo can't be reached here, so the box says the share failed.
        box.findViewById(R.id.shareWeiBoBtn).performClick();
        // The intent the share click started is handed back to the box as a new intent before the
        // latest toast is read.
        boxController.newIntent(shadowOf(box).getNextStartedActivity());
        assertEquals("微博分享失败", ShadowToast.getTextOfLatestToast());

        // The detail screen is built straight from the question id rather than by tapping the row.
        AnonymousMessageDetailActivity detail = Robolectric.buildActivity(AnonymousMessageDetailActivity.class,
                new Intent().putExtra("questionId", qid)).setup().get();
        TextView title = detail.findViewById(R.id.mTitleTv);
        // getText returns a CharSequence, so the comparison goes through contentEquals rather than
        // equals.
        Rest.until("the question", () -> "What do you like?".contentEquals(title.getText()));

        ((EditText) detail.findViewById(R.id.mToReplyEt)).setText("Rain.");
        detail.findViewById(R.id.mReplyBtn).performClick();
        TextView reply = detail.findViewById(R.id.mReplyTv);
        Rest.until("the answer", () -> "Rain.".contentEquals(reply.getText()));
        // The stored answer is a nested map under "answer"; its content must equal the text typed
        // into the reply field.
        Map<?, ?> stored = (Map<?, ?>) Rest.call("GET", "/api/v1/questions/" + qid, me[1], null, null);
        assertEquals("Rain.", ((Map<?, ?>) stored.get("answer")).get("content"));
    }

    @Test
    public void bindsAQuestionByItsClipboardCode() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("writer");
        String[] other = Rest.login("friend");
        // The friend addresses this question to themselves, so it is not mine yet; its
        // server-issued "key" is the code the box binds.
        Map<?, ?> q = (Map<?, ?>) Rest.call("POST", "/api/v1/questions", other[1],
                "{\"to_user_id\":" + other[0] + ",\"content\":\"Written in the browser\"}", "application/json");
        // My own question to the friend makes my sent tab start with exactly one row. That is why
        // the later counts go from 1 to 2.
        Rest.call("POST", "/api/v1/questions", me[1],
                "{\"to_user_id\":" + other[0] + ",\"content\":\"Asked in the app\"}", "application/json");
        Rest.actAs(me);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The code goes on the clipboard before the box opens, which is where this test expects
        // the bind click to find it.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", (String) q.get("key")));

        AnonymousMessagesActivity box = Robolectric.buildActivity(AnonymousMessagesActivity.class,
                new Intent().putExtra("userId", me[0])).setup().get();
        box.findViewById(R.id.mSendBtn).performClick();
        // The send button must move the pager to page 1, the sent tab, before fragment 1 is read.
        assertEquals(1, ((ViewPager) box.findViewById(R.id.mViewPager)).getCurrentItem());
        View sent = box.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = sent.findViewById(R.id.mAnonymousMsgList);
        Rest.until("my sent question", () -> list.getAdapter().getItemCount() == 1);
        sent.findViewById(R.id.mBindMsgBtn).performClick();
        // A second row means the friend's question was bound to me.
        Rest.until("the bound question", () -> list.getAdapter().getItemCount() == 2);

        Map<?, ?> mine = (Map<?, ?>) Rest.call("GET", "/api/v1/questions?q_type=send", me[1], null, null);
        List<?> sentQuestions = (List<?>) mine.get("questions");
        assertEquals(2, sentQuestions.size());
        assertEquals("Written in the browser", ((Map<?, ?>) sentQuestions.get(1)).get("content"));
    }

    /** The mailbox grid wraps after its last column even when the child there is gone. */
    @Test
    public void mailboxGridWrapsARowClosedByAGoneChild() {
        MailboxGridLayout grid = new MailboxGridLayout(RuntimeEnvironment.getApplication());
        // With a span of 3 and four children, child 2 is hidden but still closes row one. Child 3
        // must therefore start row two at left 0, and the expected top of 100 is the height the
        // first row takes.
        grid.setGridSpan(3);
        for (int i = 0; i < 4; i++) grid.addView(new View(RuntimeEnvironment.getApplication()));
        grid.getChildAt(2).setVisibility(View.GONE);
        // The width is exactly 300, shared across three columns; the height may be at most 100.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 300, grid.getMeasuredHeight());
        assertEquals(0, grid.getChildAt(3).getLeft());
        assertEquals(100, grid.getChildAt(3).getTop());
    }

    /** Rows of the mailbox grid whose children differ in height are as tall as their tallest child, in measure and layout alike. */
    @Test
    public void mailboxGridRowsFitTheirTallestChild() {
        MailboxGridLayout grid = new MailboxGridLayout(RuntimeEnvironment.getApplication());
        // Two columns with heights 10, 50, 30 and 20 give row one max(10, 50) = 50 and row two
        // max(30, 20) = 30. Child 2 therefore sits at top 50, and the measured height is 50 + 30 =
        // 80.
        grid.setGridSpan(2);
        for (int h : new int[] {10, 50, 30, 20}) grid.addView(new View(RuntimeEnvironment.getApplication()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 300, grid.getMeasuredHeight());
        assertEquals(50, grid.getChildAt(2).getTop());
        assertEquals(80, grid.getMeasuredHeight());
    }
}
