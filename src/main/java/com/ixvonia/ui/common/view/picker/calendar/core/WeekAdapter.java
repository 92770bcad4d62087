package com.ixvonia.ui.common.view.picker.calendar.core;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The row of weekday labels above the month pages, Sunday first. */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.WeekHolder> {

    private String[] weekData = {"S", "M", "T", "W", "T", "F", "S"};
    private int textColor = new ColorScheme().weekTextColor;

    public WeekAdapter updateWeekData(String[] weekData) {
        if (weekData != null) {
            this.weekData = weekData;
        }
        return this;
    }

    public WeekAdapter textColor(int color) {
        textColor = color;
        return this;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WeekHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return new WeekHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull WeekHolder holder, int position) {
        holder.textView.setText(weekData[position]);
        holder.textView.setTextColor(textColor);
    }

    @Override
    public int getItemCount() {
        return weekData.length;
    }

    static class WeekHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        WeekHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
