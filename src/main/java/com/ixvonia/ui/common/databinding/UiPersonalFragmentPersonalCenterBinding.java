/*
 * Binds the views of the ui_personal_fragment_personal_center layout to typed final fields, so
 * callers reach them without repeated lookups or casts. Callers get an instance in one of two
 * ways: from inflate, which builds the view tree from the layout resource and may add it to a
 * parent, or from bind, when they already hold an inflated root. Both paths end in bind. It looks
 * up every required id under the root in a fixed order and passes all the results to the private
 * constructor. If any lookup comes back null it throws instead of returning a partly filled
 * object, and once built the instance only hands out the references it captured.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot. Every reference is final and set once, so the only way to point at a fresh view tree is
 * to call inflate or bind again and replace the old instance.
 */
public final class UiPersonalFragmentPersonalCenterBinding implements ViewBinding {
    /**
     * Private and typed as CoordinatorLayout because bind casts the root it receives to that type.
     * It is exposed only through getRoot, which narrows the ViewBinding return type so callers
     * need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Like every public field below, never null after construction, because bind refuses to build
     * the object unless the lookup for this id found a view somewhere under the root.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * A FrameLayout, unlike most containers here, so the id fl_settings in the layout must name a
     * FrameLayout or a subclass; any other class fails at the typed assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout flSettings;

    /**
     * Found by its own id, independently of flSettings; bind checks only that some view under the
     * root carries imgSettings, not where it sits in the tree.
     */
    @NonNull
    public final AppCompatImageView imgSettings;

    @NonNull
    public final AppCompatImageView ivBalance;

    @NonNull
    public final AppCompatImageView ivCoupon;

    /**
     * Its id keeps camel case (ivFeedbackRedPoint) while neighbours such as iv_coupon use
     * underscores, so the layout mixes both spellings and each id must match the R.id name used in
     * bind exactly.
     */
    @NonNull
    public final AppCompatImageView ivFeedbackRedPoint;

    @NonNull
    public final AppCompatImageView ivPackage;

    @NonNull
    public final AppCompatImageView ivPoint;

    @NonNull
    public final AppCompatImageView ivPoint2;

    @NonNull
    public final AppCompatImageView ivSettingVersionTip;

    @NonNull
    public final AppCompatImageView ivTopup;

    /**
     * RoundedImageView comes from the makeramen library rather than AppCompat, so the layout must
     * declare that class for ivUserHead; a plain ImageView with this id passes the null check but
     * fails the typed assignment in bind.
     */
    @NonNull
    public final RoundedImageView ivUserHead;

    /**
     * A second, separate RoundedImageView with its own id ivUserHead1; both ids must exist under
     * the root for bind to succeed, and neither can stand in for the other.
     */
    @NonNull
    public final RoundedImageView ivUserHead1;

    /**
     * ConstraintLayout containers such as this one and layoutCoupon, layoutPackage, layoutPoint
     * and layoutTopup are typed differently from the LinearLayoutCompat rows, so changing a
     * container class in the layout means changing its field, constructor parameter and local in
     * bind together.
     */
    @NonNull
    public final ConstraintLayout layoutBalance;

    @NonNull
    public final LinearLayoutCompat layoutCommonProblem;

    @NonNull
    public final LinearLayoutCompat layoutContactUs;

    @NonNull
    public final ConstraintLayout layoutCoupon;

    @NonNull
    public final LinearLayoutCompat layoutDeviceManual;

    @NonNull
    public final LinearLayoutCompat layoutFeedback;

    @NonNull
    public final LinearLayoutCompat layoutOnlineSupport;

    @NonNull
    public final LinearLayoutCompat layoutOrderManager;

    @NonNull
    public final LinearLayoutCompat layoutOtaSimCard;

    @NonNull
    public final ConstraintLayout layoutPackage;

    @NonNull
    public final ConstraintLayout layoutPoint;

    @NonNull
    public final ConstraintLayout layoutPoint2;

    @NonNull
    public final LinearLayoutCompat layoutRealnameVerify;

    @NonNull
    public final LinearLayoutCompat layoutReferralEntry;

