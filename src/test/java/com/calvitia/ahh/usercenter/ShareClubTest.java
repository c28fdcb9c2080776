/*
 * These tests drive the club card (ShareClubActivity) and the my-clubs page (MyClubsActivity)
 * under Robolectric against the test server that Rest talks to. Each test logs users in, picks
 * whose session the app uses with Rest.actAs, and creates a fresh club through the club helper. It
 * then builds the screen and waits with Rest.until for the confirm text or list size to change,
 * because the screens load and post asynchronously. Finally it reads the server's state back over
 * Rest.call to check what the screen did.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.ShareClubActivity;
import com.calvitia.ahh.model.ClubInfo;
import com.calvitia.ahh.usercenter.ui.activity.MyClubsActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import java.util.ArrayList;

import java.util.List;
import java.util.Map;

/** A club card opened from someone's share: the user joins the club, the sharer is credited, and the card turns to "退出俱乐部". */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class ShareClubTest {
    @Test
    public void joiningFromAShareCreditsTheSharer() throws Exception {
        // ARouter is initialised against the Robolectric application before any screen is built,
        // in every test.
        ARouter.init(RuntimeEnvironment.getApplication());
        // Rest.login returns a pair: index 0 is the user id (compared with user_id below) and
        // index 1 is the token passed to Rest.call.
        String[] sharer = Rest.login("sharer");
        String[] me = Rest.login("joiner");
        // The app acts as the joiner. The sharer appears only as the user_id extra, so the join is
        // the joiner's and the credit is the sharer's.
        Rest.actAs(me);
        ClubInfo info = club("Hiking");

        // The user_id extra together with from_share "1" marks the join as coming from the
        // sharer's share, which is what the popularity check counts.
        ShareClubActivity card = Robolectric.buildActivity(ShareClubActivity.class, new Intent()
                .putExtra("interest", info).putExtra("user_id", sharer[0]).putExtra("from_share", "1")).setup().get();
        TextView confirm = card.findViewById(R.id.mConfirmTv);
        // "退出俱乐部" (leave club) is only shown once the join has gone through, so this waits for the
        // join itself.
        Rest.until("the joined card", () -> "退出俱乐部".contentEquals(confirm.getText()));

        Map<?, ?> popularity = (Map<?, ?>) Rest.call("GET", "/api/v1/clubs/" + info.getId() + "/popularity", me[1], null, null);
        // The first popularity entry must be the sharer, with exactly one invite for this one
        // join.
        Map<?, ?> first = (Map<?, ?>) ((List<?>) popularity.get("data")).get(0);
        assertEquals(sharer[0], first.get("user_id"));
        assertEquals(1, ((Number) first.get("invite_count")).intValue());
    }

    /** A club left elsewhere (the server no longer lists it as mine) opens as one to join again (ShareClubActivity). */
    @Test
    public void clubLeftElsewhereOpensAsNotJoined() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("leaver");
        Rest.actAs(me);
        ClubInfo info = club("Rowing");

        // No share extras are given here, so the card opens as a plain club card.
        ShareClubActivity card = Robolectric.buildActivity(ShareClubActivity.class, new Intent().putExtra("interest", info)).setup().get();
        TextView confirm = card.findViewById(R.id.mConfirmTv);
        Rest.until("the card", () -> "加入俱乐部".contentEquals(confirm.getText()));
        // The club is joined through the card first, so the card has shown it as joined before it
        // is left.
        card.findViewById(R.id.mConfirmCardView).performClick();
        Rest.until("the joined card", () -> "退出俱乐部".contentEquals(confirm.getText()));
        card.finish();
        // Leaving goes straight to the server, not through the card, so only the server's list of
        // my clubs knows about it.
        Rest.call("POST", "/api/v1/clubs/" + info.getId() + "/quit", me[1], "{}", "application/json");

        // A newly built card must take its joined state from the server, and the server no longer
        // lists the club.
        ShareClubActivity again = Robolectric.buildActivity(ShareClubActivity.class, new Intent().putExtra("interest", info)).setup().get();
        TextView confirmAgain = again.findViewById(R.id.mConfirmTv);
        Rest.until("the card of a club I left", () -> "加入俱乐部".contentEquals(confirmAgain.getText()));
    }

    /** On my clubs page (MyClubsActivity) a club's card asks first: cancel keeps the club, quitting leaves it on the server and in the grid. */
    @Test
    public void clubCardQuitsOnlyWhenQuitIsPicked() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("quitter");
        Rest.actAs(me);
        ClubInfo info = club("Chess");
        // The club is joined on the server first, so the page and the server agree that it is mine
        // before quitting.
        Rest.call("POST", "/api/v1/clubs/" + info.getId() + "/join", me[1], "{}", "application/json");
        // putExtra needs a Serializable here, and ArrayList is one.
        ArrayList<ClubInfo> mine = new ArrayList<>(List.of(info));
        MyClubsActivity clubs = Robolectric.buildActivity(MyClubsActivity.class, new Intent()
                .putExtra("interestList", mine).putExtra("dialogMode", false)).setup().get();
        ViewGroup grid = clubs.getBinding().mineTagLay;

        // Tapping the club's tile opens a dialog. "取消" dismisses it without quitting.
        grid.getChildAt(0).performClick();
        MomentTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        // The club and the add item.
        assertEquals(2, clubs.interestList.size());
        // The second tap picks "退出并清除", the option that quits the club.
        grid.getChildAt(0).performClick();
        MomentTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出并清除").performClick();
        // A size of 1 leaves only the add item, so the club's tile is gone.
        Rest.until("the club gone from the grid", () -> clubs.interestList.size() == 1);
        Map<?, ?> left = (Map<?, ?>) Rest.call("GET", "/api/v1/clubs/my", me[1], null, null);
        // The server's list of my clubs is empty, so the quit reached the server and not just the
        // grid.
        assertEquals(0, ((List<?>) left.get("data")).size());
    }

    /** A club made on the server, as the card is handed it. */
    private static ClubInfo club(String name) throws Exception {
        // The stub endpoint creates the club without any token (null). The returned id is cast
        // through Number, so whatever numeric type the JSON parser gives becomes a long.
        Map<?, ?> club = (Map<?, ?>) Rest.call("POST", "/_stub/club", null, "{\"name\":\"" + name + "\"}", "application/json");
        ClubInfo info = new ClubInfo();
        info.setClubId(((Number) club.get("id")).longValue());
        info.setInterestName(name);
        return info;
    }
}
