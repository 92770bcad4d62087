/*
 * Gates the in-app Google Play review prompt using a stored history of past showings. verifyRules
 * merges the saved history into the caller's list, checks the newest entries, appends a record
 * when the prompt is allowed and keeps at most three. launchGooglePlay writes whatever list it is
 * given back to storage after the review flow runs, so a new record is kept only when that same
 * list reaches it.
 */
package com.ixvonia.ui.main.util

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.reflect.TypeToken
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.KVUtils

object GooglePlayReviewHelper {
    /**
     * This is 365 days in milliseconds, and ONE_YEAR_MAX_COUNT is also the most records ever kept.
     */
    private const val ONE_YEAR_MILLIS = 31536000000L
    private const val ONE_YEAR_MAX_COUNT = 3
    private const val ONE_WEEK_MILLIS = 604800000L
    private const val KEY_REVIEW_TIME = "key_review_time"
    private const val KEY_VERSION_CODE = "key_version_code"

    /**
     * 一周最多提示一次，每一年最多提示三次，且版本号需与上次提示时不同
     */
    fun verifyRules(recordList: MutableList<Map<String, Long>>): Boolean {
        val googlePlayReviewJson =
            KVUtils.getInstance().getString("key_google_play_review")
        // Stored records are appended after any entries the caller passed in, so the last stored
        // record is the one checked.
        if (!googlePlayReviewJson.isNullOrEmpty()) {
            val oldList =
                GsonUtils.fromJson<List<Map<String, Long>>?>(
                    googlePlayReviewJson,
                    object : TypeToken<List<Map<String, Long>>>() {}.type
                )
            recordList.addAll(oldList!!)
            ULog.d("googlePlayReviewJson: $googlePlayReviewJson")
        }
        val isRules = if (recordList.isNotEmpty()) {
            val lastItem = recordList[recordList.size - 1]
            val appVersionCode = AppUtils.getAppVersionCode()
            val differentVersionCode = appVersionCode.toLong() != lastItem[KEY_VERSION_CODE]
            // A missing version key makes the version comparison true, and a missing time key
            // makes this cast throw.
            val lastTime = lastItem[KEY_REVIEW_TIME] as Long
            val intervalTime = (System.currentTimeMillis() - lastTime) >= ONE_WEEK_MILLIS
            // With three or more records, the third-newest must be over a year old: records at
            // months 0, 4 and 8, checked at month 10, fail until month 12 has passed.
            val oneYear = if (recordList.size >= ONE_YEAR_MAX_COUNT) {
                //已有至少3次
                val oldTime =
                    recordList[recordList.size - ONE_YEAR_MAX_COUNT][KEY_REVIEW_TIME] as Long
                ULog.d("oldTime: $oldTime")
                System.currentTimeMillis() - oldTime > ONE_YEAR_MILLIS
            } else {
                //少于3次，就比较版本号
                true
            }
            ULog.d("" +
                    " differentVersionCode:$differentVersionCode && intervalTime:$intervalTime && oneYear:$oneYear" +
                    " appVersionCode: $appVersionCode $lastTime")
            differentVersionCode && intervalTime && oneYear
        } else {
            //第一次
            true
        }

        if (isRules){
            recordList.add(
                mapOf(
                    KEY_VERSION_CODE to AppUtils.getAppVersionCode().toLong(),
                    KEY_REVIEW_TIME to System.currentTimeMillis()
                )
            )
        }

        // The year rule needs only the newest three records, so older ones are dropped from the
        // front.
        while (recordList.size > ONE_YEAR_MAX_COUNT){
            recordList.removeAt(0)
            Log.i("GooglePlay", "remove: $recordList")
        }
        return isRules
    }

    fun launchGooglePlay(context: Activity, list: List<Map<String, Long>>) {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(context, reviewInfo)
                // The list is saved whether or not the launched flow succeeded, and an empty list
                // is stored as null.
                flow.addOnCompleteListener { task2 ->
                    val recordJson = if (list.isEmpty()) null else GsonUtils.toJson(list)
                    ULog.d("showGooglePlayReview success recordJson: $recordJson")
                    KVUtils.getInstance().put("key_google_play_review", recordJson)
                }
            } else {
                var code = -999
                try {
                    // Any other exception type, or no exception at all, fails this cast and leaves
                    // -999 in the log.
                    code = (task.exception as ReviewException).errorCode
                } catch (e: Exception) {
                }
                ULog.i("launchGooglePlay errorCode: $code")
            }
        }
    }
}
