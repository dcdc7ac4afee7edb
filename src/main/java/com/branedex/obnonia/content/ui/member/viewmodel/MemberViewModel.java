/*
 * Holds the membership screen's state and runs its signed server requests: member list, user info,
 * tags, comments, history, pay orders and pay info, refunds, photo effects and customer-service
 * contacts. Each request builds a map of fixed channel and version fields, the device id from
 * UserSession and a timestamp, adds its own fields, signs the map with SignUtils and sends it
 * through the inherited apiService. Replies reach the view through SingleLiveData fields that are
 * filled through their getters. The payment, refund and contact flows also show toasts, re-enable
 * buttons or open dialogs themselves. The loading dialog and a single contact dialog live in
 * fields shared by all methods, and fetched customer contacts are cached in
 * UserSession.customList.
 */
package com.branedex.obnonia.content.ui.member.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.branedex.obnonia.base.BaseActivity;
import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.bean.AliPayInfoBean;
import com.branedex.obnonia.content.bean.AppCustomBean;
import com.branedex.obnonia.content.bean.MainTempDesc;
import com.branedex.obnonia.content.bean.MemberCommentBean;
import com.branedex.obnonia.content.bean.MemberHistoryBean;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.bean.PersonInfo;
import com.branedex.obnonia.content.ui.person.activity.MemberHistoryActivity;
import com.branedex.obnonia.content.util.DialogUtils;
import com.branedex.obnonia.content.util.JsonUtils;
import com.branedex.obnonia.content.util.PackageUtils;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.branedex.obnonia.content.util.SignUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.branedex.obnonia.event.SingleLiveData;
import com.branedex.obnonia.viewmodel.BaseViewModel;
import com.obnonia.branedex.R;

import network.ApiFactory;
import network.ResponseObserver;

import common.Logger;
import g4.KeyValueStore;
import common.DeviceUtils;

import session.UserSession;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;

/**
 * Request methods return nothing; callers observe the LiveData fields or rely on dialogs and
 * toasts that the callbacks raise.
 */
public class MemberViewModel extends BaseViewModel<ApiService> {

    /**
     * Result channels for the view; the callbacks reach most of them through the getters at the
     * end, which store getOrCreate's result back into the field, so a field read directly stays
     * null until its getter has run.
     */
    public SingleLiveData<List<MemberInfo>> memberListLiveData;
    public SingleLiveData<PersonInfo> userInfoLiveData;
    public SingleLiveData<List<String>> stringListLiveData;
    public SingleLiveData<String> oldPhotoResultLiveData;
    public SingleLiveData<String> payUrlLiveData;
    public SingleLiveData<String> styleResultLiveData;
    public SingleLiveData<String> ageResultLiveData;
    public SingleLiveData<MemberCommentBean> commentLiveData;
    /**
     * Shared by every dialog method. The show methods return early while their dialog is showing,
     * so at most one loading dialog and one contact dialog are tracked at a time.
     */
    public Dialog loadingDialog, contactDialog;
    /**
     * The only channel typed MutableLiveData rather than SingleLiveData, and its getter uses
     * getOrCreateMutable instead.
     */
    public MutableLiveData<Void> refreshTrigger;
    public SingleLiveData<Void> applySuccessLiveData;
    public SingleLiveData<MemberHistoryBean> historyLiveData;
    public SingleLiveData<MainTempDesc> tempDescLiveData;
    public SingleLiveData<List<AliPayInfoBean>> aliPayListLiveData;

