/*
 * Callbacks for item clicks and long clicks, passing the view, the position and an id; the
 * long-click callback returns a boolean.
 */
package com.ixvonia.ui.pet_track.ui.base.recycleview_base;

import android.view.View;

interface RecyclerAdapterListener {

    void onItemClick(View view, int position, int id);

    boolean onItemLongClick(View view, int position, int id);

}
