/*
 * Shows one image, lets the user pick an age from a horizontal list, and sends the image to a view
 * model for an age-changed version that replaces it on screen. The image path arrives in the
 * "agreement" extra; initView loads it and builds both lists, and initData fills the lists once
 * storage permission is granted. Picking an age encodes the current bitmap as Base64 and starts a
 * progress timer. The view model's LiveData writes the result path into photoPath, which the timer
 * polls to decide when to finish. Saving writes the shown bitmap to a file and hands its path to
 * SaveResultActivity.
 */
package com.branedex.obnonia.content.ui.plan;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.plan.adapter.DemoTitleAdapter;
import com.branedex.obnonia.content.ui.plan.adapter.OtherContentAdapter;
import com.branedex.obnonia.content.ui.plan.bean.EditNameItem;
import com.branedex.obnonia.content.util.BitmapLoader;
import com.branedex.obnonia.content.util.BitmapUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityNewTimeViewBinding;

import image.ImageLoader;
import image.StickerFileHelper;

import model.ContentItem;

import util.MediaSaver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialog.CommonDialog;

import picker.PickerConfig;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NewTimeActivity extends BaseMVVMActivity<ActivityNewTimeViewBinding, MemberViewModel> {
    private DemoTitleAdapter titleAdapter;

    private OtherContentAdapter contentAdapter;

    /**
     * Path from the launching intent, given to ImageLoader for both the main image and the loading
     * overlay.
     */
    private String agreement;

    @Override
    public ActivityNewTimeViewBinding getViewBinding() {
        return ActivityNewTimeViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Percent shown in the loading view, kept as a float; reset to 0 before each request.
     */
    private float progress;

    private CountDownTimer countDownTimer;

    /**
     * Empty means no result yet; startProgressTimer reads it on every tick, and the click handler
     * clears it before each new request so an old result is not taken for the new one.
     */
    private String photoPath = "";

    @Override
    public void initViewObservable() {
         // Each result the view model posts replaces photoPath, which is how the running timer
         // learns the request has finished.
         mViewModel.getAgeResultLiveData().observe(this, this::setPhotoPath);
    }

    private void setPhotoPath(String path) {
        photoPath =  path;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static final int PERMISSION_REQUEST_CODE = 110;

    @Override
    public void initData() {
        // Both read and write must already be granted to load the lists now; otherwise only write
        // is requested, and the lists stay empty unless that request is granted.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadDemoData();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Relies on titleAdapter and contentAdapter, which initView creates, so initView must have run
     * first.
     */
    private void loadDemoData(){
        List<EditNameItem> titleList = new ArrayList<>();
        titleList.add(new EditNameItem("变年轻", 1));
        titleAdapter.setList(titleList);

        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BitmapDrawable drawable = (BitmapDrawable) mBinding.stickerImage.getDrawable();
                Bitmap bitmap = drawable.getBitmap(); // 将Drawable转换为Bitmap
                // Pictures that are too wide, too small or too large are rejected in that order,
                // with only the first failing rule reported; for example 30x800 gives a ratio well
                // below 1.4, passes the first check and is stopped by the 50px minimum.
                float ratio = BitmapUtils.getWidth(bitmap) / BitmapUtils.getHeight(bitmap);
                if (ratio >= 1.4F) {
                    Toast.makeText(NewTimeActivity.this, "图片比例过大,请更换图片处理.", Toast.LENGTH_SHORT).show();
                } else if (BitmapUtils.getWidth(bitmap) < 50 || BitmapUtils.getHeight(bitmap) < 50) {
                    Toast.makeText(NewTimeActivity.this, "图片最短边值不能少于50px", Toast.LENGTH_SHORT).show();
                }
                else if (BitmapUtils.getWidth(bitmap) >= 4096 || BitmapUtils.getHeight(bitmap) >= 4096) {
                    Toast.makeText(NewTimeActivity.this, "图片最长边值不能超过4096px", Toast.LENGTH_SHORT).show();
                } else {
                    // The chosen item's value ("10" to "80") goes with the image; clearing
                    // photoPath and progress before starting the timer makes the new run wait for
                    // this request's result.
                    String base64 = BitmapUtils.bitmapToBase64(bitmap);
                    mViewModel.requestAgePhoto(base64, contentAdapter.getItem(position).getValue());
                    photoPath = "";
                    progress = 0;
                    startProgressTimer();
                }
            }
        });
        List<ContentItem> contentList = new ArrayList<>();
        contentList.add(new ContentItem(R.drawable.time_10, "10","10"));
        contentList.add(new ContentItem(R.drawable.time_20, "20","20"));
        contentList.add(new ContentItem(R.drawable.time_30, "30","30"));
        contentList.add(new ContentItem(R.drawable.time_40, "40","40"));
        contentList.add(new ContentItem(R.drawable.time_50, "50","50"));
        contentList.add(new ContentItem(R.drawable.time_60, "60","60"));
        contentList.add(new ContentItem(R.drawable.time_70, "70","70"));
        contentList.add(new ContentItem(R.drawable.time_80, "80","80"));
        contentAdapter.setList(contentList);

    }

    private void startProgressTimer() {
        mBinding.loadingView.setVisibility(View.VISIBLE);
        // Runs for 10 seconds with a tick every 100 ms, about 100 ticks, so one percent per tick
        // reaches about 100% when nothing comes back.
        countDownTimer = new CountDownTimer(10000, 100) {

            public void onTick(long millisUntilFinished) {
                if(!TextUtils.isEmpty(photoPath)) {
                    // Once a result path is known the bar moves twice as fast; e.g. if it arrives
                    // at 40% with 6 seconds left, about 30 more ticks bring it to roughly 100%
                    // just as fewer than 3 seconds remain.
                    progress += 2;
                } else {
                    progress += 1;
                }
                // Double steps can push progress past 100, so the display is only updated up to
                // 100%.
                if ((int) progress <= 100) {
                    mBinding.progressTips.setText((int) progress + "%");
                    mBinding.progress.setProgress(progress);
                }
                if (!TextUtils.isEmpty(photoPath)) {
                    // With a result in hand, the run is cut short during its last 3 seconds;
                    // onFinish is called by hand because cancel stops the timer without calling
                    // it.
                    if (millisUntilFinished < 3000) {
                        // Stop the timer so the result is applied only once
                        cancel();
                        onFinish();
                    }
                }
            }

            public void onFinish() {
                // An empty path when time runs out means the view model never sent a result, which
                // is reported as a failed process.
                if (!TextUtils.isEmpty(photoPath)) {
                    mBinding.stickerImage.setImageBitmap(BitmapLoader.loadBitmap(photoPath));
                } else {
                    ToastUtils.show(NewTimeActivity.this, "图片处理失败");
                }
                mBinding.loadingView.setVisibility(View.GONE);
            }
        }.start();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        // Path of the image to edit; restarting this activity with a new path is how a freshly
        // picked photo is shown.
        this.agreement = getIntent().getStringExtra("agreement");
        ImageLoader.loadImage(mBinding.stickerImage, agreement);
        ImageLoader.loadImage(mBinding.loadingImage, agreement);
        // The two save buttons do the same thing.
        mBinding.saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
        mBinding.titleSaveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
        mBinding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before leaving; only the confirm button finishes the
                // activity, while the home button closes at once.
                new CommonDialog.CommonDialogBuilder(NewTimeActivity.this, R.layout.dialog_exit_content)
                        .addClickIds(R.id.close_button, R.id.confirm_button)
                        .setOnViewClickListener((dialogId, dialog) -> {
                            if (dialogId == R.id.close_button) {
                                dialog.dismiss();
                            } else if (dialogId == R.id.confirm_button) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .show();
            }
        });
        mBinding.titleHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleAdapter = new DemoTitleAdapter();
        // Both lists scroll horizontally and get their data later, in loadDemoData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.nameRecycle.setLayoutManager(linearLayoutManager);
        mBinding.nameRecycle.setAdapter(titleAdapter);

        contentAdapter = new OtherContentAdapter();
        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.contentRecycle.setLayoutManager(contentLayoutManager);
        mBinding.contentRecycle.setAdapter(contentAdapter);
        mBinding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 104 must match the check in onActivityResult.
                EasyPhotos.createAlbum(NewTimeActivity.this, true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(104);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data for request 104 is handled; only the first photo is used, and
        // it opens a new instance of this screen while this one finishes, so the new picture
        // starts with fresh state.
        if (requestCode == 104 && data != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            Bundle bundle = new Bundle();
            bundle.putString("agreement", photos.get(0).path + "");
            startActivity(NewTimeActivity.class, bundle);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理 KEYCODE_BACK 按键事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same confirm-to-exit dialog as the back button in the title bar.
            new CommonDialog.CommonDialogBuilder(this, R.layout.dialog_exit_content)
                    .addClickIds(R.id.close_button, R.id.confirm_button)
                    .setOnViewClickListener((dialogId, dialog) -> {
                        if (dialogId == R.id.close_button) {
                            dialog.dismiss();
                        } else if (dialogId == R.id.confirm_button) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .show();
            // Returning true stops the system from closing the activity before the user confirms.
            return true; // 表示已处理该事件，不再继续传播
        }

        // 其他按键事件
        return super.onKeyDown(keyCode, event);  // 将事件继续传递给父类处理
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first grant result is checked, which matches the single write permission
            // asked for in initData.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadDemoData();
            }
        }
    }

    private void saveImage() {
        // A null file means no destination could be made, which is reported the same way as a
        // failed write.
        File stickerFile = StickerFileHelper.createFile(this, "Sticker");
        if (stickerFile != null) {
            // Saves whatever bitmap is shown now: the processed result if one has been applied,
            // otherwise the original picture.
            BitmapDrawable drawable = (BitmapDrawable) mBinding.stickerImage.getDrawable();
            Bitmap bitmap = drawable.getBitmap(); // 将Drawable转换为Bitmap
            try {
                MediaSaver.saveBitmap(stickerFile, bitmap);
                MediaSaver.notifyMediaScan(this, stickerFile);
            } catch (IllegalArgumentException | IllegalStateException e) {
                Toast.makeText(this, "文件保存失败.", Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("agreement", stickerFile.getAbsolutePath()+"");
            // The saved path and an index of 4 are passed on to SaveResultActivity, and this
            // screen finishes.
            bundle.putInt("cbook_index", 4);
            startActivity(SaveResultActivity.class, bundle);
            finish();
        } else {
            Toast.makeText(this, "文件保存失败.", Toast.LENGTH_SHORT).show();
        }
    }
}
