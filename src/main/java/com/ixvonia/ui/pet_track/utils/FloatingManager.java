/*
 * Adds a view on top of an activity's content area, wrapped in a new RelativeLayout that is pinned
 * to the right and moved down to 80% of the screen height. The Builder only forwards its setters
 * to one instance, and showCenterView does nothing unless both the activity and the view are set.
 */
package com.ixvonia.ui.pet_track.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 在页面内容区域上叠加一个悬浮视图
 */
public class FloatingManager {
    private ViewGroup mRootView;
    private Activity activity;
    private View view;

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        private FloatingManager mManager;

        public Builder() {
            mManager = new FloatingManager();
        }

        public FloatingManager build() {
            return mManager;
        }

        public Builder setActivity(Activity activity) {
            mManager.setActivity(activity);
            return this;
        }

        public Builder setView(View view) {
            mManager.setView(view);
            return this;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void showCenterView() {
        if (activity == null || view == null) {
            return;
        }
        mRootView = activity.findViewById(android.R.id.content);
        Rect outRect1 = new Rect();
        mRootView.getGlobalVisibleRect(outRect1);

        RelativeLayout container = new RelativeLayout(activity);
        // addView gives the view RelativeLayout.LayoutParams when its current params are not of
        // that type, so the cast below depends on this call coming first.
        container.addView(view);

        // Each call adds a new container, and a view can have only one parent, so show a given
        // view only once.
        mRootView.addView(container);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With WRAP_CONTENT, the view sits at the right edge of the full-width container.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        view.setLayoutParams(layoutParams);

        // Moves the whole container, not the view, down; if Utils.getScreenHeight() returns 2000,
        // y becomes 1600.
        container.setY((float) (Utils.getScreenHeight() * 0.8));
    }
}
