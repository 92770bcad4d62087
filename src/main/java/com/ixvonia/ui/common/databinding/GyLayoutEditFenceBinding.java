/*
 * Binds the fence-editing layout to typed references. inflate builds the view tree from
 * R.layout.gy_layout_edit_fence and hands its root to bind. bind looks up thirteen child views by
 * id and passes them, with the root, to the private constructor. Callers can also call bind
 * directly on a tree they inflated themselves. Every field is final and set once, so a binding
 * keeps the same view objects for its whole life and never queries the tree again. Binding stops
 * with a NullPointerException if any expected id is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.litao.slider.NiftySlider;
import com.ixvonia.ui.common.R;

public final class GyLayoutEditFenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout gmapView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final NiftySlider niftySlider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvMode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private GyLayoutEditFenceBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull EditText etName, @NonNull RelativeLayout gmapView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMode, @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyRight,
      @NonNull LinearLayout lyTitle, @NonNull NiftySlider niftySlider, @NonNull TextView tvAddress,
      @NonNull TextView tvCancel, @NonNull TextView tvEnsure, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.etName = etName;
    this.gmapView = gmapView;
    this.ivBack = ivBack;
    this.ivMode = ivMode;
    this.lyBottom = lyBottom;
    this.lyRight = lyRight;
    this.lyTitle = lyTitle;
    this.niftySlider = niftySlider;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GyLayoutEditFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and the returned root is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GyLayoutEditFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches. The parent, when given, only
    // supplies layout params, and any attaching happens just below under this method's own flag.
    View root = inflater.inflate(R.layout.gy_layout_edit_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static GyLayoutEditFenceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception code,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.bmapView;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the declared type, so a view of another class under this id fails with a
      // ClassCastException instead.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gmapView;
      RelativeLayout gmapView = ViewBindings.findChildViewById(rootView, id);
      if (gmapView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_right;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.nifty_slider;
      NiftySlider niftySlider = ViewBindings.findChildViewById(rootView, id);
      if (niftySlider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a tree with any other
      // root type throws ClassCastException.
      return new GyLayoutEditFenceBinding((RelativeLayout) rootView, bmapView, etName, gmapView,
          ivBack, ivMode, lyBottom, lyRight, lyTitle, niftySlider, tvAddress, tvCancel, tvEnsure,
          tvMode);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, if both
    // et_name and tv_mode are missing, the message names et_name, because it is checked second,
    // right after bmapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
