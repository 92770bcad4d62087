/*
 * Binds the main_fg_mall_no_device layout, a ConstraintLayout root with one required image view,
 * ivAddDevice. The inflate overloads inflate detached, add the view to the parent when asked and
 * delegate to bind, which looks up the image by id and builds the binding only if it is found.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainFgMallNoDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddDevice;

  private MainFgMallNoDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddDevice) {
    this.rootView = rootView;
    this.ivAddDevice = ivAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout root, which holds ivAddDevice as a descendant.
    return rootView;
  }

  @NonNull
  public static MainFgMallNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFgMallNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.main_fg_mall_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFgMallNoDeviceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is set before the lookup so the error below can name it if the image view is absent.
      id = R.id.iv_add_device;
      AppCompatImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a non-ConstraintLayout root fails
      // with ClassCastException.
      return new MainFgMallNoDeviceBinding((ConstraintLayout) rootView, ivAddDevice);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
