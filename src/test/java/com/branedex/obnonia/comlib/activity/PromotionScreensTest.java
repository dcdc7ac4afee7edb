/*
 * Drives the three promotion screens the way the app reaches them: the alarm handler opens the tip
 * screen, and dynamic shortcuts id1 and id4 open the trial and uninstall screens. setUp logs in a
 * fresh user so the screens can load plans and place orders. Two helpers share the end checks. One
 * waits for the unpaid toast and counts one more PayTask call; the other follows the retain
 * dialog's countdown on the main looper's clock.
 */
package com.branedex.obnonia.comlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.branedex.obnonia.content.LossWeightApplication;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.person.viewmodel.PersonViewModel;
import com.branedex.obnonia.content.util.TimeFormatter;
import com.obnonia.branedex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.IntSupplier;

import e4.AlarmScheduler;
import session.UserSession;
import stubserver.TestServer;

/** The tip screen from the alarm, and the trial and uninstall-retain screens from their shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class PromotionScreensTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        UserSession.deviceId = UUID.randomUUID().toString();
        UserSession.token = null;
        // Logs in through the factory's PersonViewModel and blocks until the token arrives, so
        // every test starts with a session.
        ViewModelFactory.getInstance(app).create(PersonViewModel.class).loginApp();
        TestServer.idleUntil(() -> UserSession.token != null);
    }


    private Intent shortcut(String id) {
        // Shortcuts are added here first, so the lookup does not depend on any earlier start.
        LossWeightApplication.getInstance().addDynamicShortcuts();
        for (ShortcutInfo info : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (info.getId().equals(id)) {
                Intent[] intents = info.getIntents();
                // A shortcut's last intent is the one that opens its screen; any earlier ones only
                // build the back stack.
                return intents[intents.length - 1];
            }
        }
        throw new AssertionError("no shortcut " + id);
    }


    private static void assertUnpaidAnswerReported(int paysBefore) {
        TestServer.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Checks for exactly one more PayTask call than paysBefore, counted once the toast has
        // shown.
        assertEquals(paysBefore + 1, PayTask.getPayCount());
    }

    /** The retain dialog just shown counts down from an hour, a second at a time, and shows what is left. */
    private static void assertRetainDialogCountsDown(IntSupplier countdownSeconds) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView time = dialog.findViewById(R.id.tv_vip_time);
        // Three seconds of looper time pass before the read. A countdown from 3600 then reads
        // about 3597, so the bounds of 3590 and 3600 leave room for timing slack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int seconds = countdownSeconds.getAsInt();
        assertTrue(seconds > 3590 && seconds < 3600);
        // The label must equal TimeFormatter's text for that same value, so the field and the view
        // agree.
        assertEquals(TimeFormatter.format(seconds).toString(), time.getText().toString());
    }

    @Test
    public void alarmOpensTheTipScreenWhoseCloseShowsTheRetainDialogCountingDown() {
        // Calls the alarm handler directly instead of waiting on AlarmManager; it must start the
        // tip screen.
        AlarmScheduler.getInstance().handleAlarm();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LossWeightTipActivity.class.getName(), started.getComponent().getClassName());
        LossWeightTipActivity tip = Robolectric.buildActivity(LossWeightTipActivity.class, started).setup().visible().get();
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tip_layout_one).getVisibility());

        tip.findViewById(R.id.iv_close).performClick();
        assertRetainDialogCountsDown(() -> tip.countdownSeconds);
    }

    @Test
    public void trialShortcutCountsDownAndItsTapReportsTheUnpaidAnswer() {
        LossWeightVipTryActivity trial = Robolectric.buildActivity(LossWeightVipTryActivity.class, shortcut("id1")).setup().visible().get();
        // Waits for the member list from the test server before the clock is moved on.
        TestServer.idleUntil(() -> trial.getMemberViewModel().getMemberListLiveData().getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[] images = {R.drawable.tip_four_10s, R.drawable.tip_four_9s, R.drawable.tip_four_8s, R.drawable.tip_four_7s};
        // The buy image shows images[tickCount - 1], one drawable per tick. After 2 s at least two
        // ticks have run; for example, tickCount 2 selects the 9 s image.
        assertTrue(trial.tickCount >= 2);
        ImageView buy = trial.findViewById(R.id.iv_buy);
        assertEquals(images[trial.tickCount - 1], shadowOf(buy.getDrawable()).getCreatedFromResId());

        int pays = PayTask.getPayCount();
        trial.findViewById(R.id.fl_content).performClick();
        assertUnpaidAnswerReported(pays);
    }

    @Test
    public void anEmptyMemberListLeavesEachScreenOpen() {
        List<MemberInfo> none = new ArrayList<>();
        LossWeightTipActivity tip = Robolectric.buildActivity(LossWeightTipActivity.class).setup().get();
        // Each screen gets an empty list set by hand on its LiveData, and none may finish because
        // of it.
        tip.getMemberViewModel().getMemberListLiveData().setValue(none);
        LossWeightVipTryActivity trial = Robolectric.buildActivity(LossWeightVipTryActivity.class, shortcut("id1")).setup().get();
        trial.getMemberViewModel().getMemberListLiveData().setValue(none);
        UninstallRetainActivity retain = Robolectric.buildActivity(UninstallRetainActivity.class, shortcut("id4")).setup().get();
        retain.getMemberViewModel().getMemberListLiveData().setValue(none);
        assertFalse(tip.isFinishing() || trial.isFinishing() || retain.isFinishing());
    }

    @Test
    public void uninstallShortcutPaysUnpaidAndItsRetainDialogCountsDown() {
        UninstallRetainActivity retain = Robolectric.buildActivity(UninstallRetainActivity.class, shortcut("id4")).setup().visible().get();
        TestServer.idleUntil(() -> retain.getMemberViewModel().getMemberListLiveData().getValue() != null);
        int pays = PayTask.getPayCount();
        retain.findViewById(R.id.pay_container).performClick();
        assertUnpaidAnswerReported(pays);

        // The uninstall button opens the same retain dialog that the tip screen's close button
        // does.
        retain.findViewById(R.id.uninstall_btn).performClick();
        assertRetainDialogCountsDown(() -> retain.countdownSeconds);
    }
}
