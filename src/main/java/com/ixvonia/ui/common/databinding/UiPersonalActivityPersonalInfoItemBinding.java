/*
 * Binds one personal-info row: an ItemPersonalInfo root that holds a TextInputLayout, a
 * TextInputEditText and a message TextView. inflate builds the row from
 * ui_personal_activity_personal_info_item and calls bind. The screen binding also calls bind once
 * for each row it finds, so there is one instance per row view.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.personal.personal_info.ItemPersonalInfo;

public final class UiPersonalActivityPersonalInfoItemBinding implements ViewBinding {
  /**
   * Typed as ItemPersonalInfo, so getRoot() returns the row class and callers need no cast.
   */
  @NonNull
  private final ItemPersonalInfo rootView;

  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextInputLayout tlContent;

  private UiPersonalActivityPersonalInfoItemBinding(@NonNull ItemPersonalInfo rootView,
      @NonNull TextInputEditText content, @NonNull TextView message,
      @NonNull TextInputLayout tlContent) {
    this.rootView = rootView;
    this.content = content;
    this.message = message;
    this.tlContent = tlContent;
  }

  @Override
  @NonNull
  public ItemPersonalInfo getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityPersonalInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityPersonalInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.ui_personal_activity_personal_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityPersonalInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order content, message, tl_content. The first absent id stays in id and
    // names the view in the exception.
    missingId: {
      id = R.id.content;
      TextInputEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tl_content;
      TextInputLayout tlContent = ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      // After all three children are found, the cast still throws ClassCastException if the
      // layout's root is some other view class.
      return new UiPersonalActivityPersonalInfoItemBinding((ItemPersonalInfo) rootView, content,
          message, tlContent);
    }
    // For example, a row without its message view reports "<package>:id/message", even though
    // content was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