    @NonNull
    public final ConstraintLayout layoutTopup;

    @NonNull
    public final LinearLayoutCompat layoutTrafficCount;

    @NonNull
    public final ConstraintLayout layoutUserInfo;

    /**
     * Shares a stem with layoutUserInfo but is a LinearLayoutCompat while that one is a
     * ConstraintLayout, so the two fields are not interchangeable where code relies on the
     * container type.
     */
    @NonNull
    public final LinearLayoutCompat layoutUserInfo1;

    /**
     * The only RelativeLayout held here; its lookup in bind is typed accordingly.
     */
    @NonNull
    public final RelativeLayout layoutVipInfo;

    /**
     * Both layoutVipOff and layoutVipOn must be present at bind time. findViewById ignores
     * visibility, so a view set to gone still satisfies the check and is still returned here.
     */
    @NonNull
    public final LinearLayoutCompat layoutVipOff;

    @NonNull
    public final LinearLayoutCompat layoutVipOn;

    @NonNull
    public final LinearLayoutCompat llPointBalance;

    @NonNull
    public final LinearLayoutCompat llPointTopup;

    /**
     * An image view despite lacking the iv prefix; the field type, not the name, is what bind's
     * typed assignment enforces.
     */
    @NonNull
    public final AppCompatImageView personalCenterBackground;

    /**
     * Handed out exactly as found; bind sets no adapter or layout manager, and a RecyclerView
     * shows no items until the caller supplies both.
     */
    @NonNull
    public final RecyclerView rvEarnPoints;

    /**
     * The androidx.appcompat Toolbar, not the framework android.widget.Toolbar, so the view with
     * id toolbar must be declared with the AppCompat class.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvAccount;

    @NonNull
    public final AppCompatTextView tvAccount1;

    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final AppCompatTextView tvBalanceTitle;

    @NonNull
    public final AppCompatTextView tvCountryName;

    @NonNull
    public final AppCompatTextView tvCouponCount;

    @NonNull
    public final AppCompatTextView tvCouponTitle;

    @NonNull
    public final AppCompatTextView tvEarnPoints;

    @NonNull
    public final AppCompatTextView tvOpenVipPrice;

    @NonNull
    public final AppCompatTextView tvPackageCount;

    @NonNull
    public final AppCompatTextView tvPackageTitle;

    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final AppCompatTextView tvPoint2;

    @NonNull
    public final AppCompatTextView tvPointTitle;

    @NonNull
    public final AppCompatTextView tvPointTitle2;

    /**
     * A text view, unlike the image view ivFeedbackRedPoint, so the two red-point fields need
     * different calls to update, for example setText here and an image or visibility change there.
     */
    @NonNull
    public final AppCompatTextView tvRedPoint;

    @NonNull
    public final AppCompatTextView tvTopupTitle;

    @NonNull
    public final AppCompatTextView tvValidTime;

    @NonNull
    public final AppCompatTextView tvVipPrice;

