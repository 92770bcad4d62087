/*
 * Decides whether the device has moved by comparing two Wi-Fi scans. parseSimilarity computes the
 * Pearson correlation of the signal levels, pairing entries by their index in the two lists.
 * isMove wraps that call and treats any exception as a similarity of 0.
 */
package com.ixvonia.ui.pet_track.find.util;

import android.net.wifi.ScanResult;

import com.ixvonia.ui.pet_track.ui.base.LogUtil;

import java.util.List;

public class WifiSimilarityHelper {

    /**
     * The lists must hold the same access points in the same order, since entry i of one is paired
     * with entry i of the other. The result lies between -1 and 1. It is 0.0 when either list is
     * null, when the lengths differ, when the lists are empty, or when the levels in either list
     * have no variance.
     */
    public static double parseSimilarity(List<ScanResult> list1, List<ScanResult> list2){
        if(list1 == null || list2 == null){
            LogUtil.d("相似度 # 列表为空");
            return 0.0;
        }
        int count1 = list1.size();
        int count2 = list2.size();
        if(count1 != count2){
            LogUtil.d("相似度 # wifi 列表不一样");
            return 0.0;
        }
        if(count1 ==0){
            LogUtil.d("相似度 # wifi 列表长度为0");
            return 0.0;
        }

        double sumX = 0.0;
        for (int i = 0; i < count1; i++) {
            sumX += list1.get(i).level;
        }
        double sumY = 0.0;
        for (int i = 0; i < count2; i++) {
            sumY += list2.get(i).level;
        }

        double squareSumX = 0.0;
        for (int i = 0; i < count1; i++) {
            squareSumX += Math.pow(list1.get(i).level, 2);
        }
        double squareSumY = 0.0;
        for (int i = 0; i < count2; i++) {
            squareSumY += Math.pow(list2.get(i).level, 2);
        }
        double sumXY = 0.0;
        for (int i = 0; i < count1; i++) {
            sumXY += list1.get(i).level * list2.get(i).level;
        }

        // 按照协方差公式计算相关系数
        double covXY = sumXY - sumX * sumY / count1;
        // The variances and covariance here are n times their true values, and the n factors
        // cancel in the ratio. Example: X = -50, -60 and Y = -40, -50 give covXY = 5000 - 4950 =
        // 50 and varianceX = varianceY = 50. So mul = 50 and the result is 1.0.
        double varianceX = squareSumX - Math.pow(sumX, 2) / count1;
        double varianceY = squareSumY - Math.pow(sumY, 2) / count2;
        double mul = Math.sqrt(varianceX * varianceY);
        // This is zero when every level in either list is equal, for example all -70. Returning
        // 0.0 avoids a division by zero, and isMove counts that result as movement.
        if(mul == 0){
            LogUtil.d("相似度 # 计算结果为 0");
            return 0.0;
        }
        return covXY / mul;
    }


    public static boolean isMove(List<ScanResult> list1, List<ScanResult> list2){
        double compare = 0.0;
        try{
            compare = parseSimilarity(list1, list2);
            LogUtil.d("相似度结果：" + compare);
        }catch (Exception ex){
            LogUtil.d("相似度计算异常：" + ex);
        }
        // Any result below 0.998 counts as movement. That includes the 0.0 returned by the guard
        // cases and by the exception path.
        return compare < 0.998;
    }

}
