/*
 * Wraps the view tree inflated from R.layout.comm_fragment_lost_found and exposes each required
 * descendant as a typed public final field, plus one nested CommMapSearchTipsBinding for the
 * map_tip subtree. Both inflate methods end in bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up every id in a fixed order. It either builds the
 * binding with all views present or throws a NullPointerException naming the first id it could not
 * find, so a constructed instance never holds a null field. The object keeps no other state and
 * only holds references into the one view hierarchy it was built from.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mapapi.map.MapView;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.view.RoundImageView;
import com.ixvonia.ui.pet_track.view.RoundRectLinearLayout;

public final class CommFragmentLostFoundBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it is given to
   * CoordinatorLayout, so a root of any other type fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this is set only through the private constructor called from
   * bind. bind exits with an exception if this or any other lookup comes back null, so the NonNull
   * annotation holds for each field once a binding exists.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ConstraintLayout clPositioningAccuracy;

  @NonNull
  public final ConstraintLayout clRing;

  @NonNull
  public final FrameLayout flSceneInfoContainer;

  /**
   * Typed as a plain RelativeLayout, while bmapView is a MapView. The binding does nothing to
   * either one beyond holding the reference.
   */
  @NonNull
  public final RelativeLayout gmapView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivDefaultHeadIcon;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFound;

  /**
   * The declared field type must match the class used in the layout. The generic lookup in bind
   * casts to this type, so a mismatch fails at runtime rather than at compile time.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivHuntingRing;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSex;

  /**
   * Distinct from lyBottom. This field comes from R.id.ll_bottom and lyBottom from R.id.ly_bottom,
   * so renaming either id in the layout breaks only its own lookup.
   */
  @NonNull
  public final RoundRectLinearLayout llBottom;

  /**
   * Both Lottie fields are only found and held here. Loading, starting or stopping animations is
   * left to the code that uses the binding.
   */
  @NonNull
  public final LottieAnimationView locationLottie;

  @NonNull
  public final LottieAnimationView lottieNewlyLocated;

  @NonNull
  public final LinearLayout lyBattery;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyDanger;

  @NonNull
  public final LinearLayout lyDay;

  @NonNull
  public final LinearLayout lyFeatureSet;

  @NonNull
  public final LinearLayout lyFind;

  @NonNull
  public final LinearLayout lyFollow;

  @NonNull
  public final LinearLayout lyHistoricalTraces;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final LinearLayout lyModeTips;

  @NonNull
  public final LinearLayout lyNav;

  @NonNull
  public final LinearLayout lyNormal;

  @NonNull
  public final LinearLayout lyNormalSubFeature;

  /**
   * lyNotHadPet and lyPet are both required. bind demands that both ids exist in the tree at the
   * same time, and neither is treated as optional.
   */
  @NonNull
  public final ConstraintLayout lyNotHadPet;

  @NonNull
  public final ConstraintLayout lyPet;

  @NonNull
  public final LinearLayout lyPoi;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final LinearLayout lySafe;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout lyWorkMode;

  /**
   * Holds a nested binding rather than a View. bind finds the R.id.map_tip view and passes it to
   * CommMapSearchTipsBinding.bind, so the views inside that subtree are reached through this
   * object.
   */
  @NonNull
  public final CommMapSearchTipsBinding mapTip;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView rvDeviceFunction;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBindNow;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvFoundTitle;

  /**
   * tvFrq10, tvFrq15 and tvFrq30 are three separate required TextViews, looked up from
   * R.id.tv_frq_10, R.id.tv_frq_15 and R.id.tv_frq_30 in that order.
   */
  @NonNull
  public final TextView tvFrq10;

  @NonNull
  public final TextView tvFrq15;

  @NonNull
  public final TextView tvFrq30;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHuntingRing;

  @NonNull
  public final TextView tvLeaveSafeArea;

  @NonNull
  public final TextView tvLowBattery;

  @NonNull
  public final TextView tvModeTips;

  @NonNull
  public final TextView tvNormalTitle;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetType;

  @NonNull
  public final TextView tvPetWeight;

  @NonNull
  public final TextView tvPositioningAccuracy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkModeTitle;

  @NonNull
  public final TextView tvWriteHint;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument without checks
   * and relies on bind having already rejected nulls. Adding a view means adding a field, a
   * parameter here, an assignment, a lookup in bind and an argument in bind's final call. Keep the
   * parameter and argument order identical, because many entries share a type and a swapped pair
   * would still compile.
   */
  private CommFragmentLostFoundBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MapView bmapView, @NonNull ConstraintLayout clPositioningAccuracy,
      @NonNull ConstraintLayout clRing, @NonNull FrameLayout flSceneInfoContainer,
      @NonNull RelativeLayout gmapView, @NonNull ImageView ivBack, @NonNull ImageView ivBattery,
      @NonNull ImageView ivDefaultHeadIcon, @NonNull ImageView ivFollow, @NonNull ImageView ivFound,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivHuntingRing,
      @NonNull ImageView ivNormal, @NonNull ImageView ivSex,
      @NonNull RoundRectLinearLayout llBottom, @NonNull LottieAnimationView locationLottie,
      @NonNull LottieAnimationView lottieNewlyLocated, @NonNull LinearLayout lyBattery,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyDanger, @NonNull LinearLayout lyDay,
      @NonNull LinearLayout lyFeatureSet, @NonNull LinearLayout lyFind,
      @NonNull LinearLayout lyFollow, @NonNull LinearLayout lyHistoricalTraces,
      @NonNull LinearLayout lyMode, @NonNull LinearLayout lyModeTips, @NonNull LinearLayout lyNav,
      @NonNull LinearLayout lyNormal, @NonNull LinearLayout lyNormalSubFeature,
      @NonNull ConstraintLayout lyNotHadPet, @NonNull ConstraintLayout lyPet,
      @NonNull LinearLayout lyPoi, @NonNull LinearLayout lyRight, @NonNull LinearLayout lySafe,
      @NonNull LinearLayout lyShare, @NonNull LinearLayout lyTitle,
      @NonNull RelativeLayout lyWorkMode, @NonNull CommMapSearchTipsBinding mapTip,
      @NonNull RecyclerView rvDeviceFunction, @NonNull TextView tvBattery,
      @NonNull TextView tvBindNow, @NonNull TextView tvDay, @NonNull TextView tvFeatureTitle,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvFoundTitle, @NonNull TextView tvFrq10,
      @NonNull TextView tvFrq15, @NonNull TextView tvFrq30, @NonNull TextView tvHistory,
      @NonNull TextView tvHuntingRing, @NonNull TextView tvLeaveSafeArea,
      @NonNull TextView tvLowBattery, @NonNull TextView tvModeTips,
      @NonNull TextView tvNormalTitle, @NonNull TextView tvPetAge, @NonNull TextView tvPetName,
      @NonNull TextView tvPetType, @NonNull TextView tvPetWeight,
      @NonNull TextView tvPositioningAccuracy, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkModeTitle, @NonNull TextView tvWriteHint) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.clPositioningAccuracy = clPositioningAccuracy;
    this.clRing = clRing;
    this.flSceneInfoContainer = flSceneInfoContainer;
    this.gmapView = gmapView;
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivDefaultHeadIcon = ivDefaultHeadIcon;
    this.ivFollow = ivFollow;
    this.ivFound = ivFound;
    this.ivHead = ivHead;
    this.ivHuntingRing = ivHuntingRing;
    this.ivNormal = ivNormal;
    this.ivSex = ivSex;
    this.llBottom = llBottom;
    this.locationLottie = locationLottie;
    this.lottieNewlyLocated = lottieNewlyLocated;
    this.lyBattery = lyBattery;
    this.lyBottom = lyBottom;
    this.lyDanger = lyDanger;
    this.lyDay = lyDay;
    this.lyFeatureSet = lyFeatureSet;
    this.lyFind = lyFind;
    this.lyFollow = lyFollow;
    this.lyHistoricalTraces = lyHistoricalTraces;
    this.lyMode = lyMode;
    this.lyModeTips = lyModeTips;
    this.lyNav = lyNav;
    this.lyNormal = lyNormal;
    this.lyNormalSubFeature = lyNormalSubFeature;
    this.lyNotHadPet = lyNotHadPet;
    this.lyPet = lyPet;
    this.lyPoi = lyPoi;
    this.lyRight = lyRight;
    this.lySafe = lySafe;
    this.lyShare = lyShare;
    this.lyTitle = lyTitle;
    this.lyWorkMode = lyWorkMode;
    this.mapTip = mapTip;
    this.rvDeviceFunction = rvDeviceFunction;
    this.tvBattery = tvBattery;
    this.tvBindNow = tvBindNow;
    this.tvDay = tvDay;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvFollowTitle = tvFollowTitle;
    this.tvFoundTitle = tvFoundTitle;
    this.tvFrq10 = tvFrq10;
    this.tvFrq15 = tvFrq15;
    this.tvFrq30 = tvFrq30;
    this.tvHistory = tvHistory;
    this.tvHuntingRing = tvHuntingRing;
    this.tvLeaveSafeArea = tvLeaveSafeArea;
    this.tvLowBattery = tvLowBattery;
    this.tvModeTips = tvModeTips;
    this.tvNormalTitle = tvNormalTitle;
    this.tvPetAge = tvPetAge;
    this.tvPetName = tvPetName;
    this.tvPetType = tvPetType;
    this.tvPetWeight = tvPetWeight;
    this.tvPositioningAccuracy = tvPositioningAccuracy;
    this.tvTitle = tvTitle;
    this.tvWorkModeTitle = tvWorkModeTitle;
    this.tvWriteHint = tvWriteHint;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot from View to CoordinatorLayout, so callers
   * get the concrete root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attachment. The root receives no layout params from a
   * parent, which suits callers that add the view themselves.
   */
  @NonNull
  public static CommFragmentLostFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, inflation succeeds but the addView call below throws a NullPointerException.
   */
  @NonNull
  public static CommFragmentLostFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching, so LayoutInflater returns this
    // layout's own top view rather than parent. parent is still passed so the top view receives
    // layout params generated by that container.
    View root = inflater.inflate(R.layout.comm_fragment_lost_found, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view. bind needs
      // that view, because it casts it to CoordinatorLayout and searches below it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFragmentLostFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // A labelled block. Any failed lookup breaks out of it and skips the return at its end, so
    // control reaches the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.bmapView;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return is cast to the declared local type, so a view of the wrong class under this id
      // throws ClassCastException here instead of the missing-view exception.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.cl_positioning_accuracy;
      ConstraintLayout clPositioningAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (clPositioningAccuracy == null) {
        break missingId;
      }

      id = R.id.cl_ring;
      ConstraintLayout clRing = ViewBindings.findChildViewById(rootView, id);
      if (clRing == null) {
        break missingId;
      }

      id = R.id.fl_scene_info_container;
      FrameLayout flSceneInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSceneInfoContainer == null) {
        break missingId;
      }

      id = R.id.gmapView;
      RelativeLayout gmapView = ViewBindings.findChildViewById(rootView, id);
      if (gmapView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_default_head_icon;
      ImageView ivDefaultHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_found;
      ImageView ivFound = ViewBindings.findChildViewById(rootView, id);
      if (ivFound == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hunting_ring;
      ImageView ivHuntingRing = ViewBindings.findChildViewById(rootView, id);
      if (ivHuntingRing == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RoundRectLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.location_lottie;
      LottieAnimationView locationLottie = ViewBindings.findChildViewById(rootView, id);
      if (locationLottie == null) {
        break missingId;
      }

      id = R.id.lottie_newly_located;
      LottieAnimationView lottieNewlyLocated = ViewBindings.findChildViewById(rootView, id);
      if (lottieNewlyLocated == null) {
        break missingId;
      }

      id = R.id.ly_battery;
      LinearLayout lyBattery = ViewBindings.findChildViewById(rootView, id);
      if (lyBattery == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_danger;
      LinearLayout lyDanger = ViewBindings.findChildViewById(rootView, id);
      if (lyDanger == null) {
        break missingId;
      }

      id = R.id.ly_day;
      LinearLayout lyDay = ViewBindings.findChildViewById(rootView, id);
      if (lyDay == null) {
        break missingId;
      }

      id = R.id.ly_feature_set;
      LinearLayout lyFeatureSet = ViewBindings.findChildViewById(rootView, id);
      if (lyFeatureSet == null) {
        break missingId;
      }

      id = R.id.ly_find;
      LinearLayout lyFind = ViewBindings.findChildViewById(rootView, id);
      if (lyFind == null) {
        break missingId;
      }

      id = R.id.ly_follow;
      LinearLayout lyFollow = ViewBindings.findChildViewById(rootView, id);
      if (lyFollow == null) {
        break missingId;
      }

      id = R.id.ly_historical_traces;
      LinearLayout lyHistoricalTraces = ViewBindings.findChildViewById(rootView, id);
      if (lyHistoricalTraces == null) {
        break missingId;
      }

      id = R.id.ly_mode;
      LinearLayout lyMode = ViewBindings.findChildViewById(rootView, id);
      if (lyMode == null) {
        break missingId;
      }

      id = R.id.ly_mode_tips;
      LinearLayout lyModeTips = ViewBindings.findChildViewById(rootView, id);
      if (lyModeTips == null) {
        break missingId;
      }

      id = R.id.ly_nav;
      LinearLayout lyNav = ViewBindings.findChildViewById(rootView, id);
      if (lyNav == null) {
        break missingId;
      }

      id = R.id.ly_normal;
      LinearLayout lyNormal = ViewBindings.findChildViewById(rootView, id);
      if (lyNormal == null) {
        break missingId;
      }

      id = R.id.ly_normal_sub_feature;
      LinearLayout lyNormalSubFeature = ViewBindings.findChildViewById(rootView, id);
      if (lyNormalSubFeature == null) {
        break missingId;
      }

      id = R.id.ly_not_had_pet;
      ConstraintLayout lyNotHadPet = ViewBindings.findChildViewById(rootView, id);
      if (lyNotHadPet == null) {
        break missingId;
      }

      id = R.id.ly_pet;
      ConstraintLayout lyPet = ViewBindings.findChildViewById(rootView, id);
      if (lyPet == null) {
        break missingId;
      }

      id = R.id.ly_poi;
      LinearLayout lyPoi = ViewBindings.findChildViewById(rootView, id);
      if (lyPoi == null) {
        break missingId;
      }

      id = R.id.ly_right;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.ly_safe;
      LinearLayout lySafe = ViewBindings.findChildViewById(rootView, id);
      if (lySafe == null) {
        break missingId;
      }

      id = R.id.ly_share;
      LinearLayout lyShare = ViewBindings.findChildViewById(rootView, id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_work_mode;
      RelativeLayout lyWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkMode == null) {
        break missingId;
      }

      id = R.id.map_tip;
      // Looked up as a plain View because only its presence is checked at this point. Typed access
      // to its contents comes from the nested binding built next.
      View mapTipView = ViewBindings.findChildViewById(rootView, id);
      if (mapTipView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind is performed even when an id later
      // in this method turns out to be missing.
      CommMapSearchTipsBinding mapTip = CommMapSearchTipsBinding.bind(mapTipView);

      id = R.id.rv_device_function;
      RecyclerView rvDeviceFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceFunction == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_bind_now;
      TextView tvBindNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNow == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_feature_title;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_found_title;
      TextView tvFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_frq_10;
      TextView tvFrq10 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrq10 == null) {
        break missingId;
      }

      id = R.id.tv_frq_15;
      TextView tvFrq15 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrq15 == null) {
        break missingId;
      }

      id = R.id.tv_frq_30;
      TextView tvFrq30 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrq30 == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hunting_ring;
      TextView tvHuntingRing = ViewBindings.findChildViewById(rootView, id);
      if (tvHuntingRing == null) {
        break missingId;
      }

      id = R.id.tv_leave_safe_area;
      TextView tvLeaveSafeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveSafeArea == null) {
        break missingId;
      }

      id = R.id.tv_low_battery;
      TextView tvLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBattery == null) {
        break missingId;
      }

      id = R.id.tv_mode_tips;
      TextView tvModeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTips == null) {
        break missingId;
      }

      id = R.id.tv_normal_title;
      TextView tvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTitle == null) {
        break missingId;
      }

      id = R.id.tv_pet_age;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_pet_type;
      TextView tvPetType = ViewBindings.findChildViewById(rootView, id);
      if (tvPetType == null) {
        break missingId;
      }

      id = R.id.tv_pet_weight;
      TextView tvPetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPetWeight == null) {
        break missingId;
      }

      id = R.id.tv_positioning_accuracy;
      TextView tvPositioningAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvPositioningAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_mode_title;
      TextView tvWorkModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_hint;
      TextView tvWriteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteHint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the view passed
      // to bind to be a CoordinatorLayout, and the arguments must follow the constructor's
      // parameter order exactly.
      return new CommFragmentLostFoundBinding((CoordinatorLayout) rootView, bmapView,
          clPositioningAccuracy, clRing, flSceneInfoContainer, gmapView, ivBack, ivBattery,
          ivDefaultHeadIcon, ivFollow, ivFound, ivHead, ivHuntingRing, ivNormal, ivSex, llBottom,
          locationLottie, lottieNewlyLocated, lyBattery, lyBottom, lyDanger, lyDay, lyFeatureSet,
          lyFind, lyFollow, lyHistoricalTraces, lyMode, lyModeTips, lyNav, lyNormal,
          lyNormalSubFeature, lyNotHadPet, lyPet, lyPoi, lyRight, lySafe, lyShare, lyTitle,
          lyWorkMode, mapTip, rvDeviceFunction, tvBattery, tvBindNow, tvDay, tvFeatureTitle,
          tvFollowTitle, tvFoundTitle, tvFrq10, tvFrq15, tvFrq30, tvHistory, tvHuntingRing,
          tvLeaveSafeArea, tvLowBattery, tvModeTips, tvNormalTitle, tvPetAge, tvPetName, tvPetType,
          tvPetWeight, tvPositioningAccuracy, tvTitle, tvWorkModeTitle, tvWriteHint);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:type/entry
    // form. The message therefore identifies the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. Both
    // inflate methods pass this exception through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
