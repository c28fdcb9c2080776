package com.calvitia.ahh.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitia.ahh.R;
import com.calvitia.ahh.model.UserInfo;
import com.calvitia.ahh.qrcode.activity.MyQRCodeActivity;
import com.calvitia.ahh.utils.AhhUrlHelper;
import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.usercenter.Rest;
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

/** The own QR card (job 7.19): the card shows the user's name and a QR code of their share link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyQRCodeActivityTest {
    @Test
    public void cardShowsAQrCodeOfTheUsersShareLink() throws Exception {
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
        com.calvitia.ahh.database.entity.UserInfo stored = new UserRepository().getUserInfo(me[0]).toBlocking().first().getData();
        AppPrefsUtils.putObject("key_sp_login_user", stored);
        String hashId = (String) ((java.util.Map<?, ?>) ((java.util.Map<?, ?>) Rest.call("GET", "/api/users/info", me[1], null, null)).get("data")).get("hash_id");
        assertEquals(AhhUrlHelper.INSTANCE.getUserShareUrl(hashId), decode(open(null)));
    }

    /** Opened the way the app opens it: the launcher's ARouter route /qrcode/my. */
    private static MyQRCodeActivity open(UserInfo user) {
        MyQRCodeActivity.MyQRCodeLauncher.INSTANCE.start(RuntimeEnvironment.getApplication(), user);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyQRCodeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyQRCodeActivity.class, intent).setup().get();
    }

    private static String decode(MyQRCodeActivity activity) throws Exception {
        ImageView code = activity.findViewById(R.id.my_qr_code);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
