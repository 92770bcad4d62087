package com.ixvonia.ui.pet_track.find.util;

import com.ixvonia.ui.pet_track.find.bean.WrapLocation;

import java.util.List;

public class FenceUtil {
    private static final double EARTH_RADIUS = 6371000;//地球半径(单位m)

    /**判断点是否在多边形围栏内
     *
     * @param point 判断的点
     * @param regionPoints 围栏点集
     * @return 是否在围栏内
     */
    public static boolean isInRegion(WrapLocation point,List<WrapLocation> regionPoints) {
        // Ray casting with lat as x and lng as y. An empty list returns false.
        double x = point.lat, y = point.lng;

        boolean inside = false;
        for (int i = 0; i < regionPoints.size(); i++) {
            int j = (i == regionPoints.size() - 1) ? 0 : i + 1;
            double ix = regionPoints.get(i).lat, iy = regionPoints.get(i).lng;
            double jx = regionPoints.get(j).lat, jy = regionPoints.get(j).lng;

            // A point that equals a vertex counts as inside.
            if (Double.compare(ix, x) == 0 && Double.compare(iy, y) == 0
                    || Double.compare(jx, x) == 0 && Double.compare(jy, y) == 0) {
                return true;
            }

            if ((iy < y && jy >= y) || (iy >= y && jy < y)) {
                //线段上，满足 (y - iy) / (jy - iy) = (x - ix) / (jx - ix)，
                // 即 (y - iy) * (jx - ix) = (x - ix) * (jy - iy)
                // 所有点都有可能落在边上
                double x_offset = (x - ix) * (jy - iy) - (y - iy) * (jx - ix);
                // A zero cross product means the point lies on this edge, which counts as inside.
                // Only edges that straddle y reach here, so jy - iy is never zero in the division
                // below.
                if (x_offset == 0) {
                    return true;
                }

                if (x > ix + ((y - iy) * (jx - ix)) / (jy - iy))
                    inside = !inside;
            }
        }
        return inside;
    }

    /** 以中心纬度为基准计算X，Y轴偏移后的长度
     *
     * @param centerLat 中心纬度
     * @param distance 偏移米数
     */
    public static double[] getLatLngOffset(double centerLat,double distance){
        // Returns {lat degrees, lng degrees} for distance meters. For example, 1000m is about
        // 0.00899 degrees of latitude, doubled for longitude at lat 60 where cos is 0.5. Near the
        // poles the longitude span grows without bound.
        double originalDegree = distance / EARTH_RADIUS;
        double originalLat = originalDegree * 180.0 / Math.PI;
        double crspLat = originalLat / Math.cos(centerLat * Math.PI / 180.0);
        return new double[]{originalLat,crspLat};
    }
}
