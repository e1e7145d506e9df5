package app.common.ui.gift.group

/** What a gift group page shows of its panel's state: the panel's loading indicator. */
interface GiftGroupData {
    fun showLoading()
    fun hideLoading()
}
