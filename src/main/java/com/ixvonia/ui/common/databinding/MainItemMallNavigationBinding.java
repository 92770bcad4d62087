/*
 * Gives typed access to the single text view of the main_item_mall_navigation layout. inflate
 * passes the new root to bind, which looks up tv_content and throws a NullPointerException naming
 * it if it is absent.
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

public final class MainItemMallNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private MainItemMallNavigationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is left unattached and its root layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.main_item_mall_navigation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallNavigationBinding bind(@NonNull View rootView) {
    // There is only one required child, so the missing-ID check is written inline instead of in a
    // labeled block.
    int id = R.id.tv_content;
    AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat, or this cast throws.
    return new MainItemMallNavigationBinding((LinearLayoutCompat) rootView, tvContent);
  }
}
