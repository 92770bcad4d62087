/*
 * Wraps layout ui_personal_activity_app_list: a LinearLayout root holding a CheckBox, a
 * RelativeLayout, a RecyclerView and three TextViews. Both inflate overloads end in bind. bind
 * searches below the root for each id in a fixed order and builds the holder only when all six are
 * found; otherwise the first absent id goes into the exception message. Callers then reach the
 * views through the public final fields.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Bound by id R.id.continent as a TextView. If the view with that id is not a TextView, bind
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView continent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final TextView tvApplicationList;

  @NonNull
  public final TextView tvNotFindApplication;

  /**
   * continent, tvApplicationList and tvNotFindApplication are all TextViews, so bind's argument
   * order must stay in step with this list: a swap compiles but binds the wrong text.
   */
  private UiPersonalActivityAppListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull TextView continent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSelectAll,
      @NonNull TextView tvApplicationList, @NonNull TextView tvNotFindApplication) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.continent = continent;
    this.recyclerView = recyclerView;
    this.rlSelectAll = rlSelectAll;
    this.tvApplicationList = tvApplicationList;
    this.tvNotFindApplication = tvNotFindApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; when requested, the view is attached by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityAppListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, so if cb_select_all and tv_not_find_application are both absent,
    // the error names cb_select_all.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_application_list;
      TextView tvApplicationList = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationList == null) {
        break missingId;
      }

      id = R.id.tv_not_find_application;
      TextView tvNotFindApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFindApplication == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the root is a different ViewGroup.
      return new UiPersonalActivityAppListBinding((LinearLayout) rootView, cbSelectAll, continent,
          recyclerView, rlSelectAll, tvApplicationList, tvNotFindApplication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
