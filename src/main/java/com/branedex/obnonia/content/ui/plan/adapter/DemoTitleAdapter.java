/*
 * Renders a row of EditNameItem titles in item_edit_title and colours each title by its selection
 * flag: chkFlag 1 gives white text, and any other value gives grey. The adapter keeps no selection
 * state of its own. A caller moves the highlight by changing chkFlag on the items and refreshing
 * the adapter.
 */
package com.branedex.obnonia.content.ui.plan.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.ui.plan.bean.EditNameItem;
import com.obnonia.branedex.R;

public class DemoTitleAdapter extends BaseQuickAdapter<EditNameItem, BaseViewHolder> implements LoadMoreModule {
    public DemoTitleAdapter() {
        super(R.layout.item_edit_title,null);
    }
    /**
     * Both branches set a colour because row views are recycled; without the else, a reused row
     * could keep the white of an earlier selected item.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, EditNameItem item) {
        //设置数据

        if(item.getChkFlag() == 1){
            ((TextView) holder.getView(R.id.item_name)).setTextColor(Color.parseColor("#FFFFFF"));
        } else{
            ((TextView) holder.getView(R.id.item_name)).setTextColor(Color.parseColor("#9C9C9C"));
        }
        holder.setText(R.id.item_name , ""+item.getName());

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
