package android.support.v4.view;

/**
 * Stand-in for the old support-library interface (served by no registry) that SmartRefreshLayout 2.0.6 (served)
 * checks for: the same contract as AndroidX's, which it extends.
 */
public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
