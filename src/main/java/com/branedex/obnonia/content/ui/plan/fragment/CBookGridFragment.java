/*
 * Shows one category's templates in a two-column grid and turns a tapped template plus a picked
 * photo into a launch of HumanControlActivity. initView reads the category index from the
 * arguments, initData asks PlanViewModel for the list, and the content LiveData fills the adapter.
 * A tap records the template id in bookId and opens the EasyPhotos picker with code 103.
 * onActivityResult then either launches the editor at once for members, or stores the code and
 * photo path and opens the membership page. The app-wide message LiveData later replays that
 * stored pick when it emits "2".
 */
package com.branedex.obnonia.content.ui.plan.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.branedex.obnonia.base.BaseMVVMFragment;
import com.branedex.obnonia.content.LossWeightApplication;
import com.branedex.obnonia.content.bean.MainTempBean;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.FastingVipActivity;
import com.branedex.obnonia.content.ui.plan.adapter.CBookGridAdapter;
import com.branedex.obnonia.content.ui.plan.human.HumanControlActivity;
import com.branedex.obnonia.content.ui.plan.viewmodel.PlanViewModel;
import com.obnonia.branedex.databinding.FragmentCbookListBinding;

import session.UserSession;

import picker.PickerConfig;

import java.util.ArrayList;

public class CBookGridFragment extends BaseMVVMFragment<FragmentCbookListBinding, PlanViewModel> {

    /**
     * Holds the grid's data; the click handler reads template ids from it by position.
     */
    public CBookGridAdapter adapter;
    /**
     * Category id sent to the view model and passed on as "cId"; the default "1" is replaced in
     * initView by the value stored in the arguments.
     */
    public String cbookIndex="1";
    /**
     * Id of the last tapped template, set before the picker opens so the result can pass it on as
     * "bId".
     */
    public String bookId = "";


    /**
     * Set to 103 while a non-member's pick waits for replay, and reset to 0 after the replay.
     */
    public int requestCode = 0;
    /**
     * Path of the first photo of that pick, sent as "agreement" on replay.
     */
    public String imagePath = "";

    /**
     * Stores the category index under "cbook_index", the key initView reads back.
     */
    public static CBookGridFragment newInstance(String index) {
        CBookGridFragment fragment = new CBookGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cbook_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViewObservable() {
        // Both observers use the fragment as lifecycle owner, so they stop delivering once it is
        // destroyed.
        viewModel.getContentLiveData().observe(this, bean -> showTemplates(bean));

        // Messages come through an application-wide LiveData shared with PlanFragment, which
        // reacts to "1" while this fragment reacts to "2".
        LossWeightApplication.getInstance().getMessageLiveData().observe(this, message -> {
            openHumanControl(message);
        });
    }


    //收到消息 "2" 时，继续处理之前保存的图片
    private void openHumanControl(String message){
        if(TextUtils.isEmpty(message)){
            return;
        }
        if(message.equals("2")){
            // Zero means no pick is waiting, so message "2" does nothing until a
            // non-member pick sets 103.
            if(requestCode == 103){
                Bundle bundle = new Bundle();
                bundle.putString("agreement", imagePath);
                bundle.putString("cId", cbookIndex);
                bundle.putString("bId", bookId);
                startActivity(HumanControlActivity.class, bundle);
                // The stored pick is replayed once.
                requestCode = 0;
            }
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initCommonView() {

    }

    @Override
    public void initData() {
        // Loads this category's templates; the response arrives through getContentLiveData and
        // showTemplates.
        viewModel.fetchContentList(cbookIndex, 1, 20);
    }

    @Override
    public void initView() {
        // Overwrites the default "1" with the index stored by newInstance.
        cbookIndex = getArguments().getString("cbook_index");
        adapter = new CBookGridAdapter();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer adapter field is named explicitly because the callback parameter
                // shadows it; position indexes the adapter's current data list.
                bookId = CBookGridFragment.this.adapter.getData().get(position).getId();
                // Code 103 is the value onActivityResult and openHumanControl both test for.
                EasyPhotos.createAlbum(CBookGridFragment.this, true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(103);

            }
        });
    }

    private void showTemplates(MainTempBean bean) {
        // Replaces the whole grid with the template list from the response rather than appending
        // to it.
        adapter.setList(bean.getTemplateList().getList());
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public FragmentCbookListBinding getViewBinding() {
        return FragmentCbookListBinding.inflate(getLayoutInflater());
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only vipStatus == 2 counts as member here. Every other value takes the membership path.
        if (UserSession.vipStatus == 2) {
            //会员
            if (requestCode == 103) {

                if (data != null) {
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                    Bundle bundle = new Bundle();
                    bundle.putString("agreement", photos.get(0).path + "");
                    bundle.putString("cId", cbookIndex);
                    bundle.putString("bId", bookId);
                    startActivity(HumanControlActivity.class, bundle);
                }
            }
        }else{

            //开通会员
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // Keeps the code and the first photo's path so openHumanControl can launch the
                // editor once message "2" arrives.
                this.requestCode = requestCode;
                imagePath = photos.get(0).path + "";
                Bundle bundle = new Bundle();
                // Tells the membership page which screen is waiting; PlanFragment passes "1" for
                // its own picks.
                bundle.putString("agreement", "2");
                startActivity(FastingVipActivity.class, bundle);
            }

        }
    }
}
