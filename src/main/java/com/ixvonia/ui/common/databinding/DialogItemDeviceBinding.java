/*
 * Gives typed access to the dialog_item_device layout: a LinearLayoutCompat root holding a radio
 * button and a device-name text view. Both inflate overloads produce the view tree and pass it to
 * bind. bind finds the two children by ID and throws, naming the missing ID, if either is absent.
 * A returned instance therefore always has non-null rbDevice and tvDeviceName.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class DialogItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton rbDevice;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private DialogItemDeviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton rbDevice, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.rbDevice = rbDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attaching is done by addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // The radio button is looked up before the name text. If rb_device is absent, the block is
    // left at once and the message names rb_device even when tv_device_name is also missing.
    missingId: {
      id = R.id.rb_device;
      // findChildViewById is generic, so the result is cast to AppCompatRadioButton at this
      // assignment; a view of another type under this ID throws ClassCastException instead of
      // taking the missing-view path.
      AppCompatRadioButton rbDevice = ViewBindings.findChildViewById(rootView, id);
      if (rbDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new DialogItemDeviceBinding((LinearLayoutCompat) rootView, rbDevice, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
