/*
 * Binds the main_activity_provision layout. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up three LinearLayouts
 * and three TextViews by id and stores them in public final fields. It throws a
 * NullPointerException that names the first id it cannot find, so a binding it returns holds every
 * child non-null.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * {@link ViewBinding} for the {@code main_activity_provision.xml} layout resource file.
 */
public final class MainActivityProvisionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRevoke;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRevoke;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private MainActivityProvisionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRevoke, @NonNull TextView tvAgreement, @NonNull TextView tvPolicy,
      @NonNull TextView tvRevoke) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.llPolicy = llPolicy;
    this.llRevoke = llRevoke;
    this.tvAgreement = tvAgreement;
    this.tvPolicy = tvPolicy;
    this.tvRevoke = tvRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityProvisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
   * The view is then added by hand when attachToParent is true, and in that case the parent must
   * not be null.
   */
  @NonNull
  public static MainActivityProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_provision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityProvisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id holding the first missing one. For
    // example, if llAgreement is found but llPolicy is not, control jumps past the block with id
    // equal to R.id.llPolicy.
    missingId: {
      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRevoke;
      LinearLayout llRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llRevoke == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRevoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      return new MainActivityProvisionBinding((LinearLayout) rootView, llAgreement, llPolicy,
          llRevoke, tvAgreement, tvPolicy, tvRevoke);
    }
    // getResourceName gives the full package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
