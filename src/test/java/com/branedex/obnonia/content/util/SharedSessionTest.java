/*
 * Checks that state written by one screen's code is read by another screen. Every test starts from
 * TestServer and a cleared UserSession, then drives MainActivity and its person page through the
 * bottom navigation. The first test swaps ApiFactory's base URL for a local HttpServer to catch
 * the body of a membership payment request, then restores TestServer in a finally block. The
 * second test logs in through SplashViewModel, marks the device as paid on the server, and waits
 * for the VIP views on both pages to change. The waits go through TestServer.idleUntil because the
 * network replies arrive asynchronously.
 */
package com.branedex.obnonia.content.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.main.MainActivity;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.person.PersonFragment;
import com.branedex.obnonia.content.ui.splash.viewmodel.SplashViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnonia.branedex.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import network.ApiFactory;
import session.UserSession;
import stubserver.ApiServer;
import stubserver.TestServer;

/** What one screen's code keeps (the store, the session) is what the other screens read. */
@RunWith(RobolectricTestRunner.class)
public class SharedSessionTest {
    /**
     * Kept from setUp so that a test can tell this server about a payment.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        // UserSession fields are static, so they are cleared here; otherwise a login from an
        // earlier test would leak into this one.
        server = TestServer.start();
        UserSession.deviceId = null;
        UserSession.token = null;
        UserSession.personInfo = null;
        UserSession.vipStatus = 0;
    }


    /**
     * Waits until the plan fragment exists and has a view, because the tests then look up views
     * inside it.
     */
    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestServer.idleUntil(() -> activity.planFragment != null && activity.planFragment.getView() != null);
        return activity;
    }

    /**
     * Selecting the "mine" tab adds the person fragment, which this code finds by the tag "f1".
     */
    private static PersonFragment showPersonPage(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_view)).setSelectedItemId(R.id.mine_nav);
        TestServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        return (PersonFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void payLocationStoredByThePersonPageIsSentByTheMembershipPayment() throws Exception {
        MainActivity activity = startMain();
        PersonFragment person = showPersonPage(activity);
        TestServer.idleUntil(() -> person.getView() != null);
        // Clicking the non-member group must start FastingVipActivity; getNextStartedActivity
        // consumes that intent.
        person.mBinding.noMemberGp.getRoot().performClick();
        assertEquals("com.branedex.obnonia.content.ui.member.FastingVipActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
        // Port 0 makes the system pick a free port. Every request gets HTTP 200 with a body
        // carrying code 500 and msg "busy", so the app takes the call as a failed business result
        // and shows "busy".
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        capture.createContext("/", exchange -> {
            // The handler runs on the server's own thread, so the body is passed to the test
            // through a blocking queue.
            bodies.add(read(exchange.getRequestBody()));
            byte[] answer = "{\"code\":500,\"msg\":\"busy\"}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        capture.start();
        try {
            // From here on ApiFactory sends its requests to the capture server.
            ApiFactory.baseUrl = "http://127.0.0.1:" + capture.getAddress().getPort() + "/";
            MemberViewModel member = ViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                    .create(MemberViewModel.class);
            member.loadAliPayInfo(activity, "101");
            // Waits up to 10 seconds for the request; a null body means the payment call was never
            // sent.
            String body = bodies.poll(10, TimeUnit.SECONDS);
            assertNotNull("no payment request", body);
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            // "paySite" must carry the value the person page stored when its member group was
            // clicked.
            assertEquals("7", json.get("paySite").getAsString());
            // The answer is handled before the test ends, so no late dismiss reaches the next test's looper.
            TestServer.idleUntil(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // stop(0) closes the server without waiting. TestServer.start() runs again after the
            // base URL was changed; being in finally, both steps happen even when an assertion
            // fails.
            capture.stop(0);
            TestServer.start();
        }
    }

    @Test
    public void vipStateFromLoginAndFromTheRefreshAfterPayingIsWhatThePagesShow() {
        SplashViewModel splash = ViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(SplashViewModel.class);
        // Login alone must set vipStatus to 1, and the plan page must then show its VIP tip.
        splash.loginApp();
        TestServer.idleUntil(() -> UserSession.personInfo != null);
        assertEquals(1, UserSession.vipStatus);

        MainActivity activity = startMain();
        View vipTip = activity.planFragment.getView().findViewById(R.id.main_vip_plan_view);
        assertEquals(View.VISIBLE, vipTip.getVisibility());

        // Tells the server that this device paid for product "101". Opening the person page must
        // then bring vipStatus to 2, hide the plan page's tip, and swap the person page from the
        // non-member group to the member group.
        server.notifyPaid(UserSession.deviceId, "101");
        PersonFragment person = showPersonPage(activity);
        TestServer.idleUntil(() -> UserSession.vipStatus == 2 && vipTip.getVisibility() == View.GONE);
        TestServer.idleUntil(() -> person.mBinding.haveMemberGp.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, person.mBinding.noMemberGp.getRoot().getVisibility());
    }

    /**
     * Reads until read returns -1 or 0, then decodes the bytes as UTF-8.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
