/*
 * Drives the user's own QR card and the scanner under Robolectric with native graphics, so the
 * card's bitmap holds real pixels that ZXing can decode. open starts the card through its launcher
 * and builds the activity from the intent that this launch recorded. decode reads the card's image
 * view back into text, and the first two tests compare that text with the share url for the
 * expected hash id. The third test saves the card to the pictures folder and opens the scanner. It
 * hands the saved file back as the album pick and checks that the decoded link opens the in-app
 * web page.
 */
package com.calvitia.ahh.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitia.ahh.BackCamera;
import com.calvitia.ahh.R;
import com.calvitia.ahh.model.UserInfo;
import com.calvitia.ahh.qrcode.activity.MyQRCodeActivity;
import com.calvitia.ahh.qrcode.activity.QRCodeScanActivity;
import com.calvitia.ahh.qrcode.viewmodel.QRCodeScanViewModel;
import com.calvitia.ahh.ui.activity.AhhWebViewActivity;
import com.calvitia.ahh.usercenter.EditProfileTest;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.ahh.utils.AhhUrlHelper;
import com.calvitia.ahh.AhhApplication;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.ViewModelProvider;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The own QR card: the card shows the user's name and a QR code of their share link, which the scanner reads back from the album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyQRCodeActivityTest {
    @Test
    public void cardShowsAQrCodeOfTheUsersShareLink() throws Exception {
        // The hash id, not the numeric id 42, is what the share link decoded below must carry.
        UserInfo user = new UserInfo(42L, "qr_user", "扫我");
        user.setHashId("h42abc");
        MyQRCodeActivity activity = open(user);
        TextView name = activity.findViewById(R.id.user_name);
        assertEquals("扫我", name.getText().toString());
        assertEquals(AhhUrlHelper.INSTANCE.getUserShareUrl("h42abc"), decode(activity));
    }

    /**
     * The card the scanner's "my QR code" and the shortcut open (no user given): the logged-in user as
     * the login stored what the server sent, named in the link by their hash_id.
     */
    @Test
    public void loggedInUsersCardNamesThemByTheirHashId() throws Exception {
        String[] me = Rest.login("qrcard");
        Rest.actAs(me);
        // Blocks on the repository's observable for its first response and stores that profile
        // under the login-user key, so the card opened with no user has a logged-in user to show.
        com.calvitia.ahh.database.entity.UserInfo stored = new UserRepository().getUserInfo(me[0]).toBlocking().first().getData();
        AppPrefsUtils.putObject("key_sp_login_user", stored);
        // The hash id is read straight from the server's profile response, so the expected link
        // does not depend on what the app itself stored.
        String hashId = (String) ((java.util.Map<?, ?>) ((java.util.Map<?, ?>) Rest.call("GET", "/api/users/info", me[1], null, null)).get("data")).get("hash_id");
        assertEquals(AhhUrlHelper.INSTANCE.getUserShareUrl(hashId), decode(open(null)));
    }

    /** Opened the way the app opens it: the launcher's ARouter route /qrcode/my. */
    private static MyQRCodeActivity open(UserInfo user) {
        // Starting through the launcher only records the intent on the application. The activity
        // is then built from that intent, so the card reads exactly the extras the launcher
        // packed.
        MyQRCodeActivity.MyQRCodeLauncher.INSTANCE.start(RuntimeEnvironment.getApplication(), user);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyQRCodeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyQRCodeActivity.class, intent).setup().get();
    }

    private static String decode(MyQRCodeActivity activity) throws Exception {
        ImageView code = activity.findViewById(R.id.my_qr_code);
        // The cast expects the card to set a BitmapDrawable; any other drawable fails here with a
        // ClassCastException before decoding starts.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        // getPixels fills one int per pixel, row by row, with the stride equal to the width, which
        // is the layout RGBLuminanceSource expects; a 400 by 400 bitmap gives 160000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white. decode throws
        // NotFoundException when it finds no code, and that fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The scanner opens on the device's back camera and reads a saved photo of the card from the album. */
    @Test
    public void scannerReadsTheSavedCardFromTheAlbumAndOpensItsPage() throws Exception {
        // The back camera and the camera permission are both set up before the scanner is created,
        // because its image analysis is expected to be bound to a camera below.
        BackCamera.install(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfo user = new UserInfo(43L, "qr_saver", "存我");
        user.setHashId("h43def");
        MyQRCodeActivity.MyQRCodeLauncher.INSTANCE.start(RuntimeEnvironment.getApplication(), user);
        MyQRCodeActivity card = Robolectric.buildActivity(MyQRCodeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        card.findViewById(R.id.save_my_qr_code).performClick();
        // Saving must produce exactly one picture in the app's own pictures folder; that file is
        // what the album pick hands back later.
        File[] saved = card.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);

        QRCodeScanActivity.QRCodeScanLauncher.INSTANCE.start(card);
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Getting the view model through the scanner's ViewModelProvider returns the instance the
        // scanner holds, so its ImageAnalysis is the object whose binding is checked.
        ImageAnalysis analysis = new ViewModelProvider(scanner).get(QRCodeScanViewModel.class).getImageAnalysis();
        Rest.until("the back camera bound", () -> {
            try {
                // getInstance returns a future, and get is only called once isDone holds, so the
                // poll never blocks waiting on it.
                return ProcessCameraProvider.getInstance(scanner).isDone()
                        && ProcessCameraProvider.getInstance(scanner).get().isBound(analysis);
            } catch (Exception e) {
                // Checked exceptions cannot leave the lambda, so they are rethrown as an
                // AssertionError that fails the test.
                throw new AssertionError(e);
            }
        });
        assertFalse(scanner.isFinishing());

        EditProfileTest.systemTakes(Intent.ACTION_PICK);
        scanner.getViewBinding().qrCodePhoto.performClick();
        ShadowActivity.IntentForResult album = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The album's answer is delivered as a file uri of the saved card, through the scanner's
        // activity-result path.
        shadowOf(scanner).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved[0])));
        // A one-element array lets the lambda keep the intent it polled, because each
        // getNextStartedActivity call removes the intent it returns.
        Intent[] page = new Intent[1];
        Rest.until("the card's page", () -> (page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AhhWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        // The page must receive exactly the share url for h43def as its url extra, so the decoded
        // text is passed on unchanged.
        assertEquals(AhhUrlHelper.INSTANCE.getUserShareUrl("h43def"), page[0].getStringExtra("url"));
    }
}
