/*
 * Wraps the ui_personal_item_hotspot_auto_sleep layout: a FrameLayout root holding a radio button,
 * a text view and a plain view. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id and only then creates the holder, throwing a NullPointerException with the
 * resource name if any child is missing.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemHotspotAutoSleepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbHotspotAutoSleep;

  @NonNull
  public final TextView tvHotspotAutoSleepType;

  @NonNull
  public final View viewLine;

  private UiPersonalItemHotspotAutoSleepBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton rbHotspotAutoSleep, @NonNull TextView tvHotspotAutoSleepType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rbHotspotAutoSleep = rbHotspotAutoSleep;
    this.tvHotspotAutoSleepType = tvHotspotAutoSleepType;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemHotspotAutoSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemHotspotAutoSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView step, so the root is added at most once, while
    // parent still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.ui_personal_item_hotspot_auto_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemHotspotAutoSleepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, and the break leaves id holding that
    // view's id; for example, a missing view_line gives an exception naming view_line after both
    // earlier views were found.
    missingId: {
      id = R.id.rb_hotspot_auto_sleep;
      RadioButton rbHotspotAutoSleep = ViewBindings.findChildViewById(rootView, id);
      if (rbHotspotAutoSleep == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_auto_sleep_type;
      TextView tvHotspotAutoSleepType = ViewBindings.findChildViewById(rootView, id);
      if (tvHotspotAutoSleepType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast means bind only accepts a FrameLayout root.
      return new UiPersonalItemHotspotAutoSleepBinding((FrameLayout) rootView, rbHotspotAutoSleep,
          tvHotspotAutoSleepType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
