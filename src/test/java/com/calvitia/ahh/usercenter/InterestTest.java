/*
 * Covers the interest-tag page opened from the profile: adding a tag through the search page,
 * refusing a duplicate, and saving the slogan. Every intent passed between the separately built
 * activities goes through delivered, so each page gets copies of its extras, as it would from the
 * system. The tag is checked on the server and as a tile. The slogan is checked through the user
 * info the server returns after the page finishes.
 */
package com.calvitia.ahh.usercenter;

import static com.calvitia.ahh.usercenter.MomentTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.ui.activity.IntroSelfActivity;
import com.calvitia.ahh.usercenter.ui.activity.ProfileActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchInterestActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * My interest tags and status: from my profile's "编辑标签", add a tag found in the search
 * page (the server keeps it; the same tag again is refused), then save a new slogan, which the server
 * keeps and announces as my personal status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class InterestTest {

    /**
     * Annotated both ways so that the same ProfileTest.noDexterRequest call runs before and after
     * the test.
     */
    @Before
    @After
    public void noPermissionRequestLeft() throws Exception {
        ProfileTest.noDexterRequest();
    }

    @Test
    public void tagAddedFromSearchAndSloganSaved() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("tags");
        Rest.actAs(me);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.mEditTagTv).performClick();
        IntroSelfActivity tags = Robolectric.buildActivity(IntroSelfActivity.class,
                delivered(shadowOf(profile).getNextStartedActivityForResult().intent)).setup().get();

        // The last tile adds a tag: search "羽毛", pick 羽毛球.
        ViewGroup tiles = tags.findViewById(R.id.mine_tag_lay);
        // The add tile is the last child. The count grows when a tag tile is added, so the index
        // is recomputed before the second click.
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult search = shadowOf(tags).getNextStartedActivityForResult();
        SearchInterestActivity picker = Robolectric.buildActivity(SearchInterestActivity.class, delivered(search.intent)).setup().get();
        ((EditText) picker.findViewById(R.id.mSearchEt)).setText("羽毛");
        RecyclerView results = picker.findViewById(R.id.mRecyclerView);
        Rest.until("the search results", () -> {
            results.measure(0, 0);
            results.layout(0, 0, 1000, 3000);
            return findText(results, "羽毛球") != null;
        });
        ProfileTest.rowWith(results, "羽毛球").performClick();
        shadowOf(tags).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The interest list comes back as a bare list. The wait asks for exactly one entry named
        // 羽毛球, and a failed request answers false instead of throwing.
        Rest.until("the tag on the server", () -> {
            try {
                List<?> mine = (List<?>) Rest.call("GET", "/api/v1/interest/get_interest_list_v1", me[1], null, null);
                return mine.size() == 1 && "羽毛球".equals(((Map<?, ?>) mine.get(0)).get("interest_name"));
            } catch (Exception e) {
                return false;
            }
        });
        Rest.until("the tile", () -> findText(tiles, "羽毛球") != null);

        // The same tag again is refused by the search page.
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        SearchInterestActivity again = Robolectric.buildActivity(SearchInterestActivity.class,
                delivered(shadowOf(tags).getNextStartedActivityForResult().intent)).setup().get();
        EditText box = again.findViewById(R.id.mSearchEt);
        box.setText("羽毛球");
        // Sends the typed text with the keyboard's done action instead of picking a row. The
        // duplicate is refused synchronously, so the toast is read right away.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请勿重复添加", ShadowToast.getTextOfLatestToast());

        // The slogan is saved and sent as my personal status.
        ((EditText) tags.findViewById(R.id.slogan_et)).setText("Likes early mornings");
        tags.findViewById(R.id.save_btn).performClick();
        // The server's slogan and status are checked only once the page is finishing, and the
        // result intent must carry interestList.
        Rest.until("the page closes", tags::isFinishing);
        Map<?, ?> user = (Map<?, ?>) ((Map<?, ?>) Rest.call("GET", "/api/users/info?id=" + me[0], me[1], null, null)).get("data");
        assertEquals("Likes early mornings", user.get("slogan"));
        assertEquals("Likes early mornings", user.get("status"));
        assertTrue(shadowOf(tags).getResultIntent().hasExtra("interestList"));
    }

    /** The intent as the system hands it over: its extras are copies, not the sender's objects. */
    static Intent delivered(Intent sent) {
        Parcel p = Parcel.obtain();
        try {
            // After writing, the position is reset to 0 so the read starts at the beginning.
            // recycle runs in finally, so the parcel is returned even if reading throws.
            sent.writeToParcel(p, 0);
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }
}
