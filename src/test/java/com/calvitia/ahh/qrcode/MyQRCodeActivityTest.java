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
        // Opened the way the app opens it: the launcher's ARouter route /qrcode/my.
        MyQRCodeActivity.MyQRCodeLauncher.INSTANCE.start(RuntimeEnvironment.getApplication(), user);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyQRCodeActivity.class.getName(), intent.getComponent().getClassName());
        MyQRCodeActivity activity = Robolectric.buildActivity(MyQRCodeActivity.class, intent).setup().get();

        TextView name = activity.findViewById(R.id.user_name);
        assertEquals("扫我", name.getText().toString());
        ImageView code = activity.findViewById(R.id.my_qr_code);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals(AhhUrlHelper.INSTANCE.getUserShareUrl("h42abc"), text);
    }
}
