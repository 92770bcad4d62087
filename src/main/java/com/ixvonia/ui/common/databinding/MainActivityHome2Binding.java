/*
 * Inflates the home2 layout and keeps typed references to seventeen views under a
 * LinearLayoutCompat root. Sixteen of them are found by ID; llHomeBg is the root itself. The
 * fields form four parallel sets suffixed One to Four, each with a LinearLayoutCompat, an
 * AppCompatImageView and an AppCompatTextView. The rest are ivHomeVersionTip, llBottomView,
 * viewBottomLine and a NoScrollViewPager. Both inflate overloads end in bind, which builds the
 * binding only after every lookup succeeds and otherwise throws with the missing ID's resource
 * name.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.main.view.NoScrollViewPager;

public final class MainActivityHome2Binding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores this same object in llHomeBg as well.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivFour;

    @NonNull
    public final AppCompatImageView ivHomeVersionTip;

    @NonNull
    public final AppCompatImageView ivOne;

    @NonNull
    public final AppCompatImageView ivThree;

    @NonNull
    public final AppCompatImageView ivTwo;

    @NonNull
    public final LinearLayoutCompat llBottomView;

    @NonNull
    public final LinearLayoutCompat llFour;

    /**
     * This is an alias of the root, not a looked-up child, so any change made through it applies
     * to the root view.
     */
    @NonNull
    public final LinearLayoutCompat llHomeBg;

    @NonNull
    public final LinearLayoutCompat llOne;

    @NonNull
    public final LinearLayoutCompat llThree;

    @NonNull
    public final LinearLayoutCompat llTwo;

    @NonNull
    public final AppCompatTextView tvFour;

    @NonNull
    public final AppCompatTextView tvOne;

    @NonNull
    public final AppCompatTextView tvThree;

    @NonNull
    public final AppCompatTextView tvTwo;

    /**
     * This field is typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewBottomLine;

    /**
     * findChildViewById's generic result is cast to this type when assigned. A view of another
     * class at vp_home therefore throws ClassCastException in bind instead of breaking out.
     */
    @NonNull
    public final NoScrollViewPager vpHome;

    /**
     * Takes the root plus seventeen views and only stores them; all checks happen in bind. Many
     * parameters share a type, so the argument order at the call in bind must match this list.
     */
    private MainActivityHome2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivFour, @NonNull AppCompatImageView ivHomeVersionTip,
            @NonNull AppCompatImageView ivOne, @NonNull AppCompatImageView ivThree,
            @NonNull AppCompatImageView ivTwo, @NonNull LinearLayoutCompat llBottomView,
            @NonNull LinearLayoutCompat llFour, @NonNull LinearLayoutCompat llHomeBg,
            @NonNull LinearLayoutCompat llOne, @NonNull LinearLayoutCompat llThree,
            @NonNull LinearLayoutCompat llTwo, @NonNull AppCompatTextView tvFour,
            @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvThree,
            @NonNull AppCompatTextView tvTwo, @NonNull View viewBottomLine,
            @NonNull NoScrollViewPager vpHome) {
        this.rootView = rootView;
        this.ivFour = ivFour;
        this.ivHomeVersionTip = ivHomeVersionTip;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.llBottomView = llBottomView;
        this.llFour = llFour;
        this.llHomeBg = llHomeBg;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.viewBottomLine = viewBottomLine;
        this.vpHome = vpHome;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
        // The result is not added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attachment happens in addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_activity_home2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityHome2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // The sixteen lookups run in alphabetical ID order from iv_four to vp_home. The first one
        // that returns null breaks out with id set to it. For example, a layout missing both
        // iv_one and tv_two reports only iv_one.
        missingId: {
            id = R.id.iv_four;
            AppCompatImageView ivFour = ViewBindings.findChildViewById(rootView, id);
            if (ivFour == null) {
                break missingId;
            }

            id = R.id.iv_home_version_tip;
            AppCompatImageView ivHomeVersionTip = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeVersionTip == null) {
                break missingId;
            }

            id = R.id.iv_one;
            AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_three;
            AppCompatImageView ivThree = ViewBindings.findChildViewById(rootView, id);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.iv_two;
            AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.ll_bottom_view;
            LinearLayoutCompat llBottomView = ViewBindings.findChildViewById(rootView, id);
            if (llBottomView == null) {
                break missingId;
            }

            id = R.id.ll_four;
            LinearLayoutCompat llFour = ViewBindings.findChildViewById(rootView, id);
            if (llFour == null) {
                break missingId;
            }

            // If the root is not a LinearLayoutCompat, this cast throws ClassCastException, but
            // only after iv_four through ll_four have been found.
            LinearLayoutCompat llHomeBg = (LinearLayoutCompat) rootView;

            id = R.id.ll_one;
            LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_three;
            LinearLayoutCompat llThree = ViewBindings.findChildViewById(rootView, id);
            if (llThree == null) {
                break missingId;
            }

            id = R.id.ll_two;
            LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTwo == null) {
                break missingId;
            }

            id = R.id.tv_four;
            AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tv_one;
            AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            // Any view satisfies this lookup, because the target type is View.
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.vp_home;
            NoScrollViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
            if (vpHome == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument; it is the same object as llHomeBg.
            return new MainActivityHome2Binding((LinearLayoutCompat) rootView, ivFour, ivHomeVersionTip, ivOne, ivThree, ivTwo, llBottomView, llFour, llHomeBg, llOne, llThree, llTwo, tvFour, tvOne, tvThree, tvTwo, viewBottomLine, vpHome);
        }
        // This line is reached only through a break, so id always holds a lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
