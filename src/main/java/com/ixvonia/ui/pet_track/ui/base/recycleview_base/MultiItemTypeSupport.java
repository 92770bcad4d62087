package com.ixvonia.ui.pet_track.ui.base.recycleview_base;

/**
 * Lets an adapter give each item a view type from its position and data, then map each view type
 * to its layout resource.
 */
public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
