package com.calvitia.ahh.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.MatchingDetailActivity;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Common phrases (CommonPharseFragment) where the program offers them, in the matching chat's input:
 * the user's phrases come from the server, a tap puts one into the input, a new one is added (a
 * repeated one is refused with the screen's own message) and one is deleted, on the server too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class CommonPhraseTest {

    /** The prefs outlive the test in the JVM: no login is left behind. */
    @org.junit.After
    public void logOut() {
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) {
            com.calvitia.module.baselibrary.utils.AppPrefsUtils.remove(key);
        }
    }

    @Test
    public void phrasesAreListedPickedAddedAndDeleted() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("phraser");
        Rest.actAs(me);
        Rest.call("POST", "/api/v1/phrases", me[1], "{\"text\":\"在吗？\"}", "application/json");
        String purpose = "找球友" + System.nanoTime();
        String id = request(me, purpose);
        request(Rest.login("partner"), purpose);

        MatchingDetailActivity detail = Robolectric.buildActivity(MatchingDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchingDetailActivity.class).putExtra("requestId", id))
                .setup().get();
        RecyclerView matches = detail.findViewById(R.id.mRecyclerView);
        Rest.until("the match", () -> {
            matches.measure(0, 0);
            matches.layout(0, 0, 1000, 5000);
            // until the match's row, not the list's empty view, stands at the top
            return matches.findViewHolderForAdapterPosition(0) != null
                    && matches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mSelectMarkCb) != null;
        });
        matches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mSelectMarkCb).performClick();

        detail.findViewById(R.id.mCommonPharseTv).performClick();
        ViewGroup panel = detail.findViewById(R.id.matching_emoji_lay);
        Rest.until("my phrase from the server", () -> find(panel, "在吗？") != null);
        ((View) find(panel, "在吗？").getParent()).performClick();
        EditText input = detail.findViewById(R.id.mMatchInputEt);
        assertEquals("在吗？", input.getText().toString());

        add(panel, "晚点聊");
        Rest.until("the new phrase on the server and the screen",
                () -> phrases(me).contains("晚点聊") && find(panel, "晚点聊") != null);
        add(panel, "在吗？");
        assertEquals("该常用语已存在", ShadowToast.getTextOfLatestToast());

        View row = (View) find(panel, "在吗？").getParent();
        row.findViewById(R.id.delete_ib).performClick();
        Rest.until("the phrase deleted", () -> !phrases(me).contains("在吗？") && find(panel, "在吗？") == null);
    }

    /** The add button asks for the phrase in a dialog; confirm adds it. */
    private static void add(ViewGroup panel, String text) {
        panel.findViewById(R.id.mAddPhraseBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.content_et)).setText(text);
        View confirm = find((ViewGroup) dialog.getWindow().getDecorView(), "确定");
        assertNotNull(confirm);
        confirm.performClick();
        assertFalse(dialog.isShowing());
    }

    private static String phrases(String[] user) {
        try {
            return String.valueOf(Rest.call("GET", "/api/v1/phrases", user[1], null, null));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a request the way the chat's "find people again" does; returns its id. */
    private static String request(String[] user, String purpose) throws Exception {
        Map<?, ?> m = (Map<?, ?>) Rest.call("POST", "/api/findpeople/again", user[1],
                "{\"expr\":\"" + purpose + "\"}", "application/json");
        return (String) ((Map<?, ?>) m.get("data")).get("id");
    }

    private static TextView find(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
