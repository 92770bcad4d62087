/*
 * Gives typed access to the views of main_fragment_home_package: a CircleProgressBar, a network
 * row and six text views. The inflate overloads create the layout and delegate to bind. bind
 * resolves the eight child ids in order and builds the binding only when all of them resolve; a
 * missing one makes bind throw with that id's resource name. rlRoot is the root view cast to
 * RelativeLayout, not a separate child.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.main.view.CircleProgressBar;

public final class MainFragmentHomePackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom view from the main view package; bind finds it by the cp_flow id like the other
   * children.
   */
  @NonNull
  public final CircleProgressBar cpFlow;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFlowRemain;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSwitch;

  private MainFragmentHomePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar cpFlow, @NonNull LinearLayout llNetwork,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvFlow, @NonNull TextView tvFlowRemain,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNetwork, @NonNull TextView tvState,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.cpFlow = cpFlow;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvFlow = tvFlow;
    this.tvFlowRemain = tvFlowRemain;
    this.tvGoodsName = tvGoodsName;
    this.tvNetwork = tvNetwork;
    this.tvState = tvState;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually keeps the return value as the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.main_fragment_home_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomePackageBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the view that was not found.
    int id;
    // Eight lookups; the first one that returns null ends the block, leaving its id in id.
    missingId: {
      id = R.id.cp_flow;
      // The null check covers only absence; a cp_flow view that is not a CircleProgressBar fails
      // at this assignment with ClassCastException.
      CircleProgressBar cpFlow = ViewBindings.findChildViewById(rootView, id);
      if (cpFlow == null) {
        break missingId;
      }

      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      // rlRoot needs no lookup; the cast fails if the layout root is another ViewGroup type.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_flow_remain;
      TextView tvFlowRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRemain == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new MainFragmentHomePackageBinding((RelativeLayout) rootView, cpFlow, llNetwork,
          rlRoot, tvFlow, tvFlowRemain, tvGoodsName, tvNetwork, tvState, tvSwitch);
    }
    // For example, if only tv_flow_remain is absent, id equals R.id.tv_flow_remain here and the
    // message ends in its id/tv_flow_remain name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
