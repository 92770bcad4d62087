/*
 * Binds the track-scene list item: its ConstraintLayout root, an ImageView, and a nested
 * scene-info section that is itself wrapped in an ItemBaseSceneInfoBinding. inflate builds the
 * tree and hands it to bind. bind finds the included section by id, binds it, then finds the image
 * and constructs the binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemTrackSceneInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding rather than the raw view, so the included section's children are
     * reached through it.
     */
    @NonNull
    public final ItemBaseSceneInfoBinding itemBaseSceneInfo;

    @NonNull
    public final ImageView ivLine;

    private ItemTrackSceneInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemBaseSceneInfoBinding itemBaseSceneInfo, @NonNull ImageView ivLine) {
        this.rootView = rootView;
        this.itemBaseSceneInfo = itemBaseSceneInfo;
        this.ivLine = ivLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrackSceneInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrackSceneInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching happens below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_track_scene_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrackSceneInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.item_base_scene_info;
            View itemBaseSceneInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemBaseSceneInfo == null) {
                break missingId;
            }
            // The nested section is bound before iv_line is looked up, so it is built even when
            // iv_line turns out to be missing and the method then throws.
            ItemBaseSceneInfoBinding binditemBaseSceneInfo = ItemBaseSceneInfoBinding.bind(itemBaseSceneInfo);

            id = R.id.iv_line;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            return new ItemTrackSceneInfoBinding((ConstraintLayout) rootView, binditemBaseSceneInfo,
                    ivLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
