/*
 * Hosts the plan screen: a tab bar over a ViewPager2 with one CBookGridFragment per category, six
 * shortcut tiles that each open the EasyPhotos picker with their own request code from 101 to 106,
 * and a membership banner. initView wires the pager and tabs, initData fetches the categories and
 * sets the banner, and the plan LiveData then adds the tabs. onActivityResult sends the first
 * picked photo to the screen matching its code and also keeps the code and path, so handleResult
 * can send the same photo again when the app-wide message LiveData emits "1". The AppEventBus
 * refresh event re-evaluates the banner.
 */
package com.branedex.obnonia.content.ui.plan.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.google.android.material.navigation.NavigationView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.branedex.obnonia.base.BaseMVVMFragment;
import com.branedex.obnonia.content.LossWeightApplication;
import com.branedex.obnonia.content.bean.MainTempBean;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.FastingVipActivity;
import com.branedex.obnonia.content.ui.plan.AnimPersonActivity;
import com.branedex.obnonia.content.ui.plan.NewTimeActivity;
import com.branedex.obnonia.content.ui.plan.OldImageActivity;
import com.branedex.obnonia.content.ui.plan.StickerViewActivity;
import com.branedex.obnonia.content.ui.plan.human.HumanControlActivity;
import com.branedex.obnonia.content.ui.plan.viewmodel.PlanViewModel;
import com.branedex.obnonia.content.util.AppEventBus;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.FragmentPlanBinding;

import common.AppConfig;

import session.UserSession;

import picker.PickerConfig;

import java.util.ArrayList;

