/*
 * Binds the packet screen layout, a ConstraintLayout root holding a tab strip and a ViewPager2, to
 * typed references. inflate creates the tree and passes its root to bind. bind looks up
 * parentView, tabLayout and viewPager in that order and throws with the name of the first missing
 * id. Nothing here links the tabs to the pager's pages, so callers connect them after binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvonia.ui.common.R;

public final class UiPersonalActivityPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat parentView;

  /**
   * Tabs and pager are only bound here, not linked, so selecting a tab does not move the pager
   * until a caller connects the two.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private UiPersonalActivityPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat parentView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so inflate
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.ui_personal_activity_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityPacketBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // parentView here is a LinearLayoutCompat found by id inside the root, not the root itself.
      id = R.id.parentView;
      LinearLayoutCompat parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all three views were found, and the cast requires the root to be a
      // ConstraintLayout.
      return new UiPersonalActivityPacketBinding((ConstraintLayout) rootView, parentView, tabLayout,
          viewPager);
    }
    // id names the first failed lookup, for example tabLayout when parentView was found but the
    // tabs were not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
