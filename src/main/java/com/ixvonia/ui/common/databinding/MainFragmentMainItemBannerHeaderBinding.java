/*
 * Gives typed access to the one BannerViewPager in the main_fragment_main_item_banner_header
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout and pass its root
 * to bind. bind throws a NullPointerException naming vp_referral_banner if that view is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

public final class MainFragmentMainItemBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager vpReferralBanner;

  private MainFragmentMainItemBannerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager vpReferralBanner) {
    this.rootView = rootView;
    this.vpReferralBanner = vpReferralBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is left unattached and the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static MainFragmentMainItemBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainItemBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_main_item_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMainItemBannerHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vp_referral_banner;
      BannerViewPager vpReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpReferralBanner == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new MainFragmentMainItemBannerHeaderBinding((LinearLayout) rootView, vpReferralBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
