/*
 * Binds the airplane-mode screen layout to typed fields. inflate loads
 * R.layout.activity_airplane_mode and hands the root to bind, which looks up the animation view
 * and three text views and passes them to the private constructor. Because bind is the only path
 * to that constructor, a binding exists only when all four child views were found, and callers
 * then reach them through the public final fields and the root through getRoot().
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonia.ui.common.R;

public final class ActivityAirplaneModeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), which returns it as a ConstraintLayout
     * rather than the plain View that ViewBinding declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAirplaneMode;

    @NonNull
    public final TextView tvAirplaneModeNote;

    @NonNull
    public final TextView tvAirplaneModeRemainingTime;

    @NonNull
    public final TextView tvAirplaneModeRemainingTimeTip;

    private ActivityAirplaneModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieAirplaneMode, @NonNull TextView tvAirplaneModeNote,
            @NonNull TextView tvAirplaneModeRemainingTime,
            @NonNull TextView tvAirplaneModeRemainingTimeTip) {
        this.rootView = rootView;
        this.lottieAirplaneMode = lottieAirplaneMode;
        this.tvAirplaneModeNote = tvAirplaneModeNote;
        this.tvAirplaneModeRemainingTime = tvAirplaneModeRemainingTime;
        this.tvAirplaneModeRemainingTimeTip = tvAirplaneModeRemainingTimeTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAirplaneModeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout_ attributes are not turned into layout params,
        // and the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAirplaneModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
        // instead of parent; parent still lets the inflater build matching layout params. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_airplane_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAirplaneModeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.lottie_airplane_mode;
            // Lookups run in a fixed order, and id always holds the one just tried, so the first
            // missing view ends the block and its id reaches the exception below.
            LottieAnimationView lottieAirplaneMode = ViewBindings.findChildViewById(rootView, id);
            if (lottieAirplaneMode == null) {
                break missingId;
            }

            id = R.id.tv_airplane_mode_note;
            TextView tvAirplaneModeNote = ViewBindings.findChildViewById(rootView, id);
            if (tvAirplaneModeNote == null) {
                break missingId;
            }

            id = R.id.tv_airplane_mode_remaining_time;
            TextView tvAirplaneModeRemainingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAirplaneModeRemainingTime == null) {
                break missingId;
            }

            id = R.id.tv_airplane_mode_remaining_time_tip;
            TextView tvAirplaneModeRemainingTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAirplaneModeRemainingTimeTip == null) {
                break missingId;
            }

            return new ActivityAirplaneModeBinding((ConstraintLayout) rootView, lottieAirplaneMode,
                    tvAirplaneModeNote, tvAirplaneModeRemainingTime, tvAirplaneModeRemainingTimeTip);
        }
        // Example: if lottie_airplane_mode is found but tv_airplane_mode_note is not, id is still
        // R.id.tv_airplane_mode_note here, and the message ends in its full resource name of the
        // form package:id/tv_airplane_mode_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
