/*
 * Wraps an inflated URL blacklist screen: add and list sections, an empty-list section, a
 * refreshable RecyclerView and an included offline layout. Both inflate overloads pass the
 * inflated root to bind. bind finds each child in order and throws on the first one that is
 * absent. The included offline view is wrapped in its own binding type rather than stored as a
 * plain view.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class UiPersonalWebsiteBlackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llAddWebsite;
    @NonNull
    public final LinearLayout llBlacklist;
    /**
     * Holds a nested binding, not a View, so callers reach the offline layout's children through
     * it.
     */
    @NonNull
    public final UiCommonDeviceOfflineLayoutBinding llDeviceOffline;
    @NonNull
    public final LinearLayout llNoBlacklist;
    @NonNull
    public final RecyclerView rvUrlBlacklist;
    @NonNull
    public final SmartRefreshLayout srBlacklist;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private UiPersonalWebsiteBlackBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llAddWebsite, @NonNull LinearLayout llBlacklist,
            @NonNull UiCommonDeviceOfflineLayoutBinding llDeviceOffline,
            @NonNull LinearLayout llNoBlacklist, @NonNull RecyclerView rvUrlBlacklist,
    @NonNull SmartRefreshLayout srBlacklist) {
      this.rootView = rootView;
    this.llAddWebsite = llAddWebsite;
    this.llBlacklist = llBlacklist;
        this.llDeviceOffline = llDeviceOffline;
            this.llNoBlacklist = llNoBlacklist;
            this.rvUrlBlacklist = rvUrlBlacklist;
            this.srBlacklist = srBlacklist;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static UiPersonalWebsiteBlackBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static UiPersonalWebsiteBlackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates against parent for layout params but attaches separately, so the returned root is
      // this layout. A null parent with attachToParent true makes addView throw
      // NullPointerException.
      View root = inflater.inflate(R.layout.ui_personal_website_black, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static UiPersonalWebsiteBlackBinding bind(@NonNull View rootView) {
      // On a missing view, break out with its id so it can be reported.
      int id;
      // id is set before each of the six lookups, so a break reports the first view in this order
      // that is absent.
      missingId: {
        id = R.id.ll_add_website;
        LinearLayout llAddWebsite = ViewBindings.findChildViewById(rootView, id);
        if (llAddWebsite == null) {
          break missingId;
        }

        id = R.id.ll_blacklist;
        LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
        if (llBlacklist == null) {
          break missingId;
        }

        // The included layout is first found as a plain View, because its own binding wraps
        // whatever root the include produced.
        id = R.id.ll_device_offline;
        View llDeviceOffline = ViewBindings.findChildViewById(rootView, id);
        if (llDeviceOffline == null) {
          break missingId;
        }
        // The nested bind runs before the lookups for ll_no_blacklist, rv_url_blacklist and
        // sr_blacklist.
        UiCommonDeviceOfflineLayoutBinding binding_llDeviceOffline = UiCommonDeviceOfflineLayoutBinding.bind(llDeviceOffline);

        id = R.id.ll_no_blacklist;
        LinearLayout llNoBlacklist = ViewBindings.findChildViewById(rootView, id);
        if (llNoBlacklist == null) {
          break missingId;
        }

        id = R.id.rv_url_blacklist;
        RecyclerView rvUrlBlacklist = ViewBindings.findChildViewById(rootView, id);
        if (rvUrlBlacklist == null) {
          break missingId;
        }

        id = R.id.sr_blacklist;
        SmartRefreshLayout srBlacklist = ViewBindings.findChildViewById(rootView, id);
        if (srBlacklist == null) {
          break missingId;
        }

        // The root is cast to RelativeLayout only after all children are found; another root type
        // throws ClassCastException.
        return new UiPersonalWebsiteBlackBinding((RelativeLayout) rootView, llAddWebsite,
                llBlacklist, binding_llDeviceOffline, llNoBlacklist, rvUrlBlacklist, srBlacklist);
      }
      // Maps the failing id to its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
