/*
 * Lets the user place head-icon stickers over a chosen picture and save the result. initView reads
 * the "agreement" extra into the background image, sets up the sticker view's corner icons and
 * listener, and creates two horizontal lists. initData then fills those lists and attaches their
 * click handlers, so it requires initView to have created titleAdapter and contentAdapter first.
 * Tapping a title entry swaps the icon set in the lower list, and tapping an icon clears the
 * canvas and places that one drawable. Saving writes the canvas to a new file and passes its path
 * to SaveResultActivity, while picking a new photo restarts this activity with that photo's path.
 */
package com.branedex.obnonia.content.ui.plan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.plan.adapter.DemoTitleAdapter;
import com.branedex.obnonia.content.ui.plan.adapter.EditContentAdapter;
import com.branedex.obnonia.content.ui.plan.bean.EditContentItem;
import com.branedex.obnonia.content.ui.plan.bean.EditNameItem;
import com.branedex.obnonia.widget.sticker.StickerItem;
import com.branedex.obnonia.widget.sticker.StickerOperationAdapter;
import com.branedex.obnonia.widget.sticker.StickerView;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityStickerViewBinding;

import sticker.DeleteIconEvent;
import sticker.DrawableSticker;
import sticker.FlipIconEvent;
import picker.PickerConfig;
import sticker.StickerIcon;
import sticker.TextSticker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dialog.CommonDialog;

import image.ImageLoader;
import image.StickerFileHelper;

