package com.caldetia.android.ui.wallet

import android.content.Intent
import backend.LoginRoutes
import com.google.gson.JsonObject
import backend.WalletRoutes
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The top-up, from the wallet that the Me tab opens, lists the back end's packages at the store's prices; a purchase the store leaves unpaid credits nothing; its contact us opens the customer service's chat. */
@RunWith(RobolectricTestRunner::class)
class TopUpActivityTest {
    @Test
    fun topUpListsThePackagesAndAnUnpaidPurchaseCreditsNothing() {
        val wallet = catalogue()
        val token = LoggedInUser.login(7001)
        wallet.addCoins(token, 120.0)
        val app = RuntimeEnvironment.getApplication()
        // The app asks for the packages and their details once billing connects, after the login.
        assertTrue(LoggedInUser.waitFor { (app as MyApplication).billingRepository.skuDetailsLiveData.value?.size == 2 })
        // The wallet's top-up row opens it.
        val activity = LoggedInUser.opens(LoggedInUser.wallet().binding.layoutBeneficiary, TopUpActivity::class.java)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NewTopUpFragment
        assertTrue("${fragment.binding.amountText.text} ${fragment.optionAdapter?.itemCount}", LoggedInUser.waitFor { fragment.binding.amountText.text.toString() == "120" && fragment.optionAdapter?.itemCount == 2 && fragment.binding.optionList.findViewHolderForAdapterPosition(0) != null })
        val options = fragment.optionAdapter!!.datas.associate { it.skuId to it.price }
        assertEquals(mapOf("105_diamonds" to "USD 1.99", "525_diamonds" to "USD 9.99"), options)

        ShownControls.tap(fragment.binding.optionList.findViewHolderForAdapterPosition(0)!!.itemView)

        // The back end opens a transaction, the store answers unpaid and the screen stops waiting.
        assertTrue(LoggedInUser.waitFor { wallet.transactions.isNotEmpty() && !DataStoreUtils.getBoolean("is_processing_purchase", true) })
        assertFalse(wallet.transactions.values.single().get("confirmed").asBoolean)
        assertEquals(120.0, wallet.balance(token), 0.0)

        // With no contact us page set, its "Contact us" opens a chat with the back end's customer service.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(fragment.binding.bonusText)
        var chat: Intent? = null
        assertTrue(LoggedInUser.waitFor { chat = shadowOf(app).nextStartedActivity; chat != null })
        assertEquals(ChatActivity::class.java.name, chat!!.component?.className)
        assertEquals(LoginRoutes.serviceAccount(TestMyApplication.backend).get("id").asLong, chat!!.getParcelableExtra<User>("CHAT_USER")?.id)
    }

    /**
     * A recharge benefit that the back end holds for the user gives its tip once as the app starts, on the start-up
     * queue (litabasic/rechargebenefit/home/index): its action, the top-up, opens; the next start gives none.
     */
    @Test
    fun aRechargeBenefitsTipOpensTheTopUpOnceAtTheStart() {
        catalogue()
        val token = LoggedInUser.login(7071)
        WalletRoutes.current.rechargeBenefits[token] = JsonObject().apply { addProperty("event", "top_up") }
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        LoggedInUser.main()
        var intent: Intent? = null
        assertTrue(LoggedInUser.waitFor { intent = shadowOf(app).nextStartedActivity ?: intent; intent?.component?.className == TopUpActivity::class.java.name })
        val topUp = Robolectric.buildActivity(TopUpActivity::class.java, intent).setup().get()
        assertTrue(LoggedInUser.waitFor { topUp.supportFragmentManager.findFragmentById(R.id.fragment_container)?.isResumed == true })

        // The next start: the tip was given, and the start goes on to its tabs with no top-up.
        LoggedInUser.main()
        assertFalse(LoggedInUser.waitFor { shadowOf(app).nextStartedActivity?.component?.className == TopUpActivity::class.java.name })
    }

    /** The packages on sale, in the store and the back end (which the app's billing asks once a run, at the first login). */
    private fun catalogue(): WalletRoutes {
        TestMyApplication.billingService.addProduct("105_diamonds", "105 diamonds", 1_990_000, "USD")
        TestMyApplication.billingService.addProduct("525_diamonds", "525 diamonds", 9_990_000, "USD")
        val wallet = WalletRoutes.current
        wallet.addPackage("105_diamonds", 105)
        wallet.addPackage("525_diamonds", 525)
        return wallet
    }
}
