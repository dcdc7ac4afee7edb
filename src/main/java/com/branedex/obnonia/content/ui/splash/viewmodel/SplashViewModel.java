/*
 * Splash-screen view model that loads the device user's profile and logs the device in again when
 * the server reports an expired token. Both requests build the same signed map of channel,
 * version, device id and timestamp, then post it as a request body. On success they write the
 * profile and VIP flag into the static UserSession fields and fire mainEvent. fetchUserInfo calls
 * loginApp on response code 400, so in that case mainEvent comes from the login request.
 */
package com.branedex.obnonia.content.ui.splash.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.bean.PersonInfo;
import com.branedex.obnonia.content.util.JsonUtils;
import com.branedex.obnonia.content.util.SignUtils;
import com.branedex.obnonia.event.SingleLiveData;
import com.branedex.obnonia.viewmodel.BaseViewModel;

import session.UserSession;

import api.ApiService;

import network.ApiFactory;
import network.ResponseObserver;

import common.DeviceUtils;
import g4.KeyValueStore;
import common.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SplashViewModel extends BaseViewModel<ApiService> {
    public SplashViewModel(@NonNull Application application, ApiService apiService) {
        super(application, apiService);
    }

    /**
     * Null until getMainEvent first runs, so observers should obtain it through getMainEvent
     * rather than reading this field directly.
     */
    public SingleLiveData<Void> mainEvent;

    public SingleLiveData<Void> getMainEvent() {
        // Stores whatever getOrCreate returns in mainEvent, which is passed back in on the next
        // call.
        return mainEvent = getOrCreate(mainEvent);
    }


    /**
     * Fetches the user profile for this device; on success it fills UserSession and fires mainEvent.
     */
    public void fetchUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "meiruo");
        map.put("appVersion", "1.0.0");
        // The device id is fetched only when UserSession has none, then kept there, so both requests
        // send the same value.
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        map.put("deviceId", UserSession.deviceId);
        // The timestamp and the other entries must be in the map before SignUtils.sign reads it;
        // "sign" itself is added last.
        map.put("timestamp", System.currentTimeMillis());
        map.put("sign", SignUtils.sign(map));
        this.apiService.getUserInfo(ApiFactory.createBody(map))
                .subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in the inherited disposables collection, so the
                        // view model holds every request it starts.
                        SplashViewModel.this.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> responseBean) {
                        Logger.log("-main-", "getUserInfo onSuccess==>" + JsonUtils.toJson(responseBean));
                        // Code 400 clears the token both in memory and in KeyValueStore, then
                        // starts loginApp; the return skips the profile handling below.
                        if (responseBean.code == 400) {//user token过期
                            UserSession.token = "";
                            KeyValueStore.remove("user_token");
                            loginApp();
                            return;
                        }
                        // Any other unsuccessful response, or one with null data, leaves
                        // UserSession unchanged and fires no event.
                        if (responseBean.isSuccess() && responseBean.data != null) {
                            UserSession.personInfo = responseBean.data;
                            UserSession.vipStatus = responseBean.data.getIsVip();
                            getMainEvent().call();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures are only logged, so the splash screen receives no mainEvent
                        // from this path.
                        Logger.log("-main-", "getUserInfo onFailure==>" + msg.toString());

                    }
                });
    }

    /**
     * Logs the device in with the same payload as fetchUserInfo; a successful response carries
     * both the new token and the profile.
     */
    public void loginApp() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "meiruo");
        map.put("appVersion", "1.0.0");
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        map.put("deviceId", UserSession.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        map.put("sign", SignUtils.sign(map));
        this.apiService.loginApp(ApiFactory.createBody(map))
                .subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SplashViewModel.this.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> responseBean) {
                        Logger.log("-main-", "loginApp onSuccess==>" + JsonUtils.toJson(responseBean));
                        // A null response changes nothing and fires no event.
                        if (responseBean == null) {
                            return;
                        }
                        if (responseBean.isSuccess() && responseBean.data != null) {
                            UserSession.token = responseBean.data.getToken();
                            UserSession.personInfo = responseBean.data;
                            UserSession.vipStatus = responseBean.data.getIsVip();
                            // The token is stored under "user_token", the same key fetchUserInfo
                            // removes on code 400.
                            KeyValueStore.putString("user_token", responseBean.data.getToken());
                            getMainEvent().call();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // As in fetchUserInfo, a failed login is only logged and mainEvent is not
                        // fired.
                        Logger.log("-main-", "loginApp onFailure==>" + msg.toString());
                    }
                });
    }
}