import com.huantansheng.easyphotos.EasyPhotos;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class StickerViewActivity extends BaseMVVMActivity<ActivityStickerViewBinding, MemberViewModel> {

    /**
     * Request code for the storage permission prompt in initData; onRequestPermissionsResult
     * ignores any other code, so both places must keep this same value.
     */
    public static final int PERMISSION_REQUEST_CODE = 110;

    /**
     * String extra read in initView and handed to ImageLoader for the background image;
     * onActivityResult passes a picked photo's path under this key, and saveImage passes the saved
     * file's absolute path, each in a new Bundle.
     */
    public String agreement;
    /**
     * Created in initView and filled in initData; its items' chkFlag marks the selected entry, and
     * after any click exactly one item has it set to 1.
     */
    public DemoTitleAdapter titleAdapter;
    /**
     * Holds the icons currently offered; its contents are replaced on each title click, and its
     * positions pick the drawable placed on the sticker view.
     */
    public EditContentAdapter contentAdapter;

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityStickerViewBinding getViewBinding() {
        return ActivityStickerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Places the first head icon onto the sticker view; initData calls it at once when storage
     * permission is already held, and onRequestPermissionsResult calls it later once the prompt is
     * granted.
     */
    public final void loadHeadIcons() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.heard_icon_1);
        mBinding.stickerView.addSticker(new DrawableSticker(drawable));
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
    public void initData() {

        // Asks only for write permission when either read or write is missing, and loads the
        // default sticker only if both are already granted; otherwise the load waits for the
        // permission callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        } else {
            // 权限已被授予
            // 加载图片
           loadHeadIcons();
        }
        // Titles are added in this order, so positions 0 and 1 here are the indices the click
        // handler's switch uses below; the second constructor argument is not read there.
        List<EditNameItem> titleList = new ArrayList<>();
        titleList.add(new EditNameItem("男生",1));
        titleList.add(new EditNameItem("女生",0));
        titleAdapter.setList(titleList);
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Clears every flag before setting the tapped one, so selection is single;
                // notifyDataSetChanged redraws the whole list to show it.
                for (EditNameItem item : titleAdapter.getData()) {
                    item.setChkFlag(0);
                }
                titleAdapter.getData().get(position).setChkFlag(1);
                titleAdapter.notifyDataSetChanged();

                // Empties the icon list before rebuilding, so addData below appends to empty data.
                // Example: tapping position 1 sets only item 1's flag, the loop finds i = 1, and
                // seven items for icons 8 to 14 are appended.
                contentAdapter.getData().clear();
                List<EditContentItem> editContentItems = new ArrayList<>();
                // The loop finds the selected index by its flag, which after the reset above
                // always equals position.
                for(int i = 0; i < titleAdapter.getData().size(); i++){
                    if(titleAdapter.getData().get(i).getChkFlag() == 1){
                        switch (i){
                            case 0:
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_1,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_2,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_3,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_4,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_5,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_6,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_7,0));
                                break;
                            case 1:
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_8,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_9,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_10,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_11,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_12,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_13,0));
                                editContentItems.add(new EditContentItem(R.drawable.heard_icon_14,0));
                                break;
                        }

                    }
                }
                contentAdapter.addData(editContentItems);
            }
        });


        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Removes any sticker already placed so the canvas holds one icon at a time;
                // tapping position 2 of the initial list, for example, places heard_icon_3.
                mBinding.stickerView.removeAllStickers();

                // The drawable id comes from the tapped item's image field, so the position must
                // refer to the list contentAdapter currently shows.
                Drawable drawable = ContextCompat.getDrawable(StickerViewActivity.this, contentAdapter.getData().get(position).image);
                mBinding.stickerView.addSticker(new DrawableSticker(drawable));
            }
        });

        // Initial content matches the icon set for title position 0, though no title is flagged as
        // selected until the user taps one.
        List<EditContentItem> editContentItems = new ArrayList<>();
        editContentItems.add(new EditContentItem(R.drawable.heard_icon_1,0));
        editContentItems.add(new EditContentItem(R.drawable.heard_icon_2,0));
        editContentItems.add(new EditContentItem(R.drawable.heard_icon_3,0));
        editContentItems.add(new EditContentItem(R.drawable.heard_icon_4,0));
        editContentItems.add(new EditContentItem(R.drawable.heard_icon_5,0));
        editContentItems.add(new EditContentItem(R.drawable.heard_icon_6,0));
        editContentItems.add(new EditContentItem(R.drawable.heard_icon_7,0));
        contentAdapter.setList(editContentItems);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
         // Null when the activity is started without this extra; the value goes straight to
         // ImageLoader either way.
         agreement = getIntent().getStringExtra("agreement");
        ImageLoader.loadImage(mBinding.stickerImage,agreement);


        // Each corner icon pairs a drawable with a position and an event: delete at top left,
        // scaling through StickerOperationAdapter at bottom right, and flip at top right.
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp)
                , StickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());


        StickerIcon zoomIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp),
                StickerIcon.RIGHT_BOTTOM);
        zoomIcon.setIconEvent(new StickerOperationAdapter());

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp),
                StickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipIconEvent());


        mBinding.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        mBinding.stickerView.setBackgroundColor(Color.WHITE);
        // Leaves the view unlocked and constrained before attaching the listener; every callback
        // below logs under the tag TAG, and only the click callback changes a sticker.
        mBinding.stickerView.setLocked(false);
        mBinding.stickerView.setConstrained(true);
        mBinding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener(){
            @Override
            public void onStickerAdded(@NonNull StickerItem sticker) {
                Log.d("TAG", "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull StickerItem sticker) {

                // Only TextSticker instances change on click; they turn red and are replaced in
                // place, then the view redraws so the new colour shows at once.
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextColor(Color.RED);
                    mBinding.stickerView.replaceSticker(sticker);
                    mBinding.stickerView.invalidate();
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

        // Both the bottom save button and the title-bar save button go through saveImage, so they
        // behave identically.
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
        // Back in the title bar asks for confirmation with the same exit dialog as the hardware
        // back key; close only dismisses, while confirm dismisses and finishes.
        mBinding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonDialog.CommonDialogBuilder(StickerViewActivity.this, R.layout.dialog_exit_content)
                        .addClickIds(R.id.close_button, R.id.confirm_button)
                        .setOnViewClickListener((buttonId,dialog) -> {
                            if (buttonId == R.id.close_button){
                                dialog.dismiss();
                            }else if(buttonId == R.id.confirm_button){
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .show();

            }
        });

        // Home finishes at once, with no confirmation dialog.
        mBinding.titleHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the EasyPhotos album with request code 101, which onActivityResult
                // matches; the clean and puzzle menus are turned off.
                EasyPhotos.createAlbum(StickerViewActivity.this,
                        true, false, PickerConfig.getInstance())
                        .setFileProviderAuthority("com.vwxlm.meiruo.camera.fileprovider")
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(101);

            }
        });

        // The adapters are created here, after the listeners above, and initData later attaches
        // their click handlers and data.
        titleAdapter = new DemoTitleAdapter();
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.nameRecycle.setLayoutManager(titleLayoutManager);
        mBinding.nameRecycle.setAdapter(titleAdapter);

        contentAdapter = new EditContentAdapter();
        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.contentRecycle.setLayoutManager(contentLayoutManager);
        mBinding.contentRecycle.setAdapter(contentAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // Handles only the album result; resultCode is not checked, so any returned intent counts
        // as a pick, and the first photo's path becomes the new agreement extra. Example: picking
        // one photo starts a fresh instance with that path as background, and finish drops the
        // current one with its stickers.
        if(requestCode == 101){
            if(data != null){
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                Bundle bundle = new Bundle();
                bundle.putString("agreement",photos.get(0).path+"");
                startActivity(StickerViewActivity.class, bundle);
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the back key does not close the activity directly; leaving happens only
        // through the dialog's confirm button. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new CommonDialog.CommonDialogBuilder(StickerViewActivity.this, R.layout.dialog_exit_content)
                    .addClickIds(R.id.close_button, R.id.confirm_button)
                    .setOnViewClickListener((buttonId, dialog) -> {
                        if (buttonId == R.id.close_button) {
                            dialog.dismiss();
                        } else if (buttonId == R.id.confirm_button) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .show();

            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults[0] is the write permission, the only one requested in initData; an
            // empty array, as on a cancelled prompt, leaves the canvas without the default
            // sticker.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予了，可以在这里加载图片
                loadHeadIcons();
            }
        }
    }


    /**
     * Creates the output file through StickerFileHelper, writes the sticker view into it, opens
     * SaveResultActivity with the absolute path as "agreement" and cbook_index 1, then closes this
     * screen. A null file shows a short failure toast and keeps the user here with the stickers
     * intact.
     */
    public final void saveImage() {
        File image = StickerFileHelper.createFile(this,"Sticker");
        if (image != null) {
            mBinding.stickerView.save(image);
            Bundle bundle = new Bundle();
            bundle.putString("agreement",image.getAbsolutePath()+"");
            bundle.putInt("cbook_index",1);
            startActivity(SaveResultActivity.class, bundle);
            finish();
        } else {
            Toast.makeText(this, "文件保存失败.", Toast.LENGTH_SHORT).show();
        }
    }

}
