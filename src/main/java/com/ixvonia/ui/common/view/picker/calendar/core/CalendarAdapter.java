package com.ixvonia.ui.common.view.picker.calendar.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;

/**
 * One page per month from the month of range's start to the month of range's end. Days inside
 * valid(...) can be tapped: in single mode a tap selects that day, otherwise a first tap starts
 * a range and a second one ends it. Settings are chained and shown by refresh().
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    private boolean notify = true;
    private boolean single = true;
    private FestivalProvider festivalProvider;
    private ColorScheme colorScheme = new ColorScheme();
    private Date rangeStart;
    private Date rangeEnd;
    private Date validStart;
    private Date validEnd;
    private Date selectStart;
    private Date selectEnd;
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangedListener onMonthChangedListener;

    public CalendarAdapter() {
        Calendar now = Calendar.getInstance();
        rangeStart = now.getTime();
        rangeEnd = now.getTime();
    }

    /** Whether a selection is reported to the listener. */
    public CalendarAdapter notify(boolean notify) {
        this.notify = notify;
        return this;
    }

    /** Single-day selection when true, start/end range selection when false. */
    public CalendarAdapter single(boolean single) {
        this.single = single;
        return this;
    }

    public CalendarAdapter festivalProvider(FestivalProvider festivalProvider) {
        this.festivalProvider = festivalProvider;
        return this;
    }

    public CalendarAdapter select(Date start, Date end) {
        selectStart = start == null ? null : dayStart(start);
        selectEnd = end == null ? null : dayStart(end);
        return this;
    }

    /** The days that can be selected; null ends leave that side open. */
    public CalendarAdapter valid(Date start, Date end) {
        validStart = start == null ? null : dayStart(start);
        validEnd = end == null ? null : dayStart(end);
        return this;
    }

    /** The months shown: from start's month to end's month. */
    public CalendarAdapter range(Date start, Date end) {
        if (start != null && end != null && !start.after(end)) {
            rangeStart = start;
            rangeEnd = end;
        }
        return this;
    }

    public CalendarAdapter colorScheme(ColorScheme colorScheme) {
        if (colorScheme != null) {
            this.colorScheme = colorScheme;
        }
        return this;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnCalendarSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    @Override
    public int getItemCount() {
        Calendar start = Calendar.getInstance();
        start.setTime(rangeStart);
        Calendar end = Calendar.getInstance();
        end.setTime(rangeEnd);
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH) + 1;
    }

    /** The first day of the month on page [position]. */
    public Date getFirstDateOfMonth(int position) {
        Calendar c = Calendar.getInstance();
        c.setTime(dayStart(rangeStart));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, position);
        return c.getTime();
    }

    void dispatchMonthChanged(int position) {
        if (onMonthChangedListener != null && position >= 0 && position < getItemCount()) {
            onMonthChangedListener.onMonthChangedSelected(getFirstDateOfMonth(position));
        }
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView monthView = new MonthView(parent.getContext());
        monthView.setLayoutParams(new RecyclerView.LayoutParams(parent.getMeasuredWidth() > 0
                ? parent.getMeasuredWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(monthView);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        holder.monthView.bind(getFirstDateOfMonth(position), this);
    }

    ColorScheme getColorScheme() {
        return colorScheme;
    }

    String festivalText(Date date) {
        return festivalProvider == null ? null : festivalProvider.provideText(date);
    }

    boolean isValid(Date day) {
        return (validStart == null || !day.before(validStart)) && (validEnd == null || !day.after(validEnd));
    }

    boolean isSelectEnd(Date day) {
        return day.equals(selectStart) || day.equals(selectEnd);
    }

    boolean isInSelectedRange(Date day) {
        return !single && selectStart != null && selectEnd != null && day.after(selectStart) && day.before(selectEnd);
    }

    void onDayClicked(Date day) {
        if (!isValid(day)) {
            return;
        }
        if (single) {
            selectStart = day;
            selectEnd = day;
            notifyDataSetChanged();
            if (notify && onDateSelectedListener != null) {
                onDateSelectedListener.onSingleSelected(day);
            }
            return;
        }
        if (selectStart == null || selectEnd != null) {
            // A new range starts; the end comes with the next tap.
            selectStart = day;
            selectEnd = null;
            notifyDataSetChanged();
            return;
        }
        if (day.before(selectStart)) {
            selectEnd = selectStart;
            selectStart = day;
        } else {
            selectEnd = day;
        }
        notifyDataSetChanged();
        if (notify && onDateSelectedListener != null) {
            onDateSelectedListener.onRangeSelected(selectStart, selectEnd);
        }
    }

    static Date dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final MonthView monthView;

        MonthHolder(MonthView itemView) {
            super(itemView);
            monthView = itemView;
        }
    }
}
