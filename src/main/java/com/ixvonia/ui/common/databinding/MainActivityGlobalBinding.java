/*
 * Binds the global screen layout to typed fields. Its root is a SmartRefreshLayout wrapping an app
 * bar with toolbar, titles, back icon and background image, two frame containers, a tip and a
 * RecyclerView. inflate builds the tree and hands it to bind, which resolves ten children by id
 * and reuses the root itself for the refresh field. A missing child ends bind with a
 * NullPointerException naming that id, and a root of any other type throws ClassCastException.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class MainActivityGlobalBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout alGlobal;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGlobal;

  /**
   * Not looked up by id: bind fills it with the root, so it is the same object getRoot returns and
   * never a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout srGlobal;

  @NonNull
  public final Toolbar tbGlobal;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBig;

  private MainActivityGlobalBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout alGlobal, @NonNull FrameLayout flCustomer,
      @NonNull FrameLayout flParent, @NonNull ImageView imgBg, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGlobal, @NonNull SmartRefreshLayout srGlobal,
      @NonNull Toolbar tbGlobal, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBig) {
    this.rootView = rootView;
    this.alGlobal = alGlobal;
    this.flCustomer = flCustomer;
    this.flParent = flParent;
    this.imgBg = imgBg;
    this.ivBack = ivBack;
    this.rvGlobal = rvGlobal;
    this.srGlobal = srGlobal;
    this.tbGlobal = tbGlobal;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleBig = tvTitleBig;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs.
    // Attaching, if asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityGlobalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out with id set to that child. For
    // example, if al_global and fl_customer exist but fl_parent does not, the message names
    // fl_parent.
    missingId: {
      id = R.id.al_global;
      AppBarLayout alGlobal = ViewBindings.findChildViewById(rootView, id);
      if (alGlobal == null) {
        break missingId;
      }

      id = R.id.fl_customer;
      FrameLayout flCustomer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomer == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_global;
      RecyclerView rvGlobal = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobal == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout srGlobal = (SmartRefreshLayout) rootView;

      // A root that is not a SmartRefreshLayout has already thrown ClassCastException on the cast
      // above, before tb_global and the three text views are searched. The refresh step never
      // changes id, so it can never be named as missing.
      id = R.id.tb_global;
      Toolbar tbGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tbGlobal == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBig == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same SmartRefreshLayout as srGlobal, so getRoot and
      // srGlobal return one object.
      return new MainActivityGlobalBinding((SmartRefreshLayout) rootView, alGlobal, flCustomer,
          flParent, imgBg, ivBack, rvGlobal, srGlobal, tbGlobal, tvTip, tvTitle, tvTitleBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
