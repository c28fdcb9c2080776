/*
 * Drives the account and onboarding screens under Robolectric against a running REST server,
 * checking both what the screens show and what the server then stores. The static helpers wait for
 * the app to start an activity and build it from that intent, read the current user from the
 * server, and read or click text in the newest dialog. Tests chain these helpers, feeding each
 * screen's result back to the screen that started it with receiveResult. Two methods that are both
 * @Before and @After reset static state and clear the login preferences, so every test starts
 * logged out whatever ran earlier.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.MainActivity;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.xmpp.ShadowXmppJobs;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.ui.activity.BasicInfoActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigBirthdayActivity2;
import com.calvitia.ahh.usercenter.ui.activity.ConfigGenderActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.EULActivity;
import com.calvitia.ahh.usercenter.ui.activity.InputPhoneNumberActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginByMobileActivity;
import com.calvitia.ahh.usercenter.ui.activity.PrivacyPolicyActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.UserPolicyActivity;
import com.calvitia.ahh.usercenter.ui.fragment.ConfigIdentityFragment;
import com.calvitia.ahh.usercenter.ui.fragment.NineCardFragment;
import com.calvitia.ahh.wxapi.WXEntryActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Account and onboarding from the login gate, MainActivity, with the
 * local REST server (stubs/start-servers.sh): the screens the gate routes to in turn, and the server's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class, shadows = ShadowWXAPIFactory.class)
public class AccountTest {

    /**
     * Static state shared by the tests of one JVM: ButterKnife's click debouncer (a click whose re-enabling post a
     * test never ran blocks all later ones) and the job scheduler JobIntentService keeps from the first test.
     */
    @Before
    @After
    public void resetStatics() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The XMPP job shadow is reset at both ends of each test, so recorded job state never
        // crosses from one test into the next.
        ShadowXmppJobs.reset();
    }

    @Before
    @After
    public void loggedOut() {
        // Each Robolectric test gets a fresh application instance, so ARouter is initialised again
        // on the current one before any navigation.
        ARouter.init(RuntimeEnvironment.getApplication());
        // These are the three keys the tests read back for a session: token, user id and the
        // stored UserInfo. Tests that need a session create one themselves.
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    /** Waits for the app to start this activity; returns the intent. */
    public static Intent started(Class<? extends Activity> cls) throws InterruptedException {
        // A one-slot array lets the lambda record the match, since a local captured by a lambda
        // must be effectively final.
        Intent[] got = new Intent[1];
        Rest.until(cls.getSimpleName(), () -> {
            // Each poll drains every started-activity intent queued so far. Intents for other
            // classes are dropped, and when several match, the last one wins. A test waiting for
            // one class therefore discards any queued intent for another.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) got[0] = i;
            }
            return got[0] != null;
        });
        return got[0];
    }

    static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        // The activity is built from the intent the app actually sent, so its extras reach
        // onCreate as they would on a device.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    static Map<?, ?> me(String token) throws Exception {
        // The server wraps the user in a data field, and the inner map is returned. JSON numbers
        // arrive as doubles, which is why gender is later compared to 1.0.
        return (Map<?, ?>) ((Map<?, ?>) Rest.call("GET", "/api/users/info", token, null, null)).get("data");
    }

    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Only the most recent dialog is read. If it is no longer showing, the list is empty
        // rather than holding stale text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> out) {
        // Only TextViews that are actually shown are collected, so hidden labels cannot satisfy a
        // contains check.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static void clickInDialog(String text) {
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the query, ignoring case, so the
        // loop keeps only an exact match. For example, a search for 确定 also returns a view reading
        // 确定要注销吗？, which the loop skips.
        decor.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (((TextView) v).getText().toString().equals(text)) { v.performClick(); return; }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void loginPageWantsConsentAndHidesPasswordLoginForListedVersions() throws Exception {
        // The stub config lists 1.6.3. Because the password button is then expected to turn
        // INVISIBLE, this test depends on the app reporting that version.
        Rest.call("POST", "/_stub/config", null, "{\"versions\":[\"1.6.3\"]}", "application/json");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View byUsername = main.findViewById(R.id.login_by_username);
            // The remote config arrives asynchronously, so the visibility is polled rather than
            // read once.
            Rest.until("the remote config", () -> byUsername.getVisibility() == View.INVISIBLE);
            // no WeChat app: its button keeps its place but doesn't show
            assertEquals(View.INVISIBLE, main.findViewById(R.id.login_by_wechat_lay).getVisibility());
            // The consent dialog appears on launch and is accepted before any login button is
            // tried.
            assertTrue(dialogTexts().contains("同意"));
            clickInDialog("同意");

            main.findViewById(R.id.login_by_mobile).performClick();
            Rest.until("the consent alert", () -> dialogTexts().contains("勾选下方的啊用户协议及啊用户隐私政策后，才能正常登录使用"));
            // With the privacy box unticked, the mobile login must start nothing, so the queue of
            // started activities is still empty.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            clickInDialog("确定");

            ((CheckBox) main.findViewById(R.id.mPrivacyCb)).setChecked(true);
            // Once the box is ticked, the same click goes through and opens the mobile login page.
            main.findViewById(R.id.login_by_mobile).performClick();
            open(LoginByMobileActivity.class);
        } finally {
            // The versions list is reset in finally so that the server's shared config cannot hide
            // password login in later tests, even when an assertion above failed.
            Rest.call("POST", "/_stub/config", null, "{\"versions\":[]}", "application/json");
        }
    }

    @Test
    public void agreementAndPrivacyPagesOpenToRead() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // With showBottomBtn false, each page opens read-only and its bottom bar is GONE. On the
        // onboarding EULA page below, the bar is visible instead.
        ARouter.getInstance().build("/usercenter/user_policy").withBoolean("showBottomBtn", false).navigation(from);
        UserPolicyActivity policy = open(UserPolicyActivity.class);
        assertEquals(View.GONE, policy.findViewById(R.id.bottom_lay).getVisibility());
        // WebView is shadowed, so the loaded address is read from the shadow instead of from a
        // rendered page.
        assertEquals("http://agreements.example/user_agreements.html", shadowOf((android.webkit.WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());

        ARouter.getInstance().build("/usercenter/eula").withBoolean("showBottomBtn", false).navigation(from);
        assertEquals(View.GONE, open(EULActivity.class).findViewById(R.id.bottom_lay).getVisibility());

        ARouter.getInstance().build("/usercenter/privacy_policy").withBoolean("showBottomBtn", false).navigation(from);
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class);
        assertEquals(View.GONE, privacy.findViewById(R.id.bottom_lay).getVisibility());
        assertEquals("http://privacy.example/private_policy.html", shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void failedWechatShareClosesTheCallbackScreen() {
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // A failed share response must still finish the callback screen, so it does not stay over
        // the app.
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        wx.onResp(resp);
        assertTrue(wx.isFinishing());
    }

    @Test
    public void wechatSignInThenEulaPhoneAndProfileEndInTheHub() throws Exception {
        // MainActivity is built first so it can receive the EULA and phone results by hand below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // WeChat hands its auth code to the callback screen, which signs in and broadcasts the user
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // A time-based code keeps each run's sign-in request distinct.
        resp.code = "wx" + System.nanoTime();
        wx.onResp(resp);
        Rest.until("the WeChat sign-in", wx::isFinishing);
        // The token stored by the sign-in is used below to check the server's record of this user
        // after each step.
        String token = AppPrefsUtils.getString("token");

        Intent eulaIntent = started(EULActivity.class);
        EULActivity eula = Robolectric.buildActivity(EULActivity.class, eulaIntent).setup().get();
        assertEquals(View.VISIBLE, eula.findViewById(R.id.bottom_lay).getVisibility());
        eula.findViewById(R.id.agree_btn).performClick();
        Rest.until("the EULA agreed", eula::isFinishing);
        assertEquals(true, me(token).get("agreeEula"));
        // Robolectric does not pass results between activities that were built separately, so the
        // EULA result is delivered to MainActivity by hand. MainActivity then starts the phone
        // screen.
        shadowOf(main).receiveResult(eulaIntent, Activity.RESULT_OK, null);

        Intent phoneIntent = started(InputPhoneNumberActivity.class);
        InputPhoneNumberActivity phone = Robolectric.buildActivity(InputPhoneNumberActivity.class, phoneIntent).setup().get();
        ((EditText) phone.findViewById(R.id.mMobileOneEt)).setText("13912345678");
        ((EditText) phone.findViewById(R.id.mMobileTwoEt)).setText("13912345670");
        // A second number that differs only in its last digit raises the mismatch toast and keeps
        // the next button disabled, with no click needed.
        assertEquals("两次输入的手机号不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.findViewById(R.id.mNextBtn).isEnabled());
        ((EditText) phone.findViewById(R.id.mMobileTwoEt)).setText("13912345678");
        phone.findViewById(R.id.mNextBtn).performClick();
        Rest.until("the phone saved", phone::isFinishing);
        // The server stores the number with the +86 prefix, so 13912345678 is read back as
        // +8613912345678.
        assertEquals("+8613912345678", me(token).get("phone_number"));
        shadowOf(main).receiveResult(phoneIntent, Activity.RESULT_OK, shadowOf(phone).getResultIntent());

        // a new user has no gender yet, so the wizard starts with it
        ConfigGenderActivity gender = open(ConfigGenderActivity.class);
        gender.findViewById(R.id.mMaleLay).performClick();
        gender.findViewById(R.id.mNextStepBtn).performClick();
        ConfigBirthdayActivity2 birthday = open(ConfigBirthdayActivity2.class);
        // The male choice is saved as gender 1, which the JSON parser returns as the double 1.0.
        assertEquals(1.0, me(token).get("gender"));
        birthday.findViewById(R.id.mNextStepBtn).performClick();

        ConfigIdentityActivity identity = open(ConfigIdentityActivity.class);
        // The identity tags come from the server, so the layout is polled until it exists.
        Rest.until("the identity tags", () -> identity.findViewById(R.id.mSelectedIdentityLayout) != null);
        ((ViewGroup) identity.findViewById(R.id.mSelectedIdentityLayout)).getChildAt(0).performClick();
        Intent chooseIntent = started(ChooseIdentityActivity.class);
        ChooseIdentityActivity choose = Robolectric.buildActivity(ChooseIdentityActivity.class, chooseIntent).setup().get();
        ((EditText) choose.findViewById(R.id.mSearchEt)).setText("设计师");
        choose.findViewById(R.id.mConfirmTv).performClick();
        // The picker's result intent is handed to the identity wizard by hand, as its activity
        // result.
        shadowOf(identity).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // the identity picked by search is the one the list offers: its tile shows as chosen
        Rest.until("the 设计师 tile chosen", () -> {
            ArrayList<View> tiles = new ArrayList<>();
            identity.getWindow().getDecorView().findViewsWithText(tiles, "设计师", View.FIND_VIEWS_WITH_TEXT);
            // Each tile is found through its name text view, and its parent's frame carries the
            // selected state that is checked.
            for (View t : tiles) if (t.getId() == R.id.mIdentityNameTv) return ((View) t.getParent()).findViewById(R.id.mFrameLay).isSelected();
            return false;
        });
        identity.findViewById(R.id.mNextStepBtn).performClick();

        ConfigInterestActivity interest = open(ConfigInterestActivity.class);
        // The identity is checked on the server once the interest page is open, because moving
        // past the identity step is what saves it.
        assertTrue(Rest.call("GET", "/api/v1/user_identity/get_identity_info", token, null, null).toString().contains("设计师"));
        Rest.until("the interest tags", () -> interest.findViewById(R.id.mSelectedInterestLayout) != null);
        // Each pass opens the search page from the first tag slot, searches one name, confirms it
        // with the done action and hands the pick back, so four interests are added.
        for (String name : new String[]{"跑步", "摇滚", "科幻", "摄影"}) {
            ((ViewGroup) interest.findViewById(R.id.mSelectedInterestLayout)).getChildAt(0).performClick();
            Intent search = started(SearchInterestActivity.class);
            SearchInterestActivity pick = Robolectric.buildActivity(SearchInterestActivity.class, search).setup().get();
            ((EditText) pick.findViewById(R.id.mSearchEt)).setText(name);
            ((EditText) pick.findViewById(R.id.mSearchEt)).onEditorAction(EditorInfo.IME_ACTION_DONE);
            shadowOf(interest).receiveResult(search, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        }
        interest.findViewById(R.id.mNextStepBtn).performClick();
        // Finishing the wizard opens the hub, and the login gate is expected to be finishing by
        // then.
        started(MixChatActivity.class);
        assertTrue(main.isFinishing());
        // The id comes through JSON as a double, so it is turned into a long first. This avoids a
        // trailing .0: 42.0 becomes "42", matching the stored string.
        assertEquals(String.valueOf(((Number) me(token).get("id")).longValue()), AppPrefsUtils.getString("key_sp_userid"));
        // The profile-collected flag may be set after the hub opens, so it is polled, and any
        // failed request counts as not yet set.
        Rest.until("the profile collected", () -> {
            try { return Boolean.TRUE.equals(me(token).get("is_user_profile_collected")); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void identityCardsComeBackWhenTheWizardIsRecreated() throws Exception {
        Rest.actAs(Rest.login("idcards"));
        ClassifyIdentityEntity classify = new ClassifyIdentityEntity();
        // The identities are given directly to the fragment. After the wizard is recreated, the
        // second one, 律师, must still appear in the restored fragment's views.
        classify.setContent(new ArrayList<>(List.of(new MyIdentityInfo("医生", 1, 0), new MyIdentityInfo("律师", 1, 0))));
        assertFalse(cardsAfterRecreate(ConfigIdentityActivity.class, new ConfigIdentityFragment(classify), "律师").isEmpty());
    }

    @Test
    public void interestCardsComeBackWhenTheWizardIsRecreated() throws Exception {
        Rest.actAs(Rest.login("incards"));
        ClassifyRecommendInterestEntity classify = new ClassifyRecommendInterestEntity();
        // The same check for interests: the second card, 摄影, must survive the recreate.
        classify.setContent(new ArrayList<>(List.of(new InterestEntity("跑步"), new InterestEntity("摄影"))));
        assertFalse(cardsAfterRecreate(ConfigInterestActivity.class, new NineCardFragment(classify), "摄影").isEmpty());
    }

    /** Shows the cards fragment in the wizard, recreates the wizard and finds the text in the re-created fragment's views. */
    private static ArrayList<View> cardsAfterRecreate(Class<? extends FragmentActivity> wizardClass, Fragment cards, String text) {
        ActivityController<? extends FragmentActivity> wizard = Robolectric.buildActivity(wizardClass).setup();
        wizard.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, cards, "cards").commitNow();
        // recreate destroys the activity and its fragment and restores them from saved state. The
        // fragment is looked up by tag again because the earlier instance is gone.
        wizard.recreate();
        ArrayList<View> found = new ArrayList<>();
        // requireView throws if the restored fragment has no view, which also fails the test.
        wizard.get().getSupportFragmentManager().findFragmentByTag("cards").requireView()
                .findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Keeps the work the app hands to the XMPP job service instead of running it. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class ShadowXmppWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * The list is static so the test can read it without a handle on the shadow, and the test
         * clears it just before the action it checks.
         */
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // Only the work item's intent is kept. The job itself never runs, so nothing connects
            // to XMPP.
            work.add(item.getIntent());
            return JobScheduler.RESULT_SUCCESS;
        }
    }

    @Test
    @Config(shadows = ShadowXmppWork.class)
    public void accountDeletionAsksTheServiceAccountThenLogoutReturnsToLogin() throws Exception {
        Rest.actAs(Rest.login("bye"));
        // The nickname is set on the stored user because the deletion request text checked below
        // is built from it.
        UserInfo stored = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        stored.setNickname("小别");
        AppPrefsUtils.putObject("key_sp_login_user", stored);
        BasicInfoActivity info = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();

        info.findViewById(R.id.logout_lay).performClick();
        assertTrue(dialogTexts().contains("确定要注销吗？"));
        // The list is cleared right before the confirm click, so the first entry is the deletion
        // request and not earlier queued work.
        ShadowXmppWork.work.clear();
        clickInDialog("确定");
        assertEquals("14天内自动注销", ShadowToast.getTextOfLatestToast());
        AhhMessage sent = (AhhMessage) ShadowXmppWork.work.get(0).getSerializableExtra(XmppServiceCommand.PARAM_MESSAGE);
        // Only the recipient id's prefix, up to the @, is checked.
        assertTrue(sent.getToId().startsWith("14@"));
        assertTrue(sent.getJson().contains("小别 请求注销账号"));

        // Idling the main looper runs any work posted by the deletion step before the logout
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.exit_lay).performClick();
        clickInDialog("退出登录");
        // After logout the token reads as an empty string and the stored user is gone.
        assertEquals("", AppPrefsUtils.getString("token"));
        assertNull(AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class));
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is resolved through the package manager, so it counts as long as it lands on
        // MainActivity, whatever form it takes.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(back, 0).activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        // The rebuilt login gate shows the mobile login button again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_by_mobile).getVisibility());
    }
}
