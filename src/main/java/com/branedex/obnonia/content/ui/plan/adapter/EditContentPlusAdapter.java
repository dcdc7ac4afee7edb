package com.branedex.obnonia.content.ui.plan.adapter;

import a2.h_2;
import a2.l_2;
import a2.m_2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.MainTempDesc;
import com.obnonia.branedex.R;

import image.ImageLoader;

public class EditContentPlusAdapter extends BaseQuickAdapter<MainTempDesc.TemplateItemData, BaseViewHolder> implements m_2 {
    public EditContentPlusAdapter() {
        super(R.layout.item_edit_content_plus,null);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, MainTempDesc.TemplateItemData item) {

        // loadInto takes the view first and the URL second, the reverse of load and loadWithError.
        ImageLoader.getInstance().loadInto((ImageView) holder.getView(R.id.item_content),item.getImgUrl());
    }

    @Override
    public h_2 y(BaseQuickAdapter adapter) {
        return l_2.a(this, adapter);
    }
}
