/*
 * Wraps the comm_dialog_vnp_prilcy layout, a LinearLayout holding a close image, a title and a
 * WebView, and exposes each of these as a typed final field. The inflate overloads create the
 * layout and call bind. bind checks the three children in order and builds the instance only when
 * all three are found. A missing one ends binding with a NullPointerException naming it.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogVnpPrilcyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind only finds this WebView; it loads nothing and changes no settings, so all of that is left
   * to the caller.
   */
  @NonNull
  public final WebView webview;

  private CommDialogVnpPrilcyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogVnpPrilcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogVnpPrilcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that the inflated root, not the parent, reaches bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.comm_dialog_vnp_prilcy, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogVnpPrilcyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // The first of the three lookups to fail leaves its ID in id and jumps past the return to the
    // exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // The generic lookup casts to WebView on assignment, so a view of another class with this ID
      // throws ClassCastException.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children have been found.
      return new CommDialogVnpPrilcyBinding((LinearLayout) rootView, ivClose, tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