    /**
     * Sends the photo for the old-photo effect and posts the reply data. Failures are dropped, so
     * observers get no value.
     */
    public void requestOldPhoto(String imageBase64) {
        Map<String, Object> baseParam = new HashMap<>();
        // Every request in this class sends the same fixed appChannel and appVersion values, and
        // all of them go into the signed set.
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("deviceId", UserSession.deviceId);
        // The timestamp is taken when the map is built, before signing, so it is covered by the
        // signature.
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("imgCode", imageBase64);

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        // The signature is computed before sign itself is added, so it covers every other field; a
        // field put into the map after this point would not be signed.
        baseParam.put("sign", sign);
        apiService.requestOldPhoto(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<String> bean) {
                        // There is no isSuccess or null check here, so an unsuccessful reply still
                        // posts whatever data it carries, which may be null.
                        getOldPhotoResultLiveData().postValue(bean.data);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Sends the photo with a target age and posts the reply data to ageResultLiveData. Failures
     * are dropped.
     */
    public void requestAgePhoto(String imageBase64, String age) {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("deviceId", UserSession.deviceId);
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("imgCode", imageBase64);
        // The age string is parsed before signing, so "30" is sent and signed as the number 30. A
        // non-numeric string throws NumberFormatException out of this method before any request
        // goes out.
        baseParam.put("age", Integer.parseInt(age));

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.requestAgePhoto(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<String> bean) {
                        getAgeResultLiveData().postValue(bean.data);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Asks the server for a pay order and posts the returned data to payUrlLiveData. payBtnTv is
     * touched only on the reply paths that carry no data.
     */
    public void createPayOrder(String productId, AppCompatTextView payBtnTv, int paymentWay) {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("deviceId", UserSession.deviceId);
        baseParam.put("product_id", productId);
        // paymentWay is sent unchanged as pay_type, so its meaning depends on the server's codes.
        baseParam.put("pay_type", paymentWay);

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.payVip(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<String> bean) {
                        Log.e("-main-", "payVip onSuccess==>" + bean);
                        // Only the data is checked, not isSuccess, so any reply that carries data
                        // counts as an order.
                        if (bean.data != null) {
                            getPayUrlLiveData().postValue(bean.data);
                        } else {
                            // A reply without data makes the button clickable again and shows the
                            // server's msg through the application context.
                            payBtnTv.setClickable(true);
                            Toast.makeText(getApplication(), bean.msg, Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onFailure(String message) {
                        // Like a reply without data, a failure makes the button clickable again.
                        payBtnTv.setClickable(true);
                        Toast.makeText(getApplication(), "网络繁忙，请您稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Loads the tag strings into stringListLiveData; an unsuccessful reply, missing data or a
     * failure posts nothing.
     */
    public void loadTagList() {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("deviceId", UserSession.deviceId);

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.getTagList(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<List<String>>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<List<String>> bean) {
                        if (bean.isSuccess() && bean.data != null) {
                            getStringListLiveData().postValue(bean.data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Loads the member comment block into commentLiveData. Like requestOldPhoto, it posts
     * bean.data without checking success.
     */
    public void loadMemberComment() {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("deviceId", UserSession.deviceId);

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.getMemberComment(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<MemberCommentBean>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<MemberCommentBean> bean) {
                        getCommentLiveData().postValue(bean.data);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    /**
     * Loads the current user's PersonInfo. It posts only a successful reply with data; failures
     * are just logged.
     */
    public void loadUserInfo() {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("deviceId", UserSession.deviceId);
        baseParam.put("timestamp", System.currentTimeMillis());

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.getUserInfo(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onFailure(String message) {
                        // Logging is the only effect of a failure, so observers of
                        // userInfoLiveData get no value.
                        Logger.log("-main-", "getUserInfo onFailure==>" + message.toString());

                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> bean) {
                        if (bean.isSuccess() && bean.data != null) {
                            getUserInfoLiveData().postValue(bean.data);
                        }
                    }
                });
    }


    /**
     * Loads the purchasable member entries into memberListLiveData.
     */
    public void loadMemberList() {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("timestamp", System.currentTimeMillis());
        // This fills the shared UserSession.deviceId from DeviceUtils when it is empty. Methods
        // that read the field without this check send whatever value an earlier call left there.
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        baseParam.put("deviceId", UserSession.deviceId);

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.getMemberList(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<List<MemberInfo>>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<List<MemberInfo>> bean) {
                        if (bean.isSuccess() && bean.data != null) {
                            getMemberListLiveData().postValue(bean.data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Unlike most loaders, this one always delivers a value. It posts the history on success and
     * null on an unsuccessful reply or a failure, so observers can end a waiting state either way.
     */
    public void loadMemberHistory() {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("deviceId", UserSession.deviceId);

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.getMemberHistory(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<MemberHistoryBean>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<MemberHistoryBean> bean) {
                        if (bean.isSuccess() && bean.data != null) {
                            // setValue, unlike the postValue used elsewhere, is allowed by
                            // LiveData only on the main thread, so this callback has to run there.
                            getHistoryLiveData().setValue(bean.data);
                        } else {
                            getHistoryLiveData().setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        getHistoryLiveData().setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered in the inherited disposables collection;
                        // most other requests in this class skip this step.
                        disposables.add(d);
                    }

                });
    }

    /**
     * Fetches the pay info list for a product while a loading dialog is up, then delivers the list
     * to aliPayListLiveData or shows the server's message.
     */
    public void loadAliPayInfo(Context context,String productId) {
        // The loading dialog is built before the request, and every reply and failure path below
        // calls hideLoading, because the dialog cannot be cancelled by the user.
        showLoading(context, "加载中...");
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        baseParam.put("deviceId", UserSession.deviceId);
        baseParam.put("product_id", productId);
        // paySite is read from KeyValueStore under "paylocation", with an empty string when
        // nothing is stored, and it is signed with the rest.
        baseParam.put("paySite", KeyValueStore.getString("paylocation", ""));

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.getAliPayInfo(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<List<AliPayInfoBean>>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<List<AliPayInfoBean>> bean) {
                        Logger.log("-main-", "payVip onSuccess==>" + bean.toString());
                        if (bean.isSuccess() && bean.data != null) {
                            // This writes the field directly rather than through
                            // getAliPayListLiveData, so the getter must already have run for the
                            // field to exist.
                            aliPayListLiveData.setValue(bean.data);
                        } else {
                            ToastUtils.show(context, bean.msg);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFailure(String message) {
                        hideLoading();
                        ToastUtils.show(context, "网络繁忙，请您稍后再试！");
                    }
                });
    }

    /**
     * Loads template descriptions for the given cId and bId, which are sent unchanged, and posts
     * them when the reply carries data.
     */
    public void loadTempDesc(String cId, String bId) {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("cId", cId);
        baseParam.put("bId", bId);
        baseParam.put("deviceId", UserSession.deviceId);
        baseParam.put("timestamp", System.currentTimeMillis());
        // The signature is taken before sign is added, as in the other requests, so it covers cId
        // and bId too.
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.getTempDesc(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<MainTempDesc>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<MainTempDesc> bean) {
                        if (bean.data != null) {
                            // The template list is logged by size before it is posted.
                            Log.e("TAG", "收到的数据：" + bean.data.getTemplateList().size());
                            getTempDescLiveData().postValue(bean.data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Requests a chat contact number and opens the contact dialog with it.
     */
    public void loadQqCustomer(Context context) {
        // This is checked before the request is sent, and showQqContactDialog checks again when
        // the reply arrives, since a dialog may have opened in between.
        if (contactDialog != null && contactDialog.isShowing()) {
            return;
        }
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("deviceId", UserSession.deviceId);
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);

        apiService.getQqCustomer(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<String> bean) {
                        Logger.log("-main-", "getCustomClient onSuccess==>" + JsonUtils.toJson(bean));
                        // Only isSuccess is checked, so a successful reply with null data still
                        // opens the dialog.
                        if (bean != null && bean.isSuccess()) {
                            showQqContactDialog(context, bean.data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Logger.log("-main-", "getInitInfo onSuccess==>" + message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Shows the preferred customer-service contact. It uses the list cached in
     * UserSession.customList when that list is non-empty, and otherwise fetches the list, caches
     * it and shows it.
     */
    public void loadCustomerClients(Context context) {
        // Only a cached list that is null or empty triggers a request, so once a non-empty list is
        // cached no further request is made.
        if (UserSession.customList != null && UserSession.customList.size() > 0) {
            showBestCustomer(context, UserSession.customList);
        } else {
            Map<String, Object> baseParam = new HashMap<>();
            baseParam.put("appChannel", "meiruo");
            baseParam.put("appVersion", "1.0.0");
            baseParam.put("timestamp", System.currentTimeMillis());
            if (TextUtils.isEmpty(UserSession.deviceId)) {
                UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
            }
            baseParam.put("deviceId", UserSession.deviceId);
            String sign = SignUtils.sign(baseParam);
            baseParam.put("sign", sign);
            apiService.getCustomClients(ApiFactory.createBody(baseParam))
                    .subscribe(new ResponseObserver<LibBaseResponse<List<AppCustomBean>>>() {
                        @Override
                        public void onSuccess(LibBaseResponse<List<AppCustomBean>> bean) {
                            Logger.log("-main-", "getCustomClient onSuccess==>" + JsonUtils.toJson(bean));
                            if (bean != null && bean.isSuccess()) {
                                // The list is cached before the dialog opens, so later calls reuse
                                // it without a request.
                                UserSession.customList = bean.data;
                                showBestCustomer(context, bean.data);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            Logger.log("-main-", "getCustomClient onSuccess==>" + message);
                        }
                    });
        }
    }

    /**
     * Submits a refund request for an order and, on acceptance, fires applySuccessLiveData. view
     * is re-enabled on each path that does not succeed.
     */
    public void submitRefund(Context context, AppCompatTextView view,String orderNo, String userName,
                             String mobile, String refundReason, String remark) {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("deviceId", UserSession.deviceId);

        baseParam.put("orderNo", orderNo);
        baseParam.put("userName", userName);
        baseParam.put("mobile", mobile);
        baseParam.put("refundReason", refundReason);
        baseParam.put("remark", remark);

        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.submitRefund(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse>() {
                    @Override
                    public void onSuccess(LibBaseResponse bean) {
                        Logger.log("-main-", "getCustomClient onSuccess==>" + JsonUtils.toJson(bean));
                        // Success needs both isSuccess and non-null data. A successful reply
                        // without data takes the else branch and shows the server's msg.
                        if (bean.isSuccess() && bean.data != null) {
                            ToastUtils.show(context, "申请提交成功");
                            // call() carries no payload; SingleLiveData of Void is used here only
                            // as a signal.
                            getApplySuccessLiveData().call();
                        } else {
                            // Both the rejected reply and the failure path re-enable the submit
                            // view so the user can try again.
                            view.setEnabled(true);
                            ToastUtils.show(context, bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        view.setEnabled(true);
                        Logger.log("-main-", "getInitInfo onSuccess==>" + message);
                        ToastUtils.show(context, "申请失败");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Sends the photo with a style type and posts the reply data to styleResultLiveData without
     * checking success. Failures are dropped.
     */
    public void requestStylePhoto(String imageBase64, String type) {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put("appChannel", "meiruo");
        baseParam.put("appVersion", "1.0.0");
        baseParam.put("deviceId", UserSession.deviceId);
        baseParam.put("timestamp", System.currentTimeMillis());
        baseParam.put("imgCode", imageBase64);
        baseParam.put("type", type);

        // 生成签名并加入参数
        String sign = SignUtils.sign(baseParam);
        baseParam.put("sign", sign);
        apiService.requestStylePhoto(ApiFactory.createBody(baseParam))
                .subscribe(new ResponseObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<String> bean) {
                        getStyleResultLiveData().postValue(bean.data);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    public void showLoading(Context context, String msg) {
        // While a loading dialog is showing, a second call returns here and its msg is ignored.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = DialogUtils.createDialog(
                context, R.layout.dialog_load, 0, 0, Gravity.CENTER);
        // The dialog is made non-cancelable by back press and by touch outside, so only
        // hideLoading closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        AppCompatTextView text = loadingDialog.findViewById(R.id.tv_loading);
        // An empty or null msg keeps the text from the dialog_load layout.
        if (!TextUtils.isEmpty(msg)) {
            text.setText(msg);
        }
    }

    /**
     * Does nothing when no loading dialog is showing, so it is safe to call on every reply path.
     * The field keeps the dismissed dialog.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds the bottom contact dialog for one customer-service entry. Type 1 gets a chat icon and
     * a button that opens a chat, and any other type gets a button that copies the value.
     */
    public final void showCustomerDialog(Context context, AppCustomBean item, int type) {
        if (contactDialog != null && contactDialog.isShowing()) {
            return;
        }
        contactDialog = DialogUtils.createDialog(
                context, R.layout.dialog_contact_customer, 0, 0, Gravity.BOTTOM);
        AppCompatTextView phone = contactDialog.findViewById(R.id.phone_number);
        ImageView closeBtn = contactDialog.findViewById(R.id.close_btn);
        TextView button = contactDialog.findViewById(R.id.copy_phone);
        TextView refund = contactDialog.findViewById(R.id.refund);
        TextView customTime = contactDialog.findViewById(R.id.custom_time);
        // The close button is bound to closeCustomerDialog, which dismisses whatever dialog
        // contactDialog holds when it is clicked.
        closeBtn.setOnClickListener(this::closeCustomerDialog);
        phone.setText(item.getVal());
        if (type == 1) {
            Drawable qqDrawable = context.getResources().getDrawable(R.drawable.ic_custom_qq);
            phone.setCompoundDrawablesWithIntrinsicBounds(qqDrawable, null, null, null);
            phone.setCompoundDrawablePadding(10);
            button.setText("联系");
        } else {
            button.setText("复制");
        }
        // The online hours are shown as the entry's start and end times joined by "~", for example
        // 9:00~18:00.
        customTime.setText("客服在线时间：" + item.getStartTime() + "~" + item.getEndTime());

        // type, the phone view and the item are captured here, so the click handler acts on this
        // entry even if the fields change later.
        button.setOnClickListener(v -> onCustomerClick(type, phone, context, item, v));
        // The refund link casts context to BaseActivity to open MemberHistoryActivity, so this
        // dialog requires a BaseActivity context; any other Context throws ClassCastException on
        // click.
        refund.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).startActivity(MemberHistoryActivity.class);
                contactDialog.dismiss();
            }
        }));
    }

    /**
     * For type 1 it opens a chat with item.getVal() when the shown text is not blank and the chat
     * app is installed, and otherwise shows a toast. For other types it copies the value.
     */
    private void onCustomerClick(int type, AppCompatTextView phone, Context context, AppCustomBean item, View v) {
        if (type == 1) {
            if (!TextUtils.isEmpty(phone.getText().toString().trim())) {
                if (isQqInstalled(context)) {
                    // The chat is opened by an ACTION_VIEW intent on a custom-scheme URI, which
                    // carries the entry's value as the uin parameter.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + item.getVal();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // The dialog is dismissed only after the chat intent starts. A missing app
                    // leaves it open behind the toast.
                    contactDialog.dismiss();
                } else {
                    ToastUtils.show(context, "请您安装qq客户端！");
                }
            }
        } else {
            copyToClipboard(context, item.getVal());
        }
    }

    /**
     * Checks for the chat app by a linear scan of installed package names. It returns false when
     * the list is null or has no match.
     */
    public boolean isQqInstalled(Context context) {
        // Flag 0 asks for no extra package details, which is enough because only packageName is
        // compared.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shares contactDialog with closeQqDialog, because both contact dialogs are stored in the same
     * field.
     */
    private void closeCustomerDialog(View v) {
        contactDialog.dismiss();
    }

    public final void showQqContactDialog(Context context, String qqNo) {
        // Like showCustomerDialog, an open dialog is kept, so close always acts on the one shown.
        if (contactDialog != null && contactDialog.isShowing()) {
            return;
        }
        // This uses the same layout as showCustomerDialog, but only the number text, close button
        // and action button are wired; the refund and time views keep their layout defaults.
        contactDialog = DialogUtils.createDialog(
                context, R.layout.dialog_contact_customer, 0, 0, Gravity.BOTTOM);
        AppCompatTextView phone = contactDialog.findViewById(R.id.phone_number);
        ImageView closeBtn = contactDialog.findViewById(R.id.close_btn);
        TextView qqBtn = contactDialog.findViewById(R.id.copy_phone);
        closeBtn.setOnClickListener(this::closeQqDialog);
        // The fixed "QQ:" prefix means the shown text is never blank, so openQqChat's blank check
        // passes whenever the view exists.
        phone.setText("QQ:" + qqNo);
        qqBtn.setOnClickListener(v -> openQqChat(phone, context, qqNo, v));
    }


    // Prefers type 3, then type 2, then type 1 (QQ)
    public final void showBestCustomer(Context context, List<AppCustomBean> list) {
        // For example, a list holding types 1 and 2 has no type 3 entry, so the type 2 entry opens
        // with a copy button. A list with none of types 1 to 3 opens no dialog. The matching entry
        // is looked up a second time for the call.
        if (findCustomByType(list, 3) != null) {
            showCustomerDialog(context, findCustomByType(list, 3), 3);
        } else if (findCustomByType(list, 2) != null) {
            showCustomerDialog(context, findCustomByType(list, 2), 2);
        } else if (findCustomByType(list, 1) != null) {
            showCustomerDialog(context, findCustomByType(list, 1), 1);
        }
    }

    /**
     * Returns the first entry whose type matches, so with two type 2 entries the earlier one wins.
     * It returns null when there is no match, and the list must not be null.
     */
    public AppCustomBean findCustomByType(List<AppCustomBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == type) {
                return list.get(i);
            }
        }
        return null;
    }

    private void closeQqDialog(View v) {
        contactDialog.dismiss();
    }

    /**
     * The chat URI is built from qqNo rather than the shown text, so the "QQ:" prefix never
     * reaches the intent.
     */
    private void openQqChat(AppCompatTextView phone, Context context, String qqNo, View v) {
        if (phone != null && !TextUtils.isEmpty(phone.getText().toString().trim())) {
            // This check goes through PackageUtils, while onCustomerClick uses this class's own
            // isQqInstalled.
            if (PackageUtils.isQqInstalled(context)) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNo;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                contactDialog.dismiss();
            } else {
                ToastUtils.show(context, "请您安装qq客户端");
            }
        }
    }

    /**
     * Puts the text on the system clipboard as plain text under the label "Label" and confirms
     * with a toast; the contact dialog stays open.
     */
    public final void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "已复制在剪切板", Toast.LENGTH_SHORT).show();
    }

    /**
     * The base class keeps apiService, which every request method above calls through.
     */
    public MemberViewModel(@NonNull Application application, ApiService apiService) {
        super(application, apiService);
    }


    /**
     * Each getter stores getOrCreate's result back into its field, so the callbacks and any direct
     * field reads share one instance from then on.
     */
    public SingleLiveData<List<String>> getStringListLiveData() {
        return stringListLiveData = getOrCreate(stringListLiveData);
    }
    public SingleLiveData<String> getPayUrlLiveData() {
        return payUrlLiveData = getOrCreate(payUrlLiveData);
    }

    public SingleLiveData<String> getStyleResultLiveData() {
        return styleResultLiveData = getOrCreate(styleResultLiveData);
    }

    public SingleLiveData<MemberCommentBean> getCommentLiveData() {
        return commentLiveData = getOrCreate(commentLiveData);
    }

    public SingleLiveData<String> getAgeResultLiveData() {
        return ageResultLiveData = getOrCreate(ageResultLiveData);
    }

    public SingleLiveData<MainTempDesc> getTempDescLiveData() {
        return tempDescLiveData = getOrCreate(tempDescLiveData);
    }

    public SingleLiveData<MemberHistoryBean> getHistoryLiveData() {
        return historyLiveData = getOrCreate(historyLiveData);
    }

    public SingleLiveData<List<MemberInfo>> getMemberListLiveData() {
        return memberListLiveData = getOrCreate(memberListLiveData);
    }

    /**
     * Uses getOrCreateMutable because this field is a plain MutableLiveData rather than a
     * SingleLiveData.
     */
    public MutableLiveData<Void> getRefreshTrigger() {
        return refreshTrigger = getOrCreateMutable(refreshTrigger);
    }

    public SingleLiveData<Void> getApplySuccessLiveData() {
        return applySuccessLiveData = getOrCreate(applySuccessLiveData);
    }

    public SingleLiveData<String> getOldPhotoResultLiveData() {
        return oldPhotoResultLiveData = getOrCreate(oldPhotoResultLiveData);
    }

    public SingleLiveData<PersonInfo> getUserInfoLiveData() {
        return userInfoLiveData = getOrCreate(userInfoLiveData);
    }

    /**
     * Calling this before loadAliPayInfo's reply arrives makes sure the field that the reply
     * writes directly has been created.
     */
    public SingleLiveData<List<AliPayInfoBean>> getAliPayListLiveData() {
        return aliPayListLiveData = getOrCreate(aliPayListLiveData);
    }
}
