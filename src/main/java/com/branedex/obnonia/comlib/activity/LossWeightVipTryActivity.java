/*
 * Offers a membership purchase with a short image countdown. initData loads the member list, whose
 * first entry supplies memberId. A tap on the content area then requests pay info for that id, and
 * the pay-info observer calls launchAliPay. launchAliPay pays with the entry at payIndex, a field
 * LossWeightPaymentCallback resets or advances before it may retry through postDelayedTask. The
 * countdown timer swaps the buy image each tick and is cancelled in onDestroy.
 */
package com.branedex.obnonia.comlib.activity;

import payment.AliPayRequest;
import payment.PayOrder;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.bean.AliPayInfoBean;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityVipTryBinding;

import g4.KeyValueStore;
import payhelper.AliPayHelper;

import java.util.List;

public class LossWeightVipTryActivity extends BaseMVVMActivity<ActivityVipTryBinding, MemberViewModel> implements View.OnClickListener {


    @Override
    public void initView() {
        mBinding.flContent.setOnClickListener(new SafeClickListener(this));
        mBinding.ivClose.setOnClickListener(new SafeClickListener(this));
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_animation);
        mBinding.ivAppProduct.setAnimation(animation);
    }

    @Override
    public void initData() {
        mViewModel.loadMemberList();
        startCountdown();
    }

    /**
     * Id of the first membership in the member list; it stays null until the list observer sets
     * it.
     */
    private String memberId;

    @Override
    public ActivityVipTryBinding getViewBinding() {
        return ActivityVipTryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getMemberListLiveData().observe(this, new Observer<List<MemberInfo>>() {
            @Override
            public void onChanged(List<MemberInfo> memberInfos) {
               // Only the first membership is used, and memberId stays empty until one arrives.
               if (null != memberInfos && memberInfos.size() > 0) {
                   memberId = memberInfos.get(0).getId();
               }
            }
        });

        // Fires after loadAliPayInfo, and a null or empty list starts no payment.
        mViewModel.getAliPayListLiveData().observe(this, new Observer<List<AliPayInfoBean>>() {
            @Override
            public void onChanged(List<AliPayInfoBean> aliPayInfoBeans) {
                if (aliPayInfoBeans != null && aliPayInfoBeans.size() > 0) {
                    launchAliPay(aliPayInfoBeans);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_content:
                // Taps before the member list has loaded are ignored, so pay info is never
                // requested without an id.
                if (TextUtils.isEmpty(memberId)){
                    return;
                }
                // Each entry point stores its own paylocation value (12-24 and 12-25 on the
                // uninstall screen) before requesting pay info.
                KeyValueStore.putString("paylocation", "12-23");
                mViewModel.loadAliPayInfo(this, memberId);

                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }
    /**
     * Reads the entry at payIndex, so payIndex must stay below the list size; the callback leaves
     * it at 1 only when the list has more than one entry and otherwise resets it to 0.
     */
    void launchAliPay(List<AliPayInfoBean> aliPayInfoBeans) {
        AliPayRequest aliPayRequest = new AliPayRequest();
        PayOrder order = new PayOrder();
        order.setOrderInfo(aliPayInfoBeans.get(payIndex).getRes());
        AliPayHelper.pay(aliPayRequest, this, order, aliPayInfoBeans.get(payIndex).getAppId(),
                new LossWeightPaymentCallback(this, aliPayInfoBeans));
    }


    private CountDownTimer countDownTimer;

    /**
     * Counts timer ticks, and refreshCountdownImage maps 1 through 10 to the images from 10s down
     * to 1s.
     */
    int tickCount = 0;

    private void startCountdown() {

        // Ticks about once a second for 11 seconds, and onFinish does nothing, so the last image
        // set stays on screen.
        countDownTimer = new CountDownTimer(11000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickCount++;
                runOnUiThread(() -> refreshCountdownImage());
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Index into the pay info list for the next launchAliPay; LossWeightPaymentCallback writes it,
     * and this class never does.
     */
    int payIndex = 0;

    /**
     * Example: the third tick sets tickCount to 3 and shows tip_four_8s. Counts above 10 change no
     * image but still reload the animation.
     */
    private void refreshCountdownImage() {
        if (tickCount == 1) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_10s);
        }
        if (tickCount == 2) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_9s);
        }
        if (tickCount == 3) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_8s);
        }
        if (tickCount == 4) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_7s);
        }
        if (tickCount == 5) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_6s);
        }
        if (tickCount == 6) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_5s);
        }
        if (tickCount == 7) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_4s);
        }
        if (tickCount == 8) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_3s);
        }
        if (tickCount == 9) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_2s);
        }
        if (tickCount == 10) {
            mBinding.ivBuy.setImageResource(R.drawable.tip_four_1s);
        }
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_sf);
        mBinding.ivBuy.setAnimation(animation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
      // Cancelling keeps further ticks from touching mBinding after destruction.
      if (countDownTimer != null){
          countDownTimer.cancel();
          countDownTimer = null;
      }

        mBinding.ivAppProduct.clearAnimation();
        mBinding.ivBuy.clearAnimation();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    MemberViewModel getMemberViewModel() {
        return mViewModel;
    }

    /**
     * Lets the callback classes schedule the retry through the base activity's postDelayed.
     */
    void postDelayedTask(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

}
