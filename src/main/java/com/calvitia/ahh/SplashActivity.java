/*
 * Launch screen that, 100 ms after creation, initializes Smack, ARouter and the image-preview
 * loader, then opens MainActivity and schedules handling of any deep link. For an ACTION_SEND
 * share, the shared image is decoded, scaled down when wider than 720 and cached under
 * "share_image" before MainActivity gets the action and uri extras. Deep-link URIs in the intent
 * data go to AhhRouter only when logged in; otherwise a toast appears. Timing rests on main-looper
 * Handler posts: on first launch the data is handled after 1000 ms and the activity finishes 300
 * ms later, while a new intent is handled after 500 ms and the activity stays open.
 */
package com.calvitia.ahh;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.ZoomMediaLoader;
import com.calvitia.ahh.utils.AhhRouter;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.utils.BitmapUtil;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;
import com.calvitia.module.baselibrary.utils.PreviewImageLoader;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;

import org.jivesoftware.smack.android.AndroidSmackInitializer;

import java.io.InputStream;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent);
        setContentView(R.layout.activity_splash);

        // Delays the setup by 100 ms so the splash layout is drawn before the initialization work
        // runs.
        new Handler(Looper.getMainLooper()).postDelayed(this::config, 100);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Here the share is read from the intent's action; startMainActivity turns it into the
        // "action" extra that MainActivity checks.
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            startMainActivity(intent);
        } else {
            processIntentDelayed(intent, 500, false);
        }
    }

    private void processIntent(Intent intent) {
        // Deep links are read from the intent data, not from extras, so a share intent without
        // data does nothing here.
        Uri uri = intent.getData();
        if (uri != null) {
            if (UserInfoUtils.isLogin()) {
                AhhRouter.getInstance().routeTo(this, uri);
            } else {
                Toast.makeText(this, "您尚未登录", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void config() {
        AndroidSmackInitializer.initialize(getApplicationContext());
        ARouter.init(getApplication());
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());

        startMainActivity(getIntent());
        processIntentDelayed(getIntent(), 1000, true);

        // Passing 0, 0 removes the transition animation for the activity just started.
        overridePendingTransition(0, 0);
    }

    private void startMainActivity(Intent origIntent) {
        Intent intent = new Intent(this, MainActivity.class);
        if (origIntent != null && origIntent.getAction() != null && Intent.ACTION_SEND.equals(origIntent.getAction())) {
            intent.putExtra("action", origIntent.getAction());
            Uri uri = origIntent.getParcelableExtra(Intent.EXTRA_STREAM);
            // Decoding runs inside try so any failure is only logged; the uri is still passed on
            // to MainActivity either way.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bmp = BitmapFactory.decodeStream(in);
                // Only over-wide images are zoomed: a 1080-pixel-wide image goes through
                // BitmapUtil.zoom with 720, while one 720 or narrower is cached as decoded.
                if (bmp.getWidth() > 720) {
                    bmp = BitmapUtil.zoom(bmp, 720);
                }
                DiskCacheManager.getInstance().put("share_image", bmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("uri", uri);
        }
        startActivity(intent);
    }

    private void processIntentDelayed(Intent intent, long delayMS, boolean andFinish) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            processIntent(intent);
            // Only the first-launch path from config finishes; new intents keep the splash alive.
            if (andFinish) {
                finishDelayed();
            }
        }, delayMS);
    }

    private void finishDelayed() {
        // On first launch this closes the activity about 1400 ms after onCreate (100 + 1000 +
        // 300).
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 300);
    }

}
