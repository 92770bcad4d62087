/*
 * Binds the item_diy_country_child layout, a RelativeLayout root with a required CheckBox and
 * ImageView. bind looks up cb_country and then img_selected, and throws a NullPointerException
 * naming the first one missing. layoutCountry is filled from the root itself rather than from a
 * lookup. As a result, it can never be the reported missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemDiyCountryChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCountry;

  @NonNull
  public final ImageView imgSelected;

  /**
   * layoutCountry is the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout layoutCountry;

  private ItemDiyCountryChildBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCountry, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout layoutCountry) {
    this.rootView = rootView;
    this.cbCountry = cbCountry;
    this.imgSelected = imgSelected;
    this.layoutCountry = layoutCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyCountryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyCountryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned for bind. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_diy_country_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyCountryChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_country;
      CheckBox cbCountry = ViewBindings.findChildViewById(rootView, id);
      if (cbCountry == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The root is cast here after both lookups, so a root that is not a RelativeLayout fails
      // with a ClassCastException. The same cast is repeated for the rootView argument below.
      RelativeLayout layoutCountry = (RelativeLayout) rootView;

      return new ItemDiyCountryChildBinding((RelativeLayout) rootView, cbCountry, imgSelected,
          layoutCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
