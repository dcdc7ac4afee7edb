/*
 * Shows the personal page: the user's ID or bound phone, a member or non-member card, and entries
 * that open other screens. refreshUi reads a PersonInfo, normally UserSession.personInfo, and sets
 * texts and visibility from it. initData calls refreshUi once, and an observer on the shared
 * refresh event calls it again whenever that event is posted. A login-success event from the view
 * model is turned into that same refresh event, and the bind-phone screens post it after changing
 * the session. onResume asks the view model for fresh user info each time, and onClick sends each
 * registered view to a screen or to a view-model call.
 */
package com.branedex.obnonia.content.ui.person;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMFragment;
import com.branedex.obnonia.content.bean.PersonInfo;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.FastingVipActivity;
import com.branedex.obnonia.content.ui.person.activity.AboutUsActivity;
import com.branedex.obnonia.content.ui.person.activity.BindPhoneActivity;
import com.branedex.obnonia.content.ui.person.activity.FastingSettingActivity;
import com.branedex.obnonia.content.ui.person.activity.FeedbackActivity;
import com.branedex.obnonia.content.ui.person.activity.H5WebActivity;
import com.branedex.obnonia.content.ui.person.activity.MemberHistoryActivity;
import com.branedex.obnonia.content.ui.person.viewmodel.PersonViewModel;
import com.branedex.obnonia.content.util.AppEventBus;
import com.branedex.obnonia.content.util.PackageUtils;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.FragmentPersonBinding;

import java.util.Date;
import java.util.Locale;

import common.AppConfig;
import g4.KeyValueStore;
import dates.DateFormats;
import session.UserSession;

public class PersonFragment extends BaseMVVMFragment<FragmentPersonBinding, PersonViewModel> implements View.OnClickListener {

    public final String tipHeader = "喝水提醒⏰\uD83D\uDCA7";
    public final String tipBody = "如果不喝水，身体不会支撑很久的！";

    public int pageState;
    /**
     * Built around this fragment's onClick, and initView registers every view through it rather
     * than through the fragment itself.
     */
    public SafeClickListener clickHandler = new SafeClickListener(this);

    public String idText;
    public String phoneText;


