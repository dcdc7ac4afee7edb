package com.branedex.obnonia.content.ui.plan.adapter;

import a2.h_2;
import a2.l_2;
import a2.m_2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.AnimDataBean;
import com.obnonia.branedex.R;

import image.ImageLoader;

import log.Logger;

public class AnimDataAdapter extends BaseQuickAdapter<AnimDataBean, BaseViewHolder> implements m_2 {
    public AnimDataAdapter() {
        // Every item inflates item_edit_content; no item list is passed in here.
        super(R.layout.item_edit_content,null);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, AnimDataBean item) {
        //设置数据
        Logger.log("TAG" , "有数据进来：" + item.getName());
        // Concatenating with an empty string makes a null name show as the text "null".
        holder.setText(R.id.item_name , ""+item.getName());
        ImageLoader.getInstance().load(item.getImageDrawable(),(ImageView) holder.getView(R.id.item_content));

    }

    @Override
    public h_2 y(BaseQuickAdapter adapter) {
        return l_2.a(this, adapter);
    }
}
