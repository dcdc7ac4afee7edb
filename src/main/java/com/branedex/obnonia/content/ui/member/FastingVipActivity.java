/*
 * Membership purchase screen: it asks the view model for plans, marquee lines and comments, shows
 * each as it arrives, and turns a chosen plan into a payment order. Plans are sorted by price, so
 * index 0 holds the cheapest plan. That plan is both the default selection and the product the
 * retention dialogs buy. Payment runs from loadAliPayInfo through payByAliPay to VipPayCallback,
 * which retries once on the next order entry when more than one entry came back. On success it
 * reloads user info, whose observer updates the session and closes the screen.
 * AppConfig.memberMode picks the exit dialog and price texts, and KeyValueStore flags carry dialog
 * and countdown state across visits.
 */
package com.branedex.obnonia.content.ui.member;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.comlib.internet.LibBaseResponse;
import com.branedex.obnonia.content.LossWeightApplication;
import com.branedex.obnonia.content.adapter.MemberCommentAdapter;
import com.branedex.obnonia.content.adapter.MemberListQuickAdapter;
import com.branedex.obnonia.content.adapter.RulesAdapter;
import com.branedex.obnonia.content.bean.AliPayInfoBean;
import com.branedex.obnonia.content.bean.MemberCommentBean;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.bean.PersonInfo;
import com.branedex.obnonia.content.bean.RulesBean;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.person.activity.BindPhoneActivity;
import com.branedex.obnonia.content.ui.person.activity.H5WebActivity;
import com.branedex.obnonia.content.util.AppEventBus;
import com.branedex.obnonia.content.util.DialogUtils;
import com.branedex.obnonia.content.util.PriceFormatter;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.branedex.obnonia.content.util.SignUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.branedex.obnonia.widget.radiogroup.BaseRadioLayout;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityFastingVipBinding;

import network.ApiFactory;
import network.ResponseObserver;
import network.RxSchedulers;

import tracking.EventTracker;

import common.AppConfig;
import common.DeviceUtils;
import g4.KeyValueStore;
import common.Logger;

import session.UserSession;

import marquee.ListMarqueeFactory;
import marquee.MarqueeFactory;

import api.ApiService;

import payment.AliPayRequest;
import payment.PayOrder;

import payhelper.AliPayHelper;

import paycallback.PayCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import dialog.CommonDialog;

/**
 * 1.初始化方案
 * 2.初始化评论
 * 3.初始化标签
 * 4.选择方案走支付
 * 5.支付
 * 6.返回
 * 7.评论列表
 * 8.方案列表
 */
public class FastingVipActivity extends BaseMVVMActivity<ActivityFastingVipBinding, MemberViewModel> {

    /**
     * Passed to H5WebActivity under the agreement key when the agreement text is tapped.
     */
    public static final int AGREEMENT_TYPE = 3;

    /**
     * Countdown for the stay dialog; startCountdown replaces it, and the stay dialog's close path
     * and onDestroy cancel it.
     */
    public CountDownTimer countdownTimer;

    public MemberListQuickAdapter planAdapter;
    public MemberCommentAdapter commentAdapter;

    /**
     * Created by showStayDialog; onBackPressed uses null versus showing to choose between opening
     * it, dismissing it and finishing.
     */
    public Dialog stayDialog;
    /**
     * Built by showRiskDialog, the exit dialog for member modes other than 1.
     */
    public CommonDialog riskDialog;
    public Dialog privacyDialog;
    public Dialog rulesDialog;
    /**
     * Keeps the rules dialog's pay button disabled until it finishes; both rules buttons and
     * onDestroy cancel it.
     */
    public CountDownTimer rulesTimer;
    //选择的方案id
    public String selectedProductId;
    //第一个无风险方案id,用户关闭页面时直接打开无风险方案
    public String riskProductId;
    //倒计时时间
    public int countdownSeconds;
    //默认选中的方案
    public int selectedIndex = 0;
    //支付方式,1是支付宝,2是微信
    public int payType = 1;
    //是否是首次开通
    public boolean isFirstVip;

    /**
     * Price line under the pay button, built in onPlansLoaded and also given to the no-risk dialog
     * as its first description text.
     */
    public String priceText = "";

    /**
     * Format strings for the price tip, filled in initView; in member mode 1 a try-out entry comes
     * first, so what index 0 holds depends on the mode.
     */
    public List<String> planTitles = new ArrayList<>();
    /**
     * Full answer list from the last comment load; the adapter first gets at most three of them
     * and the rest on demand.
     */
    public List<MemberCommentBean.DataBean.AnswerArrBean> commentList = new ArrayList<>();

