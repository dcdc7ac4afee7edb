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

import global.AppData;

import model.ApiService;

import network.RequestBuilder;
import network.ResponseObserver;

import tools.DeviceUtils;
import tools.KeyValueStore;
import tools.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SplashViewModel extends BaseViewModel<ApiService> {
    public SplashViewModel(@NonNull Application application, ApiService apiService) {
        super(application, apiService);
    }

    public SingleLiveData<Void> mainEvent;

    public SingleLiveData<Void> getMainEvent() {
        // Stores whatever createLiveData returns in mainEvent, which is passed back in on the next
        // call.
        return mainEvent = createLiveData(mainEvent);
    }


    /**
     * Fetches the user profile for this device; on success it fills AppData and fires mainEvent.
     */
    public void fetchUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "meiruo");
        map.put("appVersion", "1.0.0");
        // The device id is fetched only when AppData has none, then kept there, so both requests
        // send the same value.
        if (TextUtils.isEmpty(AppData.deviceId)) {
            AppData.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        map.put("deviceId", AppData.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        // The sign is computed from the map as it stands here, so every other field must be put
        // before this line, and any field added after it is not covered by the sign.
        map.put("sign", SignUtils.getUserInfoSign(map));
        this.model.getUserInfo(RequestBuilder.build(map))
                .subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SplashViewModel.this.compositeDisposable.b(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> responseBean) {
                        Logger.d("-main-", "getUserInfo onSuccess==>" + JsonUtils.toJson(responseBean));
                        // A 400 code clears the token in memory and on disk, then falls back to
                        // loginApp, whose success fires the main event instead.
                        if (responseBean.code == 400) {//user token过期
                            AppData.userToken = "";
                            KeyValueStore.remove("user_token");
                            loginApp();
                            return;
                        }
                        // When the call is not successful or has no data, mainEvent is never
                        // called on this path.
                        if (responseBean.isSuccess() && responseBean.data != null) {
                            AppData.personInfo = responseBean.data;
                            AppData.isVip = responseBean.data.getIsVip();
                            getMainEvent().call();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Logger.d("-main-", "getUserInfo onFailure==>" + msg.toString());

                    }
                });
    }

    /**
     * Logs in by device id and keeps the returned token for later requests.
     */
    public void loginApp() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "meiruo");
        map.put("appVersion", "1.0.0");
        if (TextUtils.isEmpty(AppData.deviceId)) {
            AppData.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        map.put("deviceId", AppData.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        map.put("sign", SignUtils.getLoginSign(map));
        this.model.loginApp(RequestBuilder.build(map))
                .subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SplashViewModel.this.compositeDisposable.b(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> responseBean) {
                        Logger.d("-main-", "loginApp onSuccess==>" + JsonUtils.toJson(responseBean));
                        if (responseBean == null) {
                            return;
                        }
                        if (responseBean.isSuccess()) {
                            AppData.userToken = responseBean.data.getToken();
                            AppData.personInfo = responseBean.data;
                            AppData.isVip = responseBean.data.getIsVip();
                            // Saved under "user_token", the same key the 400 branch in
                            // fetchUserInfo removes.
                            KeyValueStore.putString("user_token", responseBean.data.getToken());
                            getMainEvent().call();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Logger.d("-main-", "loginApp onFailure==>" + msg.toString());
                    }
                });
    }
}
