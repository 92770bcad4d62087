/*
 * Binds the device-list screen layout, whose root is a LinearLayoutCompat, to typed references for
 * nine descendants, one of them the RecyclerView that holds the list. The inflate overloads create
 * the tree and hand it to bind. bind resolves the children in declaration order and stops at the
 * first one it cannot find. A returned instance always has every field set, and getRoot gives the
 * top-level view for a fragment or container to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addDeviceImageView;

  @NonNull
  public final AppCompatImageView ivContent1;

  @NonNull
  public final AppCompatImageView ivContent2;

  @NonNull
  public final LinearLayoutCompat llProductSuperiority;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind's complete
   * set of lookups.
   */
  private UiPersonalFragmentDeviceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addDeviceImageView, @NonNull AppCompatImageView ivContent1,
      @NonNull AppCompatImageView ivContent2, @NonNull LinearLayoutCompat llProductSuperiority,
      @NonNull RecyclerView rvDeviceList, @NonNull Space spaceStatus,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addDeviceImageView = addDeviceImageView;
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.llProductSuperiority = llProductSuperiority;
    this.rvDeviceList = rvDeviceList;
    this.spaceStatus = spaceStatus;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the parent affects only
    // layout parameters. The addView that follows performs the attach and requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns the first failed lookup into a jump to the error path, with id
    // still holding the ID that failed. If only rv_device_list is absent, the four lookups before
    // it succeed, the break happens there, and the exception names rv_device_list.
    missingId: {
      id = R.id.addDeviceImageView;
      // The lookup covers the root's descendants but not the root itself. A match of the wrong
      // class throws ClassCastException at this assignment rather than reaching the null check.
      AppCompatImageView addDeviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceImageView == null) {
        break missingId;
      }

      id = R.id.ivContent1;
      AppCompatImageView ivContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.ivContent2;
      AppCompatImageView ivContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.llProductSuperiority;
      LinearLayoutCompat llProductSuperiority = ViewBindings.findChildViewById(rootView, id);
      if (llProductSuperiority == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      // If no view with this ID exists, the break is taken before spaceStatus, tvContent1,
      // tvContent2 and tvTitle are looked up.
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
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

      // The root is cast to LinearLayoutCompat only after every child has been found, so a root of
      // another type is reported only when all the children are present.
      return new UiPersonalFragmentDeviceListBinding((LinearLayoutCompat) rootView,
          addDeviceImageView, ivContent1, ivContent2, llProductSuperiority, rvDeviceList,
          spaceStatus, tvContent1, tvContent2, tvTitle);
    }
    // Turning id into its resource name gives a readable package:type/entry label for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
