package com.ixvonia.ui.common.view.picker.calendar.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Weekday labels over a horizontal list of month pages. The pages come from
 * {@link #getAdapter()}; when the list comes to rest on another page, the adapter's month
 * listener is told that month's first day.
 */
public class CalendarView extends LinearLayout {

    private final RecyclerView weekView;
    private final RecyclerView bodyView;
    private final WeekAdapter weekAdapter = new WeekAdapter();
    private final CalendarAdapter adapter = new CalendarAdapter();
    private PagerSnapHelper snapHelper;
    private int currentPage = RecyclerView.NO_POSITION;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        weekView = new RecyclerView(context);
        weekView.setLayoutManager(new GridLayoutManager(context, 7));
        weekView.setAdapter(weekAdapter);
        weekView.setNestedScrollingEnabled(false);
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        bodyView = new RecyclerView(context);
        bodyView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bodyView.setAdapter(adapter);
        bodyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkPageChanged();
                }
            }
        });
        addView(bodyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void checkPageChanged() {
        LinearLayoutManager manager = (LinearLayoutManager) bodyView.getLayoutManager();
        if (manager == null) {
            return;
        }
        int page = manager.findFirstCompletelyVisibleItemPosition();
        if (page == RecyclerView.NO_POSITION) {
            page = manager.findFirstVisibleItemPosition();
        }
        if (page != RecyclerView.NO_POSITION && page != currentPage) {
            currentPage = page;
            adapter.dispatchMonthChanged(page);
        }
    }

    /** Makes the month list stop on whole pages. */
    public void enablePagerSnap() {
        if (snapHelper == null) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(bodyView);
        }
    }

    public WeekAdapter getWeekAdapter() {
        return weekAdapter;
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getBodyView() {
        return bodyView;
    }
}