public class PlanFragment extends BaseMVVMFragment<FragmentPlanBinding, PlanViewModel> implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Creates one CBookGridFragment per category and styles its tab; it is filled by
     * applyTypeData.
     */
    public FragPageAdapterVp2<MainTempBean.TypeData> pagerAdapter;
    /**
     * Tab strip adapter returned by the mediator; it receives the same category list as
     * pagerAdapter.
     */
    public TabAdapter<MainTempBean.TypeData> tabAdapter;

    /**
     * Copy of UserSession.vipStatus taken in initData; the refresh observer only rewrites it when
     * it changes from 2 to 1.
     */
    public int vipStatus;
    public String emptyText = "";

    /**
     * Code from 101 to 106 of the last picked photo, kept for handleResult; 0 means there is
     * nothing to replay.
     */
    public int requestCode = 0;
    /**
     * Path of that photo's first entry, sent as "agreement" on replay.
     */
    public String imagePath = "";

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public FragmentPlanBinding getViewBinding() {
        return FragmentPlanBinding.inflate(getLayoutInflater());
    }

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    @Override
    public void initViewObservable() {
        // Each emission appends categories to both adapters without clearing those already
        // present.
        viewModel.getPlanLiveData().observe(this, (bean) -> {
            applyTypeData(bean);
        });

        AppEventBus.getInstance().getRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Only the change from 2 to 1 is copied into the field; updateVipTip reads
                // UserSession directly, so the banner follows the session on every refresh
                // regardless.
                if (vipStatus == 2 && UserSession.vipStatus == 1) {
                    vipStatus = UserSession.vipStatus;
                }
                updateVipTip();
            }
        });


        // Shares the application-wide message LiveData with CBookGridFragment; handleResult acts
        // only on "1".
        LossWeightApplication.getInstance().getMessageLiveData().observe(this, message -> {
            handleResult(message);
        });

    }

    /**
     * Message "1" replays a stored pick to the same destination onActivityResult uses for that
     * code: 101 sticker, 102/106 HumanControl, 103 old image, 104 new time, 105 anim person, then
     * clears the code. Any other code, including 0, does nothing.
     */
    private void handleResult(String message){
        if(TextUtils.isEmpty(message)){
            return;
        }
        if(message.equals("1")){
            // Each branch sends the same extras as the matching branch of onActivityResult, only
            // with the stored path instead of a fresh result.
            if(requestCode == 101){
                Bundle bundle = new Bundle();
                bundle.putString("agreement", imagePath);
                startActivity(StickerViewActivity.class, bundle);
            }else if(requestCode==102){

                Bundle bundle = new Bundle();
                bundle.putString("agreement", imagePath);
                // Same fixed ids as the 102 branch of onActivityResult; the two places must stay
                // in step.
                bundle.putString("cId", "31");
                bundle.putString("bId", "584");
                startActivity(HumanControlActivity.class, bundle);

            }else if(requestCode==106){


                Bundle bundle = new Bundle();
                bundle.putString("agreement", imagePath);
                // Same fixed ids as the 106 branch of onActivityResult.
                bundle.putString("cId", "32");
                bundle.putString("bId", "563");
                startActivity(HumanControlActivity.class, bundle);


            }else if(requestCode==103){


                Bundle bundle = new Bundle();
                bundle.putString("agreement", imagePath);
                startActivity(OldImageActivity.class, bundle);

            }else if(requestCode==104){
                Bundle bundle = new Bundle();
                bundle.putString("agreement", imagePath);
                startActivity(NewTimeActivity.class, bundle);
            }else if(requestCode == 105){
                Bundle bundle = new Bundle();
                bundle.putString("agreement", imagePath);
                startActivity(AnimPersonActivity.class, bundle);
            }
            // The stored pick is replayed once.
            requestCode = 0;

        }

    }

    /**
     * Shows the banner only when UserSession.vipStatus is 1 and hides it for every other value;
     * AppConfig.memberTipStyle 1 selects the HTML string resource, any other style the plain text.
     */
    public final void updateVipTip(){
        if (UserSession.vipStatus == 1) {
            mBinding.mainVipPlanView.setVisibility(View.VISIBLE);
            if (AppConfig.memberTipStyle == 1) {
                mBinding.memberTitle.setText(Html.fromHtml(getString(R.string.member_tip)));
            } else {
                mBinding.memberTitle.setText("开通会员");
            }
        } else {
            mBinding.mainVipPlanView.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListeners() {

        // Tiles do not map to codes in order: item1 101 sticker, item2 103 old image, item3 104
        // new time, item4 105 anim person, item5 106 and item6 102, both HumanControl with
        // different ids.
        mBinding.mainItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tile's request code picks its branch in onActivityResult and handleResult,
                // so a new tile needs a new code in both.
                EasyPhotos.createAlbum(PlanFragment.this, true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(101);
            }
        });

        mBinding.mainItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyPhotos.createAlbum(PlanFragment.this, true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(103);
            }
        });

        mBinding.mainItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyPhotos.createAlbum(PlanFragment.this, true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(104);
            }
        });
        mBinding.mainItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyPhotos.createAlbum(PlanFragment.this, true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(105);
            }
        });

        mBinding.mainItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyPhotos.createAlbum(PlanFragment.this, true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(106);
            }
        });

        // Item6 uses 102, the code whose results go to HumanControl with the "31" and "584" ids.
        mBinding.mainItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyPhotos.createAlbum(PlanFragment.this, true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(102);
            }
        });
        // Opens the membership page with "agreement" = "1", which it posts back after paying so
        // that handleResult replays the last pick (CBookGridFragment passes "2").
        mBinding.mainVipPlanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("agreement", "1");
                startActivity(FastingVipActivity.class, bundle);
            }
        });



    }

    @Override
    public void initData() {

        // Loads the category list; it arrives through getPlanLiveData and applyTypeData.
        viewModel.fetchPlanList("",1,20);
        // The copy is taken here, before any refresh event can compare against it.
        vipStatus = UserSession.vipStatus;
        // Sets the banner from the current session right away instead of waiting for a refresh
        // event.
        updateVipTip();

    }

    @Override
    public void initView() {
        // createFragment gives each page its own CBookGridFragment keyed by that category's cId,
        // which the grid uses as its cbookIndex.
        pagerAdapter = new FragPageAdapterVp2<MainTempBean.TypeData>(PlanFragment.this) {
            @Override
            public Fragment createFragment(MainTempBean.TypeData data, int position) {
                return CBookGridFragment.newInstance(data.getcId());
            }

            @Override
            public int getTabLayoutID(int position, MainTempBean.TypeData data) {
                return R.layout.cbook_tab_item_center;
            }

            @Override
            public void bindDataToTab(TabViewHolder holder, int position, MainTempBean.TypeData data, boolean isChecked) {
                TextView tv = holder.getView(R.id.tv);
                // Checked tab is dark, size 20 and bold; unchecked is grey, size 16 and normal,
                // and the text is the category name either way.
                if (isChecked) {
                    tv.setTextColor(0xff333333);
                    tv.setTextSize(20);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(0xff999999);
                    tv.setTextSize(16);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(data.getcName());
            }
        };
        //创建 Tab 适配器 并连接 TabLayout 和 ViewPager2
        tabAdapter = new TabMediatorVp2<MainTempBean.TypeData>(mBinding.tablayout, mBinding.viewPager).setAdapter(pagerAdapter);


    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves the item unselected; no navigation item is handled here.
        return false;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onResume() {
        super.onResume();



    }



    private void applyTypeData(MainTempBean mainTempBean) {
        // Both adapters get the same list in the same order, which keeps each tab at the same
        // position as its page.
        pagerAdapter.add(mainTempBean.getcData());
        tabAdapter.add(mainTempBean.getcData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the dispatch below, so every result with data for a known code is stored
        // even though the screen also opens now; for example code 104 with path p stores 104 and
        // p, opens NewTimeActivity with p, and a later message "1" opens it again and resets the
        // code to 0.
        if (data != null && requestCode >= 101 && requestCode <= 106) {
            // Kept for handleResult, which replays this pick after a payment.
            ArrayList<Photo> picked = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            this.requestCode = requestCode;
            imagePath = picked.get(0).path + "";
        }
        // Each branch opens its screen with the first photo's path as "agreement"; when data is
        // null nothing opens and the stored pick stays as it was.
        if (requestCode == 101) {

            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", photos.get(0).path + "");
                startActivity(StickerViewActivity.class, bundle);
            }
        } else if (requestCode == 102) {

            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", photos.get(0).path + "");
                // Fixed ids shared with the 102 branch of handleResult.
                bundle.putString("cId", "31");
                bundle.putString("bId", "584");
                startActivity(HumanControlActivity.class, bundle);
            }

        }else if(requestCode==106){

            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", photos.get(0).path + "");
                // Fixed ids shared with the 106 branch of handleResult.
                bundle.putString("cId", "32");
                bundle.putString("bId", "563");
                startActivity(HumanControlActivity.class, bundle);
            }

        }
        else if(requestCode==103){

            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", photos.get(0).path + "");
                startActivity(OldImageActivity.class, bundle);

            }

        }else if(requestCode==104){

            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", photos.get(0).path + "");
                startActivity(NewTimeActivity.class, bundle);
            }

        }else if(requestCode==105){

            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", photos.get(0).path + "");
                startActivity(AnimPersonActivity.class, bundle);
            }

        }


    }

}
