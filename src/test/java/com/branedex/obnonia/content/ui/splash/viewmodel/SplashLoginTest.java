/*
 * Drives SplashViewModel's login and user fetch against TestServer and watches the effects in the
 * static UserSession. Each call's completion is detected by counting the main events the view
 * model emits. Every test begins with a fresh random device id and no token, so the server treats
 * each test as a new device. The last test skips the view model and sends raw login bodies to
 * check that requests without a valid signature are refused.
 */
package com.branedex.obnonia.content.ui.splash.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.bean.PersonInfo;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.util.SignUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import api.ApiService;
import network.ApiFactory;
import session.UserSession;
import stubserver.TestServer;

/** SplashViewModel against the stand-in server: login by device id, the stale-token path, signing. */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {
    /**
     * Built from the factory in setUp, so every test gets a new instance.
     */
    private SplashViewModel viewModel;
    /**
     * Counts main events; the waits compare it with a value read just before the call, so one
     * counter serves any number of calls in a row.
     */
    private final AtomicInteger mainEvents = new AtomicInteger();

    @Before
    public void setUp() {
        TestServer.start();
        UserSession.deviceId = UUID.randomUUID().toString();
        UserSession.token = null;
        Application app = RuntimeEnvironment.getApplication();
        viewModel = ViewModelFactory.getInstance(app).create(SplashViewModel.class);
        // observeForever is needed because the test has no lifecycle owner; without an observer
        // nothing would count the events.
        viewModel.getMainEvent().observeForever(unused -> mainEvents.incrementAndGet());
    }


    /**
     * Reads the counter before calling loginApp, so an event left over from an earlier call cannot
     * end the wait early.
     */
    private void login() {
        int before = mainEvents.get();
        viewModel.loginApp();
        TestServer.idleUntil(() -> mainEvents.get() > before);
    }

    @Test
    public void secondLoginWithTheSameDeviceFindsTheSameUserAndItsTokenFetchesTheUser() {
        login();
        PersonInfo first = UserSession.personInfo;
        String firstToken = UserSession.token;
        assertNotNull(firstToken);
        // The server is expected to report a freshly registered device with VIP status 1.
        assertEquals(1, first.getIsVip());

        // A second login from the same device id must find the same user but issue a new token.
        login();
        assertEquals(first.getId(), UserSession.personInfo.getId());
        assertNotEquals(firstToken, UserSession.token);

        String token = UserSession.token;
        int before = mainEvents.get();
        // A fetch with a valid token must keep the token and return the same user.
        viewModel.fetchUserInfo();
        TestServer.idleUntil(() -> mainEvents.get() > before);
        assertEquals(token, UserSession.token);
        assertEquals(first.getId(), UserSession.personInfo.getId());
    }

    @Test
    public void staleTokenGets400AndTheAppLogsInAgain() {
        login();
        String userId = UserSession.personInfo.getId();
        // Replacing the token forces the server to reject the fetch, so the view model has to log
        // in again by device id; the result is a new non-empty token for the same user.
        UserSession.token = "stale-token";
        int before = mainEvents.get();
        viewModel.fetchUserInfo();
        TestServer.idleUntil(() -> mainEvents.get() > before);
        assertNotEquals("stale-token", UserSession.token);
        assertFalse(UserSession.token.isEmpty());
        assertEquals(userId, UserSession.personInfo.getId());
    }

    @Test
    public void unsignedOrWronglySignedRequestIsRefused() {
        ApiService api = ApiFactory.create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "meiruo");
        map.put("deviceId", UserSession.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        // The body has no "sign" field, so the server refuses it.
        LibBaseResponse<PersonInfo> unsigned = api.loginApp(ApiFactory.createBody(map)).blockingFirst();
        assertFalse(unsigned.isSuccess());

        // Signs the map and only then changes deviceId, so the signature no longer matches the
        // body; the server must answer with code 403.
        map.put("sign", SignUtils.sign(map));
        map.put("deviceId", "someone-else");
        LibBaseResponse<PersonInfo> tampered = api.loginApp(ApiFactory.createBody(map)).blockingFirst();
        assertFalse(tampered.isSuccess());
        assertEquals(403, tampered.code);

        // Signing again after the change makes the same body acceptable.
        map.put("sign", SignUtils.sign(map));
        assertTrue(api.loginApp(ApiFactory.createBody(map)).blockingFirst().isSuccess());
    }
}
