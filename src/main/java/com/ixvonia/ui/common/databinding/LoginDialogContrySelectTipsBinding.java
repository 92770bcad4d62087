/*
 * Binds five required children of the login_dialog_contry_select_tips layout to fields on a
 * LinearLayout-rooted binding. Callers either inflate it or call bind on an existing view, then
 * reach the views through the public fields. A missing child makes bind throw instead of returning
 * a partly filled binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LoginDialogContrySelectTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the text views. mTvCancel and mTvDone are searched for from the root
   * rather than from this layout, so they are bound wherever they sit below the root.
   */
  @NonNull
  public final LinearLayout llCancelAndDone;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvDone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LoginDialogContrySelectTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelAndDone, @NonNull TextView mTvCancel, @NonNull TextView mTvDone,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCancelAndDone = llCancelAndDone;
    this.mTvCancel = mTvCancel;
    this.mTvDone = mTvDone;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogContrySelectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogContrySelectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the add happens explicitly below,
    // before bind has checked the children.
    View root = inflater.inflate(R.layout.login_dialog_contry_select_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogContrySelectTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llCancelAndDone;
      LinearLayout llCancelAndDone = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAndDone == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvDone;
      TextView mTvDone = ViewBindings.findChildViewById(rootView, id);
      if (mTvDone == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Last lookup. The constructor runs only if this lookup and the four before it succeed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginDialogContrySelectTipsBinding((LinearLayout) rootView, llCancelAndDone,
          mTvCancel, mTvDone, tvContent, tvTitle);
    }
    // The error is raised as a NullPointerException whose message carries the full resource name,
    // so a mismatch between this class and the layout shows which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
