/*
 * Shows EditContentItem entries as image-only rows from item_head_content. When the library binds
 * a row, the item's int image value goes to ImageLoader for the item_content view. Load-more
 * support comes from implementing LoadMoreModule.
 */
package com.branedex.obnonia.content.ui.plan.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.ui.plan.bean.EditContentItem;
import com.obnonia.branedex.R;

import image.ImageLoader;

public class EditContentAdapter extends BaseQuickAdapter<EditContentItem, BaseViewHolder> implements LoadMoreModule {
    public EditContentAdapter() {
        // Starts without a list, so nothing is shown until items are supplied afterwards.
        super(R.layout.item_head_content,null);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, EditContentItem item) {
        //设置数据

        ImageLoader.getInstance().load(item.getImage(),holder.getView(R.id.item_content));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

}
