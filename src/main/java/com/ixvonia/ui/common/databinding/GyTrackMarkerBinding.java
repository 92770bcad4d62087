/*
 * Binds the gy_track_marker layout, whose root is a LinearLayoutCompat, and exposes its single
 * required text view, tvTime. inflate always passes the inflated root to bind. bind looks up
 * tv_time among the root's descendants and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class GyTrackMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  private GyTrackMarkerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GyTrackMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GyTrackMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.gy_track_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GyTrackMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type surfaces here
      // as a ClassCastException.
      return new GyTrackMarkerBinding((LinearLayoutCompat) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
