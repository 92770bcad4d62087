package com.ixvonia.ui.common.view.recycler_cusoradapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over a Cursor. Subclasses bind rows in
 * {@link #onBindViewHolder(RecyclerView.ViewHolder, int, Cursor)}, with the cursor already moved
 * to the row. The "_id" column, when there is one, gives stable item ids. Swapping in a new
 * cursor returns the old one unclosed; the cursor is watched so that an invalidated cursor shows
 * as an empty list.
 */
public abstract class BaseAbstractRecycleCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected Cursor mCursor;
    protected boolean mDataValid;
    protected int mRowIDColumn;
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            mDataValid = false;
            notifyDataSetChanged();
        }
    };

    public BaseAbstractRecycleCursorAdapter(Context context, Cursor cursor) {
        mContext = context;
        mCursor = cursor;
        mDataValid = cursor != null;
        mRowIDColumn = mDataValid ? cursor.getColumnIndex("_id") : -1;
        if (cursor != null) {
            cursor.registerDataSetObserver(mDataSetObserver);
        }
        setHasStableIds(mRowIDColumn >= 0);
    }

    public abstract void onBindViewHolder(VH holder, int position, Cursor cursor);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        onBindViewHolder(holder, position, mCursor);
    }

    @Override
    public int getItemCount() {
        return mDataValid && mCursor != null ? mCursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (mDataValid && mCursor != null && mRowIDColumn >= 0 && mCursor.moveToPosition(position)) {
            return mCursor.getLong(mRowIDColumn);
        }
        return RecyclerView.NO_ID;
    }

    public Cursor getCursor() {
        return mCursor;
    }

    /** Puts in a new cursor and closes the old one. */
    public void changeCursor(Cursor cursor) {
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /** Puts in a new cursor and returns the old one, not closed; null when it is the same. */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == mCursor) {
            return null;
        }
        Cursor oldCursor = mCursor;
        if (oldCursor != null) {
            oldCursor.unregisterDataSetObserver(mDataSetObserver);
        }
        mCursor = newCursor;
        if (newCursor != null) {
            newCursor.registerDataSetObserver(mDataSetObserver);
            mRowIDColumn = newCursor.getColumnIndex("_id");
            mDataValid = true;
        } else {
            mRowIDColumn = -1;
            mDataValid = false;
        }
        notifyDataSetChanged();
        return oldCursor;
    }
}
