/*
 * Restores an old photo: it shows the picture whose path arrives in the "agreement" extra, checks
 * its size and shape, sends it as Base64 to the view model and runs a ten-second progress
 * animation until the processed image path comes back through LiveData. Storage permission must be
 * granted before checkImageAndUpload runs, either at once in initData or later in
 * onRequestPermissionsResult. The LiveData observer and startCountdown share resultPath: the
 * observer fills it, and the timer polls it on each tick to speed up, finish early and choose what
 * to show. Saving writes the displayed bitmap to a file and hands its path to SaveResultActivity.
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
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.util.BitmapLoader;
import com.branedex.obnonia.content.util.BitmapUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityOldImageViewBinding;

import image.ImageLoader;
import image.StickerFileHelper;

import util.MediaSaver;

import java.io.File;
import java.util.ArrayList;

import dialog.CommonDialog;

public class OldImageActivity extends BaseMVVMActivity<ActivityOldImageViewBinding, MemberViewModel>{
    /**
     * Request code matched in onRequestPermissionsResult to resume the upload once storage access
     * is granted.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 110;
    /**
     * imagePath is the source picture from the intent; resultPath starts empty and holds the
     * processed image path once the view model reports it, so an empty value means no result yet.
     */
    public String imagePath,resultPath = "";
    /**
     * Held so onDestroy can cancel it and onTick can stop it early.
     */
    public CountDownTimer progressTimer;
    /**
     * Accumulated percentage; startCountdown adds to it without resetting it.
     */
    public float progress;
    @Override
    public ActivityOldImageViewBinding getViewBinding() {
        return ActivityOldImageViewBinding.inflate(getLayoutInflater());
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
        // Cancelling stops further ticks from touching the binding after the activity is gone.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }
    /**
     * Shows the loading overlay and ticks every 100 ms for up to 10 s. Without a result each tick
     * adds 1, so the roughly 99 ticks bring the bar near 100 by the end; once resultPath is set
     * each tick adds 2.
     */
    public final void startCountdown() {
        mBinding.loadingView.setVisibility(View.VISIBLE);
        progressTimer = new CountDownTimer(10000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!TextUtils.isEmpty(resultPath)) {
                    progress += 2.0f;  // 根据需求调整递增速率
                }else{
                    progress += 1.0f;  // 根据需求调整递增速率
                }
                // The display stops at 100 while progress keeps growing: if a result arrives at
                // 60, the extra 2 per tick would pass 100 before the timer ends.
                if((int) progress <= 100){
                    mBinding.progressTips.setText(String.valueOf((int) progress) + "%");
                    mBinding.progress.setProgress(progress);
                }
                // With a result in hand and under 3 s left, the timer is cancelled and onFinish is
                // called by hand, because a cancelled CountDownTimer does not call onFinish
                // itself.
                if (!TextUtils.isEmpty(resultPath) && millisUntilFinished < 3000) {
                    progressTimer.cancel();
                    progressTimer.onFinish();
                }
            }
            @Override
            public void onFinish() {
                // Reached either when the timer runs out or through the early stop; an empty
                // resultPath at that point is treated as a failed conversion, and the user is told
                // to pick another image.
                if (!TextUtils.isEmpty(resultPath)) {
                    mBinding.stickerImage.setImageBitmap(BitmapLoader.loadBitmap(resultPath));
                } else {
                    ToastUtils.show(OldImageActivity.this, "图片处理失败,重新更换图片");
                }
                mBinding.loadingView.setVisibility(View.GONE);
            }
        };
        progressTimer.start();
    }
    @Override
    public void initData() {
        // Both read and write access must already be granted to upload at once; otherwise only
        // write access is requested, and the upload waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            checkImageAndUpload();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * Validates the displayed bitmap, then starts the request and the progress countdown together.
     * The work is posted one second later, giving the image load started in initView time to set
     * the drawable that is cast to BitmapDrawable here.
     */
    public final void checkImageAndUpload() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                BitmapDrawable drawable = (BitmapDrawable) mBinding.stickerImage.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                float ratio = BitmapUtils.getWidth(bitmap) / BitmapUtils.getHeight(bitmap);
                // The checks run in order, and the first failure shows a toast and stops, so no
                // request or countdown starts: a ratio of 1.4 or more, either side under 50 px, or
                // either side 4096 px or more.
                if (ratio >= 1.4f) {
                    Toast.makeText(OldImageActivity.this, "图片比例过大,请更换图片处理.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (BitmapUtils.getWidth(bitmap) < 50 || BitmapUtils.getHeight(bitmap) < 50) {
                    Toast.makeText(OldImageActivity.this, "图片最短边值不能少于50px", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (BitmapUtils.getWidth(bitmap) >= 4096 || BitmapUtils.getHeight(bitmap) >= 4096) {
                    Toast.makeText(OldImageActivity.this, "图片最长边值不能超过4096px", Toast.LENGTH_SHORT).show();
                    return;
                }
                String imageBase64 = BitmapUtils.bitmapToBase64(bitmap);

                // The result is not returned here; it arrives later through the LiveData observed
                // in initViewObservable.
                mViewModel.requestOldPhoto(imageBase64);
                startCountdown();
            }
        }, 1000);
    }
    @Override
    @SuppressLint("NonConstantResourceId")
    public void initView() {
        // The same picture is loaded into the main view and into the image inside the loading
        // overlay.
        imagePath = getIntent().getStringExtra("agreement");
        ImageLoader.loadImage(mBinding.stickerImage, imagePath);
        ImageLoader.loadImage(mBinding.loadingImage, imagePath);
        mBinding.saveImage.setOnClickListener(v -> saveImage());
        mBinding.titleSaveImage.setOnClickListener(v -> saveImage());
        // The title back button and the hardware back key show the same exit dialog; only its
        // confirm button closes the activity.
        mBinding.titleBack.setOnClickListener(v -> {
            new CommonDialog.CommonDialogBuilder(this, R.layout.dialog_exit_content)
                    .addClickIds(R.id.close_button, R.id.confirm_button)
                    .setOnViewClickListener((viewId, dialogFragment) -> {
                        if (viewId == R.id.close_button) {
                            dialogFragment.dismiss();
                        } else if (viewId == R.id.confirm_button) {
                            dialogFragment.dismiss();
                            finish();
                        }
                    })
                    .show();
        });
        mBinding.titleHome.setOnClickListener(v -> finish());
        // A click listener makes the overlay consume taps, so the controls beneath it cannot be
        // used while processing runs.
        mBinding.loadingView.setOnClickListener(v -> {
            // 空实现
        });
    }

    /**
     * 保存图片
     */
    public final void saveImage() {
        // A null file means nothing is written and only the failure toast appears.
        File file = StickerFileHelper.createFile(OldImageActivity.this,"Sticker");
        if (file != null) {
            // The shown image, the restored one once it has come back, is what gets written.
            Bitmap bitmap = ((BitmapDrawable) mBinding.stickerImage.getDrawable()).getBitmap();
            try {
                // A save failure reported as IllegalArgumentException or IllegalStateException
                // shows a toast and keeps the user on this screen.
                MediaSaver.saveBitmap(file, bitmap);
                MediaSaver.notifyMediaScan(this, file);
            } catch (IllegalArgumentException | IllegalStateException e) {
                Toast.makeText(OldImageActivity.this, "文件保存失败.", Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("agreement", "" + file.getAbsolutePath());
            // Index 5 makes SaveResultActivity open the picker with request code 105, whose result
            // comes back to a new OldImageActivity.
            bundle.putInt("cbook_index", 5);
            startActivity(SaveResultActivity.class,bundle);
            finish();
        } else {
            Toast.makeText(OldImageActivity.this, "文件保存失败.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void initViewObservable() {
        // Only stores the path; the running countdown reads it on its next tick.
        mViewModel.getOldPhotoResultLiveData().observe(this, s -> resultPath = s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 103 carries a picker result: the first chosen photo restarts this screen as a fresh
        // instance, and this one closes.
        if (requestCode == 103 && intent != null) {
            ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            Bundle bundle = new Bundle();
            bundle.putString("agreement", "" + resultPhotos.get(0).path);
            startActivity(OldImageActivity.class, bundle);
            finish();
        }
    }
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so the activity closes only through the dialog's confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new CommonDialog.CommonDialogBuilder(this, R.layout.dialog_exit_content)
                    .addClickIds(R.id.close_button, R.id.confirm_button)
                    .setOnViewClickListener((viewId, dialogFragment) -> {
                        if (viewId == R.id.close_button) {
                            dialogFragment.dismiss();
                        } else if (viewId == R.id.confirm_button) {
                            dialogFragment.dismiss();
                            OldImageActivity.this.finish();
                        }
                    })
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Only the first result is checked, matching the single permission requested in
            // initData; a denial leaves the screen without an upload.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkImageAndUpload();
            }
        }
    }
}
