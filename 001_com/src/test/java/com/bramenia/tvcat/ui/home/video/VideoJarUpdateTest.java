package com.bramenia.tvcat.ui.home.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bramenia.stub.StubServer;
import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.utils.CommonConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/** The Home tab asks the app's server for the jar versions and takes a changed video jar. */
@RunWith(RobolectricTestRunner.class)
public class VideoJarUpdateTest {
    private static final String JAR = "/jars/uvideo.jar";

    @After
    public void serveDefaults() {
        StubServer.setJarVersion("uvideo", 1);
        StubServer.FAIL.remove(JAR);
    }

    /** The jar in the folder the loader reads (filesDir/jars on Android 14+). */
    private static File installed() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "jars/uvideo.jar");
    }

    /** First start: the stored version (none) differs from the served 1, so the Home tab takes jar 1. */
    private static long startedWithJar1() {
        AppHarness.launchToTabs();
        AppHarness.waitFor(() -> CommonConfig.getVideoJarVersion() == 1, 10000);
        return installed().lastModified();
    }

    @Test
    public void homeTabTakesNewerVideoJar() throws Exception {
        long first = startedWithJar1();
        StubServer.setJarVersion("uvideo", 2);
        // The user opens the app again: its Home tab sees version 2 and downloads that jar.
        AppHarness.launchToTabs();
        AppHarness.waitFor(() -> CommonConfig.getVideoJarVersion() == 2, 10000);
        assertArrayEquals(Files.readAllBytes(new File(AppHarness.TARGET, "assets/uvideo.jar").toPath()), Files.readAllBytes(installed().toPath()));
        assertNotEquals(first, installed().lastModified());
    }

    @Test
    public void failedDownloadKeepsOldJarAndVersion() throws Exception {
        long first = startedWithJar1();
        byte[] old = Files.readAllBytes(installed().toPath());
        StubServer.setJarVersion("uvideo", 2);
        StubServer.FAIL.add(JAR);
        AppHarness.launchToTabs();
        AppHarness.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("VIDEO onFailure")), 10000);
        assertEquals(1, CommonConfig.getVideoJarVersion());
        assertArrayEquals(old, Files.readAllBytes(installed().toPath()));
        assertEquals(first, installed().lastModified());
    }
}
