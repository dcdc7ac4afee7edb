/*
 * Hosts two fragments in a ViewPager driven by a bottom navigation bar, and layers the membership
 * upsell and payment flows on top of them. Once the view model's member list arrives, the first
 * entry starts a repeating timer that, while the activity is resumed, tries to show a VIP
 * countdown dialog throttled by values kept in KeyValueStore. Pressing pay in that dialog requests
 * payment info, whose list feeds startAliPay. PayResultCallback and RetryPaymentTask then retry
 * once with the next entry after a first failure, using the shared payCount as the list index.
 * Back must be pressed twice within two seconds to finish.
 */
package com.branedex.obnonia.content.ui.main;

import payment.AliPayRequest;
import payment.PayOrder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.adapter.LossWeightPagerAdapter;
import com.branedex.obnonia.content.bean.AliPayInfoBean;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.person.PersonFragment;
import com.branedex.obnonia.content.ui.person.activity.BindPhoneActivity;
import com.branedex.obnonia.content.ui.plan.fragment.PlanFragment;
import com.branedex.obnonia.content.util.AppEventBus;
import com.branedex.obnonia.content.util.DialogUtils;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.branedex.obnonia.content.util.ToastUtils;
import com.branedex.obnonia.widget.countdown.CountdownView;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityMainBinding;
import com.obnonia.branedex.databinding.DialogVipTimeCountDownBinding;
import com.obnonia.branedex.databinding.DialogWarnTipLayoutBinding;

import common.AppConfig;
import g4.KeyValueStore;

import paycallback.PayCallback;

import session.UserSession;

