/*
 * Inflates or wraps the gy_layout_dev_detail_google layout and keeps a typed, final reference to
 * each of its id-bearing views, with a CoordinatorLayout as the root. Both inflate overloads end
 * in bind, which looks up every required child by id and calls the private constructor only once
 * all of them are found. A missing id stops binding with a NullPointerException naming that
 * resource, so no caller ever holds a partly filled binding. The references are set once, so an
 * instance stays tied to the single view tree it was bound to, and another tree needs another bind
 * call.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.view.RoundImageView;

/**
 * Callers reach views as fields instead of calling findViewById. Each field name is its id with
 * the underscores dropped and the words camel-cased, so tv_frq_10 becomes tvFrq10 and
 * ly_not_had_pet becomes lyNotHadPet.
 */
public final class GyLayoutDevDetailGoogleBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. Its CoordinatorLayout type comes from
   * the cast in bind, so the layout root must be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFound;

  /**
   * This is the only field typed with a class from the com.ixvonia packages. Bind assigns the
   * found view to a RoundImageView variable, so the iv_head view in the layout must be that class
   * or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSex;

  /**
   * It is typed as LottieAnimationView, so the layout's loading_lottie view must be that class.
   * Binding starts no animation, so playback is left to callers.
   */
  @NonNull
  public final LottieAnimationView loadingLottie;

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
  public final LinearLayout lyFindMode;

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
  public final LinearLayout lyNotHadPet;

  @NonNull
  public final LinearLayout lyPet;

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

  /**
   * This is the one container typed RelativeLayout rather than LinearLayout. If the layout changes
   * its tag, this field, the constructor parameter and the local in bind must change together.
   */
  @NonNull
  public final RelativeLayout lyWorkMode;

  /**
   * A Google Maps MapView shows no map until its host forwards lifecycle calls to it, starting
   * with onCreate. Binding only finds the view and makes none of those calls.
   */
  @NonNull
  public final MapView mapView;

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

  @NonNull
  public final TextView tvFrq10;

  @NonNull
  public final TextView tvFrq15;

  @NonNull
  public final TextView tvFrq30;

  @NonNull
  public final TextView tvHistory;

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

  /**
   * The name follows the id tv_singal exactly as it is spelled, and tvSingalTips does the same.
   * Renaming that id in the layout without changing R.id.tv_singal in bind leaves the constant
   * undefined and stops the build.
   */
  @NonNull
  public final TextView tvSingal;

  @NonNull
  public final TextView tvSingalTips;

  @NonNull
  public final TextView tvWorkModeTitle;

  private GyLayoutDevDetailGoogleBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBattery, @NonNull ImageView ivFollow, @NonNull ImageView ivFound,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivNormal, @NonNull ImageView ivSex,
      @NonNull LottieAnimationView loadingLottie, @NonNull LinearLayout lyBattery,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyDanger, @NonNull LinearLayout lyDay,
      @NonNull LinearLayout lyFeatureSet, @NonNull LinearLayout lyFind,
      @NonNull LinearLayout lyFindMode, @NonNull LinearLayout lyFollow,
      @NonNull LinearLayout lyMode, @NonNull LinearLayout lyModeTips, @NonNull LinearLayout lyNav,
      @NonNull LinearLayout lyNormal, @NonNull LinearLayout lyNormalSubFeature,
      @NonNull LinearLayout lyNotHadPet, @NonNull LinearLayout lyPet, @NonNull LinearLayout lyPoi,
      @NonNull LinearLayout lyRight, @NonNull LinearLayout lySafe, @NonNull LinearLayout lyShare,
      @NonNull LinearLayout lyTitle, @NonNull RelativeLayout lyWorkMode, @NonNull MapView mapView,
      @NonNull TextView tvBattery, @NonNull TextView tvBindNow, @NonNull TextView tvDay,
      @NonNull TextView tvFeatureTitle, @NonNull TextView tvFollowTitle,
      @NonNull TextView tvFoundTitle, @NonNull TextView tvFrq10, @NonNull TextView tvFrq15,
      @NonNull TextView tvFrq30, @NonNull TextView tvHistory, @NonNull TextView tvLowBattery,
      @NonNull TextView tvModeTips, @NonNull TextView tvNormalTitle, @NonNull TextView tvPetAge,
      @NonNull TextView tvPetName, @NonNull TextView tvPetType, @NonNull TextView tvPetWeight,
      @NonNull TextView tvSingal, @NonNull TextView tvSingalTips,
      @NonNull TextView tvWorkModeTitle) {
    // These are plain stores with no checks, so the non-null rule rests entirely on bind.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivFollow = ivFollow;
    this.ivFound = ivFound;
    this.ivHead = ivHead;
    this.ivNormal = ivNormal;
    this.ivSex = ivSex;
    this.loadingLottie = loadingLottie;
    this.lyBattery = lyBattery;
    this.lyBottom = lyBottom;
    this.lyDanger = lyDanger;
    this.lyDay = lyDay;
    this.lyFeatureSet = lyFeatureSet;
    this.lyFind = lyFind;
    this.lyFindMode = lyFindMode;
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
    this.mapView = mapView;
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
    this.tvLowBattery = tvLowBattery;
    this.tvModeTips = tvModeTips;
    this.tvNormalTitle = tvNormalTitle;
    this.tvPetAge = tvPetAge;
    this.tvPetName = tvPetName;
    this.tvPetType = tvPetType;
    this.tvPetWeight = tvPetWeight;
    this.tvSingal = tvSingal;
    this.tvSingalTips = tvSingalTips;
    this.tvWorkModeTitle = tvWorkModeTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind or inflated, not a copy.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against. The
   * root therefore gets no layout params from the XML, and whatever container it is added to later
   * supplies defaults.
   */
  @NonNull
  public static GyLayoutDevDetailGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because parent.addView runs on it and
   * a null parent throws NullPointerException there. A non-null parent with attachToParent false
   * only lends its type for building the root's layout params.
   */
  @NonNull
  public static GyLayoutDevDetailGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.gy_layout_dev_detail_google, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing, the root is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind works on any view holding this layout's ids, such as one inflated elsewhere, as long as
   * that view is itself a CoordinatorLayout. For example, a layout without iv_found passes
   * iv_back, iv_battery and iv_follow, then sets id to R.id.iv_found, breaks out and throws naming
   * iv_found. The ids after it are never checked.
   */
  @NonNull
  public static GyLayoutDevDetailGoogleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has one normal exit, the return at its end. Any break skips that return
    // and lands on the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the views under rootView, and the result type comes from the
      // variable it is assigned to. An id placed on a view of another class therefore fails with
      // ClassCastException rather than a null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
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

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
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

      id = R.id.ly_find_mode;
      LinearLayout lyFindMode = ViewBindings.findChildViewById(rootView, id);
      if (lyFindMode == null) {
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
      LinearLayout lyNotHadPet = ViewBindings.findChildViewById(rootView, id);
      if (lyNotHadPet == null) {
        break missingId;
      }

      id = R.id.ly_pet;
      LinearLayout lyPet = ViewBindings.findChildViewById(rootView, id);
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

      // The id is written mapView in the layout, unlike the snake_case ids around it, so the field
      // keeps the same name.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = R.id.tv_singal;
      TextView tvSingal = ViewBindings.findChildViewById(rootView, id);
      if (tvSingal == null) {
        break missingId;
      }

      id = R.id.tv_singal_tips;
      TextView tvSingalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSingalTips == null) {
        break missingId;
      }

      id = R.id.tv_work_mode_title;
      TextView tvWorkModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkModeTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast throws ClassCastException
      // if rootView is not a CoordinatorLayout, even though all the children were found.
      return new GyLayoutDevDetailGoogleBinding((CoordinatorLayout) rootView, ivBack, ivBattery,
          ivFollow, ivFound, ivHead, ivNormal, ivSex, loadingLottie, lyBattery, lyBottom, lyDanger,
          lyDay, lyFeatureSet, lyFind, lyFindMode, lyFollow, lyMode, lyModeTips, lyNav, lyNormal,
          lyNormalSubFeature, lyNotHadPet, lyPet, lyPoi, lyRight, lySafe, lyShare, lyTitle,
          lyWorkMode, mapView, tvBattery, tvBindNow, tvDay, tvFeatureTitle, tvFollowTitle,
          tvFoundTitle, tvFrq10, tvFrq15, tvFrq30, tvHistory, tvLowBattery, tvModeTips,
          tvNormalTitle, tvPetAge, tvPetName, tvPetType, tvPetWeight, tvSingal, tvSingalTips,
          tvWorkModeTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing iv_found is reported as
    // <package>:id/iv_found. The message can be read without looking up the int id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException with the name only in the message. No typed
    // field tells which view failed, so callers can only read the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
