/*
 * Backs the person screens with network calls and customer-contact dialogs. Each request builds a
 * map of channel, version and a device id that is filled into UserSession on first use. All of
 * them except feedback also add a timestamp and sign the map, and every one posts through
 * apiService and adds its subscription to the inherited disposables. Results reach the UI through
 * the SingleLiveData fields, reached through their getters, or as toasts and re-enabled views
 * passed in by the caller. The contact methods share the single dialog field: while it is showing,
 * loadQqCustomer, showQqContact and showCustomerDialog return at once, and the click handlers
 * close whatever dialog the field holds. fetchUserInfo falls back to loginApp when the server
 * answers with code 400.
 */
package com.branedex.obnonia.content.ui.person.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.branedex.obnonia.base.BaseActivity;
import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.bean.AppCustomBean;
import com.branedex.obnonia.content.bean.PersonInfo;
import com.branedex.obnonia.content.ui.person.activity.MemberHistoryActivity;
import com.branedex.obnonia.content.util.DialogUtils;
import com.branedex.obnonia.content.util.JsonUtils;
import com.branedex.obnonia.content.util.NetworkUtil;
import com.branedex.obnonia.content.util.PackageUtils;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.branedex.obnonia.content.util.SignUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.branedex.obnonia.event.SingleLiveData;
import com.branedex.obnonia.viewmodel.BaseViewModel;
import com.obnonia.branedex.R;

import network.ApiFactory;
import network.ResponseObserver;
import common.AppConfig;
import common.DeviceUtils;
import g4.KeyValueStore;
import common.Logger;
import g4.WifiHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import session.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;

/**
 * Keeps no per-request state apart from the dialog field; session values live in the static
 * UserSession and persisted ones in KeyValueStore.
 */
public class PersonViewModel extends BaseViewModel<ApiService> {
    /**
     * Receives the profile from a successful bindPhone reply.
     */
    public SingleLiveData<PersonInfo> bindPhoneData;
    /**
     * Set from verifySmsCode's successful reply, not from sendSmsCode.
     */
    public SingleLiveData<PersonInfo> smsCodeData;
    /**
     * Events with no payload, fired with call(): feedback accepted, bindPhone answered 808, SMS
     * sent, and login or profile fetch succeeded.
     */
    public SingleLiveData<Void> feedbackSuccessEvent;
    public SingleLiveData<Void> needVerifyEvent;
    public SingleLiveData<Void> smsSentEvent;
    public SingleLiveData<Void> loginSuccessEvent;
    /**
     * The one contact dialog this view model shows; it serves as the busy check for the contact
     * methods and is what the click handlers dismiss.
     */
    public Dialog dialog;

    public PersonViewModel(@NonNull Application application, ApiService apiService) {
        super(application, apiService);
    }

