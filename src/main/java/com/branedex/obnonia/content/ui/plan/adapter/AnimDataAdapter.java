/*
 * Binds AnimDataBean items into rows built from item_edit_content, writing each item's name into
 * item_name and handing its image value to ImageLoader for the item_content view. The library
 * calls convert once for each row it binds, and this also logs the item's name. Load-more support
 * comes from implementing LoadMoreModule, whose addLoadMoreModule override only forwards to the
 * interface default.
 */
package com.branedex.obnonia.content.ui.plan.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.AnimDataBean;
import com.obnonia.branedex.R;

import image.ImageLoader;

import common.Logger;

public class AnimDataAdapter extends BaseQuickAdapter<AnimDataBean, BaseViewHolder> implements LoadMoreModule {
    public AnimDataAdapter() {
        // No initial list is passed, so rows appear only after data is supplied to the adapter.
        super(R.layout.item_edit_content,null);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, AnimDataBean item) {
        //设置数据
        Logger.log("TAG" , "有数据进来：" + item.getName());
        // Concatenating with an empty string turns a null name into the text null rather than
        // passing null to setText.
        holder.setText(R.id.item_name , ""+item.getName());
        ImageLoader.getInstance().load(item.getImageDrawable(),holder.getView(R.id.item_content));

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
