/*
 * Shows the splash layout with light status-bar styling, then after 1000 ms opens MainActivity and
 * finishes. A later intent either opens MainActivity directly for ACTION_SEND or runs the same
 * hand-off at once.
 */
package com.calvitia.ahh.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent);
        StatusBarUtil.setNavbarColor(this, getResources().getColor(R.color.ahh_background));
        setContentView(R.layout.activity_splash);

        new Handler(Looper.getMainLooper()).postDelayed(this::skipSplash, 1000);
        // Passing zero for both animation resources turns off the transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // From here on, getIntent calls return this intent instead of the one that launched the
        // activity.
        setIntent(intent);

        intent.toUri(Intent.URI_INTENT_SCHEME);
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            startActivity(new Intent(this, MainActivity.class));
        } else{
            // A zero delay still defers skipSplash until onNewIntent has returned.
            new Handler(Looper.getMainLooper()).postDelayed(this::skipSplash, 0);
        }

    }

    private void skipSplash() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