    /**
     * Posts the mobile and the code the user typed. The submit view is re-enabled only when the
     * call fails or the server rejects it; on success it is left as the caller set it and the
     * profile goes to smsCodeData.
     */
    public void verifySmsCode(Context context, AppCompatTextView submit, String mobile, String verificationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "meiruo");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        // Fills the shared device id once; later requests anywhere in this class reuse the value
        // stored in UserSession.
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        params.put("deviceId", UserSession.deviceId);
        params.put("mobile", mobile);
        params.put("verificationCode", verificationCode);
        // The signature is computed from the map as filled so far, so every request field has to
        // be put before this call and the sign added only after it.
        String sign = SignUtils.sign(params);
        params.put("sign", sign);
        apiService.verifyCode(ApiFactory.createBody(params)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String error) {
                Logger.log("-main-", "bindPhone onSuccess==>" + error);
                submit.setEnabled(true);
                ToastUtils.show(context, error);
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> response) {
                Logger.log("-main-", "getSmsCode onSuccess==>" + JsonUtils.toJson(response));
                if (response != null && response.isSuccess()) {
                    getSmsCodeData().setValue(response.data);
                } else {
                    submit.setEnabled(true);
                    ToastUtils.show(context, response.msg);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Adds the subscription to the inherited disposables container, the same one every
                // request in this class uses.
                disposables.add(disposable);
            }

        });
    }

    /**
     * Binds mobile to the account. Unlike verifySmsCode, the submit view is re-enabled on every
     * reply, and code 808 goes to needVerifyEvent instead of a toast.
     */
    public void bindPhone(Context context, AppCompatTextView submit, String mobile, String reMobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "meiruo");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        params.put("deviceId", UserSession.deviceId);
        params.put("mobile", mobile);
        // The repeated number is sent under the "re_mobile" key.
        params.put("re_mobile", reMobile);
        String sign = SignUtils.sign(params);
        params.put("sign", sign);
        apiService.bindPhone(ApiFactory.createBody(params)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String error) {
                Logger.log("-main-", "bindPhone onSuccess==>" + error);
                submit.setEnabled(true);
                ToastUtils.show(context, error);
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> response) {
                submit.setEnabled(true);
                Logger.log("-main-", "bindPhone onSuccess==>" + JsonUtils.toJson(response));
                if (response != null && response.isSuccess()) {
                    getBindPhoneData().setValue(response.data);
                } else if (response.code == 808) {
                    getNeedVerifyEvent().call();
                } else {
                    ToastUtils.show(context, response.msg);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

        });
    }

    /**
     * Requests an SMS code for mobile. On success only smsSentEvent fires and sendButton stays as
     * the caller left it; on failure it is re-enabled and the message shown.
     */
    public void sendSmsCode(Context context, AppCompatTextView sendButton, String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "meiruo");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        params.put("deviceId", UserSession.deviceId);
        params.put("phone", mobile);
        // This request sends the number under "phone" rather than "mobile".
        String sign = SignUtils.sign(params);
        params.put("sign", sign);
        apiService.sendSmsCode(ApiFactory.createBody(params)).subscribe(new ResponseObserver<LibBaseResponse>() {
            @Override
            public void onFailure(String error) {
                sendButton.setEnabled(true);
                ToastUtils.show(context, error);
            }

            @Override
            public void onSuccess(LibBaseResponse response) {
                if (response != null && response.isSuccess()) {
                    getSmsSentEvent().call();
                } else {
                    sendButton.setEnabled(true);
                    ToastUtils.show(context, response.msg);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

        });
    }

    /**
     * Sends the feedback text and contact together with device details. Unlike the other requests
     * here, no timestamp or sign is added before posting, and feedbackBtn is re-enabled on every
     * outcome.
     */
    public void submitFeedback(Context context, AppCompatTextView feedbackBtn, String feedback, String contact) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", feedback);
        params.put("contact", contact);
        params.put("appChannel", "meiruo");
        params.put("appVersion", "1.0.0");
        params.put("appPackageName", "com.vwxlm.meiruo.camera");
        params.put("deviceBrand", android.os.Build.BRAND);
        params.put("deviceModel", android.os.Build.MODEL);
        params.put("deviceVersion", android.os.Build.VERSION.RELEASE);
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        params.put("deviceId", UserSession.deviceId);
        // Device identifiers come from WifiHelper and the stored oaid, which falls back to the
        // default passed here when none has been saved.
        params.put("imei", WifiHelper.getInstance().getImei());
        params.put("oaid", KeyValueStore.getString("user_oaid", ""));
        params.put("androidId", WifiHelper.getInstance().getAndroidId());
        // The network type is read from the static AppConfig field as it stands at call time, not
        // measured here.
        params.put("network", AppConfig.networkType);
        params.put("netOperator", NetworkUtil.getNetOperator(context));
        apiService.feedback(ApiFactory.createBody(params)).subscribe(new ResponseObserver<LibBaseResponse>() {
            @Override
            public void onFailure(String error) {
                Logger.log("-main-", "feedback onSuccess==>" + error);
                feedbackBtn.setEnabled(true);
                ToastUtils.show(context, error);
            }

            @Override
            public void onSuccess(LibBaseResponse response) {
                feedbackBtn.setEnabled(true);
                Logger.log("-main-", "feedback onSuccess==>" + JsonUtils.toJson(response));
                if (response != null && response.isSuccess()) {
                    getFeedbackSuccessEvent().call();
                } else {
                    ToastUtils.show(context, response.msg);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

        });
    }

    public void loadCustomClients(Context context) {
        // A non-empty cached list skips the request. A fetched list is shown but is not written
        // back to UserSession.customList here, so each call fetches again until something else
        // fills it.
        if (UserSession.customList != null && UserSession.customList.size() > 0) {
            showCustomerByPriority(context, UserSession.customList);
        } else {
            //get customs clients
            Map<String, Object> params = new HashMap<>();
            params.put("appChannel", "meiruo");
            params.put("appVersion", "1.0.0");
            params.put("timestamp", System.currentTimeMillis());
            if (TextUtils.isEmpty(UserSession.deviceId)) {
                UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
            }
            params.put("deviceId", UserSession.deviceId);
            String sign = SignUtils.sign(params);
            params.put("sign", sign);
            apiService.getCustomClients(ApiFactory.createBody(params)).subscribe(new ResponseObserver<LibBaseResponse<List<AppCustomBean>>>() {

                @Override
                public void onFailure(String error) {
                    // A failure is only logged; no dialog or toast appears.
                    Logger.log("-main-", "getCustomClient onSuccess==>" + error);
                }

                @Override
                public void onSuccess(LibBaseResponse<List<AppCustomBean>> response) {
                    Logger.log("-main-", "getCustomClient onSuccess==>" + JsonUtils.toJson(response));
                    // An unsuccessful reply is dropped silently, and a list without types 1 to 3
                    // also shows nothing in showCustomerByPriority.
                    if (response != null && response.isSuccess()) {
                        showCustomerByPriority(context, response.data);
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }
            });
        }
    }

    /**
     * Fetches a QQ contact string and shows it with showQqContact. The dialog check happens before
     * the request, and showQqContact checks again when the reply arrives, so a dialog opened
     * meanwhile stays in place.
     */
    public void loadQqCustomer(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        //get customs clients
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "meiruo");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        params.put("deviceId", UserSession.deviceId);
        String sign = SignUtils.sign(params);
        params.put("sign", sign);
        apiService.getQqCustomer(ApiFactory.createBody(params)).subscribe(new ResponseObserver<LibBaseResponse<String>>() {

            @Override
            public void onFailure(String error) {
                Logger.log("-main-", "getCustomClient onSuccess==>" + error);
            }

            @Override
            public void onSuccess(LibBaseResponse<String> response) {
                Logger.log("-main-", "getCustomClient onSuccess==>" + JsonUtils.toJson(response));
                // On failure or an unsuccessful reply nothing is shown.
                if (response != null && response.isSuccess()) {
                    showQqContact(context, response.data);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

        });
    }

    /**
     * Linear scan returning the first client whose type matches, or null when none does; for types
     * [2, 3, 3] and type 3 it returns the element at index 1. A null list throws on size().
     */
    public AppCustomBean findCustomBeanByType(List<AppCustomBean> clients, int type) {
        for (int k = 0; k < clients.size(); k++) {
            if (clients.get(k).getType() == type) {
                return clients.get(k);
            }
        }
        return null;
    }

    /**
     * Like loadQqCustomer, returns while a contact dialog is open, so a second reply does not
     * replace the field.
     */
    public final void showQqContact(Context context, String qq) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Uses the same bottom-anchored contact layout as showCustomerDialog and stores the dialog
        // in the field before wiring its views.
        dialog = DialogUtils.createDialog(context, R.layout.dialog_contact_customer, 0, 0, Gravity.BOTTOM);
        AppCompatTextView phoneNumber = dialog.findViewById(R.id.phone_number);
        ImageView close = dialog.findViewById(R.id.close_btn);
        TextView copy = dialog.findViewById(R.id.copy_phone);

        close.setOnClickListener((v) -> {
            dismissQqDialog(v);
        });
        // The shown text always carries the prefix, so the emptiness test in openQqChat sees a
        // non-empty string even when qq is empty.
        phoneNumber.setText("QQ:" + qq);
        copy.setOnClickListener((v) -> {
            openQqChat(phoneNumber, context, qq, v);
        });
    }

    // Shows the first available contact, preferring type 3, then 2, then 1.
    public final void showCustomerByPriority(Context context, List<AppCustomBean> customClients) {

        // For a list holding types 1 and 2 the first test fails, the second finds type 2 and that
        // entry is shown; each level scans the list twice, once to test and once to fetch.
        if (findCustomBeanByType(customClients, 3) != null) {
            showCustomerDialog(context, findCustomBeanByType(customClients, 3), 3);
        } else {
            if (findCustomBeanByType(customClients, 2) != null) {
                showCustomerDialog(context, findCustomBeanByType(customClients, 2), 2);
            } else {
                // If none of types 1, 2 or 3 is present, including when the list is empty, no
                // dialog opens.
                if (findCustomBeanByType(customClients, 1) != null) {
                    showCustomerDialog(context, findCustomBeanByType(customClients, 1), 1);
                }
            }
        }
    }

    /**
     * Opens the contact dialog for one client entry; type selects the icon, the button label and
     * what the button does in handleCustomerAction. Returns without change while a dialog is
     * already showing.
     */
    public final void showCustomerDialog(Context context, AppCustomBean customBean, int type) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = DialogUtils.createDialog(context, R.layout.dialog_contact_customer, 0, 0, Gravity.BOTTOM);
        AppCompatTextView phoneNumber = dialog.findViewById(R.id.phone_number);
        ImageView close = dialog.findViewById(R.id.close_btn);
        TextView copy = dialog.findViewById(R.id.copy_phone);
        TextView refund = dialog.findViewById(R.id.refund);
        TextView customTime = dialog.findViewById(R.id.custom_time);

        close.setOnClickListener((v) -> {
            dismissCustomerDialog(v);
        });
        phoneNumber.setText(customBean.getVal());
        // Type 1 is a QQ contact, which is opened in QQ instead of copied
        if (type == 1) {
            Drawable imgDrawable = context.getResources().getDrawable(R.drawable.ic_custom_qq);
            phoneNumber.setCompoundDrawablesWithIntrinsicBounds(imgDrawable, null, null, null);
            // setCompoundDrawablePadding takes pixels, so 10 is not scaled for screen density.
            phoneNumber.setCompoundDrawablePadding(10);
            copy.setText("联系");
        } else {
            copy.setText("复制");
        }
        String startTime = customBean.getStartTime();
        String endTime = customBean.getEndTime();
        // Joins the entry's start and end times with a tilde after a fixed label, exactly as the
        // server sent them.
        customTime.setText("客服在线时间：" + startTime + "~" + endTime);
        copy.setOnClickListener((v) -> {
            handleCustomerAction(type, phoneNumber, context, customBean, v);
        });

        // The refund link casts the context to BaseActivity to open MemberHistoryActivity, then
        // dismisses the dialog held in the field.
        refund.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) context).startActivity(MemberHistoryActivity.class);
                dialog.dismiss();
            }
        }));
    }

    /**
     * Both dismiss helpers ignore the clicked view and close whatever dialog the field holds at
     * click time.
     */
    private void dismissCustomerDialog(View v) {
        dialog.dismiss();
    }

    private void dismissQqDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Puts the value on the primary clip as plain text and confirms with a short toast; the dialog
     * stays open.
     */
    public final void copyToClipboard(Context context, String phoneNumber) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", phoneNumber);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "已复制在剪切板", Toast.LENGTH_SHORT).show();
    }

    /**
     * Scans the packages the PackageManager returns for the QQ package name and returns false when
     * the list is null or has no match. openQqChat uses PackageUtils.isQqInstalled instead of this
     * method.
     */
    public boolean isQqInstalled(Context context) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For type 1 the trimmed text of the number view only decides whether to act, while the chat
     * URI is built from customBean's value. Other types copy that value to the clipboard.
     */
    private void handleCustomerAction(int type, AppCompatTextView phoneNumber, Context context, AppCustomBean customBean, View view) {
        if (type == 1) {
            String qq = phoneNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(qq)) {
                if (isQqInstalled(context)) {
                    final String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + customBean.getVal();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // The dialog closes only after the chat intent starts; when QQ is missing it
                    // stays open under the toast.
                    dialog.dismiss();
                } else {
                    ToastUtils.show(context, "请您安装qq客户端！");
                }
            }
        } else {
            copyToClipboard(context, customBean.getVal());
        }
    }

    /**
     * Does nothing when the number view is null or shows only whitespace. Otherwise it opens a QQ
     * chat for qq if the app is installed, or shows a toast.
     */
    private void openQqChat(AppCompatTextView phoneNumber, Context context, String qq, View v) {
        if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber.getText().toString().trim())) {
            if (PackageUtils.isQqInstalled(context)) {
                final String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                dialog.dismiss();
            } else {
                ToastUtils.show(context, "请您安装qq客户端！");
            }
        }
    }

    /**
     * Refreshes the profile for the current session. A successful reply with data updates
     * UserSession and the stored stay counters and fires loginSuccessEvent, but leaves the stored
     * token and VIP state as they were.
     */
    public void fetchUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "meiruo");
        params.put("appVersion", "1.0.0");
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        params.put("deviceId", UserSession.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", SignUtils.sign(params));
        apiService.getUserInfo(ApiFactory.createBody(params)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String error) {
                Logger.log("-main-", "getUserInfo onFailure==>" + error.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> historyLibBaseResponse) {
                Logger.log("-main-", "getUserInfo onSuccess==>" + JsonUtils.toJson(historyLibBaseResponse));
                // Code 400 is tested before success: the token is cleared in memory and storage,
                // and loginApp's reply fires loginSuccessEvent if it succeeds, so observers get
                // the same event from either path.
                if (historyLibBaseResponse.code == 400) {//token failed;
                    UserSession.token = "";
                    KeyValueStore.remove("user_token");
                    loginApp();
                } else {
                    if (historyLibBaseResponse.isSuccess() && historyLibBaseResponse.data != null) {
                        UserSession.personInfo = historyLibBaseResponse.data;
                        UserSession.vipStatus = historyLibBaseResponse.data.getIsVip();
                        KeyValueStore.putInt("Member_Stay", historyLibBaseResponse.data.getMemberStay());
                        KeyValueStore.putInt("probation_Stay", historyLibBaseResponse.data.getProbationStay());
                        getLoginSuccessEvent().call();
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

        });
    }

    /**
     * Logs in by device id. On success the token, profile and VIP flag go into
     * UserSession, and the token, VIP state and stay counters are persisted.
     */
    public void loginApp() {
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "meiruo");
        params.put("appVersion", "1.0.0");
        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        params.put("deviceId", UserSession.deviceId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", SignUtils.sign(params));
        apiService.loginApp(ApiFactory.createBody(params)).subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String error) {
                Logger.log("-main-", "loginApp onFailure==>" + error.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> historyLibBaseResponse) {
                // Only the status code is logged, the response carries the session token
                Logger.log("-main-", "loginApp onSuccess==>" + (historyLibBaseResponse != null ? historyLibBaseResponse.code : null));
                if (historyLibBaseResponse != null && historyLibBaseResponse.isSuccess()) {
                    UserSession.token = historyLibBaseResponse.data.getToken();
                    UserSession.personInfo = historyLibBaseResponse.data;
                    UserSession.vipStatus = historyLibBaseResponse.data.getIsVip();
                    // The token goes both into memory and into the store under the key that
                    // fetchUserInfo removes on code 400, so it is still there after a restart.
                    KeyValueStore.putString("user_token", historyLibBaseResponse.data.getToken());
                    KeyValueStore.putInt("uservipstate", historyLibBaseResponse.data.getIsVip());
                    KeyValueStore.putInt("Member_Stay", historyLibBaseResponse.data.getMemberStay());
                    KeyValueStore.putInt("probation_Stay", historyLibBaseResponse.data.getProbationStay());
                    getLoginSuccessEvent().call();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

        });
    }

    /**
     * Each getter stores back into its field whatever the base class's getOrCreate returns for it,
     * so the callbacks above and the screen's observers use the instance held in that field.
     */
    public SingleLiveData<PersonInfo> getBindPhoneData() {
        return bindPhoneData = getOrCreate(bindPhoneData);
    }

    public SingleLiveData<PersonInfo> getSmsCodeData() {
        return smsCodeData = getOrCreate(smsCodeData);
    }

    public SingleLiveData<Void> getFeedbackSuccessEvent() {
        return feedbackSuccessEvent = getOrCreate(feedbackSuccessEvent);
    }

    public SingleLiveData<Void> getNeedVerifyEvent() {
        return needVerifyEvent = getOrCreate(needVerifyEvent);
    }

    public SingleLiveData<Void> getSmsSentEvent() {
        return smsSentEvent = getOrCreate(smsSentEvent);
    }

    public SingleLiveData<Void> getLoginSuccessEvent() {
        return loginSuccessEvent = getOrCreate(loginSuccessEvent);
    }

}
