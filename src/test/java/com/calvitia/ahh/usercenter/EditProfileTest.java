/*
 * Drives the edit-profile page and the pages it opens for a result, under Robolectric against the
 * REST server, and checks what the server then stores for the user. Each test signs in through
 * openEditPage, builds a child page from the intent the edit page sent, acts on it, and hands its
 * result back with receiveResult. This is needed because Robolectric passes no results between
 * separately built activities. Saves are asynchronous, so server state is polled through
 * serverUser. systemTakes registers fake album and crop activities so that intents for them
 * resolve.
 */
package com.calvitia.ahh.usercenter;

import static com.calvitia.ahh.usercenter.FriendProfileTest.find;
import static com.calvitia.ahh.usercenter.MomentTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.ui.activity.AvatarActivity;
import com.calvitia.ahh.usercenter.ui.activity.BasicInfoActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseAreaActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseBirthdayActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseSubAreaActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditUserNameActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.widgets.TitleBar;
import com.pl.wheelview.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * Editing my profile from the edit-profile page: a new avatar picked from the
 * album and cropped is uploaded and saved; a birthday from the date wheels and an area from the area
 * pages are saved on the server; a nickname too short is refused with the limit's message, a fitting
 * one is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class EditProfileTest {

    /**
     * The me array holds the user id and then the token, the same order Rest.login returns them
     * in.
     */
    static Map<?, ?> serverUser(String[] me) throws Exception {
        return (Map<?, ?>) ((Map<?, ?>) Rest.call("GET", "/api/users/info?id=" + me[0], me[1], null, null)).get("data");
    }

    static BasicInfoActivity openEditPage(String name) throws Exception {
        // ARouter is initialised on this test's application before the page's routes are used.
        ARouter.init(RuntimeEnvironment.getApplication());
        Rest.actAs(Rest.login(name));
        return Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
    }

    /** The system has an album and a crop screen (there are none under Robolectric). */
    public static void systemTakes(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // The class name includes the action's hash, so the album and crop actions get distinct
        // components.
        ComponentName picker = new ComponentName("com.example.gallery", "com.example.gallery." + action.hashCode());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(picker, filter);
    }

    @Before
    @After
    public void noPermissionRequestLeft() throws Exception {
        ProfileTest.noDexterRequest();
    }

    @Test
    public void avatarFromAlbumIsCroppedUploadedAndSaved() throws Exception {
        BasicInfoActivity edit = openEditPage("avatar");
        // Reads back the session that Rest.actAs stored, as the user id and the token that
        // serverUser needs.
        String[] me = {com.calvitia.module.baselibrary.utils.AppPrefsUtils.getString("key_sp_userid"),
                com.calvitia.module.baselibrary.utils.AppPrefsUtils.getString("token")};
        // Granting storage and camera up front lets the avatar flow reach the picker without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        systemTakes(Intent.ACTION_PICK);
        systemTakes("com.android.camera.action.CROP");
        edit.findViewById(R.id.avatar_iv).performClick();
        // The avatar page is built from the intent the edit page started for a result.
        ShadowActivity.IntentForResult open = shadowOf(edit).getNextStartedActivityForResult();
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class, open.intent).setup().get();

        // The title bar's action opens the photo sheet, and choosing the album option starts
        // ACTION_PICK.
        find(avatar.findViewById(R.id.title_bar), TitleBar.Action.class).performClick();
        FriendProfileTest.click(avatar.getString(R.string.pick_photo));
        ShadowActivity.IntentForResult album = shadowOf(avatar).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // The picked file must hold an image, so a small JPEG is written to the cache dir and
        // returned as the album's data URI.
        writeJpeg(photo);
        shadowOf(avatar).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(avatar).getNextStartedActivityForResult();
        // The crop intent names its output file in EXTRA_OUTPUT. With no crop app running, the
        // test writes an image there before reporting success.
        writeJpeg(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(avatar).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // Upload and save are asynchronous, so the avatar URL is polled until it points under
        // /media/images/.
        Rest.until("the avatar saved", () -> {
            try {
                return String.valueOf(serverUser(me).get("avatar")).contains("/media/images/");
            } catch (Exception e) {
                return false;
            }
        });
        String url = (String) serverUser(me).get("avatar");
        // Only the path from /media/ onward is kept and appended to Rest.BASE, so the file is
        // fetched from the local server whatever host the stored URL names.
        java.net.HttpURLConnection stored = (java.net.HttpURLConnection) new java.net.URL(Rest.BASE + url.substring(url.indexOf("/media/"))).openConnection();
        assertEquals(200, stored.getResponseCode());
        assertTrue(stored.getInputStream().readAllBytes().length > 0);
        // The page's result is set after the save, so it is polled as well.
        Rest.until("the result", () -> shadowOf(avatar).getResultIntent() != null);
        // The url the page returns must match the one the server stored.
        assertEquals(url, shadowOf(avatar).getResultIntent().getStringExtra("url"));
    }

    @Test
    public void birthdayAndAreaAreSaved() throws Exception {
        BasicInfoActivity edit = openEditPage("birthday");
        String[] me = {com.calvitia.module.baselibrary.utils.AppPrefsUtils.getString("key_sp_userid"),
                com.calvitia.module.baselibrary.utils.AppPrefsUtils.getString("token")};

        // The year wheel dragged up by a few rows, then "完成".
        edit.findViewById(R.id.birthday_line).performClick();
        ShadowActivity.IntentForResult pickDate = shadowOf(edit).getNextStartedActivityForResult();
        ChooseBirthdayActivity dates = Robolectric.buildActivity(ChooseBirthdayActivity.class, pickDate.intent).setup().get();
        WheelView years = dates.findViewById(R.id.year_picker);
        // The wheel is given a 300×1000 size by hand so that touch positions map onto rows.
        years.layout(0, 0, 300, 1000);
        long t = SystemClock.uptimeMillis();
        // Down at y=800, a move to y=400 over 400 ms, then up: a 400 px upward drag that moves the
        // year wheel on.
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 800, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 150, 400, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 150, 400, 0));
        // The year is polled until the date text is no longer 1970-01-01, the date the page starts
        // from here.
        Rest.until("a new year", () -> !"1970-01-01".equals(((android.widget.TextView) dates.findViewById(R.id.birthday_tv)).getText().toString()));
        find(dates.findViewById(R.id.title_bar), TitleBar.Action.class).performClick();
        // The chosen birthday is read from the result as a long, with 0 when it is absent.
        long birthday = shadowOf(dates).getResultIntent().getLongExtra("birthday", 0);
        shadowOf(edit).receiveResult(pickDate.intent, Activity.RESULT_OK, shadowOf(dates).getResultIntent());
        Rest.until("the birthday saved", () -> {
            try {
                // The server returns birthday as a string, so the long is compared in string form.
                return String.valueOf(birthday).equals(serverUser(me).get("birthday"));
            } catch (Exception e) {
                return false;
            }
        });

        // 浙江省 → 杭州市 → a district, then "完成".
        edit.findViewById(R.id.area_line).performClick();
        ShadowActivity.IntentForResult pickArea = shadowOf(edit).getNextStartedActivityForResult();
        ChooseAreaActivity areas = Robolectric.buildActivity(ChooseAreaActivity.class, pickArea.intent).setup().get();
        // Tapping the province row opens the city page for a result.
        ProfileTest.rowWith(areas.findViewById(R.id.recycler_view), "浙江省").performClick();
        ShadowActivity.IntentForResult pickCity = shadowOf(areas).getNextStartedActivityForResult();
        ChooseSubAreaActivity cities = Robolectric.buildActivity(ChooseSubAreaActivity.class, pickCity.intent).setup().get();
        // Tapping the city row opens a second sub-area page, this one for districts.
        Intent districts = clickRow(cities.findViewById(R.id.recyclerView), "杭州市", cities);
        ChooseSubAreaActivity district = Robolectric.buildActivity(ChooseSubAreaActivity.class, districts).setup().get();
        RecyclerView last = district.findViewById(R.id.recyclerView);
        // The list is measured and laid out so it creates child views; without this, getChildAt(0)
        // has no child to return.
        last.measure(0, 0);
        last.layout(0, 0, 1000, 3000);
        // The first district is picked.
        last.getChildAt(0).performClick();
        shadowOf(cities).receiveResult(districts, Activity.RESULT_OK, shadowOf(district).getResultIntent());
        // Both sub-area pages are started with equal intents (extras aside), which Robolectric's
        // receiveResult can't tell apart: the city page's answer goes to its own request code.
        ReflectionHelpers.callInstanceMethod(Activity.class, areas, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, pickCity.requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(cities).getResultIntent()));
        // The area page's title action returns the chosen area code.
        find(areas.findViewById(R.id.title_bar), TitleBar.Action.class).performClick();
        String code = shadowOf(areas).getResultIntent().getStringExtra("areaCode");
        // Only the code's leading digits are checked, not the full district code.
        assertTrue(code.startsWith("33"));
        shadowOf(edit).receiveResult(pickArea.intent, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        Rest.until("the area saved", () -> {
            try {
                return code.equals(serverUser(me).get("area_code"));
            } catch (Exception e) {
                return false;
            }
        });
        // The row passes with either the full text or any text holding 杭州, since the test does not
        // fix the label's format.
        Rest.until("the area shown", () -> findText(edit.findViewById(R.id.area_line), "浙江省 杭州市") != null
                || ((android.widget.TextView) edit.findViewById(R.id.area_line).findViewById(R.id.line_text)).getText().toString().contains("杭州"));
    }

    /** Turned with the photo sheet open, the page keeps no sheet that has lost its rows (only cancel). */
    @Test
    public void photoSheetDoesNotComeBackEmptyWhenThePageIsRecreated() {
        // ARouter is initialised here because no sign-in helper runs in this test.
        ARouter.init(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<AvatarActivity> page = Robolectric.buildActivity(AvatarActivity.class).setup();
        find(page.get().findViewById(R.id.title_bar), TitleBar.Action.class).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The page is recreated with the sheet open. Afterwards, no fragment may remain under the
        // sheet's tag.
        page.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertNull(page.get().getSupportFragmentManager().findFragmentByTag("AhhActionSheetFragment"));
    }

    @Test
    public void nicknameOutsideTheLimitIsRefusedAndAFittingOneSaved() throws Exception {
        BasicInfoActivity edit = openEditPage("nick");
        String[] me = {com.calvitia.module.baselibrary.utils.AppPrefsUtils.getString("key_sp_userid"),
                com.calvitia.module.baselibrary.utils.AppPrefsUtils.getString("token")};
        edit.findViewById(R.id.name_line).performClick();
        Intent open = shadowOf(edit).getNextStartedActivityForResult().intent;
        EditUserNameActivity name = Robolectric.buildActivity(EditUserNameActivity.class, open).setup().get();
        android.widget.EditText box = name.findViewById(R.id.username_et);
        // Two characters is below the 4-20 limit, so the save must be refused with that message.
        box.setText("ab");
        find(name.findViewById(R.id.title_bar), TitleBar.Action.class).performClick();
        assertEquals(name.getString(R.string.nickname_limit), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(name.getString(R.string.nickname_limit).contains("4-20"));

        // Nightjar has 8 characters, within 4-20, so this save closes the editor.
        box.setText("Nightjar");
        find(name.findViewById(R.id.title_bar), TitleBar.Action.class).performClick();
        Rest.until("the editor closed", name::isFinishing);
        shadowOf(edit).receiveResult(open, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        // The server is read once, right after the result is handed back, not polled.
        assertEquals("Nightjar", serverUser(me).get("nickname"));
        // The edit page's row is polled until it shows the new nickname.
        Rest.until("the row", () -> findText(edit.findViewById(R.id.name_line), "Nightjar") != null);
    }

    /** Clicks the list row that shows text; returns the page it opens for a result. */
    static Intent clickRow(RecyclerView list, String text, Activity page) {
        // The row is found by its text, and the click must start a page for a result, or reading
        // the intent fails.
        ProfileTest.rowWith(list, text).performClick();
        return shadowOf(page).getNextStartedActivityForResult().intent;
    }

    static void writeJpeg(File f) throws Exception {
        // Creates the parent directory, which the crop output path may not have yet.
        f.getParentFile().mkdirs();
        // A 40×40 bitmap filled with one opaque color and compressed at quality 90 gives a small
        // valid JPEG.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3F51B5);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