import payhelper.AliPayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMVVMActivity<ActivityMainBinding, MemberViewModel> {

    public LossWeightPagerAdapter pagerAdapter;

    /**
     * The bind-phone prompt, kept so showBindPhoneDialog can skip a second copy while it is
     * visible and the click handlers can dismiss it.
     */
    public Dialog warnDialog;
    /**
     * True for two seconds after the first back press; a second back press while it holds finishes
     * the activity.
     */
    public boolean exitPending;
    /**
     * The most recent VIP countdown dialog, checked so a visible one is never stacked with
     * another.
     */
    public Dialog vipDialog;
    public PlanFragment planFragment;

    /**
     * Index into the payment info list for the current attempt: 0 for the first entry, raised to 1
     * by a failure so the retry uses the second entry, and reset to 0 on success, cancel or final
     * failure.
     */
    public int payCount = 0;

    @Override
    public ActivityMainBinding getViewBinding(){
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initView() {
        //设置图标不跟随着变色
        mBinding.bottomView.setItemIconTintList(null);
        // Swiping is disabled, so pages change only through the bottom navigation.
        mBinding.viewPager.setUserInputEnabled(false);
        List<Fragment> fragmentList = new ArrayList<>();
        planFragment = PlanFragment.newInstance();
        fragmentList.add(planFragment);
        fragmentList.add(PersonFragment.newInstance());
        // The offscreen limit equals the page count of two, so both fragments stay created while
        // switching between them.
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());

        pagerAdapter = new LossWeightPagerAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(pagerAdapter);

        mBinding.bottomView.setOnItemSelectedListener(this::onNavItemSelected);
        mBinding.customerView.setOnClickListener(new SafeClickListener(v->{
            mViewModel.loadCustomerClients(this);
        }));
    }

    // navView 和 ViewPager 联动
    private boolean onNavItemSelected(MenuItem item) {
        // Maps plan_nav to page 0 and mine_nav to page 1, switching without animation; returning
        // true marks the tapped item as selected, even for an unmatched id.
        int itemId = item.getItemId();
        if (itemId == R.id.plan_nav) {
            mBinding.viewPager.setCurrentItem(0, false);
        } else if (itemId == R.id.mine_nav) {
            mBinding.viewPager.setCurrentItem(1, false);
        }
        return true;
    }

    @Override
    public void initData() {
        setupNavLongClick(); // 设置导航栏长按事件
        //已开通会员但未绑定手机号时，提示绑定
        if(null != UserSession.personInfo && UserSession.personInfo.getIsBandPhone() !=2 &&
                UserSession.vipStatus == 2){
            showBindPhoneDialog();
        }
        // The result reaches the member list observer in initViewObservable, which starts the
        // popup timer.
        mViewModel.loadMemberList();
    }

    public final void setupNavLongClick() {
        // 获取BottomNavigationView
        BottomNavigationView navView = mBinding.bottomView ;
        // 将menu视图转换为ViewGroup  plan  person
        ViewGroup menuView = (ViewGroup) navView.getChildAt(0);
        // 为计划按钮添加长按事件
        View planItem = menuView.getChildAt(0);
        View planButton = planItem.findViewById(R.id.plan_nav);
        planButton.setOnLongClickListener(this::onPlanNavLongClick);
        // 为个人按钮添加长按事件
        View personItem = menuView.getChildAt(1);
        View mineButton = personItem.findViewById(R.id.mine_nav);
        mineButton.setOnLongClickListener(this::onMineNavLongClick);
    }

    /**
     * Both long-click handlers return true, which consumes the long press so no further long-click
     * handling runs on these items.
     */
    private boolean onPlanNavLongClick(View view) {
        return true;
    }

    private boolean onMineNavLongClick(View view) {
        return true;
    }

    @Override
    public void initViewObservable() {
        // Only the first member in the list drives the popup timer; a null or empty list starts
        // nothing.
        mViewModel.getMemberListLiveData().observe(this, memberInfos -> {
            if(null != memberInfos && memberInfos.size() > 0){
                startMemberTimer(memberInfos.get(0));
            }
        });

        // A non-empty payment info list starts a payment using the entry at the current payCount
        // index.
        mViewModel.getAliPayListLiveData().observe(this, aliPayInfoBeans -> {
            if(null != aliPayInfoBeans && aliPayInfoBeans.size() > 0){
               startAliPay(aliPayInfoBeans);
            }
        });

    }

    public final void startAliPay(List<AliPayInfoBean> aliPayInfoBeans){

        // The order info comes from the selected entry's res and the app id from the same entry;
        // the callback keeps the whole list so a retry can pick the next entry.
        AliPayRequest aliPayRequest = new AliPayRequest();
        String res = aliPayInfoBeans.get(payCount).getRes();
        Log.e("-main-", "payCount==>"+payCount);
        Log.e("-main-", "aliPayInfoBeans==>"+aliPayInfoBeans.get(payCount).getAppId());
        PayOrder payOrder = new PayOrder();
        payOrder.setOrderInfo(res);
        AliPayHelper.pay(aliPayRequest,this, payOrder, aliPayInfoBeans.get(payCount).getAppId(),
                new PayResultCallback(this, aliPayInfoBeans));

    }

    public final void showBindPhoneDialog(){
        // Returns early while the prompt is showing, so repeated calls never stack dialogs.
        if(warnDialog != null && warnDialog.isShowing()){
            return;
        }
        DialogWarnTipLayoutBinding warnTipLayoutBinding = DialogWarnTipLayoutBinding.
                inflate(getLayoutInflater());
        warnDialog = DialogUtils.createDialog(this,  warnTipLayoutBinding.getRoot(),
                .9f,0, Gravity.CENTER);
        // Outside touches do not close it; only the cancel and confirm handlers below dismiss it.
        warnDialog.setCanceledOnTouchOutside(false);
        warnTipLayoutBinding.tvTitle.setText("温馨提示");
        warnTipLayoutBinding.tvContent.setText("检测到您已开通会员，但未绑定手机号，建议您立即绑定手机号，" +
                "否则将会有账号丢失风险！");
        warnTipLayoutBinding.tvConfirm.setText("绑定手机号");
        warnTipLayoutBinding.btnCancel.setOnClickListener(this::onDismissWarnClick);
        warnTipLayoutBinding.tvConfirm.setOnClickListener(this::onBindPhoneClick);


    }

    public final void showVipDialog(MemberInfo memberInfo){
        if(vipDialog != null && vipDialog.isShowing()){
            return;
        }

        // vipShowNum counts past shows and vipLastShowTime marks the last one. The first call ever
        // only records the time. The dialog then appears once at least 20 s have passed, next
        // after a 60 s gap, then after 180 s; from a count of 3 on it never shows again.
        int vipShowNum = KeyValueStore.getInt("vipShowNum",0);
        if(vipShowNum == 0){
            //20s一次
            long lastTime = KeyValueStore.getLong("vipLastShowTime",0L);
            if(lastTime == 0){
                KeyValueStore.putLong("vipLastShowTime",System.currentTimeMillis());
                return;
            }

            if(System.currentTimeMillis() - lastTime < 1000 * 20){
                return;
            }
        }else if(vipShowNum == 1){
            //60s
            long lastTime = KeyValueStore.getLong("vipLastShowTime",0L);

            if(System.currentTimeMillis() - lastTime < 1000 * 60){
                return;
            }
        }else if(vipShowNum == 2){
            //180s
            long lastTime = KeyValueStore.getLong("vipLastShowTime",0L);

            if(System.currentTimeMillis() - lastTime < 1000 * 180){
                return;
            }
        }else{
            return;
        }

        if(vipDialog != null && vipDialog.isShowing()){
            return;
        }

        // The count and timestamp are written before the dialog is built, so the next gap is
        // measured from this show.
        KeyValueStore.putInt("vipShowNum",vipShowNum+1);

        KeyValueStore.putLong("vipLastShowTime",System.currentTimeMillis());

        DialogVipTimeCountDownBinding vipTimeCountDownBinding = DialogVipTimeCountDownBinding.
                inflate(getLayoutInflater());
        vipDialog = DialogUtils.createDialog(this,  vipTimeCountDownBinding.getRoot(),
                .9f,0, Gravity.CENTER);
        // Back presses and outside touches cannot dismiss it; only the close button does.
        vipDialog.setCancelable(false);

        vipTimeCountDownBinding.memberNameText.setText(memberInfo.getName());

        vipTimeCountDownBinding.closeButton.setOnClickListener(new SafeClickListener(v->{
            vipDialog.dismiss();
        }));

        vipTimeCountDownBinding.payButton.setOnClickListener(new SafeClickListener(v->{
            // The payment info reply arrives through getAliPayListLiveData and is handled by
            // startAliPay.
            KeyValueStore.putString("paylocation","12-8");
            mViewModel.loadAliPayInfo(this, memberInfo.getId());
        }));

        //默认3600秒
        startVipCountdown(vipTimeCountDownBinding.countdownView);


    }

    public final void startVipCountdown(CountdownView countdownView){
        // The countdown resumes from vipdowntimelast, which the interval listener saves every
        // second. A stored 0 means nothing has been saved yet and falls back to vipdowntime,
        // default 3600. Example: a dialog closed with 1200 s left makes the next one start from
        // 1200 s, that is 1,200,000 ms.
        int initialSeconds =  KeyValueStore.getInt("vipdowntime",3600);
        int lastNum =  KeyValueStore.getInt("vipdowntimelast",0);
        if(lastNum == 0){
            lastNum = initialSeconds;
        }
        countdownView.setTag("test2");
        // Seconds become milliseconds through long arithmetic, so large values do not overflow
        // int.
        countdownView.start(lastNum*1000L);
        countdownView.setOnCountdownIntervalListener(1000L, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView countdownView, long time) {
                KeyValueStore.putInt("vipdowntimelast",(int) (time/1000));
            }
        });


    }

    /**
     * Created only by startMemberTimer when the popup switch is on for a non-member; otherwise it
     * stays null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set by onResume and cleared by onPause; timer ticks read it to decide whether to try the
     * dialog.
     */
    public boolean resumed;
    public final void startMemberTimer(MemberInfo memberInfo){
        if(AppConfig.vipPopupSwitch == 1 && UserSession.vipStatus != 2){
            // Ticks every 3 s. onFinish restarts the timer, so the dialog check repeats until
            // onDestroy cancels it. It only runs when the popup switch is on and the user is not
            // a member (vipStatus 2).
            countDownTimer = new CountDownTimer(1000*30, 1000*3) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks while paused are skipped, so the dialog is only attempted while the
                    // screen is in front, and showVipDialog still applies its own throttling.
                    if(resumed){
                        showVipDialog(memberInfo);
                    }
                }

                @Override
                public void onFinish() {
                    countDownTimer.start();
                }
            };

            countDownTimer.start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                // 如果已经请求退出，则退出应用
                finish();
            } else {
                // 第一次按返回键，显示提示并开始计时
                Toast.makeText(this, getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
                exitPending = true;
                // 开始计时，2秒后重置标志位
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
            return true; // 事件已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops pending popup ticks from opening the VIP dialog while another screen is in front.
        resumed = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup timer restarts itself, so it runs until it is cancelled here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    private void onBindPhoneClick(View v){

        // The prompt is dismissed before the bind screen starts, so it is not left open behind it.
        warnDialog.dismiss();
        startActivity(BindPhoneActivity.class);
    }

    private void onDismissWarnClick(View v){
        warnDialog.dismiss();
    }




    /**
     * As an inner class it reads and writes the activity's payCount and mViewModel directly;
     * payInfoList is the list used by the payment attempt that produced this callback.
     */
    class PayResultCallback implements PayCallback {

        private final MainActivity mainActivity;
        private final List payInfoList;

        PayResultCallback(MainActivity mainActivity, List payInfoList) {
            this.mainActivity = mainActivity;
            this.payInfoList = payInfoList;
        }

        @Override
        public void onCancel() {
            payCount = 0;
            ToastUtils.show(mainActivity, "支付取消");
        }

        @Override
        public void onSuccess() {
            payCount = 0;
            // Posts a null refresh event through AppEventBus for its observers, then reloads user
            // info so the new membership state is fetched.
            AppEventBus.getInstance().getRefreshEvent().postValue(null);
            ToastUtils.show(mainActivity, "支付成功");
            mViewModel.loadUserInfo();
        }

        @Override
        public void onFailure(int errorCode, @Nullable String paymentDetails) {
            ToastUtils.show(mainActivity, "支付失败");
            // Trace: on a first failure with two or more entries, payCount becomes 1, a loading
            // indicator shows, and after 4000 ms RetryPaymentTask pays with entry 1. If that also
            // fails, payCount becomes 2, the check fails and it resets to 0. A single-entry list
            // resets at once.
            payCount++;
            // 首次失败且有备用支付信息时，延迟后用下一条支付信息重试
            if (payCount <= 1 && payInfoList.size() != 1) {
                mViewModel.showLoading(mainActivity, "加载中...");
                mainActivity.postDelayed(new RetryPaymentTask(this), 4000);
            } else {
                payCount = 0;
            }
        }
    }

    /**
     * Replays the payment with the failed callback's list at the current payCount, then hides the
     * loading indicator shown by onFailure.
     */
    class RetryPaymentTask implements Runnable {
        private final PayResultCallback payResultCallback;

        public RetryPaymentTask(PayResultCallback payResultCallback) {
            this.payResultCallback = payResultCallback;
        }

        @Override
        public void run() {
            startAliPay(payResultCallback.payInfoList);
            mViewModel.hideLoading();
        }
    }
}
