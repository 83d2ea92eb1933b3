package com.bramenia.tvcat;

import com.bramenia.tvcat.ui.bottom.BottomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): `mvn -q test -Dtest=StartApp`. Starts the stub server, opens the app
 * from its launcher activity, allows the permissions, lets the splash count down and prints what
 * the screen shows; saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = AppHarness.launch();
        System.out.println("== Splash: " + AppHarness.texts(activity.getWindow().getDecorView()));
        AppHarness.idle(java.time.Duration.ofMillis(5200));
        AppHarness.waitFor(() -> AppHarness.find(activity, BottomFragment.class) != null, 10000);
        AppHarness.waitFor(() -> AppHarness.texts(activity.getWindow().getDecorView()).size() > 15, 20000);
        System.out.println("== Home: " + AppHarness.texts(activity.getWindow().getDecorView()));
        File png = new File(AppHarness.TARGET, "start-screen.png");
        AppHarness.screenshot(activity, png);
        System.out.println("== Screenshot: " + png);
    }
}
