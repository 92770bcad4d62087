/*
 * Binds one inflated layout whose root is a ConstraintLayout. The children are a View, an
 * AppCompatButton, three AppCompatImageViews and two AppCompatTextViews. Both inflate methods
 * inflate and then call bind. bind resolves the seven children by id in a fixed order, and only
 * when all are present does the private constructor store them. A binding therefore always has
 * every field filled, and a missing child throws.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatButton btnCopy;

  /**
   * ivCmcc, ivCtcc and ivCucc are separate AppCompatImageView lookups. Each needs its own id
   * present, and each must be an AppCompatImageView, or the cast on assignment fails.
   */
  @NonNull
  public final AppCompatImageView ivCmcc;

  @NonNull
  public final AppCompatImageView ivCtcc;

  @NonNull
  public final AppCompatImageView ivCucc;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvImei;

  private UiPersonalItemRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatButton btnCopy,
      @NonNull AppCompatImageView ivCmcc, @NonNull AppCompatImageView ivCtcc,
      @NonNull AppCompatImageView ivCucc, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvImei) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCopy = btnCopy;
    this.ivCmcc = ivCmcc;
    this.ivCtcc = ivCtcc;
    this.ivCucc = ivCucc;
    this.tvDeviceName = tvDeviceName;
    this.tvImei = tvImei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and does not attach, so parent-based layout params are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater generate fitting layout params, while attachToRoot false
    // defers attaching to the branch below. That branch dereferences parent, so attachToParent
    // true requires one.
    View root = inflater.inflate(R.layout.ui_personal_item_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is bottomLine, btnCopy, ivCmcc, ivCtcc, ivCucc, tvDeviceName, tvImei. If ivCtcc
    // and tvImei are both absent, the fourth lookup breaks and the message names iv_ctcc.
    missingId: {
      // The lookups use the snake-case id constants (bottom_line, btn_copy and so on), not the
      // camel-case field names.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      // The AppCompatButton type is checked on assignment. A plain Button with this id would throw
      // ClassCastException here, since it is not an AppCompatButton.
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_cmcc;
      AppCompatImageView ivCmcc = ViewBindings.findChildViewById(rootView, id);
      if (ivCmcc == null) {
        break missingId;
      }

      id = R.id.iv_ctcc;
      AppCompatImageView ivCtcc = ViewBindings.findChildViewById(rootView, id);
      if (ivCtcc == null) {
        break missingId;
      }

      id = R.id.iv_cucc;
      AppCompatImageView ivCucc = ViewBindings.findChildViewById(rootView, id);
      if (ivCucc == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      AppCompatTextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast.
      return new UiPersonalItemRealNameBinding((ConstraintLayout) rootView, bottomLine, btnCopy,
          ivCmcc, ivCtcc, ivCucc, tvDeviceName, tvImei);
    }
    // On any break, id holds the id that was not found, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
