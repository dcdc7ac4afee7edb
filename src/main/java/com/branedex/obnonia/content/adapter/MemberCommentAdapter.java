package com.branedex.obnonia.content.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branedex.obnonia.content.bean.MemberCommentBean;
import com.obnonia.branedex.R;

public class MemberCommentAdapter extends BaseQuickAdapter<MemberCommentBean.DataBean.AnswerArrBean, BaseViewHolder> {
    public MemberCommentAdapter() {
        super(R.layout.comment_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MemberCommentBean.DataBean.AnswerArrBean item) {
        // Both views are set on every bind, so a recycled row never keeps an earlier comment's
        // name or text.
        holder.setText(R.id.user_name,item.getName());
        holder.setText(R.id.answer_content,item.getText());
    }
}
