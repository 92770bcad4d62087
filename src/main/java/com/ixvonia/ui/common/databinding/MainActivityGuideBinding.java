/*
 * Inflates the guide layout and exposes its LinearLayout root plus three children: a LinearLayout,
 * a TextView and a ViewPager. Both inflate overloads finish in bind, which looks each child up by
 * ID. The binding is built only when all three are present; otherwise bind throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewpager.widget.ViewPager;

import com.ixvonia.ui.common.R;

public final class MainActivityGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llIndex;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final ViewPager vpGuide;

    private MainActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIndex,
            @NonNull TextView tvExperience, @NonNull ViewPager vpGuide) {
        this.rootView = rootView;
        this.llIndex = llIndex;
        this.tvExperience = tvExperience;
        this.vpGuide = vpGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached from any parent, so the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params. The view is attached below only when
        // requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.main_activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // The lookup order is ll_index, tv_experience, vp_guide. A break leaves id set to the
        // failing entry, which the code after the block turns into the message.
        missingId: {
            id = R.id.ll_index;
            LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
            if (llIndex == null) {
                break missingId;
            }

            id = R.id.tv_experience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.vp_guide;
            ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
            if (vpGuide == null) {
                break missingId;
            }

            // This cast runs only after all three lookups succeed. It throws ClassCastException if
            // the given root is not a LinearLayout.
            return new MainActivityGuideBinding((LinearLayout) rootView, llIndex, tvExperience,
                    vpGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
