/*
 * Shows a bottom sheet that lists countries from CountryHelper, with the caller's current choice
 * passed in under the "data" argument. onCreateView inflates and binds the layout. onViewCreated
 * then reads the argument, attaches a linear list with a SelectCountryAdapter filled with the
 * countries, and routes item clicks through CountryItemClickListener.
 */
package com.caldetia.android.ui.login.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldetia.android.R
import com.caldetia.android.data.model.Country
import com.caldetia.android.databinding.DialogSelectCountryBinding
import com.caldetia.android.ui.utils.CountryHelper
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.SelectCountryAdapter

import countrypicker.CountryItemClickListener

class SelectCountryDialog : BaseBottomSheetDialogFragment() {
    private lateinit var mBindingView: DialogSelectCountryBinding

    /**
     * Read from the "data" argument in onViewCreated; it is null when that argument is missing.
     */
    var selectedCountry: Country? = null
    var listener: CountrySelectListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not in onViewCreated.
        setStyle(STYLE_NORMAL,R.style.transparentDialog1)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.dialog_select_country, container, false).apply {
            DialogSelectCountryBinding.bind(this).also { mBindingView = it }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments, or below if the country list is null or empty, the list stays
        // without an adapter and countryAdapter stays null.
        val bundle = arguments ?: return
        selectedCountry = bundle.getParcelable("data")

        val countryHelper = CountryHelper.getInstance()
        val countries = countryHelper.countryList
        if (countries.isNullOrEmpty()) {
            return
        }

        val layoutManager = LinearLayoutManager(requireContext())
        mBindingView.countryList.layoutManager = layoutManager

        countryAdapter = SelectCountryAdapter().apply {
            setDataSilently(countries)
        }
        mBindingView.countryList.adapter = countryAdapter


        // 点击国家后回调给调用方
        countryAdapter?.setOnItemClickListener(CountryItemClickListener(this))

    }

    var countryAdapter: SelectCountryAdapter? = null

    interface CountrySelectListener {
        fun onCountrySelected(country: Country)
    }
}
