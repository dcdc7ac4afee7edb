/*
 * Binds MainTempDesc.TemplateItemData items into item_edit_content_plus rows that each show one
 * image. The image is loaded from the item's image URL when the library binds the row, and
 * LoadMoreModule supplies the load-more support.
 */
package com.branedex.obnonia.content.ui.plan.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.MainTempDesc;
import com.obnonia.branedex.R;

import image.ImageLoader;

public class EditContentPlusAdapter extends BaseQuickAdapter<MainTempDesc.TemplateItemData, BaseViewHolder> implements LoadMoreModule {
    public EditContentPlusAdapter() {
        super(R.layout.item_edit_content_plus,null);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, MainTempDesc.TemplateItemData item) {

        // Uses the static ImageLoader.loadImage with the view first and the URL second, the
        // reverse of the instance load calls in the sibling adapters.
        ImageLoader.loadImage(holder.getView(R.id.item_content),item.getImgUrl());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
