package com.caldetia.android.ui.wallet

import android.graphics.Bitmap
import android.widget.ImageView
import android.view.View
import backend.HomeRoutes
import backend.StorageStandIn
import backend.WalletRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.ui.chat.PicturePreviewActivity
import java.io.ByteArrayOutputStream
import com.google.gson.JsonParser
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.wallet.fragment.WithdrawalConfirmFragment
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.ui.wallet.LoggedInUser.opens
import com.caldetia.android.ui.wallet.LoggedInUser.waitFor
import com.caldetia.android.ui.wallet.dialog.ConfirmExchangeCoinDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: a player's earnings, from the wallet that the Me tab opens: withdrawn, too little to withdraw, exchanged into coins. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    @Test
    fun playerWithdrawsTheEarningsTheBackEndHolds() {
        val token = LoggedInUser.login(7002, isPlayer = true)
        WalletRoutes.current.setEarnings(token, 80.0, 10.0)
        // The balance row opens the withdrawal.
        val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)
        assertTrue(waitFor { withdrawal.mViewBinding.tvWithdrawal.isEnabled })

        val confirm = opens(withdrawal.mViewBinding.tvWithdrawal, WithdrawalConfirmActivity::class.java)
        assertTrue(waitFor { confirm.mViewBinding.withdrawSubmitButton.isEnabled })
        tap(confirm.mViewBinding.withdrawSubmitButton)
        var sheet: WithdrawalConfirmFragment? = null
        assertTrue(waitFor { sheet = confirm.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") as WithdrawalConfirmFragment?; sheet?.view?.isShown == true })
        tap(sheet!!.binding.noteText)

        // On success the screen takes its confirm sheet away.
        assertTrue(waitFor { confirm.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") == null })
        val account = WalletRoutes.current.account(token)
        assertEquals(80.0, account.get("withdrawnTotal").asDouble, 0.0)
        assertEquals(0.0, account.get("withdrawAvailable").asDouble, 0.0)
        assertEquals("manual", WalletRoutes.current.withdrawals.last().get("payMode").asString)

        // The withdraw history, from a Home banner that runs the withdrawal_history action, lists it.
        val banners = HomeRoutes.served.banners.toList()
        HomeRoutes.served.banners.clear()
        HomeRoutes.served.addBanner("http://127.0.0.1/history.png", "withdrawal_history", null)
        try {
            val main = LoggedInUser.main()
            var banner: View? = null
            assertTrue(waitFor { banner = LoggedInUser.homeBanner(main); banner != null })
            val history = opens(banner!!, WithdrawHistoryActivity::class.java)
            val list = history.mViewBinding.c
            assertTrue(waitFor { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null })

            // Its void (the withdrawal still being processed) asks to take it back; taken back, the earnings return.
            val void = opens(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.statusText_2), InitiateVoidActivity::class.java)
            assertAllSeen("InitiateVoidActivity", void.window.decorView)
            tap(void.findViewById(R.id.textView))
            assertTrue(waitFor { void.isFinishing })
            assertEquals(80.0, WalletRoutes.current.account(token).get("withdrawAvailable").asDouble, 0.0)
            assertEquals(true, WalletRoutes.current.withdrawals.last().get("voided")?.asBoolean)
        } finally {
            HomeRoutes.served.banners.clear()
            HomeRoutes.served.banners.addAll(banners)
        }
    }

    @Test
    fun earningsUnderTheMinimumCannotBeWithdrawn() {
        val token = LoggedInUser.login(7009, isPlayer = true)
        WalletRoutes.current.setEarnings(token, 5.0, 10.0)
        val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)

        // The screen names the minimum and keeps the withdrawal closed.
        assertTrue(waitFor { withdrawal.mViewBinding.tvAccumulateWithdrawableMoneyMonth.text.contains("10") })
        assertFalse(withdrawal.mViewBinding.tvWithdrawal.isEnabled)
        assertTrue(WalletRoutes.current.withdrawals.none { it.get("token").asString == token })
    }

    @Test
    fun playerExchangesEarningsIntoCoins() {
        val token = LoggedInUser.login(7010, isPlayer = true)
        val wallet = WalletRoutes.current
        wallet.setEarnings(token, 30.0, 10.0)
        wallet.addExchangeGear("x1000", 1000, 10.0)
        wallet.addExchangeGear("x5000", 5000, 50.0)
        val walletScreen = LoggedInUser.wallet().binding
        assertTrue(waitFor { walletScreen.tvExchange.isShown })

        val exchange = opens(walletScreen.tvExchange, ExchangeCoinActivity::class.java)
        val list = exchange.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(1) != null })
        // The gear worth more than the earnings takes no click; the other asks to confirm.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(exchange.supportFragmentManager.fragments.none { it is ConfirmExchangeCoinDialog })
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        var confirm: ConfirmExchangeCoinDialog? = null
        assertTrue(waitFor { confirm = exchange.supportFragmentManager.fragments.filterIsInstance<ConfirmExchangeCoinDialog>().firstOrNull(); confirm?.view?.isShown == true })
        tap(confirm!!.binding.confirmButton)

        assertTrue(waitFor { wallet.balance(token) == 1000.0 })
        assertEquals(20.0, wallet.account(token).get("withdrawAvailable").asDouble, 0.0)
        assertEquals(1, wallet.exchanges.count { it.get("token").asString == token })

        // The records (its info icon) list the exchange.
        val records = opens(exchange.findViewById(R.id.ivInfo), ExchangeCoinRecordActivity::class.java)
        assertTrue(waitFor { records.binding.recordList.adapter?.itemCount == 1 })
        assertAllSeen("exchange records", records.window.decorView)
    }

    /** Issue 58: the bank statement that the account screen holds opens, at a finger on it, full screen with its close. */
    @Test
    fun theBankStatementOpensFullScreen() {
        val token = LoggedInUser.login(7030, isPlayer = true)
        WalletRoutes.current.setEarnings(token, 80.0, 10.0)
        val account = WalletRoutes.current.account(token)
        account.addProperty("withdrawPayMode", "bank_manual")
        // The statement that the player sent before, in the storage.
        TestMyApplication.backend
        val statement = StorageStandIn.served.url() + "/withdraw/7030/statement.jpg"
        StorageStandIn.served.objects["withdraw/7030/statement.jpg"] = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        account.add("withdrawBank", JsonParser.parseString("""{"status":-1,"userNameShow":true,"picShow":true,"pic":"$statement"}"""))
        val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)
        assertTrue(waitFor { withdrawal.mViewBinding.tvWithdrawal.isEnabled })
        val confirm = opens(withdrawal.mViewBinding.tvWithdrawal, WithdrawalConfirmActivity::class.java)
        val accountScreen = opens(confirm.findViewById(R.id.setUpAccountTv), WithdrawalAccountSetActivity::class.java)

        val shown = accountScreen.findViewById<ImageView>(R.id.statementIv)
        assertTrue(waitFor { shown.drawable != null })
        val preview = opens(shown, PicturePreviewActivity::class.java)
        assertEquals(statement, preview.intent.getParcelableExtra<ImageBean>("data")!!.imageUrl)
        assertAllSeen("PicturePreviewActivity", preview.window.decorView)
    }

    /**
     * Issue 58: each way of paying out that the back end holds for a player opens, from the withdrawal's confirm (or, with
     * the email not yet verified, from the withdrawal itself), the screen where its account is set up, whose controls and
     * fields a user can see and tell apart.
     */
    @Test
    fun eachPayModesAccountScreenShowsItsControls() {
        val bank = """{"status":-1,"userNameShow":true,"bankBranchShow":true,"bankNoShow":true,"emailShow":true,"idInfoShow":true}"""
        val payNow = """[{"type":"mobile","value":"Mobile","note":"Mobile number"}]"""
        val modes = listOf(
            Triple("dlocal", """{"region":"VN","withdrawCollection":{"status":-1}}""", WithdrawalDLocalSetActivity::class.java),
            Triple("payermax", """{"region":"PH","withdrawCollection":{"status":-1}}""", WithdrawalPayerMaxSetActivity::class.java),
            Triple("payermax", """{"region":"PH","withdrawCollection":{"status":-1,"payeeAccountTypeEnums":$payNow}}""", WithdrawalPayNowSetActivity::class.java),
            Triple("bank_manual", """{"withdrawBank":$bank}""", WithdrawalAccountSetActivity::class.java),
            Triple("xendit", """{"withdrawCredentialVerify":false}""", WithdrawalEmailActivity::class.java),
        )
        modes.forEachIndexed { i, (mode, details, type) ->
            val token = LoggedInUser.login(7020L + i, isPlayer = true)
            WalletRoutes.current.setEarnings(token, 80.0, 10.0)
            val account = WalletRoutes.current.account(token)
            account.addProperty("withdrawPayMode", mode)
            JsonParser.parseString(details).asJsonObject.entrySet().forEach { account.add(it.key, it.value) }
            val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)
            assertTrue(waitFor { withdrawal.mViewBinding.tvWithdrawal.isEnabled })

            val screen = if (type == WithdrawalEmailActivity::class.java) opens(withdrawal.mViewBinding.tvWithdrawal, type) else {
                val confirm = opens(withdrawal.mViewBinding.tvWithdrawal, WithdrawalConfirmActivity::class.java)
                opens(confirm.findViewById(R.id.setUpAccountTv), type)
            }
            assertAllSeen(type.simpleName, screen.window.decorView)
        }
    }
}
