/*
 * Drives the moment editor (EditTrendsActivity), the timeline (TrendsActivity) and the club picker
 * under Robolectric while a REST server holds the data, and checks each screen action against what
 * the server then returns. Each test logs in a fresh user through Rest, builds the screens it
 * needs, clicks their views, and waits on a toast or a server read before asserting. Results that
 * Android would route between activities are passed by hand, using the shadow's next started
 * intent and receiveResult. The two view-tree searches at the end, one for exact text and one for
 * a substring, are shared with the other usercenter tests.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.SelectRuleActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditTrendsActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrendsActivity;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Moments: a text moment posted from the editor is stored by the server, shown in my timeline and deleted from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class MomentTest {
    /** The timeline and the editor ask Dexter for permissions; a request left open would refuse the next one. */
    @Before
    @After
    public void noPermissionRequestLeft() throws Exception {
        // Delegates to ProfileTest, which nulls Dexter's static instance by reflection. Running it
        // as both @Before and @After means a test neither inherits an open request nor leaves one
        // behind.
        ProfileTest.noDexterRequest();
    }

    @Test
    public void postedMomentShowsInTimelineAndIsDeleted() throws Exception {
        // ARouter is initialised against this test's application, because Robolectric builds a new
        // application for each test.
        ARouter.init(RuntimeEnvironment.getApplication());
        // me[0] is the user id that the user_id queries use, and me[1] is the credential handed to
        // every Rest.call made as this user.
        String[] me = Rest.login("poster");
        Rest.actAs(me);

        EditTrendsActivity editor = Robolectric.buildActivity(EditTrendsActivity.class).setup().get();
        findText(editor.getWindow().getDecorView(), "发布").performClick();
        // With the content field still empty, the post is refused with a toast before any text is
        // set.
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.mContentEt)).setText("Sunny walk");
        findText(editor.getWindow().getDecorView(), "发布").performClick();
        Rest.until("the post", () -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The user is new, so the list holds only this moment and index 0 is it.
        List<?> mine = (List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null);
        assertEquals("Sunny walk", ((Map<?, ?>) mine.get(0)).get("content"));

        TrendsActivity timeline = Robolectric.buildActivity(TrendsActivity.class).setup().get();
        RecyclerView list = timeline.findViewById(R.id.mRecyclerView);
        Rest.until("the timeline", () -> {
            // Nothing lays this RecyclerView out here, so each poll measures it and lays it out at
            // 1000 by 3000 pixels. Without that no rows are bound, and findText finds nothing even
            // after the adapter has its data.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            return findText(list, "Sunny walk") != null;
        });

        // Deleting it from the timeline asks first, then the server drops it and so does the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mDeleteTv).performClick();
        // The latest dialog is the confirmation raised by the delete, and pressing its 确定 sends
        // the delete.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Rest.until("the delete", () -> list.getAdapter().getItemCount() == 0);
        assertTrue(((List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null)).isEmpty());
    }

    @Test
    public void postsAnImageVisibleToOneClub() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("hiker");
        // Giving the user the interest Hiking on the server is what makes the picker list Hiking
        // further down.
        Rest.call("PUT", "/api/v1/interest/set_interest", me[1], "[{\"interest_name\":\"Hiking\"}]", "application/json");
        Rest.actAs(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null); // a request left open by an earlier test
        installAlbum();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);

        EditTrendsActivity editor = Robolectric.buildActivity(EditTrendsActivity.class).setup().get();
        // The add tile's sheet, then the album: the picked photo becomes a tile before the add tile.
        pickPhoto(editor, photo);
        assertEquals(2, ((TagFlowLayout) editor.findViewById(R.id.mEditImagesLay)).getChildCount());

        // Who may see it: the picker lists my club; picking it and confirming shows it in the editor.
        Rest.until("my clubs", () -> {
            // Each poll first empties the queue of started-for-result intents, so the peek sees
            // only the intent from this click. A click made before the clubs have arrived carries
            // an empty interest_list, and the poll then tries again.
            while (shadowOf(editor).getNextStartedActivityForResult() != null) { }
            editor.findViewById(R.id.mAddIdentifyTv).performClick();
            return !((List<?>) shadowOf(editor).peekNextStartedActivityForResult().intent.getSerializableExtra("interest_list")).isEmpty();
        });
        // peek left the intent queued, so getNext takes the same intent here, with interest_list
        // for the picker.
        Intent ruleIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The picker is built from that intent, so it sees the same interest_list the editor sent.
        SelectRuleActivity rules = Robolectric.buildActivity(SelectRuleActivity.class, ruleIntent).setup().get();
        assertTrue(findText(rules.findViewById(R.id.mTagFlowLayout), "Hiking") != null);
        ((ViewGroup) rules.findViewById(R.id.mTagFlowLayout)).getChildAt(0).performClick();
        // Confirming finishes the picker with a result intent. Robolectric does not carry that
        // result back, so the next lines check isFinishing and hand the result to the editor with
        // receiveResult.
        rules.findViewById(R.id.mConfirmCardView).performClick();
        assertTrue(rules.isFinishing());
        shadowOf(editor).receiveResult(ruleIntent, Activity.RESULT_OK, shadowOf(rules).getResultIntent());
        assertEquals("Hiking", ((TextView) editor.findViewById(R.id.mAddIdentifyTv)).getText().toString());

        ((EditText) editor.findViewById(R.id.mContentEt)).setText("Summit");
        findText(editor.getWindow().getDecorView(), "发布").performClick();
        Rest.until("the post", () -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Index 0 is this user's only moment. Its rule list holds just the chosen club, and images
        // holds the stored key of each photo.
        Map<?, ?> posted = (Map<?, ?>) ((List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null)).get(0);
        assertEquals(Collections.singletonList("Hiking"), posted.get("rule"));
        String key = (String) ((List<?>) posted.get("images")).get(0);
        // The key is fetched back from the server's /media path and must match the written bytes
        // exactly, which shows the upload neither changed nor cut the file.
        try (InputStream in = new URL(Rest.BASE + "/media/" + key).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // Someone outside the club does not see it.
        String[] stranger = Rest.login("stranger");
        // The same query made as a user without the Hiking interest returns nothing, so the rule
        // limits who can read the moment.
        assertTrue(((List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], stranger[1], null, null)).isEmpty());
    }

    /** An album app on the device, which the editor's 从手机相册选择 asks for a photo. */
    private static void installAlbum() {
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ResolveInfo album = new ResolveInfo();
        album.activityInfo = new ActivityInfo();
        album.activityInfo.packageName = "album";
        album.activityInfo.name = "album.Pick";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(pick, album);
    }

    /** The add tile's sheet, then the album, which hands back the photo. */
    private static void pickPhoto(EditTrendsActivity editor, File photo) {
        // Idling the main looper after each click lets the sheet dialog appear and then lets the
        // album intent start.
        editor.findViewById(R.id.mImageAddLay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNext consumes the intent, so each call answers one album request. The reply's data is
        // a file URI to the photo, and each call adds one tile.
        Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Three photos, the first removed: the moment carries the other two in the order the editor shows them. */
    @Test
    public void postsImagesInTheirShownOrder() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("album");
        Rest.actAs(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installAlbum();

        EditTrendsActivity editor = Robolectric.buildActivity(EditTrendsActivity.class).setup().get();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            pickPhoto(editor, photo);
        }
        ((ViewGroup) editor.findViewById(R.id.mEditImagesLay)).getChildAt(0).findViewById(R.id.mDeleteIv).performClick();
        // Child 0 was the tile for a.png, whose delete was just pressed, so the post should carry
        // b and then c.
        findText(editor.getWindow().getDecorView(), "发布").performClick();
        Rest.until("the post", () -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<?> images = (List<?>) ((Map<?, ?>) ((List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null)).get(0)).get("images");
        assertEquals(2, images.size());
        // The order is read from the endings of the stored keys, an underscore plus the file name.
        // The list itself is the failure message.
        assertTrue(images.toString(), ((String) images.get(0)).endsWith("_b.png") && ((String) images.get(1)).endsWith("_c.png"));
    }

    @Test
    public void sendsADriftBottle() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("bottle");
        Rest.actAs(me);
        // The is_drift_bottle extra makes the editor send a bottle. After success the editor
        // closes, and the server reports this user as in a dialog.
        EditTrendsActivity editor = Robolectric.buildActivity(EditTrendsActivity.class,
                new Intent().putExtra("is_drift_bottle", true)).setup().get();
        ((EditText) editor.findViewById(R.id.mContentEt)).setText("Anyone out there?");
        findText(editor.getWindow().getDecorView(), "发布").performClick();
        Rest.until("the bottle", () -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(editor.isFinishing());
        assertEquals(Boolean.TRUE, ((Map<?, ?>) Rest.call("GET", "/api/v1/dialog/is_dialoging", me[1], null, null)).get("is_dialoging"));
    }

    @Test
    public void forwardsAFollowedUsersMoment() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] author = Rest.login("author");
        String[] me = Rest.login("forwarder");
        Rest.call("POST", "/api/v1/status/message", author[1], "{\"content\":\"Lake at dawn\"}", "application/json");
        Rest.call("POST", "/api/users/" + author[0] + "/follow", me[1], null, null);
        Rest.actAs(me);

        // The row's forward opens the editor with the moment, which it shows as the forwarded one.
        TrendsActivity timeline = Robolectric.buildActivity(TrendsActivity.class).setup().get();
        RecyclerView list = timeline.findViewById(R.id.mRecyclerView);
        Rest.until("the moment", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            return findText(list, "Lake at dawn") != null;
        });
        // The forward on row 0 starts the editor without asking for a result. Robolectric starts
        // nothing itself, so getNextStartedActivity hands that intent to a newly built editor.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mForwardTv).performClick();
        EditTrendsActivity editor = Robolectric.buildActivity(EditTrendsActivity.class,
                shadowOf(timeline).getNextStartedActivity()).setup().get();
        // findContaining is used because the forwarded content may appear inside longer text.
        Rest.until("the forwarded moment", () -> findContaining(editor.findViewById(R.id.mEditForwardLay), "Lake at dawn") != null);
        ((EditText) editor.findViewById(R.id.mContentEt)).setText("Me too");
        findText(editor.getWindow().getDecorView(), "发布").performClick();
        Rest.until("the forward", () -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // My timeline shows my forward with the moment it forwards inside.
        Map<?, ?> mine = (Map<?, ?>) ((List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null)).get(0);
        assertEquals("Lake at dawn", ((Map<?, ?>) mine.get("origin")).get("content"));
        TrendsActivity again = Robolectric.buildActivity(TrendsActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.mRecyclerView);
        Rest.until("the forward's row", () -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 3000);
            View row = findText(rows, "Me too");
            // Going up two parents from the "Me too" text view reaches the row container that also
            // holds mTransmitLay, and the forwarded content is searched there.
            return row != null && findContaining(((View) row.getParent().getParent()).findViewById(R.id.mTransmitLay), "Lake at dawn") != null;
        });
    }

    /**
     * Walks the tree depth-first in child order and returns the first TextView, EditText and
     * buttons included, whose text contains the given text, or null if none does. An empty search
     * text matches the first TextView reached.
     */
    static View findContaining(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findContaining(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Same walk as findContaining, but the whole text must match. contentEquals compares the
     * characters of the CharSequence, so styled text still matches a plain string.
     */
    public static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
