package mobile.modules.app.ui.wallet.adapter

/**
 * Called when a top-up option row is tapped, with that row's position. TopUpFragment passes the
 * position on to its view model's selectOption.
 */
fun interface TopUpOptionClickListener {
    fun onClick(position: Int)
}
