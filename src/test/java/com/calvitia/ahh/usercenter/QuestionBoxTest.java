package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessageDetailActivity;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessagesActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The question box (job 9): my received questions listed, one read and answered, the answer stored by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class QuestionBoxTest {
    @Test
    public void listsReceivedQuestionAndAnswersIt() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("box");
        String[] asker = Rest.login("asker");
        Map<?, ?> q = (Map<?, ?>) Rest.call("POST", "/api/v1/questions", asker[1],
                "{\"to_user_id\":" + me[0] + ",\"content\":\"What do you like?\"}", "application/json");
        long qid = ((Number) q.get("id")).longValue();
        Rest.actAs(me);

        AnonymousMessagesActivity box = Robolectric.buildActivity(AnonymousMessagesActivity.class,
                new Intent().putExtra("userId", me[0])).setup().get();
        RecyclerView received = box.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.mAnonymousMsgList);
        Rest.until("the received list", () -> received.getAdapter().getItemCount() > 0);
        received.measure(0, 0);
        received.layout(0, 0, 1000, 2000);
        TextView content = received.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mNameTv);
        assertEquals("What do you like?", content.getText().toString());

        AnonymousMessageDetailActivity detail = Robolectric.buildActivity(AnonymousMessageDetailActivity.class,
                new Intent().putExtra("questionId", qid)).setup().get();
        TextView title = detail.findViewById(R.id.mTitleTv);
        Rest.until("the question", () -> "What do you like?".contentEquals(title.getText()));

        ((EditText) detail.findViewById(R.id.mToReplyEt)).setText("Rain.");
        detail.findViewById(R.id.mReplyBtn).performClick();
        TextView reply = detail.findViewById(R.id.mReplyTv);
        Rest.until("the answer", () -> "Rain.".contentEquals(reply.getText()));
        Map<?, ?> stored = (Map<?, ?>) Rest.call("GET", "/api/v1/questions/" + qid, me[1], null, null);
        assertEquals("Rain.", ((Map<?, ?>) stored.get("answer")).get("content"));
    }
}
