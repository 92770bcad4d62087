/*
 * Binds the main_item_home_recommend layout, a LinearLayout root with a RecyclerView and a
 * TextView, to typed fields. The inflate overloads create the layout and pass its root to bind,
 * which requires both children by id before building the binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvRecommend;

  private MainItemHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent set the root's layout params. The
    // addView below then attaches the root only when asked.
    View root = inflater.inflate(R.layout.main_item_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // rv_recommend is checked before tv_recommend, so if both are missing the error names only
    // rv_recommend.
    missingId: {
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new MainItemHomeRecommendBinding((LinearLayout) rootView, rvRecommend, tvRecommend);
    }
    // getResourceName gives the full package-qualified name of the id that was being looked up
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
