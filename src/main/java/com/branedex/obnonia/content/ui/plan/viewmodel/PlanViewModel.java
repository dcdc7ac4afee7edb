/*
 * Fetches paged lists from the PlanApi service and publishes each non-null result to one of two
 * single-event LiveData holders that are created on first use. Each fetch builds a field map,
 * signs it, sends it as a request body, and on success posts the data from the observer callback.
 * Failures are only logged, so observers get no signal when a request fails.
 */
package com.branedex.obnonia.content.ui.plan.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.bean.MainTempBean;
import com.branedex.obnonia.content.util.SignUtils;
import com.branedex.obnonia.event.SingleLiveData;
import com.branedex.obnonia.viewmodel.BaseViewModel;

import network.ApiFactory;
import network.ResponseObserver;

import java.util.HashMap;
import java.util.Map;

import session.UserSession;
import u4.PlanApi;

/**
 * Holds the plan and content lists. Both fetches send the same body fields through the same
 * apiService.request call and differ only in which LiveData receives the result.
 */
public class PlanViewModel extends BaseViewModel<PlanApi> {

    /**
     * Null until the matching getter runs, so read it through getPlanLiveData rather than
     * directly.
     */
    public SingleLiveData<MainTempBean> planLiveData;
    /**
     * Null until getContentLiveData first runs; both fetch callbacks reach it only through that
     * getter.
     */
    public SingleLiveData<MainTempBean> contentLiveData;

    public PlanViewModel(@NonNull Application application, PlanApi api) {
        super(application,api);
    }

    /**
     * 获取内容列表
     */
    public void fetchContentList(String cId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "meiruo");
        map.put("appVersion", "1.0.0");
        map.put("cId", cId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("deviceId", UserSession.deviceId);
        // The timestamp goes in before signing so it is covered by the signature.
        map.put("timestamp", System.currentTimeMillis());
        // The signature covers only the seven fields already in the map; "sign" is added after it
        // is computed, and any field put after this line would go out unsigned.
        map.put("sign", SignUtils.sign(map));
        apiService.request(ApiFactory.createBody(map)).subscribe(new ResponseObserver<LibBaseResponse<MainTempBean>>() {
            @Override
            public void onSuccess(LibBaseResponse<MainTempBean> response) {
                // Only non-null data reaches the LiveData; postValue allows the call from a thread
                // other than the main one.
                if (response.data != null) {
                    Log.e("TAG","收到的数据："+response.data.getcData().size());
                    getContentLiveData().postValue(response.data);
                }
            }

            @Override
            public void onFailure(final String message) {
            // Only logged; no LiveData is touched on failure.
            Log.e("TAG","收到的数据："+message);
            }

        });
    }


    /**
     * Same signed body as fetchContentList; pageNo and pageSize are sent unchanged.
     */
    public void fetchPlanList(String cId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "meiruo");
        map.put("appVersion", "1.0.0");
        map.put("cId", cId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("deviceId", UserSession.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        map.put("sign", SignUtils.sign(map));
        apiService.request(ApiFactory.createBody(map)).subscribe(new ResponseObserver<LibBaseResponse<MainTempBean>>() {
            @Override
            public void onSuccess(LibBaseResponse<MainTempBean> response) {
                // A null data field posts nothing, so planLiveData keeps its earlier value.
                if (response.data != null) {
                    Log.e("TAG","收到的数据："+response.data.getcData().size());
                    getPlanLiveData().postValue(response.data);
                }
            }
            @Override
            public void onFailure(final String message) {
                Log.e("TAG","收到的数据："+message);
            }

        });
    }


    /**
     * The result is stored back in the field, and that field is what getOrCreate receives on
     * the next call.
     */
    public SingleLiveData<MainTempBean> getContentLiveData() {
        return contentLiveData = getOrCreate(contentLiveData);
    }
    public SingleLiveData<MainTempBean> getPlanLiveData() {
        return planLiveData = getOrCreate(planLiveData);
    }



}
