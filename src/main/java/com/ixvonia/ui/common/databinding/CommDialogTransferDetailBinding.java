/*
 * Wraps the comm_dialog_transfer_detail layout, whose root is a RelativeLayout, and exposes its
 * notice text, coverage and terms sections, image list, confirm text and several labels as typed
 * final fields. The inflate overloads create the tree and pass it to bind. bind verifies the nine
 * required children one after another and builds the immutable instance only when all of them are
 * found. getRoot returns the RelativeLayout. If a child is not found, binding stops with a
 * NullPointerException naming that view.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogTransferDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsDetailNoticeText;

  @NonNull
  public final LinearLayout layoutCoverage;

  @NonNull
  public final LinearLayout layoutTerms;

  /**
   * bind only locates this RecyclerView; it attaches no adapter or layout manager, so the caller
   * has to set those before the list can show anything.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvExpandArea;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private; every field is assigned from a lookup that bind has already checked for null.
   */
  private CommDialogTransferDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsDetailNoticeText, @NonNull LinearLayout layoutCoverage,
      @NonNull LinearLayout layoutTerms, @NonNull RecyclerView rvImage,
      @NonNull TextView tvDialogOk, @NonNull TextView tvExpandArea, @NonNull TextView tvFlow,
      @NonNull TextView tvTitle, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.goodsDetailNoticeText = goodsDetailNoticeText;
    this.layoutCoverage = layoutCoverage;
    this.layoutTerms = layoutTerms;
    this.rvImage = rvImage;
    this.tvDialogOk = tvDialogOk;
    this.tvExpandArea = tvExpandArea;
    this.tvFlow = tvFlow;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that the return value is the layout root and not the parent. The
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.comm_dialog_transfer_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogTransferDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // The nine lookups run in this fixed order, and each failure breaks out with id still set. For
    // example, if rv_image and tv_title are both missing, the message names rv_image, because it
    // is checked first.
    missingId: {
      id = R.id.goods_detail_notice_text;
      TextView goodsDetailNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNoticeText == null) {
        break missingId;
      }

      id = R.id.layout_coverage;
      LinearLayout layoutCoverage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoverage == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      // This lookup uses the ID R.id.tvExpandArea exactly as it is named, unlike the snake_case
      // IDs around it, so renaming it in the layout changes this reference.
      id = R.id.tvExpandArea;
      TextView tvExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandArea == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded. A wrong
      // root type therefore shows up as a ClassCastException here, not as a missing view.
      return new CommDialogTransferDetailBinding((RelativeLayout) rootView, goodsDetailNoticeText,
          layoutCoverage, layoutTerms, rvImage, tvDialogOk, tvExpandArea, tvFlow, tvTitle,
          tvValidity);
    }
    // getResourceName converts the last ID that was tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
