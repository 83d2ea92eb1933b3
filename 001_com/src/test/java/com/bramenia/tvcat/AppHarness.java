package com.bramenia.tvcat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.bramenia.stub.StubServer;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.utils.ChannelDBManager;
import com.bramenia.tvcat.utils.ComicDBManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as a user would: stub server up, launcher activity, permissions granted, splash over. */
public final class AppHarness {
    public static final File TARGET = new File(System.getProperty("stub.target", "target")).getAbsoluteFile();
    private static ActivityController<MainActivity> last;

    private AppHarness() {
    }

    public static void startServer() {
        try {
            StubServer.start(TARGET);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches MainActivity and answers the permission request with "allow". */
    public static MainActivity launch() {
        return launch(null);
    }

    /** Launches MainActivity with the intent (null: from the launcher) and answers the permission request with "allow". */
    public static MainActivity launch(Intent intent) {
        // Robolectric never stops an activity, so the last launch's fragments stayed on EventBus and answered this
        // app's events too: that app goes to the background first, as a user leaves it.
        if (last != null) last.pause().stop();
        startServer();
        // The databases are process-wide singletons that outlive a test: each test (a new Application) starts them empty.
        Application app = RuntimeEnvironment.getApplication();
        if (last == null || last.get().getApplication() != app) {
            ChannelDBManager.getInstance(app).clearAllTables();
            ComicDBManager.getInstance(app).clearAllTables();
            M3U8dbManager.getInstance(app).clearAllTables();
        }
        last = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = last.get();
        idle(Duration.ofMillis(200));
        grantRequestedPermissions();
        return activity;
    }

    /** Launches the app and lets the splash count down to the bottom tabs. */
    public static MainActivity launchToTabs() {
        MainActivity activity = launch();
        idle(Duration.ofMillis(5200));
        waitFor(() -> find(activity, BottomFragment.class) != null, 10000);
        return activity;
    }

    /** The permission screen of PermissionUtils is started by intent: start it and allow all. */
    public static void grantRequestedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity requester = Robolectric.buildActivity(cls, next).setup().get();
                idle(Duration.ofMillis(50));
                ShadowActivity.PermissionsRequest request = shadowOf(requester).getLastRequestedPermission();
                if (request != null) {
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    int[] results = new int[request.requestedPermissions.length];
                    java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    requester.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                // One task only: the splash shows its first countdown tick (an idle would run the
                // whole 1 ms countdown at once here).
                shadowOf(Looper.getMainLooper()).runOneTask();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Lets background threads post to the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle(Duration.ofMillis(20));
        }
    }

    /** The first added fragment of the type, searched through the whole fragment tree. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Texts of the shown TextViews, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
