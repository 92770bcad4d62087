/*
 * Binds the item_diy_country_group layout: a RelativeLayout root with a required CheckBox,
 * cbSelectAll, and a TextView, continent. inflate always passes the new root to bind. bind finds
 * the two children in that order and throws a NullPointerException naming the first one absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemDiyCountryGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * This field is bound under R.id.continent and looked up after cbSelectAll. If both are missing,
   * only cb_select_all is reported.
   */
  @NonNull
  public final TextView continent;

  private ItemDiyCountryGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull TextView continent) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.continent = continent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyCountryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyCountryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_diy_country_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyCountryGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.continent;
      TextView continent = ViewBindings.findChildViewById(rootView, id);
      if (continent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and throws ClassCastException if it is
      // not a RelativeLayout.
      return new ItemDiyCountryGroupBinding((RelativeLayout) rootView, cbSelectAll, continent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
