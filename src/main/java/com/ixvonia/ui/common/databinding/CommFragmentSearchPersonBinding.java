/*
 * Binds the views of the comm_fragment_search_person layout to typed final fields so callers can
 * reach them without their own lookups. Control enters through one of the inflate methods or
 * directly through bind. The inflate methods build the view tree and then hand its root to bind.
 * bind looks up each required child by id and fails on the first one it cannot find. If every
 * lookup succeeds, it passes all the views to the private constructor. The resulting object only
 * holds references, so its fields point into the view tree it was bound to and stay valid only as
 * long as the caller keeps that tree.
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

/**
 * Holds one final reference per required view of the layout plus the root. No field here is ever
 * reassigned or null after construction, because bind refuses to build an instance unless each
 * lookup returned a view.
 */
public final class CommFragmentSearchPersonBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, so callers attach or detach
   * the whole tree through that method rather than through a field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A Baidu map view found under the root; being a MapView, its lifecycle calls are left to
   * whoever owns this binding, since nothing here forwards them.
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
   * Typed only as a RelativeLayout, so callers get container methods from this field and nothing
   * specific to any map they may place inside it.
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
   * Uses the project's RoundImageView type, so the view under iv_head must be that class or a
   * subclass for bind's lookup to return it as this type.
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
   * Separate from lyBottom: this is the ll_bottom view with the project's RoundRectLinearLayout
   * type, while lyBottom is the plain LinearLayout under ly_bottom.
   */
  @NonNull
  public final RoundRectLinearLayout llBottom;

  /**
   * One of two LottieAnimationView fields; this one maps to location_lottie, the other to
   * lottie_newly_located, and neither is started or stopped by this class.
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
  public final LinearLayout lyMode;

  @NonNull
  public final LinearLayout lyModeTips;

  @NonNull
  public final LinearLayout lyNav;

  @NonNull
  public final LinearLayout lyNormal;

  @NonNull
  public final LinearLayout lyNormalSubFeature;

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
   * A nested binding rather than a view: it wraps the subtree under map_tip, and that subtree's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final CommMapSearchTipsBinding mapTip;

  /**
   * A RecyclerView returned without an adapter or layout manager from this class; the caller must
   * set both before it shows any items.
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
   * The three tvFrq fields map one-to-one onto tv_frq_10, tv_frq_15 and tv_frq_30 in the same
   * order as their names.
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
   * Private so that bind is the only way to get an instance; bind supplies views it has already
   * checked for null, which is what makes the NonNull marks on every parameter hold.
   */
  private CommFragmentSearchPersonBinding(@NonNull CoordinatorLayout rootView,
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
      @NonNull LinearLayout lyFollow, @NonNull LinearLayout lyMode,
      @NonNull LinearLayout lyModeTips, @NonNull LinearLayout lyNav, @NonNull LinearLayout lyNormal,
      @NonNull LinearLayout lyNormalSubFeature, @NonNull ConstraintLayout lyNotHadPet,
      @NonNull ConstraintLayout lyPet, @NonNull LinearLayout lyPoi, @NonNull LinearLayout lyRight,
      @NonNull LinearLayout lySafe, @NonNull LinearLayout lyShare, @NonNull LinearLayout lyTitle,
      @NonNull RelativeLayout lyWorkMode, @NonNull CommMapSearchTipsBinding mapTip,
      @NonNull RecyclerView rvDeviceFunction, @NonNull TextView tvBattery,
      @NonNull TextView tvBindNow, @NonNull TextView tvDay, @NonNull TextView tvFeatureTitle,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvFoundTitle, @NonNull TextView tvFrq10,
      @NonNull TextView tvFrq15, @NonNull TextView tvFrq30, @NonNull TextView tvHistory,
      @NonNull TextView tvHuntingRing, @NonNull TextView tvLowBattery, @NonNull TextView tvModeTips,
      @NonNull TextView tvNormalTitle, @NonNull TextView tvPetAge, @NonNull TextView tvPetName,
      @NonNull TextView tvPetType, @NonNull TextView tvPetWeight,
      @NonNull TextView tvPositioningAccuracy, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkModeTitle, @NonNull TextView tvWriteHint) {
    // Each parameter is copied straight into the field of the same name with no checks or
    // conversions, so the order of these assignments has no effect.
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
   * Returns the CoordinatorLayout that bind cast from the view it was given, which is the same
   * object the inflate methods created and passed on.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attach, so the root is built without a
   * parent's LayoutParams and the caller must add it to a container itself.
   */
  @NonNull
  public static CommFragmentSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, only when attachToParent is true, adds the root to parent; parent
   * therefore must be non-null in that case, since addView is called on it directly.
   */
  @NonNull
  public static CommFragmentSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent while holding off the attach until the explicit addView below. With a null parent the
    // root comes back with no such params.
    View root = inflater.inflate(R.layout.comm_fragment_search_person, parent, false);
    if (attachToParent) {
      // Attaching here, before bind runs, means the root is already in parent even if bind then
      // throws for a missing view.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflated and externally supplied roots go through the
    // same checks.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id in a fixed order and builds the binding only
   * when all of them are found. A missing view makes it throw a NullPointerException naming the
   * id, and a root that is not a CoordinatorLayout fails at the final cast. rootView must be the
   * root of this layout or an equal tree.
   */
  @NonNull
  public static CommFragmentSearchPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block exists only so any failed lookup can jump to the error path below; each
    // successful lookup falls through to the next one.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it holds the id that failed.
      // With several views missing, only the first in this order, starting with bmapView, is
      // reported.
      id = R.id.bmapView;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none match; the result is then cast to the declared local type.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      // Same pattern for every view that follows: set id, look up, break out on null. Adding a
      // view to the layout means adding one more such step here and a matching constructor
      // argument.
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
      // Looked up as a plain View because the binding is built from it on the next line rather
      // than stored directly.
      View mapTip = ViewBindings.findChildViewById(rootView, id);
      if (mapTip == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, which checks the children of map_tip; any
      // failure there is thrown from that call and never reaches this method's error path, so the
      // reported id would come from the nested layout.
      CommMapSearchTipsBinding mapTipBinding = CommMapSearchTipsBinding.bind(mapTip);

      // Lookups continue after the nested bind, so a missing map_tip child is reported ahead of
      // any missing view from here on.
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

      // Last lookup; reaching the line after this check means every required view was found and
      // none of the locals is null.
      id = R.id.tv_write_hint;
      TextView tvWriteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteHint == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root of some other type throws
      // ClassCastException instead of the missing-view error. mapTipBinding, not the raw mapTip
      // view, goes to the constructor.
      return new CommFragmentSearchPersonBinding((CoordinatorLayout) rootView, bmapView,
          clPositioningAccuracy, clRing, flSceneInfoContainer, gmapView, ivBack, ivBattery,
          ivDefaultHeadIcon, ivFollow, ivFound, ivHead, ivHuntingRing, ivNormal, ivSex, llBottom,
          locationLottie, lottieNewlyLocated, lyBattery, lyBottom, lyDanger, lyDay, lyFeatureSet,
          lyFind, lyFollow, lyMode, lyModeTips, lyNav, lyNormal, lyNormalSubFeature, lyNotHadPet,
          lyPet, lyPoi, lyRight, lySafe, lyShare, lyTitle, lyWorkMode, mapTipBinding,
          rvDeviceFunction, tvBattery, tvBindNow, tvDay, tvFeatureTitle, tvFollowTitle, tvFoundTitle,
          tvFrq10, tvFrq15, tvFrq30, tvHistory, tvHuntingRing, tvLowBattery, tvModeTips,
          tvNormalTitle, tvPetAge, tvPetName, tvPetType, tvPetWeight, tvPositioningAccuracy,
          tvTitle, tvWorkModeTitle, tvWriteHint);
    }
    // Reached only through a break, so id is always one of this layout's ids; getResourceName
    // turns it into the full package:type/entry name for the message, e.g. the name of tv_pet_name
    // if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure surfaces when
    // bind is called rather than later, when a caller touches a field that would otherwise be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
