/*
 * Binds the online_chat_layout layout, whose LinearLayout root also serves as llBgCustomer and
 * must contain a WebView with id online_chat_webview. The inflate methods produce the root view
 * and hand it to bind, which throws a NullPointerException naming online_chat_webview when that
 * WebView is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class OnlineChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBgCustomer;

  @NonNull
  public final WebView onlineChatWebview;

  private OnlineChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBgCustomer, @NonNull WebView onlineChatWebview) {
    this.rootView = rootView;
    this.llBgCustomer = llBgCustomer;
    this.onlineChatWebview = onlineChatWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root itself, which bind casts.
    // parent is used only for layout params and the optional addView.
    View root = inflater.inflate(R.layout.online_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is exposed as llBgCustomer.
      LinearLayout llBgCustomer = (LinearLayout) rootView;

      id = R.id.online_chat_webview;
      // This is the only lookup, so any break from the block means online_chat_webview was not
      // found.
      WebView onlineChatWebview = ViewBindings.findChildViewById(rootView, id);
      if (onlineChatWebview == null) {
        break missingId;
      }

      // getRoot() and llBgCustomer therefore return the same object.
      return new OnlineChatLayoutBinding((LinearLayout) rootView, llBgCustomer, onlineChatWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
