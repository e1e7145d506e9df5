package countrypicker

import com.caldetia.android.data.model.Country
import com.caldetia.android.ui.login.dialog.SelectCountryDialog
import com.caldetia.android.ui.view.adapter.SelectCountryAdapter

/**
 * The country list of the country picker: the country that was passed in shows as selected, and a
 * tap hands the tapped country to the picker's listener and closes the picker.
 */
class CountryItemClickListener(private val dialog: SelectCountryDialog) : SelectCountryAdapter.OnItemClickListener {

    override fun isSelectCountry(country: Country): Boolean {
        val selected = dialog.selectedCountry ?: return false
        return selected.code == country.code
    }

    override fun onItemClicked(country: Country, position: Int) {
        dialog.selectedCountry = country
        dialog.countryAdapter?.notifyDataSetChanged()
        dialog.listener?.onCountrySelected(country)
        dialog.dismissAllowingStateLoss()
    }
}