    /**
     * Read from the launching intent; when not empty it is posted app-wide after user info
     * reloads.
     */
    public String agreementUrl = "";

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFastingVipBinding getViewBinding() {
        return ActivityFastingVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Read before the plans load, because onPlansLoaded clears firstvip outside mode 2; this
        // screen keeps its starting value, which picks paylocation 1 or 3/4.
        isFirstVip = KeyValueStore.getBoolean("firstvip", true);
        //数据初始化
        mViewModel.loadMemberList();
        mViewModel.loadTagList();
        mViewModel.loadMemberComment();

        checkFirstOpen();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        agreementUrl = intent.getStringExtra("agreement");
        planTitles.clear();
        // Modes other than 1 get only the half-year and year titles, so the list has two entries
        // instead of three.
        if (AppConfig.memberMode == 1) {
            planTitles.add(getString(R.string.renew_wind_try_out));
        }
        planTitles.add(getString(R.string.renew_wind_half));
        planTitles.add(getString(R.string.renew_wind_year));

        planAdapter = new MemberListQuickAdapter();
        mBinding.memberRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.memberRecycler.setAdapter(planAdapter);

        commentAdapter = new MemberCommentAdapter();
        mBinding.commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commentRecycler.setAdapter(commentAdapter);

        // The second pay option stays hidden until a plan with wxpayFlag 1 is picked; the first
        // option starts checked, matching payType 1.
        mBinding.rbWxPay.setVisibility(View.INVISIBLE);
        mBinding.rbAliPay.setChecked(true);

        // In mode 3 the agreement tick starts cleared, so onPayClick refuses until the user ticks
        // it; other modes start ticked.
        if (AppConfig.memberMode == 3) {
            mBinding.ivAgree.setSelected(false);
        } else {
            mBinding.ivAgree.setSelected(true);
        }

        // Both branches set the same close icon; only the non-1 modes re-centre the plan list with
        // wrap-content layout params.
        if (AppConfig.memberMode == 1) {
            mBinding.ivClose.setImageResource(R.drawable.ic_member_white_close);
        } else {
            mBinding.ivClose.setImageResource(R.drawable.ic_member_white_close);
            LinearLayout.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            mBinding.memberRecycler.setLayoutParams(params);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //点击方案
        planAdapter.setOnItemClickListener(this::onPlanSelected);
        mBinding.tvMoreComment.setOnClickListener(this::onMoreCommentsClick);
        mBinding.ivClose.setOnClickListener(this::onCloseClick);
        // The icon and its surrounding row flip the same selected state that onPayClick checks.
        mBinding.ivAgree.setOnClickListener(this::onAgreementToggle);
        mBinding.llAgree.setOnClickListener(this::onAgreementToggleAlt);
        mBinding.tvAgreement.setOnClickListener(this::openAgreement);
        mBinding.tvPay.setOnClickListener(this::onPayClick);
        mBinding.rbAliPay.setOnCheckedChangeListener(this::onPayTypeOneChecked);
        mBinding.rbWxPay.setOnCheckedChangeListener(this::onPayTypeTwoChecked);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initViewObservable() {
        // Each plan list delivery re-sorts the plans, resets the product ids to the cheapest plan
        // and rebuilds the price tip.
        mViewModel.getMemberListLiveData().observe(this, memberInfos -> {
            onPlansLoaded(memberInfos);
        });

        mViewModel.getStringListLiveData().observe(this, this::showMarquee);

        mViewModel.getCommentLiveData().observe(this, this::showComments);

        // Null or empty order lists are ignored; payByAliPay indexes entry payRetryCount, which is
        // 0 on the first attempt.
        mViewModel.getAliPayListLiveData().observe(this, new Observer<List<AliPayInfoBean>>() {
            @Override
            public void onChanged(List<AliPayInfoBean> aliPayInfoBeans) {
                if (aliPayInfoBeans != null && aliPayInfoBeans.size() > 0) {
                    payByAliPay(aliPayInfoBeans);
                }
            }
        });

        // Fed by loadUserInfo, which VipPayCallback.onSuccess calls. It updates the shared
        // session, signals a refresh and then leaves the screen: after 600 ms when getIsBandPhone
        // is 2, otherwise by opening BindPhoneActivity.
        mViewModel.getUserInfoLiveData().observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                //更新用户信息
                UserSession.personInfo = personInfo;
                UserSession.vipStatus = personInfo.getIsVip();
                AppEventBus.getInstance().getRefreshEvent().postValue(null);

                if (!TextUtils.isEmpty(agreementUrl)) {
                    LossWeightApplication.getInstance().getMessageLiveData().postValue("" + agreementUrl);
                }

                if (UserSession.personInfo != null && UserSession.personInfo.getIsBandPhone() == 2) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 600L);
                } else {
                    startActivity(BindPhoneActivity.class);
                    finish();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (AppConfig.memberMode != 1) {
            // The first back press shows the dialog through showRiskDialog. Later presses
            // dismiss it if showing, otherwise close the screen. memberMode 1 does the same with
            // the stay dialog.
            if (riskDialog == null) {
                showRiskDialog();
            } else if (riskDialog.isShowing()) {
                riskDialog.dismiss();
            } else {
                finish();
            }
        } else {
            if (stayDialog == null) {
                showStayDialog();
            } else if (stayDialog.isShowing()) {
                stayDialog.dismiss();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling both timers stops the stay countdown writing vipdowntimelast, and stops the
        // rules timer updating its button, once the screen is gone.
        super.onDestroy();
        mBinding.marqueeView.stopFlipping();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (rulesTimer != null) {
            rulesTimer.cancel();
        }
    }

    /**
     * Shared with VipCountdownTimer, which lowers the value through the setter on each tick;
     * CountdownTextUpdater reads it to draw the text.
     */
    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public void setCountdownSeconds(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    /**
     * 处理首次开通选择
     */
    public final void checkFirstOpen() {
        // Keeps show001state in step with the member mode across visits and calls
        // trackStayExposure on some transitions. The first open writes 1 in mode 1 and 2
        // otherwise, and reports. On later opens in mode 1, a stored 1 stays 1 silently and any
        // other value becomes 3 and reports. In other modes a stored 1 becomes 4 and reports, and
        // anything else becomes 2 silently.
        boolean isFirstOpen = KeyValueStore.getBoolean("isfirstopenvip", true);
        if (isFirstOpen) {
            KeyValueStore.putBoolean("isfirstopenvip", false);
            if (AppConfig.memberMode == 1) {
                KeyValueStore.putInt("show001state", 1);
            } else {
                KeyValueStore.putInt("show001state", 2);
            }
            trackStayExposure();
        } else {
            int showState = KeyValueStore.getInt("show001state", 0);
            if (AppConfig.memberMode == 1) {
                if (showState == 1) {
                    KeyValueStore.putInt("show001state", 1);
                } else {
                    // A stored 3 also lands here, so after any state other than 1, every later
                    // mode-1 visit reports again.
                    KeyValueStore.putInt("show001state", 3);
                    trackStayExposure();
                }
            } else {
                if (showState == 1) {
                    KeyValueStore.putInt("show001state", 4);
                    trackStayExposure();
                } else {
                    KeyValueStore.putInt("show001state", 2);
                }
            }
        }
    }

    /**
     * Flips only the agreement tick that onPayClick checks; nothing else changes.
     */
    private void onAgreementToggle(View view) {
        mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected());
    }

    private void onAgreementToggleAlt(View view) {
        mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected());
    }

    /**
     * Opens the agreement page, passing AGREEMENT_TYPE in the bundle.
     */
    private void openAgreement(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("agreement", AGREEMENT_TYPE);
        startActivity(H5WebActivity.class, bundle);
    }

    /**
     * 处理支付按钮点击事件
     * <p>
     * 当用户点击支付按钮时触发此方法其逻辑为首先检查用户是否同意了协议，若未同意则提示用户；
     * 如果用户已同意协议但未选择具体的商品ID，则直接返回；如果用户首次订阅，则记录位置信息；
     * 根据配置判断是否需要展示隐私政策弹窗，或直接调用支付逻辑。
     *
     * @param view 被点击的视图
     */
    private void onPayClick(View view) {
        // 如果用户未同意协议，则提示用户同意
        if (!mBinding.ivAgree.isSelected()) {
            Toast.makeText(this, getString(R.string.agree_member), Toast.LENGTH_SHORT).show();
            return;
        }

        // 如果没有选择具体的商品ID，则直接返回
        if (TextUtils.isEmpty(selectedProductId)) {
            return;
        }

        // 如果是第一次购买，记录支付位置为第一次VIP状态
        if (isFirstVip) {
            // paylocation is written before the order request: 1 comes from this button, 2 from
            // the no-risk dialog, and 3 or 4 from the stay dialog depending on isFirstVip.
            KeyValueStore.putString("paylocation", "1");
        }

        // 如果会员模式为3，并且用户选择了第一种会员方案
        if (AppConfig.memberMode == 3 && selectedIndex == 0) {
            // 显示隐私政策弹窗
            showPrivacyDialog(planAdapter.getData().get(selectedIndex));
        } else {
            // 否则，调用支付逻辑
            mViewModel.loadAliPayInfo(this, selectedProductId);
        }
    }

    /**
     * 当支付类型一被选中时调用此方法
     * 此方法的主要作用是通过设置UI元素的可见性来响应用户的支付类型选择
     * 具体来说，当CheckBox checked为true时，显示支付相关的文本视图，以此来向用户提供支付类型变更的视觉反馈
     *
     * @param checkBox 复选按钮布局，用于检测用户的选择状态
     * @param checked  布尔值，表示复选按钮是否被选中
     */
    private void onPayTypeOneChecked(BaseRadioLayout checkBox, boolean checked) {
        if (checked) {
            payType = 1;
            mBinding.tvPayTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当支付类型二选项被选中时的回调处理方法
     *
     * @param checkBox 复选按钮布局实例，用于获取当前选中的选项状态
     * @param checked  当前选项是否被选中，true表示选中，false表示未选中
     */
    private void onPayTypeTwoChecked(BaseRadioLayout checkBox, boolean checked) {
        // 当选项被选中时，设置支付类型为2，并更新UI以隐藏文本视图
        if (checked) {
            payType = 2;
            mBinding.tvPayTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ascending by amount through Double.compare, so a plan at 9.9 sorts before one at 19.9, and
     * equal amounts compare as 0.
     */
    public static int compareByAmount(MemberInfo o1, MemberInfo o2) {
        return Double.compare(o1.getAmount(), o2.getAmount());
    }

    private void onPlansLoaded(List<MemberInfo> memberInfos) {
        // After sorting, index 0 of the list and of the adapter data is the cheapest plan.
        Collections.sort(memberInfos, (m1, m2) -> compareByAmount(m1, m2));

        planAdapter.setNewInstance(memberInfos);
        // The cheapest plan is the default selection and also what the no-risk and stay dialogs
        // buy.
        selectedProductId = planAdapter.getData().get(0).getId();
        riskProductId = planAdapter.getData().get(0).getId();
        int index = 0;
        // Mode 1 prices the tip from the second plan because its first title is the try-out text.
        // With sorted amounts 1, 68 and 128, mode 1 fills the try-out title with 68, and other
        // modes fill the half-year title with 1.
        if (AppConfig.memberMode == 1) {
            index = 1;
        }

        // Clears firstvip once plans arrive, except in mode 2; the isFirstVip field read in
        // initData is not changed.
        if (AppConfig.memberMode != 2) {
            KeyValueStore.putBoolean("firstvip", false);
        }

        priceText = String.format(planTitles.get(0), PriceFormatter.format(String.valueOf(planAdapter.getData().get(index).getAmount())));

        mBinding.tvPayTip.setText(priceText);
        // first_risk makes the no-risk dialog appear a single time in mode 1, on the first plan
        // load that reaches here.
        if (AppConfig.memberMode == 1) {
            if (!KeyValueStore.getBoolean("first_risk", false)) {
                showNoRiskDialog(memberInfos.get(0));
                KeyValueStore.putBoolean("first_risk", true);
            }
        }
    }

    public final void showNoRiskDialog(MemberInfo info) {
        CommonDialog riskDialog = new CommonDialog.CommonDialogBuilder(this, R.layout.dialog_member_no_risk)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setText(priceText, R.id.pay_desc)
                .addClickIds(R.id.close_button)
                .addClickIds(R.id.close_button, R.id.open_button, R.id.select_icon, R.id.pay_desc)
                .setOnViewClickListener((m, d) -> onNoRiskDialogClick(m, d))
                .show();
        // These calls run after show and override the builder: back still cancels the dialog, but
        // a touch outside does not.
        riskDialog.setCancelable(true);
        riskDialog.setCanceledOnTouchOutside(false);

        AppCompatImageView selectIcon = (AppCompatImageView) riskDialog.getView(R.id.select_icon);
        AppCompatTextView payDesc = (AppCompatTextView) riskDialog.getView(R.id.pay_desc);
        // Unit from getRelatePayType: 1 is year, 2 quarter, 4 permanent, and 3 or any other value
        // half-year. The same mapping is repeated in onPlanSelected and showPrivacyDialog.
        String unitText = "半年";
        if (info.getRelatePayType() == 1) {
            unitText = "年";
        } else if (info.getRelatePayType() == 2) {
            unitText = "季度";
        } else if (info.getRelatePayType() == 3) {
            unitText = "半年";
        } else if (info.getRelatePayType() == 4) {
            unitText = "永久";
        }
        // Replaces the priceText the builder put here with the old amount and billing unit.
        payDesc.setText(String.format(Locale.getDefault(), getString(R.string.renew_wind_half_tip), PriceFormatter.format(String.valueOf(info.getOldAmount())), unitText));

        // The tick starts set, so the open button works unless the user clears it.
        selectIcon.setSelected(true);
    }

    /**
     * select_icon acts as a consent tick that tapping it or the description flips. open_button
     * buys riskProductId only while the tick is set, writing paylocation 2 first.
     */
    private void onNoRiskDialogClick(int id, CommonDialog dialog) {
        if (id == R.id.close_button) {
            dialog.dismiss();
        } else if (id == R.id.open_button) {
            //直接打开,购买无风险方案(第一个方案id)
            AppCompatImageView selectIcon = (AppCompatImageView) dialog.getView(R.id.select_icon);
            if (selectIcon.isSelected()) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(riskProductId)) {
                    KeyValueStore.putString("paylocation", "2");
                    mViewModel.loadAliPayInfo(this, riskProductId);
                }
            } else {
                Toast.makeText(this, getString(R.string.agree_member), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.select_icon || id == R.id.pay_desc) {
            AppCompatImageView selectIcon = (AppCompatImageView) dialog.getView(R.id.select_icon);
            selectIcon.setSelected(!selectIcon.isSelected());
        }
    }

    public final void showStayDialog() {
        // Returns if the dialog is already showing; otherwise it builds a new dialog and restarts
        // the countdown on every open.
        if (stayDialog != null && stayDialog.isShowing()) {
            return;
        }
        stayDialog = DialogUtils.createDialog(this, R.layout.dialog_show_retain, 0, 0, Gravity.CENTER);
        stayDialog.setCanceledOnTouchOutside(false);

        // Member_Stay 0, or 1 (the default), makes the dialog non-cancellable. It also turns the
        // close icon into a purchase of riskProductId plus report type 1. Once sendReport succeeds
        // it stores 2, and from then on that icon just closes the screen.
        int stayType = KeyValueStore.getInt("Member_Stay", 1);
        if (stayType == 1 || stayType == 0) {
            stayDialog.setCancelable(false);
        }

        // 获取对话框视图
        ImageView ivClose = stayDialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stayType == 1 || stayType == 0) {
                    if (!TextUtils.isEmpty(riskProductId)) {
                        stayDialog.dismiss();
                        // Cancelling here keeps vipdowntimelast at its last saved value for the
                        // next open.
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                        if (isFirstVip) {
                            KeyValueStore.putString("paylocation", "3");
                        } else {
                            KeyValueStore.putString("paylocation", "4");
                        }
                        //埋点上报
                        sendReport("1");
                        mViewModel.loadAliPayInfo(FastingVipActivity.this, riskProductId);
                    }
                } else {
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    stayDialog.dismiss();
                    finish();
                }
            }
        });

        //fl_pay
        ConstraintLayout flPay = stayDialog.findViewById(R.id.fl_pay);
        // The pay area buys riskProductId but leaves the dialog and countdown running; after a
        // successful payment the user info observer finishes the screen.
        flPay.setOnClickListener(new SafeClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(riskProductId)) {
                    if (isFirstVip) {
                        KeyValueStore.putString("paylocation", "3");
                    } else {
                        KeyValueStore.putString("paylocation", "4");
                    }
                    mViewModel.loadAliPayInfo(FastingVipActivity.this, riskProductId);
                }
            }
        })));

        //倒计时
        TextView tvVipTime = stayDialog.findViewById(R.id.tv_vip_time);
        startCountdown(tvVipTime);
    }

    public final void showRiskDialog() {
        // Non-cancellable; its three buttons are the only way out.
        if (riskDialog != null && riskDialog.isShowing()) {
            return;
        }
        // 创建CommonDialogBuilder实例
        riskDialog = new CommonDialog.CommonDialogBuilder(this, R.layout.dialog_member_risk)
                .setCancelable(false)
                .addClickIds(R.id.close_button, R.id.cancel_button, R.id.open_button)
                .setOnViewClickListener((m, d) -> onRiskDialogClick(m, d))
                .show();

    }

    /**
     * The open button only dismisses, keeping the user on the screen; close and cancel dismiss and
     * finish.
     */
    private void onRiskDialogClick(int id, CommonDialog dialog) {
        if (id == R.id.open_button) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
            finish();
        }
    }

    public final void startCountdown(TextView textView) {
        //单位秒
        int downTime = KeyValueStore.getInt("vipdowntime", 3600);
        int downTimeLast = KeyValueStore.getInt("vipdowntimelast", 0);

        if (downTimeLast == 0) {
            countdownSeconds = downTime;
        } else {
            countdownSeconds = downTimeLast;
        }

        countdownTimer = new VipCountdownTimer(FastingVipActivity.this, countdownSeconds * 1000L, 1000, textView);
        countdownTimer.start();
    }

    private void onPlanSelected(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the current selection does nothing; otherwise the pay options, price tip, stored
        // index, product id and adapter highlight all change together.
        if (selectedIndex == position) return;
        MemberInfo memberInfo = planAdapter.getItem(position);
        // Plans without wxpayFlag 1 hide the second option and switch the first back on, so a
        // hidden option never stays checked.
        if (memberInfo.getWxpayFlag() == 1) {
            mBinding.rbWxPay.setVisibility(View.VISIBLE);
        } else {
            mBinding.rbWxPay.setVisibility(View.INVISIBLE);
            mBinding.rbWxPay.setChecked(false);
            mBinding.rbAliPay.setChecked(true);
        }
        // Mode 2 has two plan titles, so positions 0 and 1 map to half-year and year. Other modes
        // show the trial text with old amount and unit at position 0, and half-year and year at 1
        // and 2. Any other position keeps the previous tip.
        if (AppConfig.memberMode == 2) {
            if (position == 0) {
                mBinding.tvPayTip.setText(String.format(Locale.getDefault(), getString(R.string.renew_wind_half), PriceFormatter.format(String.valueOf(memberInfo.getAmount()))));
            } else if (position == 1) {
                mBinding.tvPayTip.setText(String.format(Locale.getDefault(), getString(R.string.renew_wind_year), PriceFormatter.format(String.valueOf(memberInfo.getAmount()))));
            }
        } else {
            if (position == 0) {
                String unitText = "半年";
                if (memberInfo.getRelatePayType() == 1) {
                    unitText = "年";
                } else if (memberInfo.getRelatePayType() == 2) {
                    unitText = "季度";
                } else if (memberInfo.getRelatePayType() == 3) {
                    unitText = "半年";
                } else if (memberInfo.getRelatePayType() == 4) {
                    unitText = "永久";
                }
                mBinding.tvPayTip.setText(String.format(Locale.getDefault(), getString(R.string.renew_wind_half_tip), PriceFormatter.format(String.valueOf(memberInfo.getOldAmount())), unitText));
            } else if (position == 1) {
                mBinding.tvPayTip.setText(String.format(Locale.getDefault(), getString(R.string.renew_wind_half), PriceFormatter.format(String.valueOf(memberInfo.getAmount()))));
            } else if (position == 2) {
                mBinding.tvPayTip.setText(String.format(Locale.getDefault(), getString(R.string.renew_wind_year), PriceFormatter.format(String.valueOf(memberInfo.getAmount()))));
            }
        }
        selectedIndex = position;
        selectedProductId = planAdapter.getItem(position).getId();
        planAdapter.setSelectedPosition(position);
    }

    private void showMarquee(List<String> list) {
        List<Spanned> textList = new ArrayList<>();
        for (String text : list) {
            // Strips the Chinese full stop from each line and parses the rest as HTML before the
            // list replaces the marquee data.
            Spanned spannedText = Html.fromHtml(text.replace("。", ""));
            textList.add(spannedText);
        }
        MarqueeFactory factory = new ListMarqueeFactory<>(this);
        factory.setData(textList);
        mBinding.marqueeView.setMarqueeFactory(factory);
        mBinding.marqueeView.startFlipping();
    }

    private void showComments(MemberCommentBean memberCommentBean) {
        // Only the first data entry's answers are shown, and the count text comes from getCount,
        // not the list size. Five answers show three plus the more link; three answers show all
        // three without the link.
        if (memberCommentBean != null && memberCommentBean.getData() != null) {
            mBinding.tvCommentCount.setText(String.format(getString(R.string.comment_count_text), memberCommentBean.getCount()));

            commentList.clear();
            if (memberCommentBean.getData().size() > 0) {
                commentList.addAll(memberCommentBean.getData().get(0).getAnswerArr());
                mBinding.tvMoreComment.setVisibility(commentList.size() > 3 ? View.VISIBLE : View.GONE);
                commentAdapter.setList(commentList.size() > 3 ? commentList.subList(0, 3) : commentList);
            }
        }
    }

    private void onMoreCommentsClick(View view) {
        // Appends answers from the fourth onward to the three already shown, then hides the link.
        commentAdapter.addData(commentList.subList(3, commentList.size()));
        mBinding.tvMoreComment.setVisibility(View.GONE);
    }

    private void onCloseClick(View view) {
        // Chooses the same dialog as onBackPressed, but only opens it; it never dismisses the
        // dialog or finishes the screen.
        if (AppConfig.memberMode != 1) {
            showRiskDialog();
        } else {
            showStayDialog();
        }
    }

    //支付重试次数
    public int payRetryCount = 0;

    /**
     * Builds the order from entry payRetryCount of the server list, 0 on the first try and 1 on
     * the retry; VipPayCallback sets the count back to 0 on success, on cancel and on final
     * failure.
     */
    public final void payByAliPay(List<AliPayInfoBean> aliPayInfoBeans) {
        AliPayRequest request = new AliPayRequest();

        PayOrder order = new PayOrder();
        order.setOrderInfo(aliPayInfoBeans.get(payRetryCount).getRes());

        AliPayHelper.pay(request, this, order, aliPayInfoBeans.get(payRetryCount).getAppId(), new VipPayCallback(this, aliPayInfoBeans));
    }

    /**
     * Runs 4 s after a first failure: it pays with the next entry of the same list and hides the
     * loading indicator shown in onFailure.
     */
    private static class RetryPayTask implements Runnable {
        private final VipPayCallback payCallback;

        private RetryPayTask(VipPayCallback payCallback) {
            this.payCallback = payCallback;
        }

        @Override
        public void run() {
            payCallback.activity.payByAliPay(payCallback.list);
            payCallback.activity.mViewModel.hideLoading();
        }
    }

    /**
     * Holds the activity and the order list so a retry can reuse the same list.
     */
    private static class VipPayCallback implements PayCallback {
        private final FastingVipActivity activity;
        private final List list;

        private VipPayCallback(FastingVipActivity activity, List list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public void onSuccess() {
            activity.payRetryCount = 0;
            ToastUtils.show(activity, "支付成功");
            activity.mViewModel.loadUserInfo();
        }

        @Override
        public void onFailure(int code, @Nullable String message) {
            ToastUtils.show(activity, "支付失败");
            activity.payRetryCount++;
            // With two entries, the first failure makes the count 1 and entry 1 is tried after
            // 4000 ms; a second failure makes it 2, fails this test and resets it to 0. With one
            // entry the count resets at once and no retry happens.
            if (activity.payRetryCount <= 1 && list.size() != 1) {
                //尝试两次
                activity.mViewModel.showLoading(activity, "加载中...");
                activity.postDelayed(new RetryPayTask(this), 4000);
            } else {
                activity.payRetryCount = 0;
            }
        }

        @Override
        public void onCancel() {
            activity.payRetryCount = 0;
            ToastUtils.show(activity, "支付取消");
        }
    }

    /**
     * 显示支付协议弹窗
     *
     * @param memberInfo 当前选择的会员方案
     */
    public final void showPrivacyDialog(MemberInfo memberInfo) {
        // 检查privacyDialog是否已经被初始化或正在显示，如果是，则直接返回，避免重复显示
        if (privacyDialog != null && privacyDialog.isShowing()) {
            return;
        }
        // 创建支付协议弹窗
        privacyDialog = DialogUtils.createDialog(this, R.layout.dialog_pay_privacy_layout, 0, 0.8f, Gravity.BOTTOM);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.setCancelable(false);

        // 找到关闭按钮、提交按钮、会员标题和会员详情视图
        AppCompatImageView closeButton = privacyDialog.findViewById(R.id.close_btn);
        AppCompatTextView submitButton = privacyDialog.findViewById(R.id.submit_btn);
        AppCompatTextView memberTitle = privacyDialog.findViewById(R.id.member_title);
        AppCompatTextView memberDesc = privacyDialog.findViewById(R.id.member_desc);
        memberTitle.setText(memberInfo.getName());

        // 根据memberInfo更新会员详情
        String unitText = "半年";
        if (memberInfo.getRelatePayType() == 1) {
            unitText = "年";
        } else if (memberInfo.getRelatePayType() == 2) {
            unitText = "季度";
        } else if (memberInfo.getRelatePayType() == 3) {
            unitText = "半年";
        } else if (memberInfo.getRelatePayType() == 4) {
            unitText = "永久";
        }
        // Uses the same unit mapping as showNoRiskDialog and shows the old amount through
        // PriceFormatter.
        memberDesc.setText(String.format(Locale.getDefault(), "试用到期后自动续费每%s会员%s元",
                unitText, PriceFormatter.format(String.valueOf(memberInfo.getOldAmount()))));

        WebView webView = privacyDialog.findViewById(R.id.web_view);
        // Loads a fixed policy page into the dialog's web view.
        webView.loadUrl("https://app.vendor.example/Vip_policy.html");

        // 设置关闭按钮的点击事件，关闭弹窗
        closeButton.setOnClickListener(v -> dismissPrivacy(v));

        // 设置提交按钮的点击事件，执行支付逻辑
        submitButton.setOnClickListener(v -> onPrivacyPayClick(memberInfo, v));
    }

    private void dismissPrivacy(View view) {
        privacyDialog.dismiss();
    }

    private void onPrivacyPayClick(MemberInfo memberInfo, View view) {
        // Submitting fetches the rules first; the order itself is requested only from the rules
        // dialog's pay button.
        loadRules(memberInfo.getId());
        privacyDialog.dismiss();
    }

    public final void loadRules(String productId) {
        // The sign is computed over the map before it is added, so it covers channel, version,
        // device id, millisecond timestamp and product id but not itself.
        Map<String, Object> map = new HashMap();
        map.put("appChannel", "meiruo");
        map.put("appVersion", "1.0.0");

        if (TextUtils.isEmpty(UserSession.deviceId)) {
            // The device id is fetched once and cached in UserSession for later requests.
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        map.put("deviceId", UserSession.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        map.put("product_id", productId);

        map.put("sign", SignUtils.sign(map));

        ApiFactory.create(ApiService.class)
                .get(ApiFactory.createBody(map))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<LibBaseResponse<List<RulesBean>>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<List<RulesBean>> data) {
                        Logger.log("-main-", "sendReport onSuccess==>" + data.toString());
                        // The rules dialog opens only for a successful response with data;
                        // failures are only logged.
                        if (data.isSuccess() && data.data != null) {
                            showRulesDialog(data.data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Logger.log("-main-", "sendReport onFailure==>" + msg);
                    }
                });
    }

    /**
     * 显示规则列表
     *
     * @param list 规则列表包含需要显示的规则信息
     */
    public final void showRulesDialog(List<RulesBean> list) {
        // 检查规则对话框是否已经实例化并正在显示避免重复显示
        if (rulesDialog != null && rulesDialog.isShowing()) {
            return;
        }

        // 创建规则对话框
        rulesDialog = DialogUtils.createDialog(this, R.layout.dialog_agree_rules, 0.9f, 0, Gravity.CENTER);
        rulesDialog.setCanceledOnTouchOutside(false);
        rulesDialog.setCancelable(false);

        // 查找对话框中的控件
        AppCompatTextView payBtn = rulesDialog.findViewById(R.id.pay_btn);
        AppCompatImageView closeBtn = rulesDialog.findViewById(R.id.close_btn);
        RecyclerView ruleRecycle = rulesDialog.findViewById(R.id.rule_recycle);

        // 设置列表的布局管理器
        ruleRecycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BaseQuickAdapter<RulesBean, BaseViewHolder> adapter = new RulesAdapter();
        ruleRecycle.setAdapter(adapter);
        adapter.setNewInstance(list);

        // 设置付款按钮不可用
        payBtn.setEnabled(false);

        // Both buttons cancel rulesTimer before dismissing, so no further ticks update the
        // dismissed dialog's button.
        closeBtn.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rulesTimer != null) {
                    rulesTimer.cancel();
                }
                rulesDialog.dismiss();
            }
        }));

        // 设置付款按钮的点击事件
        payBtn.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rulesTimer != null) {
                    rulesTimer.cancel();
                }
                rulesDialog.dismiss();

                // On this path selectedProductId is the index-0 plan that opened the privacy
                // dialog, because onPlanSelected updates index and id together.
                mViewModel.loadAliPayInfo(FastingVipActivity.this, selectedProductId);
            }
        }));

        // 开始规则阅读的倒计时
        startReadCountdown(payBtn);
    }


    /**
     * Uses the same signed-map scheme as loadRules, with type in place of product_id; a successful
     * report stores Member_Stay 2, which changes how the next stay dialog's close icon behaves.
     */
    public final void sendReport(String type) {
        Map<String, Object> map = new HashMap();
        map.put("appChannel", "meiruo");
        map.put("appVersion", "1.0.0");

        if (TextUtils.isEmpty(UserSession.deviceId)) {
            UserSession.deviceId = DeviceUtils.getInstance().getDeviceId();
        }
        map.put("deviceId", UserSession.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        map.put("type", type);

        map.put("sign", SignUtils.sign(map));

        ApiFactory.create(ApiService.class)
                .sendReport(ApiFactory.createBody(map))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<LibBaseResponse>() {
                    @Override
                    public void onSuccess(LibBaseResponse data) {
                        if (data.isSuccess()) {
                            KeyValueStore.putInt("Member_Stay", 2);
                        }
                        Logger.log("-main-", "sendReport onSuccess==>" + data.toString());
                    }

                    @Override
                    public void onFailure(String msg) {
                        Logger.log("-main-", "sendReport onFailure==>" + msg);
                    }
                });
    }

    /**
     * 启动规则说明的倒计时，结束后付款按钮才可点击
     *
     * @param view 需要显示倒计时的按钮
     */
    public final void startReadCountdown(AppCompatTextView view) {
        // 倒计时持续时间
        final int countdownSeconds = 4 * 1000;
        // The local countdownSeconds holds milliseconds (4000) and hides the field of the same
        // name inside this method.
        this.rulesTimer = new CountDownTimer(countdownSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 在UI线程中更新视图上的倒计时文本
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows whole seconds minus one: a tick near 4000 ms shows 3, and one near
                        // 1000 ms shows 0.
                        view.setText(String.format("请先阅读订阅规则（%ss）", Math.round(millisUntilFinished / 1000d) - 1));
                    }
                });
            }

            @Override
            public void onFinish() {
                // 启用相关的协议按钮，并更新视图文本为“我已阅读订阅规则”
                view.setEnabled(true);
                view.setText("我已阅读订阅规则");
            }
        };
        // 开始倒计时
        this.rulesTimer.start();
    }

    public final void trackStayExposure() {
        // Sends tracking event 4 with no extra data; checkFirstOpen calls it on the transitions it
        // reports.
        EventTracker.getInstance().trackEvent(4, null);
    }
}
