/*
 * Loads an image-processing model on a background thread, runs it on the photo whose path arrives
 * in the launching Intent, and lays the model's output bitmap as a movable sticker over a
 * background and a foreground template image. The user picks these images from two horizontal
 * lists filled by the view model. onResume compares stored preferences with config and, when any
 * differ, calls loadModel, which posts REQUEST_LOAD_MODEL to the worker handler. The worker's
 * answer reaches receiver on the UI thread; after a successful load the photo goes to the
 * predictor and runModel posts REQUEST_RUN_MODEL, and after a successful run the output becomes a
 * sticker. Saving writes the sticker view to a file and hands that path, with the cId and bId
 * received at start, to SaveResultActivity.
 */
package com.branedex.obnonia.content.ui.plan.human;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.bean.MainTempDesc;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.plan.SaveResultActivity;
import com.branedex.obnonia.content.ui.plan.adapter.EditContentPlusAdapter;
import com.branedex.obnonia.content.ui.plan.adapter.EditTitleAdapter;
import com.branedex.obnonia.content.ui.plan.human.config.Config;
import com.branedex.obnonia.content.ui.plan.human.preprocess.Preprocess;
import com.branedex.obnonia.content.ui.plan.human.visual.Visualize;
import com.branedex.obnonia.content.util.BitmapUtils;
import com.branedex.obnonia.content.util.StringUtils;
import com.branedex.obnonia.widget.sticker.StickerItem;
import com.branedex.obnonia.widget.sticker.StickerOperationAdapter;
import com.branedex.obnonia.widget.sticker.StickerView;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityHumanControlBinding;

import image.ImageLoader;
import image.StickerFileHelper;

import common.Logger;

