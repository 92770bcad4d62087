/*
 * Binds main_dialog_privacy, a LinearLayout containing one TextView. inflate builds the view tree,
 * and bind finds privacy_policy_read and stores it in privacyPolicyRead. If that view is missing,
 * bind throws a NullPointerException carrying its resource name instead of returning.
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

/**
 * {@link ViewBinding} for the {@code main_dialog_privacy.xml} layout resource file.
 */
public final class MainDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null in a binding returned by bind.
   */
  @NonNull
  public final TextView privacyPolicyRead;

  private MainDialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicyRead) {
    this.rootView = rootView;
    this.privacyPolicyRead = privacyPolicyRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives attachToRoot false, and the view is added to parent separately. So when
   * attachToParent is true, the parent must not be null.
   */
  @NonNull
  public static MainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.privacy_policy_read;
      TextView privacyPolicyRead = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyRead == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new MainDialogPrivacyBinding((LinearLayout) rootView, privacyPolicyRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
