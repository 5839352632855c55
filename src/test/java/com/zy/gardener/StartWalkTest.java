/*
 * Walks the app from the launcher to two inner screens using only synthetic touches, on a phone of
 * 360 by 740 dp at xxhdpi. The walk covers the splash screen, the agreement dialog, the SMS login,
 * the main screen's tabs, then the news and settings screens. Robolectric does not start the next
 * activity itself, so each screen is built by hand from the intent the previous one started, which
 * next() collects and checks. TestApp supplies the stub server, the issued code and quiet(), which
 * lets network answers and frames settle between steps. tap() fails on any control that is hidden,
 * zero-sized or off the screen, so a layout that hides a control fails the walk.
 */
package com.zy.gardener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.model.login.SplashActivity;
import com.zy.gardener.model.my.SystemSetUpActivity;
import com.zy.gardener.model.news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The way in from the launcher, by touch, on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartWalkTest {

    @Test // splash, agreement, SMS login, the four tabs, and a screen from the management and my tabs
    public void walkFromLauncherByTouch() {
        // Starts or reuses this class's stub server and points the app at it before any screen is
        // built, since screens may call the network on creation.
        TestApp.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // next() waits for the intent the splash started and checks that it names LoginActivity;
        // the login screen is then built from that intent.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next(splash, LoginActivity.class)).setup().get();
        // LoginActivity shows the agreement dialog on creation, and it has to be confirmed before
        // the form under it can receive touches.
        Dialog agreement = ShadowDialog.getLatestDialog();
        tap(agreement.findViewById(R.id.btn_confirm));
        assertFalse(agreement.isShowing());

        // The field is touched before its text is set, so tap() can assert that the touch gave it
        // focus.
        tap(login.findViewById(R.id.edit_mobile));
        ((EditText) login.findViewById(R.id.edit_mobile)).setText("13800000001");
        tap(login.findViewById(R.id.btn_code));
        // The stub server issues the code on a network thread; waitFor polls the server's store
        // until a code for this mobile appears.
        assertTrue(TestApp.waitFor(() -> TestApp.codeFor("13800000001") != null));
        tap(login.findViewById(R.id.edit_code));
        ((EditText) login.findViewById(R.id.edit_code)).setText(TestApp.codeFor("13800000001"));
        tap(login.findViewById(R.id.btn_submit));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login, MainActivity.class)).setup().get();
        // Lets the main screen's first requests finish and its layout settle before the tab bar is
        // measured and touched.
        TestApp.quiet();

        ViewPager2 pager = main.findViewById(R.id.vw_pager);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0);
        // Maps each nav bar child to the pager page it should show; child 2 has no page (-1), so
        // it is never tapped. For example, tapping child 3 must show page 2 and tapping child 4
        // must show page 3.
        int[] pageOfItem = {0, 1, -1, 2, 3};
        for (int item : new int[] {3, 4, 0, 1}) {
            tap(bar.getChildAt(item));
            TestApp.quiet();
            assertEquals(pageOfItem[item], pager.getCurrentItem());
        }
        // img_msg exists on more than one laid-out page, so onScreen picks the copy whose middle
        // is visible.
        tap(onScreen(main.getWindow().getDecorView(), R.id.img_msg));
        next(main, NewsActivity.class);
        // Child 4 returns to page 3, which holds the settings menu entry.
        tap(bar.getChildAt(4));
        TestApp.quiet();
        tap(onScreen(main.getWindow().getDecorView(), R.id.txt_menu_setting));
        next(main, SystemSetUpActivity.class);
    }

    /** The started screen's intent, checked to open the expected class. */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        // A one-slot array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes the intent it returns.
        Intent[] i = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(expected.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    /** The shown view with the id whose middle lies on the screen (the pager keeps other pages beside it). */
    private static View onScreen(View v, int id) {
        // Depth first, in child order; the first match wins, and null comes back when no shown,
        // on-screen view has the id.
        if (v.getId() == id && v.isShown() && middleOnScreen(v)) return v;
        if (v instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                View found = onScreen(((ViewGroup) v).getChildAt(c), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean middleOnScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        DisplayMetrics screen = v.getResources().getDisplayMetrics();
        // Uses the middle of the view in screen pixels. At xxhdpi the 360 dp width is 1080 px, so
        // a view at x 1000 that is 200 px wide has its middle at 1100 and counts as off the
        // screen.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        return x >= 0 && y >= 0 && x < screen.widthPixels && y < screen.heightPixels;
    }

    /** A finger's press and lift on the middle of the view, dispatched to its window as the screen would. */
    private static void tap(View v) {
        TestApp.quiet(); // bindings and layout settle on the next frames
        // Label for the failure messages: "no view", the class name when the view has no id, or
        // else the id's entry name.
        String name = v == null ? "no view" : v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v != null && v.isShown());
        assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " is off the screen", middleOnScreen(v));
        int[] in = new int[2];
        // Window coordinates, not screen coordinates, because the events are dispatched to the
        // root view of the window.
        v.getLocationInWindow(in);
        float x = in[0] + v.getWidth() / 2f, y = in[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = v.getRootView();
        // Press and lift at the same point, 50 ms apart, with no modifier keys.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Runs what the touch posted to the main looper, such as the click handler, before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        // Focus on an EditText shows the touch actually reached it rather than a view drawn above
        // it.
        if (v instanceof EditText) assertTrue(name + " was not reached by the touch", v.hasFocus());
    }
}
