/*
 * Binds the single required child, dialog_login_success_title, of the login_dialog_regis_succ
 * layout, with the root cast to LinearLayout. bind makes one lookup: on success it builds the
 * binding, otherwise it throws with that id's resource name.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LoginDialogRegisSuccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; it is set once by the constructor and never replaced.
   */
  @NonNull
  public final TextView dialogLoginSuccessTitle;

  private LoginDialogRegisSuccBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogLoginSuccessTitle) {
    this.rootView = rootView;
    this.dialogLoginSuccessTitle = dialogLoginSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogRegisSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogRegisSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_dialog_regis_succ, parent, false);
    // If attachToParent is true and parent is null, addView would be called on null, so callers
    // that attach must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogRegisSuccBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_login_success_title;
      TextView dialogLoginSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginSuccessTitle == null) {
        break missingId;
      }

      // Reached only when the title was found; a root other than a LinearLayout fails here with
      // ClassCastException.
      return new LoginDialogRegisSuccBinding((LinearLayout) rootView, dialogLoginSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
