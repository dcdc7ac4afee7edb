package com.branedex.obnonia.comlib.activity;

import payment.AliPayRequest;
import payment.PayOrder;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.bean.AliPayInfoBean;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.util.DialogUtils;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.branedex.obnonia.content.util.SignUtils;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityLossWeightTipBinding;

import network.ApiFactory;
import network.ResponseObserver;
import network.RxSchedulers;

import e4.Analytics;

import common.DeviceUtils;
import g4.KeyValueStore;
import common.Logger;

import session.UserSession;

import api.ApiService;

import payhelper.AliPayHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LossWeightTipActivity extends BaseMVVMActivity<ActivityLossWeightTipBinding, MemberViewModel> implements View.OnClickListener  {
    private String memberId;
    int countdownSeconds;
    private CountDownTimer countDownTimer;

    private Dialog retainDialog;

    int payRetryCount = 0;
    @Override
    public void initData() {
        int currentLockscreennum = KeyValueStore.getInt("jllockscreenallnum", 0);//一共解锁多小次
        KeyValueStore.putInt("jllockscreenallnum", currentLockscreennum + 1);
        Analytics.getInstance().count("jllockscreendaynum");
        KeyValueStore.putLong("jllockscreenshowtime", System.currentTimeMillis());
        mViewModel.loadMemberList();
    }

    @Override
    public void initView() {
        int currentType = KeyValueStore.getInt("tiptype", 0);
        if(currentType >= 5)
        {
            KeyValueStore.putInt("tiptype", 0);
        }else{
            KeyValueStore.putInt("tiptype", currentType + 1);
        }
        long randomValue = Math.round(Math.random());
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_animation);
        if(currentType == 0) {
            mBinding.tipLayoutOne.getRoot().setVisibility(View.VISIBLE);
            if(randomValue == 0){
                mBinding.tipLayoutOne.firstLottie.setVisibility(View.GONE);
                mBinding.tipLayoutOne.firstMember.setAnimation(scaleAnim);

            }else{
                mBinding.tipLayoutOne.firstLottie.setVisibility(View.VISIBLE);
            }

            mBinding.tipLayoutOne.getRoot().setOnClickListener(new SafeClickListener(this));
        }else if(currentType == 1){
            mBinding.tipLayoutTwo.getRoot().setVisibility(View.VISIBLE);

            if(randomValue == 0){
                mBinding.tipLayoutTwo.secondLottie.setVisibility(View.GONE);
                mBinding.tipLayoutTwo.secondMember.setAnimation(scaleAnim);

            }else{
                mBinding.tipLayoutTwo.secondLottie.setVisibility(View.VISIBLE);
            }
            mBinding.tipLayoutTwo.getRoot().setOnClickListener(new SafeClickListener(this));
        }else if(currentType == 2){
            mBinding.tipLayoutThree.getRoot().setVisibility(View.VISIBLE);

            if(randomValue == 0){
                mBinding.tipLayoutThree.thirdLottie.setVisibility(View.GONE);
                mBinding.tipLayoutThree.thirdMember.setAnimation(scaleAnim);

            }else{
                mBinding.tipLayoutThree.thirdLottie.setVisibility(View.VISIBLE);
            }
            mBinding.tipLayoutThree.getRoot().setOnClickListener(new SafeClickListener(this));
        }else if(currentType == 3){
            mBinding.tipLayoutFourth.getRoot().setVisibility(View.VISIBLE);

            if(randomValue == 0){
                mBinding.tipLayoutFourth.fourthLottie.setVisibility(View.GONE);
                mBinding.tipLayoutFourth.fourthMember.setAnimation(scaleAnim);

            }else{
                mBinding.tipLayoutFourth.fourthLottie.setVisibility(View.VISIBLE);
            }
            mBinding.tipLayoutFourth.getRoot().setOnClickListener(new SafeClickListener(this));
        }else if(currentType == 4){
            mBinding.tipLayoutFifth.getRoot().setVisibility(View.VISIBLE);

            if(randomValue == 0){
                mBinding.tipLayoutFifth.fifthLottie.setVisibility(View.GONE);
                mBinding.tipLayoutFifth.fifthMember.setAnimation(scaleAnim);

            }else{
                mBinding.tipLayoutFifth.fifthLottie.setVisibility(View.VISIBLE);
            }
            mBinding.tipLayoutFifth.getRoot().setOnClickListener(new SafeClickListener(this));
        }else if(currentType == 5){
            mBinding.tipLayoutSix.getRoot().setVisibility(View.VISIBLE);

            if(randomValue == 0){
                mBinding.tipLayoutSix.sixthLottie.setVisibility(View.GONE);
                mBinding.tipLayoutSix.sixthMember.setAnimation(scaleAnim);

            }else{
                mBinding.tipLayoutSix.sixthLottie.setVisibility(View.VISIBLE);
            }
            mBinding.tipLayoutSix.getRoot().setOnClickListener(new SafeClickListener(this));
        }
        mBinding.closeButton.setOnClickListener(new SafeClickListener(this));
    }

    @Override
    public ActivityLossWeightTipBinding getViewBinding() {
        return ActivityLossWeightTipBinding.inflate(getLayoutInflater());

    }
    @Override
    public void initViewObservable() {
        mViewModel.getMemberListLiveData().observe(this, list -> saveMemberId(list));
        mViewModel.getAliPayListLiveData().observe(this, list -> {
            if (list != null && list.size() > 0) {
                payWithAliPay(list); // 直接发起支付
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (retainDialog == null) {
            showRetainDialog();
        } else {
            if (retainDialog.isShowing()) {
                retainDialog.dismiss();
            } else {
                finish();
            }
        }
    }
    void payWithAliPay(List<AliPayInfoBean> list) {
        AliPayRequest aliPayRequest = new AliPayRequest();

        PayOrder payOrder = new PayOrder();
        payOrder.setOrderInfo(list.get(payRetryCount).getRes());

        AliPayHelper.pay(aliPayRequest, this, payOrder, list.get(payRetryCount).getAppId(), new PayResultCallback(this, list));
    }

    // 供同包的支付回调使用
    MemberViewModel getMemberViewModel() {
        return mViewModel;
    }

    void runDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    private void sendReport(String string) {
        Map payload = new HashMap<>();
        payload.put("appChannel","meiruo");
        payload.put("appVersion","1.0.0");//版本
        if(TextUtils.isEmpty(UserSession.deviceId))
        {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        payload.put("deviceId", UserSession.deviceId);
        payload.put("timestamp",System.currentTimeMillis());
        payload.put("type", string);
        String sign = SignUtils.sign(payload);
        payload.put("sign",sign);
        ApiFactory.create(ApiService.class).sendReport(ApiFactory.createBody(payload))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<LibBaseResponse>() {
                               @Override
                               public void onSuccess(LibBaseResponse d) {
                                   if(d.isSuccess()){
                                       KeyValueStore.putInt("probation_Stay", 2);
                                   }
                                   Logger.log("-main-", "sendReport" + " onSuccess==>" + d.toString());
                               }

                               @Override
                               public void onFailure(String message) {
                                   Logger.log("-main-", "sendReport" + " onFailure==>" + message);
                               }
                           }
                );
    }

    private void showRetainDialog() {
        if (retainDialog == null || !retainDialog.isShowing()) {

            retainDialog = DialogUtils.createDialog(this, R.layout.dialog_show_retain, 0, 0, Gravity.CENTER);

            retainDialog.setCancelable(false);

            int stayState = KeyValueStore.getInt("probation_Stay", 1);

            ImageView iv_close = retainDialog.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(stayState == 1 || stayState == 0){
                        if (!TextUtils.isEmpty(memberId)) {
                            retainDialog.dismiss();
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            KeyValueStore.putString("paylocation", "6");
                            sendReport("2");
                            mViewModel.loadAliPayInfo(LossWeightTipActivity.this, memberId);
                        }
                    }else{
                        retainDialog.dismiss();
                        finish();
                    }
                }
            });


            ConstraintLayout fl_pay = retainDialog.findViewById(R.id.fl_pay);
            fl_pay.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(memberId)) {
                        KeyValueStore.putString("paylocation", "6");
                        mViewModel.loadAliPayInfo(LossWeightTipActivity.this, memberId);
                    }
                }
            }));

            // 获取倒计时文本
            TextView tv_vip_time = retainDialog.findViewById(R.id.tv_vip_time);
            startCountdown(tv_vip_time);
        }
    }


    private void startCountdown(TextView textView) {
        int downtime = KeyValueStore.getInt("vipdowntime", 3600);
        int lastDowntime = KeyValueStore.getInt("vipdowntimelast", 0);
        if(lastDowntime == 0){
            countdownSeconds = downtime;
        }else{
            countdownSeconds = lastDowntime;
        }
        long millisInFuture = countdownSeconds * 1000L; // 转换为毫秒
        long countDownInterval = 1000; // 每秒更新一次

        countDownTimer = new VipCountdownTimer(this, millisInFuture, countDownInterval, textView);
        countDownTimer.start();
    }

    @Override
    public void onClick(View view) {
        if(view == mBinding.tipLayoutOne.getRoot() || view == mBinding.tipLayoutTwo.getRoot() || view == mBinding.tipLayoutThree.getRoot() || view == mBinding.tipLayoutFourth.getRoot() || view == mBinding.tipLayoutFifth.getRoot() || view == mBinding.tipLayoutSix.getRoot()){
            if(!TextUtils.isEmpty(memberId)){
                KeyValueStore.putString("paylocation", "5");
                mViewModel.loadAliPayInfo(this, memberId);
            }
        }else if (view == mBinding.closeButton) {
            onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mBinding.tipLayoutFifth.fifthMember.clearAnimation();
        mBinding.tipLayoutOne.firstMember.clearAnimation();
        mBinding.tipLayoutTwo.secondMember.clearAnimation();
        mBinding.tipLayoutThree.thirdMember.clearAnimation();
        mBinding.tipLayoutFourth.fourthMember.clearAnimation();
        mBinding.tipLayoutSix.sixthMember.clearAnimation();
    }

    private void saveMemberId(List<MemberInfo> list) {
        if (null != list && list.size() > 0) {
            memberId = list.get(0).getId();
        }
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

}
