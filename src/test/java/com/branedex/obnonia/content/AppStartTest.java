/*
 * Runs whole start-up flows against the test server, launching through the launcher intent and
 * moving time on by hand. runLooper mixes short real sleeps with looper time so network threads
 * can answer, and nextStarted polls with it until the splash starts its next activity. The first
 * test records each step with show, which prints the visible texts and writes a PNG. The second
 * times the early end of the splash, waits for the membership popup and follows its failed payment
 * and single retry.
 */
package com.branedex.obnonia.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.branedex.obnonia.content.ui.main.MainActivity;
import com.obnonia.branedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.TestServer;

/**
 * The README's start: runs the app in Robolectric as Android would, against the backend stand-in. It launches
 * the launcher activity, agrees to the privacy terms as a first-time user does, and after each step prints the
 * activity on top and the texts on screen and writes a PNG of the screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void cleanInstallShowsPrivacyThenLogsInToTheMainScreen() throws IOException {
        TestServer.start();
        Activity splash = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", privacy);
        assertTrue(privacy.isShowing());
        show("start", splash, privacy);

        privacy.findViewById(R.id.confirm_button).performClick();
        // Allows up to 40 s of app time for the splash to finish its start work after consent.
        Intent next = nextStarted(splash, 40000);
        assertNotNull("the splash went on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = start(next.getComponent().getClassName(), next);
        runLooper(3000);
        List<String> texts = show("main", main, null);
        // the bottom navigation and the plan tab with the server's first category
        assertTrue(texts.toString(), texts.contains("首页") && texts.contains("热门"));
    }

    @Test
    public void shippedSettingsEndTheSplashEarlyAndOfferMembershipToANonMember() {
        TestServer.start();
        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Robolectric's SystemClock follows the looper's clock, so this marks the app time of
        // consent.
        long agreed = SystemClock.uptimeMillis();
        Intent next = nextStarted(splash, 20000);
        // the loaded settings let the splash go on before its 15 s timer ends
        assertNotNull("the splash went on", next);
        long waited = SystemClock.uptimeMillis() - agreed;
        // nextStarted moves app time in 100 ms steps, so waited is counted in those steps; it must
        // stay under 12000, short of the 15 s timer.
        assertTrue("waited " + waited, waited < 12000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        // the popup waits 20 s of the device's clock after the timer's first tick
        Dialog popup = null;
        // Each round sleeps 80 ms of real time and runs 100 ms of looper time, which itself holds
        // two 10 ms sleeps. So 400 rounds give about 40 s on both clocks, twice the popup's 20 s
        // wait.
        for (int i = 0; i < 400 && popup == null; i++) {
            sleep(80);
            runLooper(100);
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only a showing dialog that holds pay_button counts, so an older or closed dialog is
            // passed over.
            popup = latest != null && latest.isShowing() && latest.findViewById(R.id.pay_button) != null ? latest : null;
        }
        assertNotNull("the membership popup", popup);
        assertEquals("年度会员", ((TextView) popup.findViewById(R.id.member_name_text)).getText().toString());

        int before = PayTask.getPayCount();
        popup.findViewById(R.id.pay_button).performClick();
        TestServer.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // payCount 1 marks the first failed try before any retry has run.
        assertEquals(1, main.payCount);
        // Five seconds of looper time let the retry with the second order run and fail.
        runLooper(5000);
        // one retry with the second order, which fails too and ends the tries
        assertEquals(before + 2, PayTask.getPayCount());
        assertEquals(0, main.payCount);

        // the popup timer restarts itself each round; leaving the main screen stops it
        screen.pause().stop().destroy();
        assertFalse(shadowOf(main.countDownTimer).hasStarted());
    }

    /** Starts the launcher activity from its intent, as the home screen does, and lets it show. */
    private static Activity launch() {
        // setPackage limits resolution to this app, so the manifest's launcher activity is the
        // only match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Activity activity = start(info.activityInfo.name, launcher);
        runLooper(2000);
        return activity;
    }

    /** Runs the looper until from starts another activity, for at most maxMillis of the app's time. */
    private static Intent nextStarted(Activity from, long maxMillis) {
        Intent next = null;
        // Each round moves 100 ms, so maxMillis 40000 allows 400 rounds; null comes back if
        // nothing started in that time.
        for (long t = 0; t < maxMillis && next == null; t += 100) {
            runLooper(100);
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    private static Activity start(String className, Intent intent) {
        try {
            // The name comes from the manifest or an intent, so the cast is unchecked; a missing
            // class fails the test as an AssertionError.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for millis of the app's time, letting the network threads answer meanwhile. */
    private static void runLooper(long millis) {
        // Each 50 ms of looper time comes with a 10 ms real sleep so background threads can
        // deliver answers for the looper to run. For example, 2000 ms is 40 steps and about 400 ms
        // of real time.
        for (long t = 0; t < millis; t += 50) {
            sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static List<String> show(String name, Activity activity, Dialog dialog) throws IOException {
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collect(root, texts);
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("[start] on top: " + activity.getClass().getName());
        System.out.println("[start] texts: " + texts);
        // Each side is at least 1 pixel, since createBitmap rejects a zero width or height before
        // layout.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Centres the dialog's window over the screen image; for example, a 1080 wide screen
            // and a 900 wide dialog give an offset of 90.
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen: " + file.getAbsolutePath());
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Stops at any view that is not VISIBLE, so texts inside hidden or gone subtrees are left
        // out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so the list holds only words the user could read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
