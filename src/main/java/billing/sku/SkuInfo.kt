package billing.sku

class SkuInfo(
    val skuId: String,
    val priority: Int,
    val enabled: Boolean?,
    val description: String?,
    val price: String
) {
    /**
     * Not constructor parameters, so these start null and are filled in after the object is built.
     */
    var limit: Int? = null
    var token: String? = null
    var selected: Boolean? = null
    // The first-recharge award of the option's stage, when the page shows one.
    var awardCoin: Int? = null
    var awardIcon: String? = null
}
