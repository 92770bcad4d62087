/*
 * Turns a stream of RSSI readings into a coarse trend of moving closer to or farther from the
 * source. Readings are pooled for FILTER_INTERVAL milliseconds. Each window is reduced to the mean
 * of its two strongest readings, and these means are compared against a baseline threshold. When
 * at least two means sit filterThreshold above or below the baseline, the trend is set and the
 * baseline moves to the latest mean. reset or resetTrend clears the baseline and samples so
 * tracking starts over.
 */
package com.ixvonia.ui.pet_track.find.util;

import com.ixvonia.ui.pet_track.ui.base.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SignalStrengthTracker {
    public static final int NEAR_THE_TARGET = 3;
    public static final int CLOSER_TO_THE_TARGET = 2;
    public static final int FARTHER_AWAY_THE_TARGET = 1;
    public static final int FAR_FROM_THE_TARGET = 0;
    public static final int DEFAULT = -1;
    
    public static final int FILTER_INTERVAL = 1500;
    /**
     * Used twice: as how many strongest readings each window keeps, and as how many means must
     * cross the band to set a trend.
     */
    public static final int VALID_TREND_COUNT = 2;
    public static final int WEAK_LEVEL = -999;
    public static final int MAX_SAMPLE_NUM = 3; // 有效样本上限
    public static final int VALID_SAMPLE_NUM = 2; // 有效样本下限
    
    private int signalTrend = DEFAULT;
    private final List<Integer> signalStrengths;
    private long lastTime = 0;
    private List<Integer> levelList = new ArrayList<>();
    /**
     * A value of 0 means unset, and the next window mean becomes the baseline.
     */
    private int threshold = 0;
    private final int filterThreshold;
    private final String name;
    /**
     * Holds the latest window mean, or WEAK_LEVEL before any window is processed or after reset.
     */
    private int lastLevel = WEAK_LEVEL;
    public static final int DEFAULT_FILTER_THRESHOLD = 8;
    
    public SignalStrengthTracker(String name) {
        this(name, DEFAULT_FILTER_THRESHOLD);
    }
    
    public SignalStrengthTracker(String name, int filterThreshold) {
        this.name = name;
        this.signalStrengths = new ArrayList<>();
        this.filterThreshold = filterThreshold;
    }
    
    public synchronized void addSignalStrength(int signalStrength) {
        long currentTime = System.currentTimeMillis();
        levelList.add(signalStrength);

        // Every reading is stored, but only a call at least FILTER_INTERVAL after the last
        // processed one closes the window; because lastTime starts at 0, the first call is
        // processed at once.
        if (currentTime - lastTime < FILTER_INTERVAL) {
            return;
        }
        lastTime = currentTime;
        int size = levelList.size();
        LogUtil.d(name + "#TrendTag# " + FILTER_INTERVAL + "ms内采集样本个数：" + size);
        
        // 降序排序
        if (size > 1) {
            Collections.sort(levelList, new Comparator<Integer>() {
                public int compare(Integer arg0, Integer arg1) {
                    return arg1.intValue() - arg0.intValue();
                }
            });
        }
        
        // 取前两个
        if (size > VALID_TREND_COUNT) {
            // Keeps the two strongest readings; for example, -70, -72, -90 becomes -70, -72.
            levelList = new ArrayList<>(levelList.subList(0, VALID_TREND_COUNT));
        }
        LogUtil.d(name + "#TrendTag# 过滤后采集样本个数"+levelList.size());

        int currentAverage = 0;
        for (Integer item : levelList) {
            currentAverage += item;
        }
        // Integer division truncates toward zero: -70 and -73 sum to -143 and give -71.
        currentAverage /= levelList.size();
        if (threshold == 0) {
            threshold = currentAverage;
        }
        lastLevel = currentAverage;
        levelList.clear();
        
        signalStrengths.add(currentAverage);
        size = this.signalStrengths.size();
        
        LogUtil.d(name + "#TrendTag# " + FILTER_INTERVAL + "ms内平均值：" + currentAverage + ", 当前阈值："
                + threshold);
        LogUtil.d(name + "#TrendTag# 当前有效标识样本个数：" + size);
        
        // Example with threshold -80 and filterThreshold 8: means -80 and then -71 give one
        // increase (-71 >= -72). A further -70 makes two, so the trend becomes CLOSER and tracking
        // rebases at -70.
        if (size >= VALID_SAMPLE_NUM) {
            // 已存在signalStrengths中的若干采样数据由当前采样数据依次 与 阈值 比较分类为递增/递减
            int incrCount = 0;
            int decrCount = 0;
            for (Integer item : this.signalStrengths) {
                if (item >= (threshold + filterThreshold)) {
                    incrCount++;
                } else if (item <= (threshold - filterThreshold)) {
                    decrCount++;
                }
            }
            LogUtil.d(name + "#TrendTag# 递增次数：" + incrCount + ", 递减次数 = " + decrCount);
            // Without enough votes, a list that has reached MAX_SAMPLE_NUM means drops its oldest
            // entry, so the comparison slides forward.
            if (incrCount >= VALID_TREND_COUNT || decrCount >= VALID_TREND_COUNT) {
                // Equal counts leave the trend unchanged but still rebase.
                if (incrCount > decrCount) {
                    signalTrend = CLOSER_TO_THE_TARGET;
                } else if (incrCount < decrCount) {
                    signalTrend = FARTHER_AWAY_THE_TARGET;
                }
                // 刷新
                this.signalStrengths.clear();
                this.signalStrengths.add(currentAverage);
                threshold = currentAverage;
            } else if ((this.signalStrengths.size() >= MAX_SAMPLE_NUM)) {
                // 尝试下一个
                this.signalStrengths.remove(0);
            }
        }
    }
    
    public int getLastLevel() {
        return lastLevel;
    }
    
    /**
     * addSignalStrength only ever sets CLOSER or FARTHER; NEAR and FAR arrive only through
     * updateTrend.
     */
    public int getSignalTrend() {
        return signalTrend;
    }
    
    /**
     * Returns a display label for a trend constant, and an "unknown" label for any other value.
     */
    public static String getDisplay(int trend) {
        String trendStr = "未知";
        switch (trend) {
            case SignalStrengthTracker.NEAR_THE_TARGET:
                trendStr = "在附近";
                break;
            
            case SignalStrengthTracker.CLOSER_TO_THE_TARGET:
                trendStr = "越来越近";
                break;
            
            case SignalStrengthTracker.FARTHER_AWAY_THE_TARGET:
                trendStr = "越来越远";
                break;
            
            case SignalStrengthTracker.FAR_FROM_THE_TARGET:
                trendStr = "较远";
                break;
            
            case SignalStrengthTracker.DEFAULT:
                trendStr = "默认";
                break;
        }
        return trendStr;
    }
    
    public void updateTrend(int currentTrend) {
        LogUtil.d(name + "#TrendTag# 更新趋势：" + currentTrend);
        this.signalTrend = currentTrend;
    }
    
    public synchronized void reset() {
        resetSignal();
        resetTrend();
    }
    
    private void resetSignal() {
        LogUtil.d(name + "#TrendTag# 重置信号状态");
        lastLevel = WEAK_LEVEL;
    }
    
    /**
     * Forgets the baseline too, so the next window mean becomes the new threshold.
     */
    public void resetTrend() {
        LogUtil.d(name + "#TrendTag# 重置趋势状态");
        threshold = 0;
        signalTrend = DEFAULT;
        try {
            signalStrengths.clear();
            levelList.clear();
        } catch (Exception e) {
        }
    }
}
