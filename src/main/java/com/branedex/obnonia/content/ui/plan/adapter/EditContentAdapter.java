package com.branedex.obnonia.content.ui.plan.adapter;

import a2.h_2;
import a2.l_2;
import a2.m_2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.ui.plan.bean.EditContentItem;
import com.obnonia.branedex.R;

import image.ImageLoader;

public class EditContentAdapter extends BaseQuickAdapter<EditContentItem, BaseViewHolder> implements m_2 {
    public EditContentAdapter() {
        super(R.layout.item_head_content,null);
    }
    /**
     * The image is the bean's int value, unlike the URL strings the other adapters pass to the
     * loader.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, EditContentItem item) {
        //设置数据

        ImageLoader.getInstance().load(item.getImage(),(ImageView) holder.getView(R.id.item_content));
    }

    @Override
    public h_2 y(BaseQuickAdapter adapter) {
        return l_2.a(this, adapter);
    }

}
