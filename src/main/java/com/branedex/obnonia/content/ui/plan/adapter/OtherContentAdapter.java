/*
 * Binds model.ContentItem entries into item_edit_content rows, the same layout AnimDataAdapter
 * uses. On each bind it sets the name text and passes the item's image value to ImageLoader for
 * the item_content view.
 */
package com.branedex.obnonia.content.ui.plan.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnonia.branedex.R;

import image.ImageLoader;

import model.ContentItem;

public class OtherContentAdapter extends BaseQuickAdapter<ContentItem, BaseViewHolder> implements LoadMoreModule {
    public OtherContentAdapter() {
        // Starts without a list, and items are supplied afterwards.
        super(R.layout.item_edit_content,null);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, ContentItem item) {
        //设置数据
        holder.setText(R.id.item_name , ""+item.getName());

        ImageLoader.getInstance().load(item.getImage(),holder.getView(R.id.item_content));

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
