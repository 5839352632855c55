package com.zy.gardener;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared test helper: the replacement server (started once) and a login through LoginActivity. */
public final class TestApp {
    private static StubServer server;
    private static String testClass;
    private static ActivityController<MainActivity> lastMain;

    /**
     * Starts the server with a fresh data folder and seed, and points the app's setting at it; each test class gets its
     * own fresh server on the same port, so it sees the seed and only what it creates itself.
     */
    public static synchronized StubServer server() {
        String caller = StackWalker.getInstance().walk(frames -> frames.map(f -> f.getClassName().replaceAll("\\$.*", ""))
                .filter(n -> n.endsWith("Test")).findFirst().orElse(""));
        try { // FileProvider keeps its roots in a static cache, while each Robolectric test has its own files folder
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null || !caller.equals(testClass)) {
            int port = server == null ? 0 : server.port();
            if (server != null) server.stop();
            try {
                File data = Files.createTempDirectory("stub-server").toFile();
                System.setProperty("stubserver.seed", new File("stubs/server/seed.json").getAbsolutePath());
                server = StubServer.start(port, data);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            testClass = caller;
            System.setProperty("gardener.server", server.url());
        }
        return server;
    }

    /** Idles the main looper (simulated time) while the network threads answer, up to 30 s real time. */
    public static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Idles the main looper until the server has answered all it was asked and heard nothing new for 150 ms. */
    public static void quiet() {
        waitFor(() -> server == null || server.quietFor(150));
    }

    /** The code the server issued to the mobile and keeps in its store, or null. */
    public static String codeFor(String mobile) {
        synchronized (server().store) {
            return server().store.map("codes").getString(mobile);
        }
    }

    /** Logs in through the agreement and LoginActivity; returns the started MainActivity. */
    public static ActivityController<MainActivity> loginAs(String mobile) {
        server();
        if (lastMain != null && !lastMain.get().isDestroyed()) { // its polls would carry the previous user's token
            try {
                lastMain.pause().stop().destroy();
            } catch (IllegalStateException staleFromAnEarlierTest) {
                // a screen left by an earlier test's looper can't be driven any more, and no longer polls
            }
        }
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        }
        ((EditText) login.findViewById(R.id.edit_mobile)).setText(mobile);
        String old = codeFor(mobile);
        login.findViewById(R.id.btn_code).performClick();
        if (!waitFor(() -> codeFor(mobile) != null && !codeFor(mobile).equals(old))) {
            throw new AssertionError("no code issued for " + mobile);
        }
        ((EditText) login.findViewById(R.id.edit_code)).setText(codeFor(mobile));
        login.findViewById(R.id.btn_submit).performClick();
        Intent[] next = new Intent[1];
        if (!waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null)) {
            throw new AssertionError("login did not leave LoginActivity");
        }
        lastMain = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        quiet();
        return lastMain;
    }
}
