/*
 * Top-level helpers for the UI layer: listener shortcuts for EditText and ViewPager, null and type
 * checks, access to the Application, decoding of a picture-code bitmap, routing that returns a
 * result to a fragment, case-insensitive substring search, and country-list formatting. Both
 * queryCountryByIso2List overloads share one path. A list holding only "ALL" prints the
 * all-continents text. Otherwise countries are sorted, grouped by continent, and appended to the
 * caller's SpanUtils as one bold-headed line per continent. The suspend overload fetches the
 * countries from CountryRepository; the other overload receives them from the caller.
 */
package com.ixvonia.ui.common

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.GetPicCodeEntity
import com.ixvonia.sdk.utils.EncodeUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.util.CountryByContinentComparator
import com.ixvonia.ui.common.util.ReflectUtils
import com.ixvonia.ui.common.util.SpanUtils
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Kotlin's toString on a null Editable yields the text "null", so the callback always
            // gets a non-null String.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * crossinline is required because the lambda is called from inside an anonymous listener object
 * rather than directly in the inlined body.
 */
inline fun ViewPager.onPageSelected(crossinline onPageSelected: (Int) -> Unit) {
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }

    })
}

// Collects the non-null elements of this list that are of type T; anything that is not a list yields an empty list.
suspend inline fun <reified T : Any> Any?.any2List(): List<T> = withContext(Dispatchers.Default) {
    // Because T is reified, the cast can check the real element type at runtime, so elements of
    // other types are skipped instead of throwing.
    val list = mutableListOf<T>()
    if (this@any2List is List<*>) {
        this@any2List.forEach {
            (it as? T)?.let {
                list.add(it)
            }
        }
    }
    list
}


/**
 * The return value tells the caller whether the callback ran, which lets an else branch follow
 * when either value is null.
 */
inline fun <T1 : Any, T2 : Any> ifBothNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit): Boolean {
    return if (value1 != null && value2 != null) {
        bothNotNull.invoke(value1, value2)
        true
    } else false
}

// Opens the online service chat through reflection.
fun toOnlineService()
{
    try {
        ReflectUtils.reflect("com.ixvonia.ui.common.udesk.UdeskWebController").newInstance().method("startChatWeb")
    }catch (e:Exception){
        // Any reflection failure, such as a missing class or method, is logged and swallowed, so
        // the call then does nothing.
        ULog.e(e)
    }
}


suspend fun queryCountryByIso2List(span: SpanUtils, list: List<String>): SpanUtils
{
    val countryRepository = CountryRepository()
    // Only a list that is exactly ["ALL"] takes this shortcut. If "ALL" appears next to other
    // codes, it is filtered out below and the rest are looked up. An empty list is still sent to
    // the query.
    if (list.size == 1 && list[0] == "ALL"){
        span.append(Utils.getApp().getString(R.string.ui_common_continent_all))
        return span
    }
    val listResult = countryRepository.queryCountryByIso2List(RequestUtil.getLangType(),list.filter {
        it != "ALL"
    })
    ULog.d( "queryCountryByIso2List: ${RequestUtil.getLangType()} ===== $listResult")
    // Sorting before grouping fixes the output order, because mutableMapOf keeps insertion order.
    // Each continent appears where its first sorted country falls.
    Collections.sort(listResult, CountryByContinentComparator())
    var map: MutableMap<String, MutableList<CountryBean>>? = null
    listResult?.apply {
        map = mutableMapOf()
        this.map {
            // Countries with a null continent are grouped under the localized "other" label. That
            // label then falls to the else branch of getContinentResString.
            val continent = it.continent ?: Utils.getApp().getString(R.string.ui_common_continent_other)
            if (map!![continent] == null) {
                map!![continent] = mutableListOf()
            }
            map!![continent]!!.add(it)
        }
    }

    ULog.d("map = $map")

    val dawn = Utils.getApp().getString(R.string.ui_common_dawn_remark)
    val colon = Utils.getApp().getString(R.string.ui_common_colon_remark)
    var i =1
    map?.apply {
        this.forEach{
            // The counter puts a line break before every continent group except the first.
            if (i++ != 1) {
                span.appendLine()
            }
            span.append(getContinentResString(it.key)).setBold()
            span.append(" $colon ")
            it.value.forEachIndexed { index, countryBean ->
                if (index < (it.value!!.size - 1)) {
                    span.append(countryBean.countryName)
                    span.append(dawn)
                } else {
                    span.append(countryBean.countryName)
                }
            }
        }
    }

    return span
}

