/*
 * Gives typed access to the title text view of the main_item_mall_title_flow layout. inflate
 * builds the root without attaching it, adds it to the parent when asked, and passes it to bind.
 * bind requires tv_flow_title and throws a NullPointerException naming it if the lookup returns
 * null.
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

public final class MainItemMallTitleFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvFlowTitle;

  private MainItemMallTitleFlowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvFlowTitle) {
    this.rootView = rootView;
    this.tvFlowTitle = tvFlowTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallTitleFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached and its root layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallTitleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.main_item_mall_title_flow, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallTitleFlowBinding bind(@NonNull View rootView) {
    // With a single child, the missing-view check is written inline rather than through a labeled
    // break.
    int id = R.id.tv_flow_title;
    AppCompatTextView tvFlowTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvFlowTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayoutCompat.
    return new MainItemMallTitleFlowBinding((LinearLayoutCompat) rootView, tvFlowTitle);
  }
}
