package com.calvitia.ahh.chat.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.MixFriendsActivity;
import com.calvitia.ahh.chat.ui.fragment.MixFriendFragment;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * The friends page (/chat/mix_friends): the contacts list, the new-friend recommendations,
 * rating a recommended person's identity and hiding a recommended person or identity; loading more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class FriendsPageTest {
    private String[] me;
    private String[] friend;
    private String[] stranger;
    private String friendName;
    private String strangerName;
    private String identity;
    private FragmentActivity page;

    @Before
    public void twoPeople() throws Exception {
        // Reset before the page registers its subscribers, so a delivery left pending by an
        // earlier test class cannot silence them.
        ChatRest.freshEventBus();
        // ARouter has to be initialised before the navigation below can resolve
        // "/chat/mix_friends".
        ARouter.init(RuntimeEnvironment.getApplication());
        me = ChatRest.login("me");
        friend = ChatRest.login("friend");
        stranger = ChatRest.login("stranger");
        // The remainder of nanoTime modulo 100000 is a suffix from 0 to 99999; for example,
        // 1234567890123 % 100000 = 90123 gives "Alice90123". This keeps the nickname distinct on a
        // shared server, where card() matches rows by this text.
        friendName = "Alice" + System.nanoTime() % 100000;
        strangerName = "Bob" + System.nanoTime() % 100000;
        ChatRest.call("POST", "/api/users/info", friend[1], "{\"nickname\":\"" + friendName + "\"}");
        ChatRest.call("POST", "/api/users/info", stranger[1], "{\"nickname\":\"" + strangerName + "\"}");
        // The suffixed identity name is what my wishlist below names, so the server's
        // recommendation points at this stranger.
        identity = "程序员" + System.nanoTime() % 100000;
        ChatRest.call("PUT", "/api/v1/user_identity/set_identity", stranger[1],
                "{\"my_identities\":[{\"identity_name\":\"" + identity + "\"}]}");
        // an identity I wish to meet: the server recommends its holders first
        ChatRest.call("PUT", "/api/v1/user_identity/set_identity", me[1],
                "{\"identities_wishlist\":[{\"identities\":[\"" + identity + "\"]}]}");
        // Following the friend makes them a contact; showsContactsAndRecommendations expects them
        // in tab 1 and not among the recommendations.
        ChatRest.call("POST", "/api/users/" + friend[0] + "/follow", me[1], null);
        // The prefs are written only after the REST set-up and before navigation, because the page
        // reads them when it opens.
        ChatRest.actAs(me);
        // Under Robolectric, navigating from the application context only records the start
        // intent; the next line takes it back.
        ARouter.getInstance().build("/chat/mix_friends").navigation(RuntimeEnvironment.getApplication());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MixFriendsActivity.class.getName(), open.getComponent().getClassName());
        // setup() runs create, start and resume, so the tabs' fragments and views exist before
        // list() asks for them.
        page = Robolectric.buildActivity(MixFriendsActivity.class, open).setup().get();
    }

    @Test
    public void showsContactsAndRecommendations() throws Exception {
        RecyclerView contacts = list(1);
        RecyclerView recommended = list(0);
        // Polled, because the page's requests answer on other threads; card() stays null until the
        // data has arrived and the row is laid out.
        ChatRest.until("the contact", () -> card(contacts, friend[0], friendName) != null);
        ChatRest.until("the recommendation", () -> card(recommended, stranger[0], strangerName) != null);
        assertNull(card(recommended, friend[0], friendName));
        View card = card(recommended, stranger[0], strangerName);
        // isShown is true only if the view and every ancestor are visible, so a hidden parent
        // would fail this check.
        assertTrue(card.findViewById(R.id.mJudgeTv).isShown());
        assertTrue(card.findViewById(R.id.mPersonalCardNoInterestTv).isShown());
        // a contact's card offers no "not interested" or rating
        assertFalse(card(contacts, friend[0], friendName).findViewById(R.id.mPersonalCardNoInterestTv).isShown());
    }

    @Test
    public void ratesARecommendedIdentity() throws Exception {
        RecyclerView recommended = list(0);
        ChatRest.until("the recommendation", () -> card(recommended, stranger[0], strangerName) != null);
        card(recommended, stranger[0], strangerName).findViewById(R.id.mJudgeTv).performClick();
        // Clicking the rating button starts another activity; started() builds it from the page's
        // next started intent.
        Activity judge = started();
        assertEquals("身份评价：" + identity, ((TextView) judge.findViewById(R.id.mJudgeTitleTv)).getText().toString());
        ((com.google.android.material.slider.Slider) judge.findViewById(R.id.mSlider)).setValue(4f);
        judge.findViewById(R.id.mConfirmBtn).performClick();
        // Waits until the rating screen has called finish after confirm.
        ChatRest.until("the rating", judge::isFinishing);

        // A stub endpoint called without a token; its "judgements" map is keyed by the rated
        // user's id.
        Map<?, ?> mine = (Map<?, ?>) ChatRest.call("GET", "/_stub/friends?user_id=" + me[0], null, null);
        Map<?, ?> rating = (Map<?, ?>) ((Map<?, ?>) mine.get("judgements")).get(stranger[0]);
        assertEquals(4, ((Number) rating.get("level")).intValue());
        assertEquals(List.of(identity), rating.get("identities"));
        // a rating does not hide the person
        assertTrue(((List<?>) ChatRest.call("GET", "/api/v1/user_identity/block_user_list", me[1], null)).isEmpty());
    }

    @Test
    public void hidesARecommendedPersonAndIdentity() throws Exception {
        RecyclerView recommended = list(0);
        ChatRest.until("the recommendation", () -> card(recommended, stranger[0], strangerName) != null);
        card(recommended, stranger[0], strangerName).findViewById(R.id.mPersonalCardNoInterestTv).performClick();
        // The "not interested" screen is started for a result; its intent is kept so the result
        // can be handed back at receiveResult.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // Robolectric does not start the requested activity itself, so it is built here from the
        // recorded intent.
        Activity hide = Robolectric.buildActivity(com.calvitia.ahh.chat.ui.activity.MixFriendNoInterestActivity.class, asked.intent).setup().get();
        View confirm = hide.findViewById(R.id.mConfirmBtn);
        assertFalse("nothing chosen yet", confirm.isEnabled());
        // Both choices are selected, so both the person and their identity end up hidden.
        hide.findViewById(R.id.mNoInterestUserLay).performClick();
        hide.findViewById(R.id.mNoInterestIdentityLay).performClick();
        assertEquals("不看身份：" + identity, ((TextView) hide.findViewById(R.id.mIdentifyTv)).getText().toString());
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        ChatRest.until("the answer", hide::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(hide).getResultCode());
        // Hands the hiding screen's code and data back to the page as its result; only after this
        // is the card expected to disappear.
        shadowOf(page).receiveResult(asked.intent, shadowOf(hide).getResultCode(), shadowOf(hide).getResultIntent());
        ChatRest.until("the card gone", () -> card(recommended, stranger[0], strangerName) == null);
        List<?> hidden = (List<?>) ChatRest.call("GET", "/api/v1/user_identity/block_user_list", me[1], null);
        // Gson parses every JSON number as a Double, so longValue() comes first: 123.0 becomes
        // "123", not "123.0", which makes it comparable with the string id.
        assertEquals(stranger[0], String.valueOf(((Number) ((Map<?, ?>) hidden.get(0)).get("block_user_id")).longValue()));
        Map<?, ?> identities = (Map<?, ?>) ChatRest.call("GET", "/api/v1/user_identity/get_identity_info", me[1], null);
        assertEquals(List.of(identity), ((Map<?, ?>) identities.get("block_identities")).get("identities"));
    }

    @Test
    public void loadingMoreShowsNoCardTwice() throws Exception {
        RecyclerView recommended = list(0);
        ChatRest.until("the recommendation", () -> card(recommended, stranger[0], strangerName) != null);
        // Taken before loading more and read after it.
        List<?> cards = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData();
        // the request runs at once on this thread: the page has its answer when the main looper has run
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> rx.schedulers.Schedulers.immediate());
        // The hook makes IO work subscribe on this thread. The finally block restores it, because
        // RxJavaHooks is static and would otherwise leak into later tests in the same JVM.
        try {
            tab(0).loadMore();
            // Runs the main-thread work the request posted, which hands its answer to the adapter.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Object c : cards) {
            com.calvitia.ahh.usercenter.data.protocol.RecommendEntity<?> e = (com.calvitia.ahh.usercenter.data.protocol.RecommendEntity<?>) c;
            // Set.add returns false for a key it already holds. The key joins type and id, so the
            // same id under two types still counts as two cards.
            assertTrue("twice: " + e.getType() + " " + e.getId(), seen.add(e.getType() + " " + e.getId()));
        }
    }

    /** The list of the friends page's tab: 0 new friends (recommendations), 1 contacts. */
    private RecyclerView list(int position) {
        // requireView throws if the tab has no view yet.
        return tab(position).requireView().findViewById(R.id.mRecyclerView);
    }

    private MixFriendFragment tab(int position) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MixFriendsFragment)) continue;
            // The tabs are children of MixFriendsFragment, and their "position" argument tells
            // them apart.
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                if (tab instanceof MixFriendFragment && tab.requireArguments().getInt("position") == position) {
                    return (MixFriendFragment) tab;
                }
            }
        }
        throw new AssertionError("no tab " + position);
    }

    /** The dialog the page opened (ARouter starts it from the hosting activity). */
    private Activity started() {
        // Fails here if the click started nothing.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The card of this user, scrolled into view (others' new users may come first on a shared server). */
    static View card(RecyclerView list, String userId, String name) {
        // Matching by id in the adapter data works even when the row is off screen and has no view
        // yet.
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object content = ((com.calvitia.ahh.usercenter.data.protocol.RecommendEntity<?>) data.get(i)).getContent();
            if (content instanceof com.calvitia.ahh.data.protocol.UserInfoDetail
                    && userId.equals(String.valueOf(((com.calvitia.ahh.data.protocol.UserInfoDetail) content).getId()))) {
                // Data index i sits at adapter position i plus the header count; for example, with
                // one header, data index 2 is position 3.
                list.scrollToPosition(i + ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
                // Idling lets the scroll lay the row out before its children are searched.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                // Can still be null if the row is not among the laid-out children.
                return row(list, name);
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean find(View v, String text) {
        // contentEquals compares against any CharSequence, so styled or spanned text matches by
        // its characters alone.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
