/*
 * Binds the main_item_mall_flow layout, a LinearLayoutCompat root holding an AppCompatImageView
 * and an AppCompatTextView, to typed fields. The inflate overloads create the layout and pass its
 * root to bind. bind requires iv_flow_flag and then tv_flow_name, and throws a
 * NullPointerException naming the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemMallFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFlowFlag;

  @NonNull
  public final AppCompatTextView tvFlowName;

  private MainItemMallFlowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFlowFlag, @NonNull AppCompatTextView tvFlowName) {
    this.rootView = rootView;
    this.ivFlowFlag = ivFlowFlag;
    this.tvFlowName = tvFlowName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays manual, so attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.main_item_mall_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallFlowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If iv_flow_flag is absent, the block exits at once with id set to R.id.iv_flow_flag, and
    // tv_flow_name is not checked.
    missingId: {
      id = R.id.iv_flow_flag;
      AppCompatImageView ivFlowFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowFlag == null) {
        break missingId;
      }

      id = R.id.tv_flow_name;
      AppCompatTextView tvFlowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new MainItemMallFlowBinding((LinearLayoutCompat) rootView, ivFlowFlag, tvFlowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
