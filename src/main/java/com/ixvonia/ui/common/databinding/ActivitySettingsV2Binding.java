/*
 * Binds the activity_settings_v2 layout: a LinearLayout root with a single RecyclerView child,
 * rcv_outer. inflate creates the tree and passes it to bind, which looks up that one child and
 * throws, naming the id, if it is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ActivitySettingsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvOuter;

  private ActivitySettingsV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvOuter) {
    this.rootView = rootView;
    this.rcvOuter = rcvOuter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without a parent's layout params. The caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attaching is requested, the next lines
    // do it, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_settings_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_outer;
      // This single lookup decides success. A null result leaves id at rcv_outer for the message
      // below.
      RecyclerView rcvOuter = ViewBindings.findChildViewById(rootView, id);
      if (rcvOuter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivitySettingsV2Binding((LinearLayout) rootView, rcvOuter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
