/*
 * Shows a chosen photo and lets the user turn it into one of nine art styles, then save the
 * result. initView loads the photo path passed in the "agreement" extra and builds two horizontal
 * lists, and initData fills them and wires the style click. A click checks the bitmap's size,
 * sends it base64-encoded to the view model and starts a ten-second countdown that animates a
 * progress bar. The view model's reply is stored in result through the observer set in
 * initViewObservable, and the timer's onFinish then shows the styled image or reports failure.
 * Saving writes the displayed bitmap to a file and opens SaveResultActivity, while picking a new
 * photo restarts this activity with the new path.
 */
package com.branedex.obnonia.content.ui.plan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.bean.AnimDataBean;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.plan.adapter.AnimDataAdapter;
import com.branedex.obnonia.content.ui.plan.adapter.DemoTitleAdapter;
import com.branedex.obnonia.content.ui.plan.bean.EditNameItem;
import com.branedex.obnonia.content.util.BitmapLoader;
import com.branedex.obnonia.content.util.BitmapUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityAnimPersonViewBinding;

import image.ImageLoader;

import image.StickerFileHelper;

import util.MediaSaver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialog.CommonDialog;

import picker.PickerConfig;

/**
 * result and progress are shared by the style click handler, the countdown and the LiveData
 * observer, all running on the main thread.
 */
public class AnimPersonActivity extends BaseMVVMActivity<ActivityAnimPersonViewBinding, MemberViewModel> {

    public DemoTitleAdapter titleAdapter;
    public AnimDataAdapter contentAdapter;
    /**
     * Set only from the launching Intent and used only to load the two image views in initView.
     */
    public String imagePath;
    /**
     * An empty string means no reply has come yet. setResultPath fills it from the view model's
     * LiveData.
     */
    public String result = "";
    /**
     * Passed with the storage permission request in initData and matched again in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 110;

    @Override
    public ActivityAnimPersonViewBinding getViewBinding() {
        return ActivityAnimPersonViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Bar percentage, reset to 0 by each style click and advanced only by onTick.
     */
    public float progress = 0.0f;
    public CountDownTimer progressTimer;

    /**
     * Shows the loading overlay and runs a fresh countdown whose onFinish either swaps in the
     * styled image or shows a failure toast, then hides the overlay.
     */
    public final void startProgressTimer() {
        mBinding.loadingView.setVisibility(View.VISIBLE);
        // A timer still running for an earlier style stops, so only this request moves the bar.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // Ten seconds in 100 ms steps gives about 100 ticks. With no reply, progress climbs by 1 per
        // tick and nears 100 only as the timer ends. Once a reply is stored, it climbs by 2 per
        // tick.
        progressTimer = new CountDownTimer(10000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!TextUtils.isEmpty(result)) {
                    progress += 2.0f;
                } else if (TextUtils.isEmpty(result)) {
                    progress += 1.0f;
                }
                // progress can pass 100 after a reply doubles the step, so the label and bar update
                // only up to 100%.
                if ((int) progress <= 100) {
                    mBinding.progressTips.setText((int) progress + "%");
                    mBinding.progress.setProgress(progress);

                }
                // A stored reply with under three seconds left ends the run early: cancel stops
                // further ticks and onFinish is called by hand to show the image. Example: a reply
                // stored after about 20 ticks reaches about 20 + 2 × 50 = 120 by the three-second
                // mark, so the bar already reads 100%. With no reply, the timer runs the full ten
                // seconds and onFinish shows the failure toast.
                if (!TextUtils.isEmpty(result) && millisUntilFinished < 3000) {
                    progressTimer.cancel();
                    progressTimer.onFinish();
                }
            }

