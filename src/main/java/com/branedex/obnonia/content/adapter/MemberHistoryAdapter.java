package com.branedex.obnonia.content.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.MemberHistoryBean;
import com.obnonia.branedex.R;

public class MemberHistoryAdapter extends BaseQuickAdapter<MemberHistoryBean.DataBean, BaseViewHolder> {
    public MemberHistoryAdapter() {
        // null data means the adapter starts empty until items are supplied.
        super(R.layout.item_member_order_layout, null);

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MemberHistoryBean.DataBean dataBean) {

        // Pay types 1 to 5 map to year, season, half, trial and lifetime labels; any other value
        // does not set order_name.
        if (dataBean.getPayType() == 1) {
            baseViewHolder.setText(R.id.order_name, getContext().getString(R.string.year_member));
        } else if (dataBean.getPayType() == 2) {
            baseViewHolder.setText(R.id.order_name, getContext().getString(R.string.season_member));
        } else if (dataBean.getPayType() == 3) {
            baseViewHolder.setText(R.id.order_name, getContext().getString(R.string.half_member));
        } else if (dataBean.getPayType() == 4) { //免费试用会员
            baseViewHolder.setText(R.id.order_name, getContext().getString(R.string.use_member));
        } else if (dataBean.getPayType() == 5) { //终身会员
            baseViewHolder.setText(R.id.order_name, getContext().getString(R.string.long_member));
        }
        /*
         *订单金额
         */
        baseViewHolder.setText(R.id.order_price, String.format(getContext().getString(R.string.order_amount), dataBean.getAmount()));
        /*
         *会员开始时间
         */
        baseViewHolder.setText(R.id.vip_start_time, String.format(getContext().getString(R.string.member_start_time), dataBean.getStartTimeStr()));
        /*
         * 会员到期时间
         */
        baseViewHolder.setText(R.id.vip_end_time, String.format(getContext().getString(R.string.member_end_time), dataBean.getEndTimeStr()));
        /*
         * 支付时间
         */
        baseViewHolder.setText(R.id.pay_time, String.format(getContext().getString(R.string.pay_time), dataBean.getPayTimeStr()));
        /*
         * 订单序列号
         */
        baseViewHolder.setText(R.id.order_serial_number, String.format(getContext().getString(R.string.order_sersol), dataBean.getOrderNo()));
        // Pay mode 1 shows the pay_type string; every other mode, including 0, shows the WeChat
        // label.
        if (dataBean.getPayMode() == 1) {
            baseViewHolder.setText(R.id.pay_type, getContext().getString(R.string.pay_type));
        } else {
            baseViewHolder.setText(R.id.pay_type, getContext().getString(R.string.pay_wechat));

        }

        Drawable drawable;
        AppCompatTextView statusTxt = baseViewHolder.getView(R.id.refund_status);

        // 先隐藏
        baseViewHolder.setVisible(R.id.refuse_reason, false);
        baseViewHolder.setVisible(R.id.refuse_time, false);
        //申请退款
        if (dataBean.getStatus() == 1) {
            statusTxt.setVisibility(View.VISIBLE);
            drawable = getContext().getResources().getDrawable(R.drawable.ic_refund_type);
            // setCompoundDrawables draws nothing without bounds, so they are taken from the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            statusTxt.setCompoundDrawables(drawable, null, null, null);
            statusTxt.setTextColor(getContext().getResources().getColor(R.color.color_585858));
            statusTxt.setText(getContext().getString(R.string.apply_refund));
        } else if (dataBean.getStatus() == 4) {
            statusTxt.setVisibility(View.VISIBLE);
            drawable = getContext().getResources().getDrawable(R.drawable.ic_refunded_type);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            statusTxt.setCompoundDrawables(drawable, null, null, null);
            statusTxt.setTextColor(getContext().getResources().getColor(R.color.color_1DB474));
            statusTxt.setText(getContext().getString(R.string.apply_refunded));

            // 退款时间
            baseViewHolder.setVisible(R.id.refuse_time, true);
            baseViewHolder.setText(R.id.refuse_time, String.format(getContext().getString(R.string.refuse_time), dataBean.getRefundTime()));
        } else if (dataBean.getStatus() == 2 || dataBean.getStatus() == 3) {
            //申请中
            // 待审核  已通过
            statusTxt.setVisibility(View.VISIBLE);
            // Statuses 2 and 3 change only color and text; no compound drawable is set in this
            // branch.
            statusTxt.setTextColor(getContext().getResources().getColor(R.color.color_335DFD));
            statusTxt.setText(getContext().getString(R.string.applying));
        } else if (dataBean.getStatus() == 5) {
            statusTxt.setVisibility(View.VISIBLE);
            drawable = getContext().getResources().getDrawable(R.drawable.ic_refuse_refund);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            statusTxt.setCompoundDrawables(drawable, null, null, null);
            statusTxt.setTextColor(getContext().getResources().getColor(R.color.color_E20909));
            statusTxt.setText(getContext().getString(R.string.refuse_refund));

            // 拒绝原因
            baseViewHolder.setVisible(R.id.refuse_reason, true);
            baseViewHolder.setText(R.id.refuse_reason, String.format(getContext().getString(R.string.refuse_reason), dataBean.getRefundReason()));
        } else {
            // INVISIBLE rather than GONE, so the row keeps the status view's space.
            statusTxt.setVisibility(View.INVISIBLE);
        }
    }
}
