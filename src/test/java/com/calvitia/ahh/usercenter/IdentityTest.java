/*
 * Walks the identity settings flow. The user's wished-for identities are set directly on the
 * server first; then the edit-profile page opens the settings page, which opens the picker for a
 * result. Because the activities are built one by one, the test carries each started intent along
 * and hands the picker's result back to the settings page itself. Saving goes through the title
 * bar action, and the server is queried afterwards to confirm what it holds.
 */
package com.calvitia.ahh.usercenter;

import static com.calvitia.ahh.usercenter.FriendProfileTest.find;
import static com.calvitia.ahh.usercenter.MomentTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.ui.activity.BasicInfoActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.IdentitySettingActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.widgets.TitleBar;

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
 * My identities: from the edit-profile page, with the identities the user wants to meet
 * listed, add an identity found by search in the picker, save, and the server holds it; picking it
 * again is refused with the picker's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class IdentityTest {

    @Test
    public void identityPickedFromSearchIsSaved() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("identity");
        Rest.actAs(me);
        // Seeding the wishlist before any page opens means the settings page can load 医生 on its
        // first request.
        Rest.call("PUT", "/api/v1/user_identity/set_identity", me[1],
                "{\"identities_wishlist\":[{\"identities\":[\"医生\"]}]}", "application/json");
        BasicInfoActivity edit = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        edit.findViewById(R.id.identity_line).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        IdentitySettingActivity setting = Robolectric.buildActivity(IdentitySettingActivity.class, open).setup().get();

        RecyclerView wanted = setting.findViewById(R.id.mWantMeetIdentityRecyclerView);
        Rest.until("the wanted identities", () -> {
            // A RecyclerView binds its rows only during layout, so each check measures it and lays
            // it out at a fixed size before searching for the row text.
            wanted.measure(0, 0);
            wanted.layout(0, 0, 1000, 2000);
            return findText(wanted, "医生") != null;
        });
        setting.findViewById(R.id.mAddIdentityTv).performClick();
        // The picker is started for a result. Keeping its IntentForResult lets the result be
        // delivered back against the same request.
        ShadowActivity.IntentForResult pick = shadowOf(setting).getNextStartedActivityForResult();
        ChooseIdentityActivity picker = Robolectric.buildActivity(ChooseIdentityActivity.class, pick.intent).setup().get();
        RecyclerView results = picker.findViewById(R.id.mRecyclerView);
        ((EditText) picker.findViewById(R.id.mSearchEt)).setText("设计");
        Rest.until("the search results", () -> {
            results.measure(0, 0);
            results.layout(0, 0, 1000, 3000);
            return findText(results, "设计师") != null;
        });
        ProfileTest.rowWith(results, "设计师").performClick();
        // The separately built activities are not linked, so the picker's result intent is handed
        // to the settings page by hand as RESULT_OK before its list is checked.
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecyclerView mine = setting.findViewById(R.id.mMyIdentityRecyclerView);
        mine.measure(0, 0);
        mine.layout(0, 0, 1000, 2000);
        assertNotNull(findText(mine, "设计师"));

        find(setting.findViewById(R.id.mTitleBar), TitleBar.Action.class).performClick();
        Rest.until("saved", () -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<?> saved = (List<?>) ((Map<?, ?>) Rest.call("GET", "/api/v1/user_identity/get_identity_info", me[1], null, null)).get("my_identities");
        // The first identity the server holds must be the one just picked.
        assertEquals("设计师", ((Map<?, ?>) saved.get(0)).get("identity_name"));

        // The picker refuses an identity the user already has.
        setting.findViewById(R.id.mAddIdentityTv).performClick();
        ChooseIdentityActivity again = Robolectric.buildActivity(ChooseIdentityActivity.class,
                shadowOf(setting).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) again.findViewById(R.id.mSearchEt)).setText("设计师");
        // Confirming typed text that names an identity the user already holds shows the refusal
        // toast at once, so it is asserted without waiting.
        again.findViewById(R.id.mConfirmTv).performClick();
        assertEquals("请勿重复添加", ShadowToast.getTextOfLatestToast());
    }
}
