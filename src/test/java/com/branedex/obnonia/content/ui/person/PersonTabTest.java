/*
 * Drives the person tab of MainActivity and the screens it starts under Robolectric, with a test
 * server running behind every test. The tests share the static UserSession, so setUp clears the
 * device id, token, person info and contact list, and each test begins as a new install.
 * openPersonTab waits until the server's user appears on the tab. startNext follows each recorded
 * launch by checking its target class and building that activity from the same Intent. Each step
 * waits for the server's answer to reach UserSession or a view before the next tap, so the steps
 * must run in order.
 */
package com.branedex.obnonia.content.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branedex.obnonia.content.bean.AppCustomBean;
import com.branedex.obnonia.content.ui.main.MainActivity;
import com.branedex.obnonia.content.ui.person.activity.AboutUsActivity;
import com.branedex.obnonia.content.ui.person.activity.BindPhoneActivity;
import com.branedex.obnonia.content.ui.person.activity.BindPhoneCodeActivity;
import com.branedex.obnonia.content.ui.person.activity.FastingSettingActivity;
import com.branedex.obnonia.content.ui.person.activity.FeedbackActivity;
import com.branedex.obnonia.content.ui.person.activity.H5WebActivity;
import com.branedex.obnonia.content.util.PackageUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.List;
import java.util.UUID;

import session.UserSession;
import stubserver.ApiServer;
import stubserver.TestServer;