fun queryCountryByIso2List(span: SpanUtils, list: List<String>, queryCountryByIso2List: List<CountryBean>): SpanUtils
{
    if (list.size == 1 && list[0] == "ALL"){
        span.append(Utils.getApp().getString(R.string.ui_common_continent_all))
        return span
    }
    val listResult = queryCountryByIso2List
    ULog.d( "queryCountryByIso2List: ${RequestUtil.getLangType()} ===== $listResult")
    var map: MutableMap<String, MutableList<CountryBean>>? = null
    listResult?.apply {
        // Unlike the suspend overload, this sorts the caller's list in place, so the caller sees
        // the new order.
        Collections.sort(this, CountryByContinentComparator())
        map = mutableMapOf()
        this.map {
            val continent = it.continent ?: Utils.getApp().getString(R.string.ui_common_continent_other)
            if (map!![continent] == null) {
                map!![continent] = mutableListOf()
            }
            map!![continent]!!.add(it)
        }
    }

    ULog.d("map = $map")

    val dawn = Utils.getApp().getString(R.string.ui_common_dawn_remark)
    val colon = Utils.getApp().getString(R.string.ui_common_colon_remark)
    var i =1
    map?.apply {
        this.forEach{
            if (i++ != 1) {
                span.appendLine()
            }
            span.append(getContinentResString(it.key)).setBold()
            span.append(" $colon ")
            it.value.forEachIndexed { index, countryBean ->
                if (index < (it.value!!.size - 1)) {
                    span.append(countryBean.countryName)
                    span.append(dawn)
                } else {
                    span.append(countryBean.countryName)
                }
            }
        }
    }

    return span
}

/**
 * Maps continent keys from the country data to localized names. Any unknown key gets the "other"
 * string.
 */
fun getContinentResString(continent: String): String {
    return when (continent) {
        "Asia" -> Utils.getApp().getString(R.string.ui_common_continent_asia)
        "Antarctica" -> Utils.getApp().getString(R.string.ui_common_continent_australia)
        "European" -> Utils.getApp().getString(R.string.ui_common_continent_europe)
        "NorthAmerica" -> Utils.getApp().getString(R.string.ui_common_continent_north_america)
        "SouthAmerica" -> Utils.getApp().getString(R.string.ui_common_continent_south_america)
        "Africa" -> Utils.getApp().getString(R.string.ui_common_continent_africa)
        "Oceania" -> Utils.getApp().getString(R.string.ui_common_continent_oceania)
        "ALL" ->  Utils.getApp().getString(R.string.ui_common_continent_all)
        else ->  Utils.getApp().getString(R.string.ui_common_continent_other)
    }
}

fun getApp(): Application {
    return MyApplication.getInstance()
}

/**
 * Renaming the JVM getter to app() avoids a clash with the top-level getApp() function, which has
 * the same JVM signature.
 */
@get:JvmName("app")
val app: Application get() = getApp()

fun convertPic(picEntity: GetPicCodeEntity?): Bitmap? {
    if (picEntity == null) {
        return null
    }
    val b = EncodeUtils.base64Decode(picEntity.randomBitmap);
    // A decode that yields no bytes returns null here. BitmapFactory also returns null when the
    // bytes are not a decodable image.
    return if (b == null || b.isEmpty()) {
        null
    } else {
        BitmapFactory.decodeByteArray(b, 0, b.size);
    }
}

fun ARouter.fragmentNavigation(fragment: Fragment, postcard: Postcard, reqCode: Int) {
    // completion resolves the route into postcard.destination and its extras. Without it,
    // destination would not be filled in for the Intent below.
    LogisticsCenter.completion(postcard)
    val instance =
        Intent(fragment.activity, postcard.destination)
    instance.putExtras(postcard.extras)
    // Starting through the fragment sends the result to that fragment's onActivityResult with
    // reqCode.
    fragment.startActivityForResult(instance, reqCode)
}


fun String.indexOfList(keyword: String): MutableList<Int> {
    val list = mutableListOf<Int>()
    var exist = true
    var index = 0
    while (exist){
        // The search ignores case. Stepping one past each hit finds overlapping matches:
        // "aaa".indexOfList("aa") gives [0, 1], and "Ab ab".indexOfList("AB") gives [0, 3].
        index = this.indexOf(keyword, index,true)
        if (index>=0){
            list.add(index)
            index+=1
        }else{
            exist = false
        }
    }
    return list
}
