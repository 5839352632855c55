package com.zy.gardener;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The README's start command: starts the replacement server with its seed, points the app's
 * "gardener.server" setting at it, then runs the manifest's launcher activity under Robolectric,
 * follows the screens it opens and prints the screen reached with its visible texts.
 */
public class StartProgram {

    public static void main(String[] args) throws Exception {
        File data = Files.createTempDirectory("stub-server").toFile();
        StubServer server = StubServer.start(0, data);
        System.setProperty("gardener.server", server.url());
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false"); // as the pom's surefire argLine
        }
        Result result;
        try {
            result = JUnitCore.runClasses(Launch.class);
        } finally {
            server.stop();
        }
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Host side of one start; its name keeps surefire from taking it for a test. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            for (int hop = 0; hop < 6 && intent != null && intent.getComponent() != null; hop++) {
                Class<? extends Activity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                intent = null;
                for (int i = 0; i < 40 && intent == null; i++) { // up to 20 s of simulated time, 10 s real
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    Thread.sleep(250); // lets the network threads answer, on a cold JVM too
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
            System.out.println("Screen: " + (activity == null ? "none" : activity.getClass().getName()));
            if (activity != null) print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView());
            }
        }

        private static void print(View v) {
            if (v instanceof TextView && v.isShown() && !TextUtils.isEmpty(((TextView) v).getText())) {
                System.out.println("  " + ((TextView) v).getText());
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
            }
        }
    }
}
