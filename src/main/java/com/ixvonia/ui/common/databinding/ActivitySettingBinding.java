/*
 * Binds the activity_setting layout: a RelativeLayout root with one RecyclerView child,
 * rv_setting_list. inflate creates the tree and hands it to bind, and bind fails with an exception
 * naming the id if that child is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSettingList;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSettingList) {
    this.rootView = rootView;
    this.rvSettingList = rvSettingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens on the next lines, and passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure here leaves id at rv_setting_list for the message
      // below.
      id = R.id.rv_setting_list;
      RecyclerView rvSettingList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingList == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, rvSettingList);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
