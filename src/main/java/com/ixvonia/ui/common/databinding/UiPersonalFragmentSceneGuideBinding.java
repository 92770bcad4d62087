/*
 * Gives typed access to the two required children of layout ui_personal_fragment_scene_guide: a
 * guide block wrapped in its own nested binding, and a RecyclerView. inflate builds the tree and
 * passes its root to bind, which finds both children or throws, naming the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentSceneGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the ll_guide child by UiPersonalItemHomeGuideBinding.bind, not the
   * raw view.
   */
  @NonNull
  public final UiPersonalItemHomeGuideBinding llGuide;

  @NonNull
  public final RecyclerView rvSceneEntryList;

  private UiPersonalFragmentSceneGuideBinding(@NonNull LinearLayout rootView,
      @NonNull UiPersonalItemHomeGuideBinding llGuide,
      @NonNull RecyclerView rvSceneEntryList) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.rvSceneEntryList = rvSceneEntryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentSceneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentSceneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_fragment_scene_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentSceneGuideBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // ll_guide is checked before rv_scene_entry_list, so if both are absent the error names
    // ll_guide.
    missingId: {
      id = R.id.ll_guide;
      View llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }
      UiPersonalItemHomeGuideBinding binding_llGuide = UiPersonalItemHomeGuideBinding.bind(llGuide);

      id = R.id.rv_scene_entry_list;
      RecyclerView rvSceneEntryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSceneEntryList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both lookups succeed.
      return new UiPersonalFragmentSceneGuideBinding((LinearLayout) rootView, binding_llGuide,
          rvSceneEntryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
