/*
 * Binds MainTempBean.TemplateItemData items into cbook_grid_item cells that hold only an image.
 * For each bound cell the library calls convert, which logs the item's image URL and asks
 * ImageLoader to show that URL in the image view. Implementing LoadMoreModule gives the adapter
 * the library's load-more support.
 */
package com.branedex.obnonia.content.ui.plan.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.MainTempBean;
import com.obnonia.branedex.R;

import image.ImageLoader;

import common.Logger;

public class CBookGridAdapter extends BaseQuickAdapter<MainTempBean.TemplateItemData, BaseViewHolder> implements LoadMoreModule {
    public CBookGridAdapter() {
        super(R.layout.cbook_grid_item,null);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, MainTempBean.TemplateItemData item) {
        //设置数据
        Logger.log("TAG" , "有数据进来：" + item.getImgUrl());
        // Unlike the other adapters here, this calls loadWithError and passes the
        // image_error_cover drawable as an extra argument.
        ImageLoader.getInstance().loadWithError(item.getImgUrl(),holder.getView(R.id.image), R.drawable.image_error_cover);

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

}
