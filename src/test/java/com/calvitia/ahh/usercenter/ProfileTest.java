package com.calvitia.ahh.usercenter;

import static com.calvitia.ahh.usercenter.MomentTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.ui.widget.ProfileHeaderView;
import com.calvitia.ahh.usercenter.data.model.ProfileHeaderData;
import com.calvitia.ahh.usercenter.ui.activity.ProfileActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.karumi.dexter.Dexter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My profile (ProfileActivity with the hub's ProfileFragment): the user's moments and running
 * matching requests are listed from the server, a request is paused from its row's menu, a moment is
 * deleted from its row, the device's last location is reported to the server, the user's interest tags
 * are shown by name, and the rooms the user is in are listed beside the moments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class ProfileTest {

    /**
     * Dexter allows one permission request at a time, kept in a static, and a request stays open
     * under Robolectric: each test that asks starts and leaves with none open.
     */
    @Before
    @After
    public void noPermissionRequestLeft() throws Exception {
        noDexterRequest();
    }

    static void noDexterRequest() throws Exception {
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void ownProfileListsMomentsAndRequestsAndReportsLocation() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("profile");
        Rest.actAs(me);
        Rest.call("POST", "/api/v1/status/message", me[1], "{\"content\":\"Kite day\"}", "application/json");
        Rest.call("PUT", "/api/v1/interest/set_interest", me[1], "[{\"interest_name\":\"风筝\"}]", "application/json");
        Map<?, ?> request = (Map<?, ?>) ((Map<?, ?>) Rest.call("POST", "/api/findpeople/again", me[1],
                "{\"expr\":\"找人放风筝\"}", "application/json")).get("data");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.17);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        Rest.until("the moment and the request", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 6000);
            return findText(list, "Kite day") != null && findText(list, (String) request.get("purpose")) != null;
        });
        assertNotNull(findText(list, "正在进行"));
        Rest.until("the tag", () -> findText(page.findViewById(R.id.mTagsLay), "风筝") != null);
        Rest.until("the location", () -> {
            try {
                Map<?, ?> loc = (Map<?, ?>) ((Map<?, ?>) Rest.call("GET", "/api/v1/userextra/?user_id=" + me[0], me[1], null, null)).get("location");
                return loc != null && ((Number) loc.get("latitude")).doubleValue() == 30.25;
            } catch (Exception e) {
                return false;
            }
        });

        // The request's menu: "暂停" pauses it on the server.
        View row = rowWith(list, (String) request.get("purpose"));
        row.findViewById(R.id.mMoreIb).performClick();
        Rest.until("the menu", () -> rowWith(list, (String) request.get("purpose")).findViewById(R.id.mMenuLay).getVisibility() == View.VISIBLE);
        rowWith(list, (String) request.get("purpose")).findViewById(R.id.mPauseLay).performClick();
        Rest.until("the request paused", () -> {
            try {
                List<?> running = (List<?>) ((Map<?, ?>) Rest.call("GET", "/api/v1/match/request/running", me[1], null, null)).get("data");
                return ((Number) ((Map<?, ?>) running.get(0)).get("state")).intValue() == 1;
            } catch (Exception e) {
                return false;
            }
        });

        // The own moment's delete asks first, then the server drops it.
        rowWith(list, "Kite day").findViewById(R.id.mDeleteTv).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Rest.until("the moment deleted", () -> {
            try {
                return ((List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null)).isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(0, ((List<?>) Rest.call("GET", "/api/v1/status/status_list?user_id=" + me[0], me[1], null, null)).size());
    }

    /** The owner's header with no clubs still shows the add tag ("+") that opens the interest editor. */
    @Test
    public void ownHeaderWithNoClubsShowsTheAddTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProfileHeaderView header = new ProfileHeaderView(activity);
        header.bindProfile(new ProfileHeaderData(null, new ArrayList<>()), true, null);
        TagFlowLayout tags = header.findViewById(R.id.m_tags_lay);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(1, tags.getAdapter().getCount());
    }

    @Test
    public void ownProfileListsTheRoomsTheUserIsIn() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("roomy");
        Rest.actAs(me);
        Rest.call("POST", "/api/v1/rooms", me[1], "{\"title\":\"Kite club\",\"user_num_limit\":8}", "application/json");

        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // The owner's room row: its title and, instead of a join button, the member count.
        Rest.until("the room's row", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 6000);
            return findText(list, "(1/8)") != null;
        });
        TextView title = rowWith(list, "(1/8)").findViewById(R.id.mRoomNameTv);
        assertEquals("Kite club", title.getText().toString().trim());
    }

    static View rowWith(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
