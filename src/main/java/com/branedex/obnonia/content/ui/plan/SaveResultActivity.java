/*
 * Shows a saved result image and lets the user start another job by picking a photo. The
 * "agreement" extra gives the image path, and cbook_index chooses the request code the EasyPhotos
 * album starts with when saveImageWork is tapped. onActivityResult then maps that code to the
 * screen that handles the chosen photo. cId and bId are read from the intent only to be passed on
 * for request 102. For example, OldImageActivity sends index 5, so the picker starts with 105, and
 * the picked photo opens OldImageActivity again.
 */
package com.branedex.obnonia.content.ui.plan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.plan.human.HumanControlActivity;
import com.obnonia.branedex.databinding.ActivitySaveResultBinding;

import image.ImageLoader;

import picker.PickerConfig;

import java.util.ArrayList;

import com.huantansheng.easyphotos.EasyPhotos;

public class SaveResultActivity extends BaseMVVMActivity<ActivitySaveResultBinding, MemberViewModel>{

    /**
     * imagePath is shown in resultImage; cId and bId stay null when the caller omits them and are
     * then forwarded as null.
     */
    public String imagePath,cId,bId;
    /**
     * Defaults to 1 when the extra is missing.
     */
    public int cbookIndex;
    @Override
    public ActivitySaveResultBinding getViewBinding() {
        return ActivitySaveResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initView() {
        imagePath = getIntent().getStringExtra("agreement");
        cbookIndex = getIntent().getIntExtra("cbook_index",1);
        cId = getIntent().getStringExtra("cId");
        bId = getIntent().getStringExtra("bId");
        ImageLoader.loadImage(mBinding.resultImage, imagePath);
        mBinding.saveImageWork.setOnClickListener(v -> {// 创建图库选择界面
            // Index n maps to request code 100 + n for 1 to 5; any other index leaves the tap
            // without effect. Each branch builds the same album, with the fixed file-provider
            // authority and the cleaning and puzzle menus turned off, and differs only in the
            // code.
            switch (cbookIndex) {
                case 1:
                    EasyPhotos.createAlbum(this, true, false,
                                    PickerConfig.getInstance())
                            .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                            .setCleanMenu(false)
                            .setPuzzleMenu(false)
                            .start(101);
                    break;
                case 5:
                    EasyPhotos.createAlbum(this, true, false,
                                    PickerConfig.getInstance())
                            .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                            .setCleanMenu(false)
                            .setPuzzleMenu(false)
                            .start(105);
                    break;
                case 4:
                    EasyPhotos.createAlbum(this, true, false,
                                    PickerConfig.getInstance())
                            .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                            .setCleanMenu(false)
                            .setPuzzleMenu(false)
                            .start(104);
                    break;
                case 3:
                    EasyPhotos.createAlbum(this, true, false,
                                    PickerConfig.getInstance())
                            .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                            .setCleanMenu(false)
                            .setPuzzleMenu(false)
                            .start(103);
                    break;
                case 2:
                    EasyPhotos.createAlbum(this, true, false,
                                    PickerConfig.getInstance())
                            .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                            .setCleanMenu(false)
                            .setPuzzleMenu(false)
                            .start(102);
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Each code passes the first photo's path as the "agreement" extra to its target screen; a
        // null intent, as when the picker is cancelled, opens nothing.
        if (requestCode == 101) {
            if (intent != null) {
                ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", "" + resultPhotos.get(0).path);
                // For 101 and 102 this screen closes after launching the next one; for 103 to 105
                // it stays in the back stack.
                startActivity(StickerViewActivity.class, bundle);
                this.finish();
            }
            // Returning here skips the super call at the end, which every other code reaches.
            return;
        } else if (requestCode == 102) {//变人像
            if (intent != null) {
                ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", "" + resultPhotos.get(0).path);
                bundle.putString("cId", cId);
                bundle.putString("bId", bId);
                // Only this target receives cId and bId.
                startActivity(HumanControlActivity.class, bundle);
                this.finish();
            }
        }else if (requestCode == 103) {
            //动态形象
            if (intent != null) {
                ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", "" + resultPhotos.get(0).path);
                startActivity(AnimPersonActivity.class, bundle);
            }
        }else if (requestCode == 104) {
            //新时代画风转换
            if (intent != null) {
                ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", "" + resultPhotos.get(0).path);
                startActivity(NewTimeActivity.class, bundle);
            }
        }else if (requestCode == 105) {
            //老照片修复
            if (intent != null) {
                ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", "" + resultPhotos.get(0).path);
                startActivity(OldImageActivity.class, bundle);
            }
        }
        // Reached after the routing for every request code except 101.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