/** The person tab and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PersonTabTest {
    /**
     * Kept so a test can read server-side state, such as the SMS code issued for a phone.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        // A server is started before every test, and the returned ApiServer is the one smsCode is
        // later read from.
        server = TestServer.start();
        // A fresh random device id plus a cleared token and cached info keeps one test's login and
        // bound phone from carrying into the next through the static session.
        UserSession.deviceId = UUID.randomUUID().toString();
        UserSession.token = null;
        UserSession.personInfo = null;
        // Cleared so the service sheet fetches its contacts instead of reusing a list set by
        // qqContactOpensTheChatWithItsNumber.
        UserSession.customList = null;
    }


    /** Opens the person tab of the main screen and waits until it shows the server's user. */
    private static PersonFragment openPersonTab() {
        // setup() runs the lifecycle to resumed and visible() attaches the window, so clicks and
        // layout behave as on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.mine_nav).performClick();
        // Runs the posted work, including the fragment transaction from the nav click, before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda store the fragment it finds, since a lambda may only
        // capture effectively final locals.
        PersonFragment[] tab = new PersonFragment[1];
        TestServer.idleUntil(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // A fragment whose view is not created yet is skipped, because requireView would
                // throw on it.
                if (fragment instanceof PersonFragment && fragment.getView() != null) {
                    tab[0] = (PersonFragment) fragment;
                }
            }
            // The wait ends only when the fragment, the server's person info and a non-empty
            // user_id label are all present, so callers can read the label at once.
            return tab[0] != null && UserSession.personInfo != null
                    && !text(tab[0].requireView(), R.id.user_id).isEmpty();
        });
        return tab[0];
    }

    /**
     * Assumes the id names a TextView; any other view fails with a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity consumes the oldest recorded launch, so two calls in a row check two
     * separate launches in order, as the about-page test does.
     */
    private static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The activity is built from the started Intent, so it receives the extras the launcher
        // put there.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * The code field gets the phone number itself; the tests that call this then wait for that
     * mobile to be bound, so the server accepts this direct bind.
     */
    private static void bindDirectly(BindPhoneActivity bind, String phone) {
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) bind.findViewById(R.id.et_code)).setText(phone);
        bind.findViewById(R.id.bind_phone).performClick();
    }

    @Test
    public void newUserSeesIdAndOpenMemberCardThenBindsPhoneAndSeesIt() {
        PersonFragment tab = openPersonTab();
        View root = tab.requireView();
        // A user without a phone is labelled by the server's id, and both the non-member group and
        // the bind button show.
        assertEquals("ID:" + UserSession.personInfo.getId(), text(root, R.id.user_id));
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_member_gp).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.bind_phone).getVisibility());

        root.findViewById(R.id.bind_phone).performClick();
        // The tab's bind button must launch BindPhoneActivity.
        BindPhoneActivity bind = startNext(tab.requireActivity(), BindPhoneActivity.class);
        bindDirectly(bind, "13800000001");
        // Two waits: first the session gets the mobile from the server, then the tab's label must
        // show it as formatted by PackageUtils.formatPhone.
        TestServer.idleUntil(() -> "13800000001".equals(UserSession.personInfo.getMobile()));
        TestServer.idleUntil(() -> text(root, R.id.user_id).equals(PackageUtils.formatPhone("13800000001").toString()));
        // Once a phone is bound, the bind button is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.bind_phone).getVisibility());
    }

    @Test
    public void phoneOfAnotherAccountIsBoundThroughTheSmsCode() {
        openPersonTab();
        // The first account binds the phone on a BindPhoneActivity built directly, not launched
        // from the tab.
        BindPhoneActivity first = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        bindDirectly(first, "13800000002");
        TestServer.idleUntil(() -> "13800000002".equals(UserSession.personInfo.getMobile()));

        // A second install asks for the same phone: the server answers 808 and the tip dialog leads on.
        UserSession.deviceId = UUID.randomUUID().toString();
        // With a new device id and no token or info, openPersonTab logs in as a second account;
        // customList is left untouched.
        UserSession.token = null;
        UserSession.personInfo = null;
        PersonFragment tab = openPersonTab();
        BindPhoneActivity second = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        bindDirectly(second, "13800000002");
        // The tip dialog appears only after the server answers, so the test waits for it instead
        // of reading it at once.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        tip.findViewById(R.id.tv_confirm).performClick();
        // Confirming the tip starts BindPhoneCodeActivity from the second bind screen.
        BindPhoneCodeActivity code = startNext(second, BindPhoneCodeActivity.class);

        ((EditText) code.findViewById(R.id.et_phone)).setText("13800000002");
        code.findViewById(R.id.send_code).performClick();
        // Waits until the server holds a code for the phone and send_code is disabled, so the code
        // entered below is the one just issued.
        TestServer.idleUntil(() -> server.smsCode("13800000002") != null && !code.findViewById(R.id.send_code).isEnabled());
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode("13800000002"));
        code.findViewById(R.id.bind_phone).performClick();
        // After the SMS-code bind, the session shows both the mobile and getIsBandPhone() equal to
        // 2.
        TestServer.idleUntil(() -> "13800000002".equals(UserSession.personInfo.getMobile()) && UserSession.personInfo.getIsBandPhone() == 2);
        TestServer.idleUntil(() -> text(tab.requireView(), R.id.user_id).equals(PackageUtils.formatPhone("13800000002").toString()));
    }

    @Test
    public void feedbackWithAnEmptyFieldIsRefusedAndWithBothIsSent() {
        // Built on its own; the two refusals below are checked before any request is made.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.email_input)).setText("me@example.com");
        // An email with no content is refused with the feedback_content toast.
        feedback.findViewById(R.id.submit_button).performClick();
        assertEquals(feedback.getString(R.string.feedback_content), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.content_input)).setText("很好用");
        ((EditText) feedback.findViewById(R.id.email_input)).setText("not-an-email");
        // Content with a malformed email is refused with the feedback_email toast.
        feedback.findViewById(R.id.submit_button).performClick();
        assertEquals(feedback.getString(R.string.feedback_email), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.email_input)).setText("me@example.com");
        // With both fields valid, the request goes out, and the screen finishes once the answer
        // arrives, followed by the success toast.
        feedback.findViewById(R.id.submit_button).performClick();
        TestServer.idleUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutSettingsAndAgreementPagesOpen() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version label shows the app's version name.
        assertEquals("版本：1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.tv_agreement).performClick();
        H5WebActivity page = startNext(about, H5WebActivity.class);
        // Only the file-name suffix is checked, so the test does not depend on the host the page
        // is loaded from.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/app_agreement.html"));
        about.findViewById(R.id.tv_privacy).performClick();
        // The second click records a second launch, which startNext consumes in turn.
        page = startNext(about, H5WebActivity.class);
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/app_terms.html"));

        FastingSettingActivity settings = Robolectric.buildActivity(FastingSettingActivity.class).setup().get();
        // check_version only shows a toast here and starts nothing.
        settings.findViewById(R.id.check_version).performClick();
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
        // One listener guards the rows against double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapped after the clock has moved a second ahead, so it is not treated as a repeat of the
        // check_version tap.
        settings.findViewById(R.id.feedback).performClick();
        startNext(settings, FeedbackActivity.class);
    }

    @Test
    public void serviceSheetShowsTheServersContactByPriority() {
        PersonFragment tab = openPersonTab();
        // With customList null, the sheet first fetches contacts from the server, hence the wait
        // for the dialog.
        tab.requireView().findViewById(R.id.bottom_custom).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The server lists a QQ (type 1) and a phone (type 2): the phone comes first and is copied.
        assertEquals("400-000-0000", ((TextView) sheet.findViewById(R.id.phone_number)).getText().toString());
        // The online-time label combines the chosen contact's start and end times.
        assertEquals("客服在线时间：09:00~18:00", ((TextView) sheet.findViewById(R.id.custom_time)).getText().toString());
        // For the phone contact, the copy_phone button reads as a copy action.
        assertEquals("复制", ((TextView) sheet.findViewById(R.id.copy_phone)).getText().toString());
    }

    @Test
    public void qqContactOpensTheChatWithItsNumber() {
        PersonFragment tab = openPersonTab();
        // Set after the tab is open, so the sheet is built from this single type-1 entry.
        UserSession.customList = new Gson().fromJson("[{\"val\":\"800100200\",\"type\":1,\"startTime\":\"09:00\",\"endTime\":\"21:00\"}]",
                new TypeToken<List<AppCustomBean>>() { }.getType());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registers a PackageInfo under that package name with the shadow package manager, so a
        // lookup by that name finds it installed.
        shadowOf(app.getPackageManager()).installPackage(qq);

        tab.requireView().findViewById(R.id.bottom_custom).performClick();
        // Read without waiting: with customList already set, the sheet is expected to be showing
        // as soon as the click returns.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.copy_phone).performClick();
        // For a type-1 contact, copy_phone starts an Intent whose data URI carries the contact's
        // val as uin.
        Intent chat = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800100200", chat.getDataString());
    }
}
