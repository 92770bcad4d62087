/*
 * Wraps the empty-device screen layout, whose root is a LinearLayoutCompat, and holds typed
 * references to nine of its child views so callers need no lookups of their own. Either inflate
 * overload builds the view tree and passes it to bind. bind finds every child by ID in a fixed
 * order and constructs the instance, and it can also be called directly on a tree inflated
 * elsewhere. After construction the references never change, and getRoot returns the view to put
 * on screen.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

public final class UiPersonalFragmentDeviceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivContent1;

  @NonNull
  public final AppCompatImageView ivContent2;

  @NonNull
  public final LinearLayoutCompat layoutBindByScan;

  @NonNull
  public final LinearLayoutCompat llProductSuperiority;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BannerViewPager vpBanner;

  /**
   * The constructor is private so that instances come only from bind, which passes in only views
   * it has already found.
   */
  private UiPersonalFragmentDeviceEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivContent1, @NonNull AppCompatImageView ivContent2,
      @NonNull LinearLayoutCompat layoutBindByScan,
      @NonNull LinearLayoutCompat llProductSuperiority, @NonNull Space spaceStatus,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvTitle, @NonNull BannerViewPager vpBanner) {
    this.rootView = rootView;
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.layoutBindByScan = layoutBindByScan;
    this.llProductSuperiority = llProductSuperiority;
    this.spaceStatus = spaceStatus;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets parent supply layout parameters for the root.
    // Attaching is done by the explicit addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_fragment_device_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentDeviceEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view. For example, if ivContent1 is found but ivContent2 is not, id still holds
    // R.id.ivContent2 and no later view is looked up.
    missingId: {
      id = R.id.ivContent1;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its result
      // is cast to the declared type on assignment, so a view of another class fails with
      // ClassCastException instead of the missing-view error.
      AppCompatImageView ivContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.ivContent2;
      AppCompatImageView ivContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.layout_bind_by_scan;
      LinearLayoutCompat layoutBindByScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindByScan == null) {
        break missingId;
      }

      id = R.id.llProductSuperiority;
      LinearLayoutCompat llProductSuperiority = ViewBindings.findChildViewById(rootView, id);
      if (llProductSuperiority == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // This cast assumes the inflated root is a LinearLayoutCompat; a root of any other class
      // fails here with ClassCastException.
      return new UiPersonalFragmentDeviceEmptyBinding((LinearLayoutCompat) rootView, ivContent1,
          ivContent2, layoutBindByScan, llProductSuperiority, spaceStatus, tvContent1, tvContent2,
          tvTitle, vpBanner);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // child by its XML ID rather than by its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