import sticker.StickerIcon;
import sticker.DeleteIconEvent;
import sticker.DrawableSticker;
import sticker.FlipIconEvent;
import picker.PickerConfig;
import sticker.TextSticker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import dialog.CommonDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class HumanControlActivity extends BaseMVVMActivity<ActivityHumanControlBinding, MemberViewModel> {
    private static final String TAG = HumanControlActivity.class.getSimpleName();

    /**
     * Request codes go only to sender's worker loop and response codes only to receiver, so the
     * shared values 0 and 1 never clash.
     */
    public static final int REQUEST_LOAD_MODEL = 0;
    public static final int REQUEST_RUN_MODEL = 1;
    public static final int RESPONSE_LOAD_MODEL_SUCCESSED = 0;
    public static final int RESPONSE_LOAD_MODEL_FAILED = 1;
    public static final int RESPONSE_RUN_MODEL_SUCCESSED = 2;
    public static final int RESPONSE_RUN_MODEL_FAILED = 3;
    /**
     * Shown by loadModel and runModel and dismissed by receiver when the matching response
     * arrives.
     */
    public ProgressDialog pbLoadModel = null;
    public ProgressDialog pbRunModel = null;
    public Handler receiver = null; // receive messages from worker thread

    /**
     * The predictor's init, run and release calls all run on this thread, so model work never
     * blocks the UI thread.
     */
    public HandlerThread worker = null;

    public Handler sender = null; // send command to worker thread

    /**
     * Holds the settings the model was last loaded with; onResume compares the stored preferences
     * against it to decide whether to reload.
     */
    public Config config = new Config();

    /**
     * Used from both threads: the worker calls init, runModel and releaseModel, while the UI
     * thread calls setInputImage, isLoaded and outputImage.
     */
    public Predictor predictor = new Predictor();

    public Preprocess preprocess = new Preprocess();

    public Visualize visualize = new Visualize();

    /**
     * Set by the LiveData observer; the title click handler reads its template list by the clicked
     * position.
     */
    private MainTempDesc mainTempDesc;

    private EditTitleAdapter titleAdapter;
    private EditContentPlusAdapter contentAdapter;
    /**
     * Path of the photo to process, taken from the "agreement" Intent extra.
     */
    private String imagePath;

    /**
     * Current background and foreground template images; an empty value leaves the matching view
     * unchanged.
     */
    private String backImage = "";

    private String frontImage = "";
    /**
     * Passed through unchanged to the view model, to SaveResultActivity and to a relaunch of this
     * screen.
     */
    private String cId, bId;

    /**
     * Decodes the file twice: once for its size only, then for real with a power-of-sample factor
     * from the larger of the two image-to-display ratios. Example: a 4000x3000 image on a
     * 1080x1920 display gives ratios ceil(3000/1920)=2 and ceil(4000/1080)=4, so inSampleSize is 4
     * and the decode is about 1000x750.
     */
    private Bitmap getBitMapFromPath(String imagePath) {
        int width, height;
        final Display defaultDisplay = getWindowManager().getDefaultDisplay();
        width = defaultDisplay.getWidth();
        height = defaultDisplay.getHeight();
        BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
        factoryOptions.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imagePath, factoryOptions);
        int imageWidth = factoryOptions.outWidth;
        int imageHeight = factoryOptions.outHeight;

        int scaleImageHeight = (int) Math.ceil(imageHeight / (float) height);
        int scaleImageWidth = (int) Math.ceil(imageWidth / (float) width);
        // Sampling applies only when both dimensions exceed the display; otherwise the image
        // decodes at full size.
        if (scaleImageHeight > 1 && scaleImageWidth > 1) {
            if (scaleImageHeight > scaleImageWidth) {
                factoryOptions.inSampleSize = scaleImageHeight;
            } else {
                factoryOptions.inSampleSize = scaleImageWidth;
            }
        }
        factoryOptions.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, factoryOptions);
    }

    /**
     * 将图片作为贴纸添加到贴纸视图
     */
    private void loadSticker(Bitmap bitmap) {
        // Each call adds a new sticker and keeps earlier ones, so repeated model runs stack their
        // outputs on the view.
        Drawable drawable = new BitmapDrawable(bitmap);
        mBinding.sticker.addSticker(new DrawableSticker(drawable));
    }

    /**
     * Writes the sticker view to a new file, passing along the foreground bitmap when imgEffect
     * has one, then opens the result screen and finishes this one so Back does not return here.
     */
    private void saveImage() {
        String fileName = "Sticker";
        File file = StickerFileHelper.createFile(this, fileName);
        if (file != null) {
            if (mBinding.imgEffect.getDrawable() != null) {
                Bitmap bitmap = ((BitmapDrawable) mBinding.imgEffect.getDrawable()).getBitmap();
                mBinding.sticker.save(file, bitmap);
            } else {
                mBinding.sticker.save(file);
            }
            Bundle bundle = new Bundle();
            // The same keys this activity reads in initView, plus "cbook_index" set to 2 for the
            // result screen.
            bundle.putString("agreement", file.getAbsolutePath() + "");
            bundle.putInt("cbook_index", 2);
            bundle.putString("cId", cId);
            bundle.putString("bId", bId);
            startActivity(SaveResultActivity.class, bundle);
            finish();

        } else {
            // Reached when StickerFileHelper could not create the target file; nothing is saved
            // and the screen stays open.
            Toast.makeText(this, "文件保存失败.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置替换的图片
     */
    private void setUpdateBackImg() {
        // Each image is loaded separately, so a template with only one image replaces only that
        // view.
        if (!TextUtils.isEmpty(backImage)) {
            ImageLoader.loadImage(mBinding.imgBack, backImage);
        }

        if (!TextUtils.isEmpty(frontImage)) {
            ImageLoader.loadImage(mBinding.imgEffect, frontImage);
        }
    }

    @Override
    public void initData() {
        // The result arrives through the LiveData observer in initViewObservable. The listeners
        // below use titleAdapter and contentAdapter, which initView creates, so initView must have
        // run first.
        mViewModel.loadTempDesc(cId, bId);

        //标题点击事件
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps exactly one title checked by clearing every flag before setting the
                // clicked one.
                for (MainTempDesc.TemplateList item : titleAdapter.getData()) {
                    item.setChkFlag(0);
                }
                titleAdapter.getData().get(position).setChkFlag(1);
                titleAdapter.notifyDataSetChanged();

                // Title data came from getTemplateList, so the clicked position indexes the same
                // group there.
                contentAdapter.setList(mainTempDesc.getTemplateList().get(position).getData());
                contentAdapter.notifyDataSetChanged();
            }
        });

        //内容选择点击
        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The chosen item's images replace the current pair and are shown at once.
                backImage = contentAdapter.getData().get(position).getBackImage();
                frontImage = contentAdapter.getData().get(position).getFrontImage();
                Logger.log("TAG", "当前的背景图片：" + backImage);
                setUpdateBackImg();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        // All three extras come from the launching Intent; a relaunch from onActivityResult
        // supplies the same keys.
        imagePath = getIntent().getStringExtra("agreement");
        cId = getIntent().getStringExtra("cId");
        bId = getIntent().getStringExtra("bId");
        // The photo is also processed and shown in imgFearless, separately from the model input
        // decoded later in onLoadModelSuccessed.
        Bitmap bitmap = BitmapUtils.decodeFile(imagePath);
        ImageLoader.getInstance().loadBitmap(BitmapUtils.processBitmap(bitmap), mBinding.imgFearless);

        // Three corner handles: delete at top left, scale at bottom right and flip at top right.
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                StickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        StickerIcon zoomIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp),
                StickerIcon.RIGHT_BOTTOM);
        zoomIcon.setIconEvent(new StickerOperationAdapter());

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp),
                StickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipIconEvent());

        mBinding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        mBinding.sticker.setBackgroundColor(Color.WHITE);
        mBinding.sticker.setLocked(false);
        // The view is left unlocked so stickers can be moved, and constrained so they stay within
        // its bounds.
        mBinding.sticker.setConstrained(true);

        mBinding.sticker.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull StickerItem sticker) {
                Log.d("TAG", "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull StickerItem sticker) {
                // Tapping a text sticker turns it red; replaceSticker and invalidate make the view
                // redraw it.
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextColor(Color.RED);
                    mBinding.sticker.replaceSticker(sticker);
                    mBinding.sticker.invalidate();
                }
                Log.d("TAG", "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull StickerItem sticker) {
                Log.d("TAG", "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull StickerItem sticker) {
                Log.d("TAG", "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull StickerItem sticker) {
                Log.d("TAG", "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull StickerItem sticker) {
                Log.d("TAG", "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull StickerItem sticker) {
                Log.d("TAG", "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull StickerItem sticker) {
                Log.d("TAG", "onDoubleTapped: double tap will be with two click");
            }
        });

        // Created with no looper argument, so it runs on the thread that calls initView and can
        // safely touch dialogs and views.
        receiver = new Handler()
        {
            @Override
            public void handleMessage(Message msg) {
                // A response that arrives after onDestroy has no screen to show.
                if (isDestroyed()) {
                    return;
                }
                switch (msg.what)
                {
                    case RESPONSE_LOAD_MODEL_FAILED:
                        pbLoadModel.dismiss();
                        Toast.makeText(HumanControlActivity.this, "Load model failed!", Toast.LENGTH_SHORT).show();
                        onLoadModelFailed();
                        break;
                    case RESPONSE_LOAD_MODEL_SUCCESSED:
                        pbLoadModel.dismiss();
                        onLoadModelSuccessed();
                        break;
                    case RESPONSE_RUN_MODEL_SUCCESSED:
                        pbRunModel.dismiss();
                        onRunModelSuccessed();
                        break;
                    case RESPONSE_RUN_MODEL_FAILED:
                        pbRunModel.dismiss();
                        Toast.makeText(HumanControlActivity.this, "Run model failed!", Toast.LENGTH_SHORT).show();
                        onRunModelFailed();
                        break;
                    default:
                        break;
                }
            }
        };

        // sender is bound to the worker's looper, so its handleMessage runs there and handles
        // requests one at a time in the order posted.
        worker = new HandlerThread("Predictor Worker");
        worker.start();
        sender = new Handler(worker.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case REQUEST_LOAD_MODEL:
                        // load model and reload test image
                        if (onLoadModel()) {
                            receiver.sendEmptyMessage(RESPONSE_LOAD_MODEL_SUCCESSED);
                        }
                        else {
                            receiver.sendEmptyMessage(RESPONSE_LOAD_MODEL_FAILED);
                        }
                        break;
                    case REQUEST_RUN_MODEL:
                        // run model if model is loaded
                        if (onRunModel()) {
                            receiver.sendEmptyMessage(RESPONSE_RUN_MODEL_SUCCESSED);
                        }
                        else {
                            receiver.sendEmptyMessage(RESPONSE_RUN_MODEL_FAILED);
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        mBinding.tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the photo album; the request code 102 is matched in onActivityResult.
                EasyPhotos.createAlbum(HumanControlActivity.this, true, false,
                        PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(102);
            }
        });

        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });

        mBinding.imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation before leaving, the same dialog the Back key opens.
                new CommonDialog.CommonDialogBuilder(HumanControlActivity.this, R.layout.dialog_exit_content)
                        .addClickIds(R.id.close_button, R.id.confirm_button)
                        .setOnViewClickListener((viewId, dialog) -> {
                            if (viewId == R.id.close_button) {
                                dialog.dismiss();
                            } else if (viewId == R.id.confirm_button) {
                                dialog.dismiss();
                                finish();
                            }
                        }).show();
            }
        });

        mBinding.imgBackClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both lists scroll horizontally; their data comes from the view model observer.
        titleAdapter = new EditTitleAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerTitle.setLayoutManager(linearLayoutManager);
        mBinding.recyclerTitle.setAdapter(titleAdapter);

        contentAdapter = new EditContentPlusAdapter();
        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerContent.setLayoutManager(contentLayoutManager);
        mBinding.recyclerContent.setAdapter(contentAdapter);
    }

    /**
     * The dialog cannot be cancelled, so the user waits until receiver gets a load response and
     * dismisses it.
     */
    public void loadModel() {
        pbLoadModel = ProgressDialog.show(this, "", "加载模型中...", false, false);
        sender.sendEmptyMessage(REQUEST_LOAD_MODEL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the first picked photo and relaunches this activity with it and the same ids,
        // finishing the current instance; the new one sets up and loads everything again.
        if (requestCode == 102) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement", resultPhotos.get(0).path + "");
                bundle.putString("cId", cId);
                bundle.putString("bId", bId);
                startActivity(HumanControlActivity.class, bundle);
                finish();
            }
        }
    }

    /**
     * The model is released on the worker, after the load or run it is busy with, and the worker
     * then stops.
     */
    @Override
    public void onDestroy() {
        if (predictor != null) {
            // quitSafely, unlike quit, still runs messages already queued, so this release runs
            // after any pending load or run.
            sender.post(predictor::releaseModel);
        }
        worker.quitSafely();

        super.onDestroy();
    }

    /**
     * Ignored when there is no image or the model is not loaded; otherwise it sets the input with
     * a placeholder output bitmap from resources and starts a run.
     */
    public void onImageChanged(Bitmap image) {
        if (image == null || !predictor.isLoaded()) {
            return;
        }
        Bitmap output = BitmapFactory.decodeResource(this.getResources(), R.drawable.empty_bitmap_icon);
        predictor.setInputImage(image, output);
        runModel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back key so the activity closes only through the dialog's
        // confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new CommonDialog.CommonDialogBuilder(HumanControlActivity.this, R.layout.dialog_exit_content)
                    .addClickIds(R.id.close_button, R.id.confirm_button)
                    .setOnViewClickListener((viewId, dialog) -> {
                        if (viewId == R.id.close_button) {
                            dialog.dismiss();
                        } else if (viewId == R.id.confirm_button) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the UI thread after a successful load and sends the launch photo to the model; it
     * returns without running when the path is empty or the file is missing.
     */
    public void onLoadModelSuccessed() {
        if (imagePath.isEmpty())
            return;
        File file = new File(imagePath);
        if (!file.exists())//如果文件存在
            return;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null && predictor.isLoaded()) {
            // A placeholder bitmap from resources is passed as the output argument alongside the
            // input.
            Bitmap output = BitmapFactory.decodeResource(this.getResources(), R.drawable.empty_bitmap_icon);
            predictor.setInputImage(bitmap, output);
            runModel();
        }
    }

    public void onLoadModelFailed() {
    }

    /**
     * A null output adds nothing; a non-null one becomes a new sticker.
     */
    public void onRunModelSuccessed() {
        // obtain the results
        Bitmap outputImage = predictor.outputImage();
        if (outputImage != null) {
            loadSticker(outputImage);
        }
    }

    public void onRunModelFailed() {

    }

    /**
     * Called on the worker thread; its boolean chooses which response receiver gets.
     */
    public boolean onLoadModel() {
        return predictor.init(this, config);
    }

    public boolean onRunModel() {
        // Short-circuits to false when the model is not loaded, so receiver reports a run failure
        // without calling into the model.
        return predictor.isLoaded() && predictor.runModel(preprocess, visualize);
    }

    /**
     * Shows a non-cancellable dialog, then queues the run on the worker behind any load still
     * pending.
     */
    public void runModel() {
        pbRunModel = ProgressDialog.show(this, "", "处理中...", false, false);
        sender.sendEmptyMessage(REQUEST_RUN_MODEL);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial of either of the first two permissions shows the same toast.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // Reads each model setting from default preferences, falling back to the string resource
        // defaults, and ORs any difference from config into settingsChanged.
        Log.i(TAG, "begin onResume");
        super.onResume();
        boolean settingsChanged = false;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String model_path = sharedPreferences.getString(getString(R.string.MODEL_PATH_KEY),
                getString(R.string.MODEL_PATH_DEFAULT));
        String label_path = sharedPreferences.getString(getString(R.string.LABEL_PATH_KEY),
                getString(R.string.LABEL_PATH_DEFAULT));
        settingsChanged |= !model_path.equalsIgnoreCase(config.modelPath);
        settingsChanged |= !label_path.equalsIgnoreCase(config.labelPath);
        // The stored thread count is a string; a value that is not an integer makes parseInt
        // throw.
        int cpu_thread_num = Integer.parseInt(sharedPreferences.getString(getString(R.string.CPU_THREAD_NUM_KEY),
                getString(R.string.CPU_THREAD_NUM_DEFAULT)));
        settingsChanged |= cpu_thread_num != config.cpuThreadNum;
        String cpu_power_mode =
                sharedPreferences.getString(getString(R.string.CPU_POWER_MODE_KEY),
                        getString(R.string.CPU_POWER_MODE_DEFAULT));
        settingsChanged |= !cpu_power_mode.equalsIgnoreCase(config.cpuPowerMode);
        String input_color_format =
                sharedPreferences.getString(getString(R.string.INPUT_COLOR_FORMAT_KEY),
                        getString(R.string.INPUT_COLOR_FORMAT_DEFAULT));
        settingsChanged |= !input_color_format.equalsIgnoreCase(config.inputColorFormat);
        // The shape is stored as comma-separated numbers. Example: stored "1,3,256,256" against a
        // config shape of {1,3,192,192} has equal lengths, and the loop finds 256 != 192, so the
        // model reloads.
        long[] input_shape =
                StringUtils.parseLongArray(sharedPreferences.getString(getString(R.string.INPUT_SHAPE_KEY),
                        getString(R.string.INPUT_SHAPE_DEFAULT)), ",");
        settingsChanged |= input_shape.length != config.inputShape.length;
        // The loop runs only when the lengths match, so it never indexes past the shorter array;
        // when something else has already changed it skips the loop.
        if (!settingsChanged) {
            for (int i = 0; i < input_shape.length; i++) {
                settingsChanged |= input_shape[i] != config.inputShape[i];
            }
        }
        // reload model if configure has been changed
        if (settingsChanged) {
            // config must be updated before preprocess.init reads it, and both before loadModel
            // queues the load that uses them.
            config.init(model_path,
                    label_path,
                    cpu_thread_num,
                    cpu_power_mode,
                    input_color_format,
                    input_shape);
            preprocess.init(config);
            loadModel();
        }
    }

    @Override
    public ActivityHumanControlBinding getViewBinding() {
        return ActivityHumanControlBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViewObservable() {
        //获取模板套数据
        mViewModel.getTempDescLiveData().observe(this, mainTempDesc -> {
            this.mainTempDesc = mainTempDesc;
            titleAdapter.setList(mainTempDesc.getTemplateList());
            titleAdapter.getData().get(0).setChkFlag(1);
            backImage = mainTempDesc.getDefaultChoose().getBackImage();
            frontImage = mainTempDesc.getDefaultChoose().getFrontImage();
            // Logs every item name in every group; it changes no state.
            for (MainTempDesc.TemplateList item : mainTempDesc.getTemplateList()) {
                for (MainTempDesc.TemplateItemData itemData : item.getData()) {
                    Logger.log("TAG", "当前集合数据：" + itemData.getName());
                }
            }
            contentAdapter.setList(mainTempDesc.getTemplateList().get(0).getData());
            setUpdateBackImg();
        });
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Supplies the factory that builds the MemberViewModel behind mViewModel.
        return ViewModelFactory.getInstance(getApplication());
    }

}
