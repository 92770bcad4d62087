/*
 * Binds the comm_dialog_device layout, a LinearLayout root holding four required children, into
 * final public fields. Callers either inflate a fresh copy or pass an existing root to bind, and
 * both paths share one lookup routine that checks every child in a fixed order. An instance exists
 * only when all four views were found, so its fields can be used without null checks.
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

public final class CommDialogDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddDevice;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvTitle;

  private CommDialogDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAddDevice, @NonNull RecyclerView rvDevice,
      @NonNull TextView tvAddMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutAddDevice = layoutAddDevice;
    this.rvDevice = rvDevice;
    this.tvAddMore = tvAddMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's own layout_ attributes are not turned into
    // LayoutParams. The caller therefore sets sizing when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_dialog_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogDeviceBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup fails the code after the
    // block reports exactly that one.
    @SuppressWarnings("deprecation")
    int id;
    // Each failed lookup breaks out of this labelled block and skips construction. Leaving the
    // block this way always means a view is missing.
    missingId: {
      id = R.id.layout_add_device;
      RelativeLayout layoutAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDevice == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommDialogDeviceBinding((LinearLayout) rootView, layoutAddDevice, rvDevice,
          tvAddMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
