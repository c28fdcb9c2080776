/*
 * Runs the onboarding and nickname flows by calling the presenters directly against a live REST
 * server, with one fake view that records each callback. Before each test a new user logs in.
 * update and profileCollected each start one request and then block on await, which idles the main
 * looper until the recorded field changes or 15 seconds pass.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter;
import com.calvitia.ahh.usercenter.presenter.ConfigInterestPresenter;
import com.calvitia.ahh.usercenter.presenter.LoginPresenter;
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView;
import com.calvitia.ahh.usercenter.presenter.view.ConfigInterestView;
import com.calvitia.ahh.usercenter.presenter.view.LoginView;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.CommonError;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The new user's profile (gender, birthday, interests, then "profile collected") and editing the
 * nickname, through the presenters the onboarding and edit screens use, against the local REST
 * server (stubs/start-servers.sh).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class NewUserProfileTest {

    /**
     * Implements all three view interfaces at once, so one object serves every presenter. Any
     * processError fails the test, and each field stays null or zero until a callback sets it.
     */
    static class Views implements LoginView, BasicInfoView, ConfigInterestView {
        AccessToken token;
        UserInfo updated;
        /**
         * Counts update callbacks, so a caller can tell a new answer from the one left by an
         * earlier update.
         */
        int updates;
        Boolean interestsPut;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void processError(CommonError commonError) { fail(commonError.getMsg()); }
        @Override public void onLoginResult(AccessToken accessToken) { token = accessToken; }
        @Override public void onGetUserInfo(UserInfo userInfo) { }
        @Override public void onUpdateUserInfo(UserInfo userInfo) { updated = userInfo; updates++; }
        @Override public void onPutInterests(boolean success) { interestsPut = success; }
        @Override public void onRequestInterestList(List<InterestEntity> list) { }
        @Override public void onRequestClassifyRecommendInterest(List<ClassifyRecommendInterestEntity> list) { }
        @Override public void onPutRecommendInterestsV1(boolean success) { }
    }

    private final Views views = new Views();
    private final UserServiceImpl service = new UserServiceImpl(new UserRepository());

    /**
     * Fills the context that the Dagger members injector would set, then attaches the view. Both
     * must happen before any presenter method is called, and the cast at each call site picks
     * which interface the view is typed as.
     */
    private <V extends com.calvitia.module.baselibrary.presenter.view.BaseView, P extends BasePresenter<V>> P wire(P presenter, V view) {
        BasePresenter_MembersInjector.injectMContext(presenter, RuntimeEnvironment.getApplication());
        presenter.setView(view);
        return presenter;
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Idling the main looper on each round runs the callbacks posted to it, and the 20 ms
        // sleep gives background requests time. Once the 15 s deadline passes, the test fails with
        // the given label.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Before
    public void logIn() throws Exception {
        // nanoTime makes the name unique, so each test starts as a user with no profile yet.
        wire(new LoginPresenter(service), (LoginView) views).login(null, "new" + System.nanoTime(), "secret1");
        await("token", () -> views.token != null);
    }

    private UserInfo update(String field, Object value) throws Exception {
        // The count is read before the request, so the wait ends only on this update's own
        // callback.
        int before = views.updates;
        Map<String, Object> fields = new HashMap<>();
        fields.put(field, value);
        wire(new BasicInfoPresenter(service), (BasicInfoView) views).updateUserInfo(fields, true);
        await(field, () -> views.updates > before);
        assertNotNull(field + " update failed", views.updated);
        return views.updated;
    }

    private boolean profileCollected() throws Exception {
        AtomicReference<Boolean> answer = new AtomicReference<>();
        // The callback fills the reference. null means no answer has come yet, and the return
        // unboxes it.
        FollowingManager.getInstance().requestIsUserProfileCollected(answer::set);
        await("profile collected", () -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void genderBirthdayInterestsThenProfileCollected() throws Exception {
        assertFalse(profileCollected());

        assertEquals(1, update("gender", 1).getGender());
        // The birthday is sent as a string and must come back unchanged.
        assertEquals("946684800000", update("birthday", "946684800000").getBirthday());
        // The updated user is also saved in preferences as the logged-in user.
        assertEquals(views.updated.getId(), AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class).getId());

        wire(new ConfigInterestPresenter(service), (ConfigInterestView) views).putInterests(Arrays.asList("跑步", "摇滚", "科幻"));
        await("interests", () -> views.interestsPut != null);
        assertTrue(views.interestsPut);

        // Marking the profile gives no callback here, so the loop keeps asking until the server
        // answers true or 15 s pass.
        FollowingManager.getInstance().putUserProfileCollected();
        long end = System.currentTimeMillis() + 15000;
        while (!profileCollected()) {
            if (System.currentTimeMillis() > end) fail("profile never marked collected");
        }
    }

    @Test
    public void editNickname() throws Exception {
        assertEquals("新名字", update("nickname", "新名字").getNickname());
        AtomicReference<UserInfo> fromServer = new AtomicReference<>();
        // fromServer is read right after subscribe, so this relies on getUserInfo emitting on the
        // calling thread before subscribe returns.
        service.getUserInfo(null).subscribe(fromServer::set, e -> fail(e.toString()));
        assertEquals("新名字", fromServer.get().getNickname());
    }
}
