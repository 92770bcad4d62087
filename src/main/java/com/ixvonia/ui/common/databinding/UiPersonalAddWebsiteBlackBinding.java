/*
 * Binds the ui_personal_add_website_black layout, a LinearLayout root holding a CheckBox, an
 * XEditText, a RelativeLayout and a RecyclerView, to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds the four children by ID in a fixed order. It throws on
 * the first one missing, so an instance exists only when all four are present.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.XEditText;

/**
 * Use the {@link #inflate} method to inflate and bind the view.
 */
public final class UiPersonalAddWebsiteBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAddWebsite;

  @NonNull
  public final XEditText etWebsite;

  @NonNull
  public final RelativeLayout rlAddWebsite;

  @NonNull
  public final RecyclerView rvBlackWebsite;

  /**
   * Private: only bind constructs this, and only once each view has been found.
   */
  private UiPersonalAddWebsiteBlackBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAddWebsite, @NonNull XEditText etWebsite,
      @NonNull RelativeLayout rlAddWebsite, @NonNull RecyclerView rvBlackWebsite) {
    this.rootView = rootView;
    this.cbAddWebsite = cbAddWebsite;
    this.etWebsite = etWebsite;
    this.rlAddWebsite = rlAddWebsite;
    this.rvBlackWebsite = rvBlackWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalAddWebsiteBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalAddWebsiteBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_personal_add_website_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalAddWebsiteBlackBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw with id still set to its ID; e.g. when cb_add_website is
    // found but et_website is not, the message names et_website.
    missingId: {
      id = R.id.cb_add_website;
      CheckBox cbAddWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cbAddWebsite == null) {
        break missingId;
      }

      id = R.id.et_website;
      XEditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.rl_add_website;
      RelativeLayout rlAddWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rlAddWebsite == null) {
        break missingId;
      }

      id = R.id.rv_black_website;
      RecyclerView rvBlackWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rvBlackWebsite == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UiPersonalAddWebsiteBlackBinding((LinearLayout) rootView, cbAddWebsite, etWebsite,
          rlAddWebsite, rvBlackWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
