/*
 * Renders MainTempDesc.TemplateList entries as titles in item_edit_title, the same layout
 * DemoTitleAdapter uses. Each entry's cName is shown in white when chkFlag is 1 and in grey
 * otherwise. Selection is read from the items on every bind, so moving the highlight means
 * updating chkFlag on the entries and refreshing the affected rows.
 */
package com.branedex.obnonia.content.ui.plan.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.MainTempDesc;
import com.obnonia.branedex.R;

public class EditTitleAdapter extends BaseQuickAdapter<MainTempDesc.TemplateList, BaseViewHolder> implements LoadMoreModule {
    public EditTitleAdapter() {
        super(R.layout.item_edit_title,null);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, MainTempDesc.TemplateList item) {
        //设置数据

        if(item.getChkFlag() == 1){
            ((TextView) holder.getView(R.id.item_name)).setTextColor(Color.parseColor("#FFFFFF"));
        } else{
            ((TextView) holder.getView(R.id.item_name)).setTextColor(Color.parseColor("#9C9C9C"));
        }
        // A null cName is displayed as the text null because of the string concatenation.
        holder.setText(R.id.item_name , ""+item.getcName());

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
