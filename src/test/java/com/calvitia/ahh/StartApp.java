package com.calvitia.ahh;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the program under Robolectric as Android would. Robolectric
 * makes the manifest's Application; this finds the launcher activity through the package manager,
 * starts it, and plays the part of the system's activity stack: every activity the app starts
 * (explicit, ARouter or implicit intents) is started in turn, a finishing activity hands its result
 * to the activity that asked for it and is destroyed, the one below it restarted, started and
 * resumed, and the main looper runs with its clock, until nothing new happens (the jobs the app
 * schedules run through robolectric.properties' shadows). With -Dahh.open=<route path
 * or ahh:// link> it then opens that the way the app's own links do (an ahh:// link as a VIEW
 * intent to the activity that takes it, a path through ARouter). It saves the top activity's
 * screen as a PNG (-Dahh.png, default target/start.png) and prints its visible texts. The user
 * accepts the permissions the app asks for.
 *
 *   mvn -q -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dahh.open=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    /** Activities alive, bottom to top. */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Activities started for a result: the activity that asked and the intent it asked with. */
    final Map<Activity, Asked> asked = new HashMap<>();

    record Asked(Activity by, Intent intent) { }

    @Test
    public void start() throws Exception {
        launch();
        String open = System.getProperty("ahh.open", "");
        if (!open.isEmpty()) open(open);
        File root = new File(System.getProperty("user.dir"));
        if (root.getPath().endsWith("build" + File.separator + "app")) root = root.getParentFile().getParentFile();
        report(System.getProperty("ahh.png", new File(root, "target/start.png").getPath()));
    }

    /** Starts the launcher activity and runs the program until it settles. */
    void launch() {
        startLauncher();
        settle();
    }

    /** Starts the launcher activity the manifest names, as the launcher does. */
    void startLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        grantRequestedPermissions(app);
        BackCamera.install(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        ActivityInfo info = found.get(0).activityInfo;
        main.setComponent(new ComponentName(info.packageName, info.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(main);
    }

    /** The user accepts the permissions the manifest asks for, as on a permission dialog. */
    public static void grantRequestedPermissions(Application app) {
        try {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked != null) shadowOf(app).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a route path or an ahh:// link after the start, then runs until it settles. */
    void open(String target) {
        Activity top = top();
        if (target.startsWith("/")) {
            Postcard card = target.contains("?") ? ARouter.getInstance().build(Uri.parse(target))
                    : ARouter.getInstance().build(target);
            card.navigation(top, new NavigationCallback() {
                @Override public void onFound(Postcard postcard) { }
                @Override public void onLost(Postcard postcard) {
                    System.out.println("[start] no route for " + postcard.getPath());
                }
                @Override public void onArrival(Postcard postcard) { }
                @Override public void onInterrupt(Postcard postcard) {
                    System.out.println("[start] route interrupted: " + postcard.getPath());
                }
            });
        } else {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(target))
                    .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(view);
        }
        settle();
    }

    /** Runs the main looper with its clock, starting and finishing activities, until quiet. */
    public void settle() {
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            boolean changed = false;
            // oldest first, as Android starts them; the two lists grow in step, an intent with its request
            Object started = shadowOf(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            List<Intent> intents = ReflectionHelpers.getField(started, "startedActivities");
            List<ShadowActivity.IntentForResult> requests = ReflectionHelpers.getField(started, "startedActivitiesForResults");
            while (!intents.isEmpty()) {
                Intent next = intents.remove(0);
                ShadowActivity.IntentForResult forResult = requests.remove(0);
                int n = stack.size();
                startActivity(next);
                if (forResult != null && forResult.requestCode >= 0 && n > 0 && stack.size() > n) {
                    asked.put(stack.get(n).get(), new Asked(stack.get(n - 1).get(), next));
                }
                changed = true;
            }
            for (int j = stack.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> c = stack.get(j);
                if (c.get().isFinishing()) {
                    stack.remove(j);
                    c.pause();
                    ActivityController<? extends Activity> below = j == stack.size() && j > 0
                            && !stack.get(j - 1).get().isFinishing() ? stack.get(j - 1) : null;
                    if (below != null) below.restart();
                    Asked a = asked.remove(c.get());
                    if (a != null && !a.by().isFinishing()) shadowOf(a.by()).receiveResult(a.intent(),
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    if (below != null) below.resume();
                    c.stop().destroy();
                    changed = true;
                }
            }
            quiet = changed ? 0 : quiet + 1;
        }
    }

    /** Delivers an intent to the activity the system would pick for it. */
    void startActivity(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName cn = intent.getComponent();
        ActivityInfo info;
        try {
            if (cn == null) {
                ResolveInfo ri = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (ri == null) {
                    System.out.println("[start] no activity takes " + intent);
                    return;
                }
                cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
                intent = new Intent(intent).setComponent(cn);
            }
            info = app.getPackageManager().getActivityInfo(cn, 0);
        } catch (PackageManager.NameNotFoundException e) {
            System.out.println("[start] not in the manifest: " + cn.getClassName());
            return;
        }
        boolean toExisting = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int j = stack.size() - 1; j >= 0 && toExisting; j--) {
            ActivityController<? extends Activity> c = stack.get(j);
            if (c.get().getClass().getName().equals(cn.getClassName()) && !c.get().isFinishing()) {
                while (stack.size() > j + 1) stack.remove(stack.size() - 1).get().finish();
                System.out.println("[start] new intent to " + cn.getShortClassName());
                c.newIntent(intent);
                return;
            }
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        System.out.println("[start] starting " + cn.getShortClassName());
        try {
            Class<? extends Activity> cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            System.out.println("[start] class not built: " + cn.getClassName());
        }
        for (int j = 0; j < stack.size() - 1; j++) {
            if (!stack.get(j).get().isFinishing()) stack.get(j).stop();
        }
    }

    public Activity top() {
        for (int j = stack.size() - 1; j >= 0; j--) {
            if (!stack.get(j).get().isFinishing()) return stack.get(j).get();
        }
        throw new IllegalStateException("no activity is open");
    }

    /** Saves the visible screen as a PNG and prints its texts. */
    void report(String png) throws Exception {
        Activity top = top();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // a dialog shows over its own activity only, not over one started above it
        android.content.Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        View root = dialog != null && dialog.isShowing() && owner == top ? dialog.getWindow().getDecorView()
                : top.getWindow().getDecorView();
        View screen = top.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bmp));
        if (root != screen) root.draw(new Canvas(bmp));
        File out = new File(png).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[start] screen: " + top.getClass().getName() + " -> " + out);
        List<String> texts = new ArrayList<>();
        texts(screen, texts);
        if (root != screen) texts(root, texts);
        for (String t : texts) System.out.println("[text] " + t);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("[toast] " + toast);
        System.out.println("[start] XMPP session: " + (XmppServiceCommand.isConnected() ? "up" : "down"));
    }

    static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }
}
