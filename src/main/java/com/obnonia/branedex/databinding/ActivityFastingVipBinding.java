/*
 * Gives typed access to the membership purchase screen's views: the plan and comment lists, the
 * marquee, the two pay options, the agreement row and the pay controls. inflate builds the layout
 * and defers to bind. bind fetches all thirteen children by id before constructing the binding, so
 * a caller never receives a binding with a missing view. Any absent id stops binding with a
 * NullPointerException naming that id.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branedex.obnonia.widget.radiogroup.BaseRadioLayout;
import marquee.MarqueeView;
import com.obnonia.branedex.R;

/**
 * Binds activity_fasting_vip: the member plans, tag marquee, pay methods, agreement tick, pay button and comments.
 */
public final class ActivityFastingVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llAgree;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final BaseRadioLayout rbAliPay;

  @NonNull
  public final BaseRadioLayout rbWxPay;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvMoreComment;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPayTip;

  /**
   * Parameters follow the same alphabetical-by-id order as the lookups in bind, so a new view has
   * to be added at the matching position in the fields, this constructor, the lookups and the
   * final call.
   */
  public ActivityFastingVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView commentRecycler, @NonNull AppCompatImageView ivAgree,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llAgree,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView memberRecycler,
      @NonNull BaseRadioLayout rbAliPay, @NonNull BaseRadioLayout rbWxPay,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvMoreComment, @NonNull AppCompatTextView tvPay,
      @NonNull AppCompatTextView tvPayTip) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.llAgree = llAgree;
    this.marqueeView = marqueeView;
    this.memberRecycler = memberRecycler;
    this.rbAliPay = rbAliPay;
    this.rbWxPay = rbWxPay;
    this.tvAgreement = tvAgreement;
    this.tvCommentCount = tvCommentCount;
    this.tvMoreComment = tvMoreComment;
    this.tvPay = tvPay;
    this.tvPayTip = tvPayTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, which is valid because attaching is skipped when
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to the inflater, which would otherwise
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_fasting_vip, parent, false);
    if (attachToParent) {
      // This line throws NullPointerException if the caller asks to attach but passes a null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen children are resolved in alphabetical order of their ids, from comment_recycler to
    // tv_pay_tip. If only tv_pay were missing, the first eleven lookups would succeed and the
    // twelfth would break out with id set to tv_pay, so tv_pay_tip would never be checked.
    missingId: {
      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayoutCompat llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.member_recycler;
      RecyclerView memberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.rb_ali_pay;
      BaseRadioLayout rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
        break missingId;
      }

      id = R.id.rb_wx_pay;
      BaseRadioLayout rbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxPay == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      AppCompatTextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      AppCompatTextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. It also requires the layout's root to be a
      // LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityFastingVipBinding((LinearLayoutCompat) rootView, commentRecycler, ivAgree,
          ivClose, llAgree, marqueeView, memberRecycler, rbAliPay, rbWxPay, tvAgreement,
          tvCommentCount, tvMoreComment, tvPay, tvPayTip);
    }
    // id names the single view whose lookup failed; later views were never searched, so fixing one
    // missing id can expose the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
