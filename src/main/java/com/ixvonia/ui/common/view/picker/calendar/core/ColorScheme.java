package com.ixvonia.ui.common.view.picker.calendar.core;

import android.graphics.Color;

/** Colours of the calendar's day cells, set builder style. */
public class ColorScheme {
    int dayNormalTextColor = Color.parseColor("#FF222222");
    int dayDisableTextColor = Color.parseColor("#FFBBBBBB");
    /** Text colour of today. */
    int dayStressTextColor = Color.parseColor("#FF222222");
    int daySelectTextColor = Color.WHITE;
    int daySelectBackgroundColor = Color.parseColor("#FF2F6BFF");
    /** Background of the days between a range's ends. */
    int dayRangeBackgroundColor = Color.parseColor("#332F6BFF");
    int festivalTextColor = Color.parseColor("#FF999999");
    int weekTextColor = Color.parseColor("#FF999999");

    public ColorScheme dayNormalTextColor(int color) {
        dayNormalTextColor = color;
        return this;
    }

    public ColorScheme dayDisableTextColor(int color) {
        dayDisableTextColor = color;
        return this;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public ColorScheme daySelectTextColor(int color) {
        daySelectTextColor = color;
        return this;
    }

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        dayRangeBackgroundColor = (color & 0x00FFFFFF) | 0x33000000;
        return this;
    }

    public ColorScheme festivalTextColor(int color) {
        festivalTextColor = color;
        return this;
    }

    public ColorScheme weekTextColor(int color) {
        weekTextColor = color;
        return this;
    }
}
