package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.ShareClubActivity;
import com.calvitia.ahh.model.ClubInfo;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** A club card opened from someone's share: the user joins the club, the sharer is credited, and the card turns to "退出俱乐部". */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class ShareClubTest {
    @Test
    public void joiningFromAShareCreditsTheSharer() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] sharer = Rest.login("sharer");
        String[] me = Rest.login("joiner");
        Rest.actAs(me);
        ClubInfo info = club("Hiking");

        ShareClubActivity card = Robolectric.buildActivity(ShareClubActivity.class, new Intent()
                .putExtra("interest", info).putExtra("user_id", sharer[0]).putExtra("from_share", "1")).setup().get();
        TextView confirm = card.findViewById(R.id.mConfirmTv);
        Rest.until("the joined card", () -> "退出俱乐部".contentEquals(confirm.getText()));

        Map<?, ?> popularity = (Map<?, ?>) Rest.call("GET", "/api/v1/clubs/" + info.getId() + "/popularity", me[1], null, null);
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

        ShareClubActivity card = Robolectric.buildActivity(ShareClubActivity.class, new Intent().putExtra("interest", info)).setup().get();
        TextView confirm = card.findViewById(R.id.mConfirmTv);
        Rest.until("the card", () -> "加入俱乐部".contentEquals(confirm.getText()));
        card.findViewById(R.id.mConfirmCardView).performClick();
        Rest.until("the joined card", () -> "退出俱乐部".contentEquals(confirm.getText()));
        card.finish();
        Rest.call("POST", "/api/v1/clubs/" + info.getId() + "/quit", me[1], "{}", "application/json");

        ShareClubActivity again = Robolectric.buildActivity(ShareClubActivity.class, new Intent().putExtra("interest", info)).setup().get();
        TextView confirmAgain = again.findViewById(R.id.mConfirmTv);
        Rest.until("the card of a club I left", () -> "加入俱乐部".contentEquals(confirmAgain.getText()));
    }

    /** A club made on the server, as the card is handed it. */
    private static ClubInfo club(String name) throws Exception {
        Map<?, ?> club = (Map<?, ?>) Rest.call("POST", "/_stub/club", null, "{\"name\":\"" + name + "\"}", "application/json");
        ClubInfo info = new ClubInfo();
        info.setClubId(((Number) club.get("id")).longValue());
        info.setInterestName(name);
        return info;
    }
}
