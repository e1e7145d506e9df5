package mobile.modules.app.events

/** The coin balance after an update, as the server sent it ("12.9"). */
class WalletAmountEvent(val amount: String?)
