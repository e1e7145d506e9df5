package com.caldetia.android.ui.actively

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.Country
import com.caldetia.android.databinding.DialogSelectCountryBinding
import com.caldetia.android.ui.utils.CountryHelper
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SelectCountryAdapter

/**
 * The country list as a screen (ActivityUtil.startSelectCountryActivity, request code 130): the
 * countries CountryHelper holds, in the picker's own layout, the one passed under "data" marked.
 * A tap hands the country back under "data" with RESULT_OK, as SelectCountryDialog hands it to
 * its listener.
 */
class SelectCountryActivity : BaseActivity() {

    private lateinit var binding: DialogSelectCountryBinding

    private var selectedCountry: Country? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectedCountry = intent.getParcelableExtra("data")

        val adapter = SelectCountryAdapter()
        adapter.setDataSilently(CountryHelper.getInstance().countryList)
        adapter.setOnItemClickListener(object : SelectCountryAdapter.OnItemClickListener {
            override fun isSelectCountry(country: Country): Boolean =
                selectedCountry?.code == country.code

            override fun onItemClicked(country: Country, position: Int) {
                setResult(RESULT_OK, Intent().putExtra("data", country))
                finish()
            }
        })
        binding.countryList.layoutManager = LinearLayoutManager(this)
        binding.countryList.adapter = adapter
    }
}
