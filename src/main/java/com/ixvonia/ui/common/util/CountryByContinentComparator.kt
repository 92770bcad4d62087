/*
 * Orders CountryBean items by continent using a fixed rank from 0 (Africa) to 6 (Antarctica).
 * Unknown or null continents also rank 0, so they sort together with Africa.
 */
package com.ixvonia.ui.common.util

import com.ixvonia.ui.common.data.country.CountryBean

class CountryByContinentComparator:Comparator<CountryBean>  {
    private val Africa=0
    private val Asia=1
    private val NorthAmerica=2
    private val SouthAmerica=3
    private val European=4
    private val Oceania=5
    private val Antarctica=6

    override fun compare(countryOne: CountryBean, countryTwo: CountryBean): Int {
        val priority1:Int = getPriority(countryOne.continent?:"")
        val priority2:Int = getPriority(countryTwo.continent?:"")
        // Ranks lie in 0..6, so the difference cannot overflow. For example, Asia (1) against
        // Oceania (5) gives -4, so Asia sorts first.
        return priority1-priority2
    }

    private fun getPriority(continent:String):Int{
        // Matching is exact and case-sensitive, so "europe" or "North America" fall to the else
        // branch and rank 0.
        return when (continent) {
            "Africa" -> Africa
            "Asia" -> Asia
            "NorthAmerica" -> NorthAmerica
            "SouthAmerica" -> SouthAmerica
            "European" -> European
            "Oceania" -> Oceania
            "Antarctica" -> Antarctica
            else -> 0
        }
    }

    /**
     * These getters expose the same rank numbers that getPriority assigns.
     */
    fun getAfrica():Int{
        return Africa
    }
    fun getAsia():Int{
        return Asia
    }
    fun getNorthAmerica():Int{
        return NorthAmerica
    }
    fun getSouthAmerica():Int{
        return SouthAmerica
    }
    fun getEuropean():Int{
        return European
    }
    fun getOceania():Int{
        return Oceania
    }
    fun getAntarctica():Int{
        return Antarctica
    }
}
