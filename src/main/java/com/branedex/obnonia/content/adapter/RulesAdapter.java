package com.branedex.obnonia.content.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.RulesBean;
import com.obnonia.branedex.R;

public class RulesAdapter extends BaseQuickAdapter<RulesBean, BaseViewHolder> {
    public RulesAdapter() {
        // Starts with no data; each bound row shows the rule's title and text.
        super(R.layout.item_rule_layout, null);

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RulesBean rulesBean) {
        baseViewHolder.setText(R.id.rule_title, rulesBean.getTitle());
        baseViewHolder.setText(R.id.rule_desc, rulesBean.getText());
    }
}