    public static PersonFragment newInstance() {
        return new PersonFragment();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses the same application-level factory instance that the bind-phone and setting
        // activities get through getInstance.
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public FragmentPersonBinding getViewBinding() {
        return FragmentPersonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPreData() {
        super.initPreData();
    }

    @Override
    public void initCommonView() {

    }

    @Override
    public void initView() {
        mBinding.noMemberGp.getRoot().setOnClickListener(clickHandler);
        mBinding.haveMemberGp.getRoot().setOnClickListener(clickHandler);
        mBinding.zhushuPlan.setOnClickListener(clickHandler);
        mBinding.targetWeight.setOnClickListener(clickHandler);
        mBinding.tvMemberPrivacy.setOnClickListener(clickHandler);
        mBinding.bottomCustom.setOnClickListener(clickHandler);
        mBinding.ivSetting.setOnClickListener(clickHandler);
        mBinding.bindPhone.setOnClickListener(clickHandler);
        mBinding.bottomRefund.setOnClickListener(clickHandler);
        mBinding.bottomQuestion.setOnClickListener(clickHandler);
        mBinding.customDesc.setOnClickListener(clickHandler);
    }

    /**
     * A null person skips all user-dependent views and leaves them as they were, but the gift-mode
     * texts at the end are still set. Value 2 is the only value treated as yes for both the
     * bound-phone flag and the VIP flag, and any other value takes the else branch.
     */
    public final void refreshUi(PersonInfo mPerson) {
        if (mPerson != null) {
            if (mPerson.getIsBandPhone() == 2) {
                // With a bound phone, the formatted number replaces the ID, and the bind entry is
                // hidden because there is nothing left to bind.
                mBinding.userId.setText(PackageUtils.formatPhone(mPerson.getMobile()));
                mBinding.bindPhone.setVisibility(View.GONE);
            } else {
                // For example, id 1234 shows "ID:1234", and the bind entry stays visible.
                mBinding.userId.setText("ID:" + mPerson.getId());
                mBinding.bindPhone.setVisibility(View.VISIBLE);
            }

            if (mPerson.getIsVip() == 2) {    // 会员显示 到期时间
                mBinding.noMemberGp.getRoot().setVisibility(View.GONE);
                mBinding.haveMemberGp.getRoot().setVisibility(View.VISIBLE);
                // An end time of 0 shows the vip_long text instead of a date. Otherwise the
                // millisecond timestamp is formatted with DateFormats.dateFormat.get() and
                // inserted into remember_time.
                if (mPerson.getVipEndTime() != 0) {
                    mBinding.haveMemberGp.memberTime.setText(String.format(Locale.getDefault(), getString(R.string.remember_time), DateFormats.dateFormat.get().format(new Date(mPerson.getVipEndTime()))));
                } else {
                    mBinding.haveMemberGp.memberTime.setText(getString(R.string.vip_long));
                }

                // Members see the customDesc entry and non-members do not. The consultation and
                // refund entries are visible in both cases.
                mBinding.customDesc.setVisibility(View.VISIBLE);
                mBinding.bottomCustom.setVisibility(View.VISIBLE);
                mBinding.bottomRefund.setVisibility(View.VISIBLE);
            } else {
                mBinding.noMemberGp.getRoot().setVisibility(View.VISIBLE);
                mBinding.haveMemberGp.getRoot().setVisibility(View.GONE);
                mBinding.customDesc.setVisibility(View.GONE);
                mBinding.bottomCustom.setVisibility(View.VISIBLE);
                mBinding.bottomRefund.setVisibility(View.VISIBLE);
            }


        }
        // Runs whatever the person is, so the non-member card text always matches the current
        // giftMode. A value of 1 shows the HTML member_tip with "立即领取", and any other value shows
        // the plain tip with "立即开通".
        if (AppConfig.giftMode == 1) {
            mBinding.noMemberGp.memberTitle.setText(Html.fromHtml(getString(R.string.member_tip)));
            mBinding.noMemberGp.upgradeNow.setText("立即领取");
        } else {
            mBinding.noMemberGp.memberTitle.setText(getString(R.string.member_normal_tip));
            mBinding.noMemberGp.upgradeNow.setText("立即开通");
        }
    }

    @Override
    public void initData() {
        refreshUi(UserSession.personInfo);
    }

    @Override
    public void initViewObservable() {
        // 订阅登录成功事件
        viewModel.getLoginSuccessEvent().observe(requireActivity(), unused -> {
            // Forwards login success as a refresh event so the observer below rereads
            // UserSession.personInfo. This observer uses the activity as its lifecycle owner, so
            // it stays active as long as the activity, not just this fragment.
            AppEventBus.getInstance().getRefreshEvent().postValue(null);
        });

        // 订阅刷新事件
        AppEventBus.getInstance().getRefreshEvent().observe(this, unused -> {
            // Triggered by any poster of the refresh event, including the bind-phone screens after
            // they replace UserSession.personInfo.
            refreshUi(UserSession.personInfo);
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.noMemberGp.getRoot()) {
            // Records "7" under "paylocation" first, so the value is stored before the VIP screen
            // starts.
            KeyValueStore.putString("paylocation", "7");
            startActivity(FastingVipActivity.class);
        } else if (v == mBinding.bindPhone) {
            startActivity(BindPhoneActivity.class);
        } else if (v == mBinding.zhushuPlan) {
            startActivity(AboutUsActivity.class);
        } else if (v == mBinding.targetWeight) {
            startActivity(MemberHistoryActivity.class);
        } else if (v == mBinding.tvMemberPrivacy) {
            Bundle bundle = new Bundle();
            // Passes agreement 3 to H5WebActivity for the member-privacy entry; AboutUsActivity
            // passes 1 and 2 for its two links.
            bundle.putInt("agreement", 3);
            startActivity(H5WebActivity.class, bundle);
        } else if (v == mBinding.bottomCustom) {  //咨询
            // Consultation entry; customDesc below makes the same call.
            viewModel.loadCustomClients(context);
        } else if (v == mBinding.ivSetting) {
            startActivity(FastingSettingActivity.class);
        } else if (v == mBinding.bottomRefund) {
            // The refund entry opens the same history screen as targetWeight.
            startActivity(MemberHistoryActivity.class);
        } else if (v == mBinding.bottomQuestion) {
            startActivity(FeedbackActivity.class);
        } else if (v == mBinding.customDesc) {
            viewModel.loadCustomClients(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests fresh user info on every resume, including when returning from any of the
        // screens opened above.
        viewModel.fetchUserInfo();
    }
}
