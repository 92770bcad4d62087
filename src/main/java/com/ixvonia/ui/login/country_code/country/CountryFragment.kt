/*
 * Lists countries for one business type and scrolls the list when a letter on the side bar is
 * touched. The type travels through the fragment arguments into the activity-scoped
 * CountryCodeViewModel query and into CountryAdapter. The cursor arrives through LiveData: the
 * first one creates the adapter and later ones are swapped in. A skin change triggers a full
 * rebind so the rows fetch their drawables again.
 */
package com.ixvonia.ui.login.country_code.country

import android.os.Bundle
import android.database.Cursor
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.LoginFragmentCountryBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.login.country_code.CountryCodeViewModel

class CountryFragment : BaseFragment() {

    companion object {
        /**
         * Stores the type under the same key that initArgs reads back.
         */
        fun newInstance(businessType: Int): CountryFragment {
            val arguments = Bundle()
            val fragment = CountryFragment()
            arguments.putInt("selectCountryBusinessType", businessType)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var viewModel : CountryCodeViewModel? = null
    private  var businessType: Int? = null
    private  lateinit var  letters : String

    private val binding : LoginFragmentCountryBinding by lazy {
       LoginFragmentCountryBinding.inflate(layoutInflater)
    }


    override fun bindingLayout(): View {
       return binding.root
    }

    override fun initArgs(bundle: Bundle?) {
        // Null when the fragment has no arguments; CountryAdapter then treats it like any type
        // other than 0 or 2.
        businessType = arguments?.getInt("selectCountryBusinessType")
        super.initArgs(bundle)
    }

    override fun bindViewModel(): BaseViewModel? {
       activity?.let {
           // Scoped to the activity, so the same view model instance is shared with the hosting
           // activity.
           viewModel = ViewModelProviders.of(it).get(CountryCodeViewModel::class.java)
       }
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        context?.let {
            binding.rvCountry.layoutManager = LinearLayoutManager(it)
            binding.rvCountry.addItemDecoration(CountryItemDecoration(it))
        }

    }

    override fun initData() {
        letters = getString(R.string.ui_common_country_section)
        // Removing ";" makes indexOf return the section index that matches the adapter's first
        // indexer.
        letters = letters.replace(";", "")
        viewModel?.getCountryCursor(businessType,null)

        binding.sbCountry.onLetterChangedListener = { _, char ->
            val adapter = binding.rvCountry.adapter
            if (adapter != null) {
                // "#" jumps straight to the last row instead of looking up a section.
                if (char == "#") {
                    val manager = binding.rvCountry.layoutManager as LinearLayoutManager
                    manager.scrollToPositionWithOffset((adapter as CountryAdapter).itemCount - 1, 0)
                } else {
                    // For example, with letters "ABC", touching "B" gives section 1, and that
                    // section's first row is scrolled to the top with no offset.
                    val sectionForCharacter = letters.indexOf(char)
                    val sectionForPosition = (adapter as CountryAdapter).sectionIndexer?.getPositionForSection(sectionForCharacter)
                    if (sectionForPosition != null) {
                        val manager = binding.rvCountry.layoutManager as LinearLayoutManager
                        manager.scrollToPositionWithOffset(sectionForPosition, 0)
                    }
                }
            }
        }


    }


    override fun doBusiness() {
     // Rebinding every row after a skin update makes bind read its drawables and colours from
     // SkinManager again.
     SkinManager.getInstance().updateObs.observe(this, Observer<Boolean?> {
         binding.rvCountry.adapter?.notifyDataSetChanged()
     })

        viewModel?.cursorCountry?.observe(this, Observer<Cursor?> {
            if (it!=null) {
                context?.let {context ->
                    if ( binding.rvCountry.adapter == null) {
                        // The first cursor creates the adapter with the business type; later
                        // cursors only replace its data.
                        val adapter = CountryAdapter(context, it,businessType)
                        binding.rvCountry.adapter = adapter
                    } else {
                        (binding.rvCountry.adapter as CountryAdapter).swapCursor(it)
                    }
                }

            }

        })
    }

}
