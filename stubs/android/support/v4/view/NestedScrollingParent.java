package android.support.v4.view;

/**
 * Stand-in for the old support-library interface (served by no registry) that SmartRefreshLayout 2.0.6 (served)
 * still implements: the same contract as AndroidX's, which it extends, so AndroidX code sees the layout as a
 * nested-scrolling parent.
 */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
