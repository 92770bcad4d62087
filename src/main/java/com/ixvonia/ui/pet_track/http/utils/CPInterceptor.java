/*
 * OkHttp interceptor that strips the appType and parameter query parameters and adds a contentType
 * header before sending. It then buffers the whole response body, tries to parse it as JSON into
 * BaseResult, and returns the response as received. A static helper formats the current local time
 * as zero-padded text in one of three layouts.
 */
package com.ixvonia.ui.pet_track.http.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixvonia.ui.pet_track.bean.BaseResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class CPInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder newBuilder = request.url().newBuilder();
        // Every occurrence of each name is removed, so ?appType=1&id=5&parameter=x becomes ?id=5.
        HttpUrl newUrl = newBuilder.removeAllQueryParameters("appType")
                .removeAllQueryParameters("parameter")
                .build();
        Request newRq = request.newBuilder()
                .addHeader("contentType", "text/json")
                .url(newUrl)//重新构造url
                .build();
        //请求结果
        Response response = chain.proceed(newRq);
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes makes the source load the whole body into its
            // buffer.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // Reading from a clone leaves the original buffer intact, so whoever reads the
            // returned response still gets the full body.
            String json = buffer.clone().readString(StandardCharsets.UTF_8);
            try {
                BaseResult result = new Gson().fromJson(json, BaseResult.class);
                }
            catch (JsonSyntaxException e) {
            }
        }
        return response;
    }

    /**
     * Fields come from Calendar in the device's default time zone. MONTH is zero-based, so one is
     * added to it.
     */
    public static String getDate(String pattern) {
        Calendar calendar = Calendar.getInstance();
        String mYear = String.valueOf(calendar.get(Calendar.YEAR));
        String mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String mDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String mHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String mMinute = String.valueOf(calendar.get(Calendar.MINUTE));
        String mSecond = String.valueOf(calendar.get(Calendar.SECOND));
        String mMillSecond = String.valueOf(calendar.get(Calendar.MILLISECOND));
        StringBuffer sb = new StringBuffer();
        if (mMonth.length() == 1) mMonth = "0" + mMonth;
        if (mDay.length() == 1) mDay = "0" + mDay;
        // Hour, minute and second are padded to two digits, so 9 becomes 09.
        if (mHour.length() == 1) mHour = "0" + mHour;
        if (mMinute.length() == 1) mMinute = "0" + mMinute;
        if (mMinute.length() == 1) mMinute = "0" + mMinute;
        if (mSecond.length() == 1) mSecond = "0" + mSecond;
        // Milliseconds are padded to three digits: 7 becomes 007 and 45 becomes 045.
        if (mMillSecond.length() == 1) mMillSecond = "00" + mMillSecond;
        if (mMillSecond.length() == 2) mMillSecond = "0" + mMillSecond;
        //pattern为判断日期的格式，"1"为包含时间的格式，"0"是精确到日，其他为不带分隔符的完整时间
        if (pattern.equals("1")) {
            // Seconds and milliseconds are joined by a colon, which gives the layout yyyy-MM-dd
            // HH:mm:ss:SSS.
            sb.append(mYear + "-").append(mMonth + "-").append(mDay + " ").append(mHour + ":").append(mMinute + ":").append(mSecond + ":").append(mMillSecond);


        } else if (pattern.equals("0")) {
            sb.append(mYear + "-").append(mMonth + "-").append(mDay);
        } else {
            // With a four-digit year, this layout is 17 digits with no separators.
            sb.append(mYear).append(mMonth).append(mDay).append(mHour).append(mMinute).append(mSecond).append(mMillSecond);
        }
        return sb.toString();
    }
}
