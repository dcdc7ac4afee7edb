package com.branedex.obnonia.content.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.util.PriceFormatter;
import com.obnonia.branedex.R;

public class MemberListQuickAdapter extends BaseQuickAdapter<MemberInfo, BaseViewHolder> {
    public int selectedPosition = 0;

    public MemberListQuickAdapter() {
        super(R.layout.member_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberInfo data) {
        // Position comes from indexOf, so equal items all resolve to the first match and share its
        // selection state.
        int curPosition = getData().indexOf(data);
        ConstraintLayout containerLayout = helper.getView(R.id.item_container);
        AppCompatTextView tagName = helper.getView(R.id.member_label);
        AppCompatTextView orginPrice = helper.getView(R.id.member_origin_price);
        containerLayout.setSelected(selectedPosition == curPosition);
        tagName.setText(data.getTagName());
        helper.setText(R.id.member_cycle, data.getName());
        helper.setText(R.id.member_price, PriceFormatter.format(String.valueOf(data.getAmount())));
        // Items priced 0.01 hide the struck-through original price.
        if (PriceFormatter.format(String.valueOf(data.getAmount())).equals("0.01")) {
            orginPrice.setVisibility(View.GONE);
        } else {
            orginPrice.setVisibility(View.VISIBLE);
        }
        // setFlags replaces every paint flag with strike-through alone.
        orginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        orginPrice.setText("￥" + PriceFormatter.format(String.valueOf(data.getOldAmount())));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so both the old and the new selection redraw.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
