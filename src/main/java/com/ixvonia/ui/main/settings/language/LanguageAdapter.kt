/*
 * Lists LanguageBean rows, each with a label and a radio button, and keeps the choice to a single
 * row once the user clicks. bind maps each language code to a string resource, using the country
 * as well for Chinese. A row click clears every bean's flag, sets its own and redraws the list,
 * and getSelectedLanguage scans the same list for the chosen bean. The adapter works on the list
 * object it was given, so selection changes are visible to anyone holding that list.
 */
package com.ixvonia.ui.main.settings.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R

/**
 * data is used by reference: clicks mutate its beans, and its size is the item count.
 */
class LanguageAdapter(val data: ArrayList<LanguageBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_item_language, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates LanguageHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LanguageHolder).bind(position)
    }

    /**
     * Both views are looked up once per holder and reused on every rebind.
     */
    inner class LanguageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvLanguage = itemView.findViewById<TextView>(R.id.tv_language)
        private val rbLanguage = itemView.findViewById<RadioButton>(R.id.rb_language)
        fun bind(position: Int) {
            val bean = data[position]
            // Codes are matched exactly as lower-case strings, so "de" selects
            // ui_main_language_de.
            when (bean.language) {
                "ar" -> {
                    tvLanguage.setText(R.string.ui_main_language_ar)
                }
                "bg" -> {
                    tvLanguage.setText(R.string.ui_main_language_bg)
                }

                "cs" -> {
                    tvLanguage.setText(R.string.ui_main_language_cs)
                }

                "da" -> {
                    tvLanguage.setText(R.string.ui_main_language_da)
                }

                "de" -> {
                    tvLanguage.setText(R.string.ui_main_language_de)
                }

                "el" -> {
                    tvLanguage.setText(R.string.ui_main_language_el)
                }

                "en" -> {
                    tvLanguage.setText(R.string.ui_main_language_en)
                }

                "es" -> {
                    tvLanguage.setText(R.string.ui_main_language_es)
                }

                "et" -> {
                    tvLanguage.setText(R.string.ui_main_language_et)
                }

                "fi" -> {
                    tvLanguage.setText(R.string.ui_main_language_fi)
                }

                "fr" -> {
                    tvLanguage.setText(R.string.ui_main_language_fr)
                }

                "hr" -> {
                    tvLanguage.setText(R.string.ui_main_language_hr)
                }

                "hu" -> {
                    tvLanguage.setText(R.string.ui_main_language_hu)
                }

                "in" -> {
                    tvLanguage.setText(R.string.ui_main_language_in)
                }

                "is" -> {
                    tvLanguage.setText(R.string.ui_main_language_is)
                }

                "it" -> {
                    tvLanguage.setText(R.string.ui_main_language_it)
                }

                "ja" -> {
                    tvLanguage.setText(R.string.ui_main_language_ja)
                }

                "km" -> {
                    tvLanguage.setText(R.string.ui_main_language_km)
                }

                "ko" -> {
                    tvLanguage.setText(R.string.ui_main_language_ko)
                }

                "lo" -> {
                    tvLanguage.setText(R.string.ui_main_language_lo)
                }

                "lt" -> {
                    tvLanguage.setText(R.string.ui_main_language_lt)
                }

                "lv" -> {
                    tvLanguage.setText(R.string.ui_main_language_lv)
                }

                "ms" -> {
                    tvLanguage.setText(R.string.ui_main_language_ms)
                }

                "nb" -> {
                    tvLanguage.setText(R.string.ui_main_language_nb)
                }

                "nl" -> {
                    tvLanguage.setText(R.string.ui_main_language_nl)
                }

                "pl" -> {
                    tvLanguage.setText(R.string.ui_main_language_pl)
                }

                "pt" -> {
                    tvLanguage.setText(R.string.ui_main_language_pt)
                }

                "ro" -> {
                    tvLanguage.setText(R.string.ui_main_language_ro)
                }

                "ru" -> {
                    tvLanguage.setText(R.string.ui_main_language_ru)
                }

                "sk" -> {
                    tvLanguage.setText(R.string.ui_main_language_sk)
                }

                "sl" -> {
                    tvLanguage.setText(R.string.ui_main_language_sl)
                }

                "sq" -> {
                    tvLanguage.setText(R.string.ui_main_language_sq)
                }

                "sv" -> {
                    tvLanguage.setText(R.string.ui_main_language_sv)
                }

                "th" -> {
                    tvLanguage.setText(R.string.ui_main_language_th)
                }

                "tr" -> {
                    tvLanguage.setText(R.string.ui_main_language_tr)
                }

                "uz" -> {
                    tvLanguage.setText(R.string.ui_main_language_uz)
                }

                "vi" -> {
                    tvLanguage.setText(R.string.ui_main_language_vi)
                }

                "zh" -> {
                    // Chinese needs the country to tell its variants apart: "CN" and "TW" each
                    // have their own label, and a null or any other country sets no text here.
                    bean.country?.let {
                        when (it) {
                            "CN" -> {
                                tvLanguage.setText(R.string.ui_main_language_zh_cn)
                            }
                            "TW" -> {
                                tvLanguage.setText(R.string.ui_main_language_zh_tw)
                            }
                        }
                    }
                }

            }
            // A null flag counts as unchecked.
            rbLanguage.isChecked = bean.selected ?: false
            // The listener is replaced on every bind and captures the bean bound to this position.
            itemView.setOnClickListener {
                // The lambda parameter shadows bean only inside the loop; the assignment after the
                // loop targets the clicked row's bean.
                data.forEach { bean ->
                    bean.selected = false
                }
                bean.selected = true
                // Redrawing every row is what unchecks the previously chosen radio button, since
                // only bind sets isChecked.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the first bean whose flag is true, or null when none is, which is why confirm does
     * nothing before a choice is made.
     */
    fun getSelectedLanguage(): LanguageBean? {
        data.forEach { bean ->
            if (bean.selected == true) {
                return bean
            }
        }
        return null
    }
}