    /**
     * Despite the name not starting with iv, an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView vipStatus;

    /**
     * A custom pager class from this project's banner package; it is the last field and also the
     * last lookup in bind, so a layout missing only this id walks through every other check before
     * failing.
     */
    @NonNull
    public final BannerViewPager vpReferralBanner;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument. Parameters follow the same order as the fields and as the lookups in bind.
     */
    private UiPersonalFragmentPersonalCenterBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout flSettings,
            @NonNull AppCompatImageView imgSettings,
            @NonNull AppCompatImageView ivBalance,
            @NonNull AppCompatImageView ivCoupon,
            @NonNull AppCompatImageView ivFeedbackRedPoint,
            @NonNull AppCompatImageView ivPackage, @NonNull AppCompatImageView ivPoint,
            @NonNull AppCompatImageView ivPoint2,
            @NonNull AppCompatImageView ivSettingVersionTip,
            @NonNull AppCompatImageView ivTopup,
            @NonNull RoundedImageView ivUserHead,
            @NonNull RoundedImageView ivUserHead1,
            @NonNull ConstraintLayout layoutBalance,
            @NonNull LinearLayoutCompat layoutCommonProblem,
            @NonNull LinearLayoutCompat layoutContactUs,
            @NonNull ConstraintLayout layoutCoupon,
            @NonNull LinearLayoutCompat layoutDeviceManual,
            @NonNull LinearLayoutCompat layoutFeedback,
            @NonNull LinearLayoutCompat layoutOnlineSupport,
            @NonNull LinearLayoutCompat layoutOrderManager,
            @NonNull LinearLayoutCompat layoutOtaSimCard,
            @NonNull ConstraintLayout layoutPackage,
            @NonNull ConstraintLayout layoutPoint,
            @NonNull ConstraintLayout layoutPoint2,
            @NonNull LinearLayoutCompat layoutRealnameVerify,
            @NonNull LinearLayoutCompat layoutReferralEntry,
            @NonNull ConstraintLayout layoutTopup,
            @NonNull LinearLayoutCompat layoutTrafficCount,
            @NonNull ConstraintLayout layoutUserInfo,
            @NonNull LinearLayoutCompat layoutUserInfo1,
            @NonNull RelativeLayout layoutVipInfo,
            @NonNull LinearLayoutCompat layoutVipOff,
            @NonNull LinearLayoutCompat layoutVipOn,
            @NonNull LinearLayoutCompat llPointBalance,
            @NonNull LinearLayoutCompat llPointTopup,
            @NonNull AppCompatImageView personalCenterBackground,
            @NonNull RecyclerView rvEarnPoints, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvAccount,
            @NonNull AppCompatTextView tvAccount1,
            @NonNull AppCompatTextView tvBalance,
            @NonNull AppCompatTextView tvBalanceTitle,
            @NonNull AppCompatTextView tvCountryName,
            @NonNull AppCompatTextView tvCouponCount,
            @NonNull AppCompatTextView tvCouponTitle,
            @NonNull AppCompatTextView tvEarnPoints,
            @NonNull AppCompatTextView tvOpenVipPrice,
            @NonNull AppCompatTextView tvPackageCount,
            @NonNull AppCompatTextView tvPackageTitle,
            @NonNull AppCompatTextView tvPoint,
            @NonNull AppCompatTextView tvPoint2,
            @NonNull AppCompatTextView tvPointTitle,
            @NonNull AppCompatTextView tvPointTitle2,
            @NonNull AppCompatTextView tvRedPoint,
            @NonNull AppCompatTextView tvTopupTitle,
            @NonNull AppCompatTextView tvValidTime,
            @NonNull AppCompatTextView tvVipPrice,
            @NonNull AppCompatImageView vipStatus,
            @NonNull BannerViewPager vpReferralBanner) {
        // Only stores references and does no checking of its own. Long runs of parameters share a
        // type, such as the AppCompatTextView run from tvAccount to tvVipPrice, so the compiler
        // cannot catch two of them swapped in the call from bind.
        this.rootView = rootView;
        this.appBar = appBar;
        this.flSettings = flSettings;
        this.imgSettings = imgSettings;
        this.ivBalance = ivBalance;
        this.ivCoupon = ivCoupon;
        this.ivFeedbackRedPoint = ivFeedbackRedPoint;
        this.ivPackage = ivPackage;
        this.ivPoint = ivPoint;
        this.ivPoint2 = ivPoint2;
        this.ivSettingVersionTip = ivSettingVersionTip;
        this.ivTopup = ivTopup;
        this.ivUserHead = ivUserHead;
        this.ivUserHead1 = ivUserHead1;
        this.layoutBalance = layoutBalance;
        this.layoutCommonProblem = layoutCommonProblem;
        this.layoutContactUs = layoutContactUs;
        this.layoutCoupon = layoutCoupon;
        this.layoutDeviceManual = layoutDeviceManual;
        this.layoutFeedback = layoutFeedback;
        this.layoutOnlineSupport = layoutOnlineSupport;
        this.layoutOrderManager = layoutOrderManager;
        this.layoutOtaSimCard = layoutOtaSimCard;
        this.layoutPackage = layoutPackage;
        this.layoutPoint = layoutPoint;
        this.layoutPoint2 = layoutPoint2;
        this.layoutRealnameVerify = layoutRealnameVerify;
        this.layoutReferralEntry = layoutReferralEntry;
        this.layoutTopup = layoutTopup;
        this.layoutTrafficCount = layoutTrafficCount;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutUserInfo1 = layoutUserInfo1;
        this.layoutVipInfo = layoutVipInfo;
        this.layoutVipOff = layoutVipOff;
        this.layoutVipOn = layoutVipOn;
        this.llPointBalance = llPointBalance;
        this.llPointTopup = llPointTopup;
        this.personalCenterBackground = personalCenterBackground;
        this.rvEarnPoints = rvEarnPoints;
        this.toolbar = toolbar;
        this.tvAccount = tvAccount;
        this.tvAccount1 = tvAccount1;
        this.tvBalance = tvBalance;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvCountryName = tvCountryName;
        this.tvCouponCount = tvCouponCount;
        this.tvCouponTitle = tvCouponTitle;
        this.tvEarnPoints = tvEarnPoints;
        this.tvOpenVipPrice = tvOpenVipPrice;
        this.tvPackageCount = tvPackageCount;
        this.tvPackageTitle = tvPackageTitle;
        this.tvPoint = tvPoint;
        this.tvPoint2 = tvPoint2;
        this.tvPointTitle = tvPointTitle;
        this.tvPointTitle2 = tvPointTitle2;
        this.tvRedPoint = tvRedPoint;
        this.tvTopupTitle = tvTopupTitle;
        this.tvValidTime = tvValidTime;
        this.tvVipPrice = tvVipPrice;
        this.vipStatus = vipStatus;
        this.vpReferralBanner = vpReferralBanner;
    }

    /**
     * Returns the same CoordinatorLayout object that bind received, not a copy. A host can add it
     * to a container or return it as its content view without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach. With a null parent,
     * LayoutInflater cannot resolve the root's XML layout parameters against any container, so it
     * drops them.
     */
    @NonNull
    public static UiPersonalFragmentPersonalCenterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then attaches by hand. That way the value passed to
     * bind is the layout's own root rather than the parent, which is what LayoutInflater returns
     * when it attaches the view itself.
     */
    @NonNull
    public static UiPersonalFragmentPersonalCenterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent even without attaching lets LayoutInflater build layout parameters for
        // the root from the parent's type.
        View root = inflater.inflate(R.layout.ui_personal_fragment_personal_center, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups as a direct bind call. If the layout lacks a required id, the
        // exception comes from here after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds every required id, such as one inflated elsewhere. Each
     * lookup searches the subtrees of the root's children, not the root itself, and when an id
     * appears more than once the match in the earliest child wins.
     */
    @NonNull
    public static UiPersonalFragmentPersonalCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The labeled block makes the lookups all-or-nothing. The only normal exit is the return
        // at its end; any break skips the constructor and lands on the exception after the block.
        missingId:
        {
            // id is reassigned before each lookup so that at a break it names the view that
            // failed. The order of checks decides which id is reported when several are absent;
            // for example, a layout lacking both appBar and toolbar reports appBar.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The resource name fl_settings uses underscores while the field is camel case;
            // renaming the id in the layout needs this R.id reference changed to match.
            id = R.id.fl_settings;
            FrameLayout flSettings = ViewBindings.findChildViewById(rootView, id);
            if (flSettings == null) {
                break missingId;
            }

            id = R.id.imgSettings;
            AppCompatImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
            if (imgSettings == null) {
                break missingId;
            }

            id = R.id.iv_balance;
            AppCompatImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
            if (ivBalance == null) {
                break missingId;
            }

            id = R.id.iv_coupon;
            AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.ivFeedbackRedPoint;
            AppCompatImageView ivFeedbackRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedbackRedPoint == null) {
                break missingId;
            }

            id = R.id.iv_package;
            AppCompatImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
            if (ivPackage == null) {
                break missingId;
            }

            id = R.id.iv_point;
            AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.iv_point2;
            AppCompatImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint2 == null) {
                break missingId;
            }

            id = R.id.iv_setting_version_tip;
            AppCompatImageView ivSettingVersionTip = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingVersionTip == null) {
                break missingId;
            }

            id = R.id.iv_topup;
            AppCompatImageView ivTopup = ViewBindings.findChildViewById(rootView, id);
            if (ivTopup == null) {
                break missingId;
            }

            id = R.id.ivUserHead;
            // The typed local forces a cast of whatever view carries this id, so a
            // non-RoundedImageView here throws ClassCastException instead of reaching the
            // missing-view error.
            RoundedImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.ivUserHead1;
            RoundedImageView ivUserHead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead1 == null) {
                break missingId;
            }

            id = R.id.layout_balance;
            ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutBalance == null) {
                break missingId;
            }

            id = R.id.layout_common_problem;
            LinearLayoutCompat layoutCommonProblem = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommonProblem == null) {
                break missingId;
            }

            id = R.id.layout_contact_us;
            LinearLayoutCompat layoutContactUs = ViewBindings.findChildViewById(rootView, id);
            if (layoutContactUs == null) {
                break missingId;
            }

            id = R.id.layout_coupon;
            ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.id.layout_device_manual;
            LinearLayoutCompat layoutDeviceManual = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeviceManual == null) {
                break missingId;
            }

            id = R.id.layout_feedback;
            LinearLayoutCompat layoutFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedback == null) {
                break missingId;
            }

            id = R.id.layout_online_support;
            LinearLayoutCompat layoutOnlineSupport = ViewBindings.findChildViewById(rootView, id);
            if (layoutOnlineSupport == null) {
                break missingId;
            }

            id = R.id.layout_order_manager;
            LinearLayoutCompat layoutOrderManager = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderManager == null) {
                break missingId;
            }

            id = R.id.layout_ota_sim_card;
            LinearLayoutCompat layoutOtaSimCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtaSimCard == null) {
                break missingId;
            }

            id = R.id.layout_package;
            ConstraintLayout layoutPackage = ViewBindings.findChildViewById(rootView, id);
            if (layoutPackage == null) {
                break missingId;
            }

            id = R.id.layout_point;
            ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutPoint == null) {
                break missingId;
            }

            id = R.id.layout_point2;
            ConstraintLayout layoutPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPoint2 == null) {
                break missingId;
            }

            id = R.id.layout_realname_verify;
            LinearLayoutCompat layoutRealnameVerify = ViewBindings.findChildViewById(rootView, id);
            if (layoutRealnameVerify == null) {
                break missingId;
            }

            id = R.id.layout_referral_entry;
            LinearLayoutCompat layoutReferralEntry = ViewBindings.findChildViewById(rootView, id);
            if (layoutReferralEntry == null) {
                break missingId;
            }

            id = R.id.layout_topup;
            ConstraintLayout layoutTopup = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopup == null) {
                break missingId;
            }

            id = R.id.layout_traffic_count;
            LinearLayoutCompat layoutTrafficCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrafficCount == null) {
                break missingId;
            }

            id = R.id.layout_user_info;
            ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.layout_user_info1;
            LinearLayoutCompat layoutUserInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo1 == null) {
                break missingId;
            }

            id = R.id.layout_vip_info;
            // The RelativeLayout lookup; like the others, a found view of another class fails at
            // the cast, not at the null check.
            RelativeLayout layoutVipInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutVipInfo == null) {
                break missingId;
            }

            id = R.id.layout_vip_off;
            LinearLayoutCompat layoutVipOff = ViewBindings.findChildViewById(rootView, id);
            if (layoutVipOff == null) {
                break missingId;
            }

            id = R.id.layout_vip_on;
            LinearLayoutCompat layoutVipOn = ViewBindings.findChildViewById(rootView, id);
            if (layoutVipOn == null) {
                break missingId;
            }

            id = R.id.llPointBalance;
            LinearLayoutCompat llPointBalance = ViewBindings.findChildViewById(rootView, id);
            if (llPointBalance == null) {
                break missingId;
            }

            id = R.id.llPointTopup;
            LinearLayoutCompat llPointTopup = ViewBindings.findChildViewById(rootView, id);
            if (llPointTopup == null) {
                break missingId;
            }

            id = R.id.personal_center_background;
            AppCompatImageView personalCenterBackground = ViewBindings.findChildViewById(rootView, id);
            if (personalCenterBackground == null) {
                break missingId;
            }

            id = R.id.rv_earn_points;
            // Finding the RecyclerView only proves it exists; nothing about its adapter or
            // contents is checked.
            RecyclerView rvEarnPoints = ViewBindings.findChildViewById(rootView, id);
            if (rvEarnPoints == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The R.id.toolbar lookup checks presence; the cast to the AppCompat Toolbar type
            // happens on assignment.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvAccount1;
            AppCompatTextView tvAccount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount1 == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_title;
            AppCompatTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tvCountryName;
            AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            id = R.id.tv_coupon_count;
            AppCompatTextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            AppCompatTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_earn_points;
            AppCompatTextView tvEarnPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnPoints == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_price;
            AppCompatTextView tvOpenVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipPrice == null) {
                break missingId;
            }

            id = R.id.tv_package_count;
            AppCompatTextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageCount == null) {
                break missingId;
            }

            id = R.id.tv_package_title;
            AppCompatTextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageTitle == null) {
                break missingId;
            }

            id = R.id.tv_point;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_point2;
            AppCompatTextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint2 == null) {
                break missingId;
            }

            id = R.id.tv_point_title;
            AppCompatTextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTitle == null) {
                break missingId;
            }

            id = R.id.tv_point_title2;
            AppCompatTextView tvPointTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_red_point;
            AppCompatTextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_topup_title;
            AppCompatTextView tvTopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopupTitle == null) {
                break missingId;
            }

            id = R.id.tv_valid_time;
            AppCompatTextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
            if (tvValidTime == null) {
                break missingId;
            }

            id = R.id.tv_vip_price;
            AppCompatTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPrice == null) {
                break missingId;
            }

            id = R.id.vip_status;
            AppCompatImageView vipStatus = ViewBindings.findChildViewById(rootView, id);
            if (vipStatus == null) {
                break missingId;
            }

            id = R.id.vp_referral_banner;
            // The final lookup; reaching the return below means every earlier check found its
            // view.
            BannerViewPager vpReferralBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpReferralBanner == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only after every lookup has succeeded, so a
            // root of another ViewGroup type throws ClassCastException rather than the
            // missing-view error. A root that is not a ViewGroup never gets here: its first lookup
            // returns null, so the message names appBar.
            return new UiPersonalFragmentPersonalCenterBinding((CoordinatorLayout) rootView, appBar,
                    flSettings, imgSettings, ivBalance, ivCoupon, ivFeedbackRedPoint, ivPackage,
                    ivPoint, ivPoint2, ivSettingVersionTip, ivTopup, ivUserHead, ivUserHead1,
                    layoutBalance, layoutCommonProblem, layoutContactUs, layoutCoupon,
                    layoutDeviceManual, layoutFeedback, layoutOnlineSupport, layoutOrderManager,
                    layoutOtaSimCard, layoutPackage, layoutPoint, layoutPoint2,
                    layoutRealnameVerify, layoutReferralEntry, layoutTopup, layoutTrafficCount,
                    layoutUserInfo, layoutUserInfo1, layoutVipInfo, layoutVipOff, layoutVipOn,
                    llPointBalance, llPointTopup, personalCenterBackground, rvEarnPoints, toolbar,
                    tvAccount, tvAccount1, tvBalance, tvBalanceTitle, tvCountryName, tvCouponCount,
                    tvCouponTitle, tvEarnPoints, tvOpenVipPrice, tvPackageCount, tvPackageTitle,
                    tvPoint, tvPoint2, tvPointTitle, tvPointTitle2, tvRedPoint, tvTopupTitle,
                    tvValidTime, tvVipPrice, vipStatus, vpReferralBanner);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message, and itself throws Resources.NotFoundException
        // if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding with a null field is ever returned; the constructor has
        // not run, so no partial object escapes to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