            @Override
            public void onFinish() {
                // With no reply by the end, the sticker image keeps its current picture and only a
                // toast reports the failure.
                if (!TextUtils.isEmpty(result)) {
                    mBinding.stickerImage.setImageBitmap(BitmapLoader.loadBitmap(result));
                } else {
                    ToastUtils.show(AnimPersonActivity.this, "图片处理失败");
                }
                mBinding.loadingView.setVisibility(View.GONE);
            }
        };
        progressTimer.start();
    }

    @Override
    public void initData() {
        // Both read and write access must already be granted to skip the prompt, but only write
        // access is requested. The answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(AnimPersonActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AnimPersonActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadAd();
        } else {
            ActivityCompat.requestPermissions(AnimPersonActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE
            );
        }

        // titleAdapter and contentAdapter must already exist here, since initView creates them.
        List<EditNameItem> list = new ArrayList<>();
        // The title list gets this single tab and no click listener.
        list.add(new EditNameItem("卡通人像", 1));

        titleAdapter.setList(list);
        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bitmap is read back from the sticker image. After one conversion has been
                // shown, the next style is therefore applied to the converted picture, not to the
                // photo first loaded.
                Bitmap bitmap = ((BitmapDrawable) mBinding.stickerImage.getDrawable()).getBitmap();
                // The checks run in order: ratio, then sides under 50 px, then sides of 4096 px or
                // more. Each failure shows a toast and returns before any request is sent or the
                // timer starts.
                if (BitmapUtils.getWidth(bitmap) / BitmapUtils.getHeight(bitmap) >= 1.4f) {
                    Toast.makeText(AnimPersonActivity.this, "图片比例过大,请更换图片处理.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (BitmapUtils.getWidth(bitmap) < 50 || BitmapUtils.getHeight(bitmap) < 50) {
                    Toast.makeText(AnimPersonActivity.this, "图片最短边值不能少于50px", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (BitmapUtils.getWidth(bitmap) >= 4096 || BitmapUtils.getHeight(bitmap) >= 4096) {
                    Toast.makeText(AnimPersonActivity.this, "图片最长边值不能超过4096px", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The clicked style's type value goes with the encoded image. The reply comes back
                // later through the LiveData observed in initViewObservable.
                mViewModel.requestStylePhoto(BitmapUtils.bitmapToBase64(bitmap), contentAdapter.getItem(position).getTypeVal());
                // Clearing result makes the timer treat this request as still pending, and
                // resetting progress restarts the bar at 0.
                result = "";
                progress = 0;
                startProgressTimer();
            }
        });
        // List order sets the on-screen order, and the clicked position indexes this same list
        // through getItem.
        List<AnimDataBean> styleList = new ArrayList<>();
        styleList.add(new AnimDataBean(R.drawable.anim_cartoon, "cartoon", "卡通画"));
        styleList.add(new AnimDataBean(R.drawable.anim_pencil, "pencil", "铅笔画"));
        styleList.add(new AnimDataBean(R.drawable.anim_color_pencil, "color_pencil", "彩色铅笔画"));
        styleList.add(new AnimDataBean(R.drawable.anim_warm, "warm", "糖块油画"));
        styleList.add(new AnimDataBean(R.drawable.anim_wave, "wave", "冲浪里油画"));
        styleList.add(new AnimDataBean(R.drawable.anim_lavender, "lavender", "薰衣草油画"));
        styleList.add(new AnimDataBean(R.drawable.anim_mononoke, "mononoke", "奇异油画"));
        styleList.add(new AnimDataBean(R.drawable.anim_scream, "scream", "呐喊油画"));
        styleList.add(new AnimDataBean(R.drawable.anim_gothic, "gothic", "哥特油画"));
        contentAdapter.setList(styleList);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        // The photo path arrives in the "agreement" extra. Both the sticker image and the loading
        // overlay's image show it.
        imagePath = getIntent().getStringExtra("agreement");
        ImageLoader.loadImage(mBinding.stickerImage, imagePath);
        ImageLoader.loadImage(mBinding.loadingImage, imagePath);
        mBinding.saveImage.setOnClickListener(view -> saveImage());
        mBinding.titleSaveImage.setOnClickListener(view -> saveImage());
        // The title bar's back button asks through the same exit dialog as the hardware back key
        // in onKeyDown, while titleHome finishes without asking.
        mBinding.titleBack.setOnClickListener(view -> new CommonDialog.CommonDialogBuilder(this, R.layout.dialog_exit_content)
                .addClickIds(R.id.close_button, R.id.confirm_button)
                .setOnViewClickListener((buttonId, dialog) -> {
                    if (buttonId == R.id.close_button) {
                        dialog.dismiss();
                    } else if (buttonId == R.id.confirm_button) {
                        dialog.dismiss();
                        finish();
                    }
                }).show());
        // Request code 105 must match the check in onActivityResult.
        mBinding.addImage.setOnClickListener(view -> EasyPhotos.createAlbum(this, true, false, PickerConfig.getInstance())
                .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .start(105));
        mBinding.titleHome.setOnClickListener(view -> finish());
        // The adapters are created here so that initData can fill them; both lists scroll
        // horizontally.
        titleAdapter = new DemoTitleAdapter();
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.nameRecycle.setLayoutManager(titleLayoutManager);
        mBinding.nameRecycle.setAdapter(titleAdapter);

        contentAdapter = new AnimDataAdapter();
        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.contentRecycle.setLayoutManager(contentLayoutManager);
        mBinding.contentRecycle.setAdapter(contentAdapter);
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }


    /**
     * Each reply overwrites result, and the running timer picks it up on its next tick.
     */
    @Override
    public void initViewObservable() {
        mViewModel.getStyleResultLiveData().observe(this, this::setResultPath);
    }

    public final void loadAd() {
        // Nothing to do once storage access is available.
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through the dialog's
        // confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new CommonDialog.CommonDialogBuilder(this, R.layout.dialog_exit_content)
                    .addClickIds(R.id.close_button, R.id.confirm_button)
                    .setOnViewClickListener((buttonId, dialog) -> {
                        if (buttonId == R.id.close_button) {
                            dialog.dismiss();
                        } else if (buttonId == R.id.confirm_button) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public final void saveImage() {
        // A null file counts as a failure before any bitmap is read.
        File file = StickerFileHelper.createFile(this, "Sticker");
        if (file == null) {
            Toast.makeText(AnimPersonActivity.this, "文件保存失败.", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) mBinding.stickerImage.getDrawable()).getBitmap();
        // Only IllegalArgumentException and IllegalStateException are caught. On either, the user
        // stays on this screen with the image intact.
        try {
            MediaSaver.saveBitmap(file, bitmap);
            MediaSaver.notifyMediaScan(this, file);
        } catch (IllegalArgumentException | IllegalStateException ex) {
            Toast.makeText(AnimPersonActivity.this, "文件保存失败.", Toast.LENGTH_SHORT).show();
            return;
        }
        // On success, the saved file's absolute path and index 3 go to SaveResultActivity, and
        // this screen closes.
        Bundle bundle = new Bundle();
        bundle.putString("agreement", file.getAbsolutePath() + "");
        bundle.putInt("cbook_index", 3);
        startActivity(SaveResultActivity.class, bundle);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, because initData asks for a single permission.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAd();
        }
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
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from touching the views after the activity is
        // destroyed.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started with code 105 is handled. The first selected photo's path is
        // passed to a new instance of this activity, and this one finishes, so result, progress
        // and the timer start fresh.
        if (requestCode == 105 && data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            Bundle bundle = new Bundle();
            bundle.putString("agreement", resultPhotos.get(0).path + "");
            startActivity(AnimPersonActivity.class, bundle);
            finish();
        }
    }

    /**
     * Only stores the reply. It neither starts nor stops the timer, which reads result on its own
     * ticks.
     */
    private void setResultPath(String result) {
        this.result = result;
    }
}
