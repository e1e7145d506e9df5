/*
 * Robolectric tests that drive the wallet's withdrawal, coin exchange and payout-account screens
 * by tapping their views, with the back end's state seeded and read back through
 * WalletRoutes.current and HomeRoutes.served. Each test logs in a player under its own id, sets
 * that token's earnings, reaches the screens from the wallet's balance row or exchange entry
 * through opens, and then checks what is shown as well as what the account and its withdrawal or
 * exchange records hold afterwards. Conditions that depend on loading or on later UI work are
 * asserted through waitFor. The private helpers confirmScreen, type, pick, confirmSheet and texts
 * are shared by the account tests, and pick and confirmSheet also check the list or sheet they use
 * with assertAllSeen.
 */
package com.caldetia.android.ui.wallet

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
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
import com.caldetia.android.ui.wallet.fragment.WithdrawalAccountConfirmFragment
import com.caldetia.android.ui.wallet.fragment.WithdrawalConfirmFragment
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.ui.wallet.LoggedInUser.opens
import com.caldetia.android.ui.wallet.LoggedInUser.waitFor
import com.caldetia.android.ui.wallet.dialog.ConfirmExchangeCoinDialog
import com.caldetia.android.ui.editProfile.EditProfileTest.OnePhotoMediaStore
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.view.album.AlbumActivity
import org.robolectric.Robolectric
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A player's earnings, from the wallet that the Me tab opens: withdrawn, too little to withdraw, exchanged into coins. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    @Test
    fun playerWithdrawsTheEarningsTheBackEndHolds() {
        val token = LoggedInUser.login(7002, isPlayer = true)
        // The player has 80 available against a minimum of 10. The third argument is the minimum,
        // as the under-minimum test shows with 5 against 10 and the screen naming "10".
        WalletRoutes.current.setEarnings(token, 80.0, 10.0)
        // The balance row opens the withdrawal.
        val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)
        // Opening the confirm screen only makes sense once the withdraw button is enabled, which
        // the 80 against 10 above is expected to bring about.
        assertTrue(waitFor { withdrawal.mViewBinding.tvWithdrawal.isEnabled })

        val confirm = opens(withdrawal.mViewBinding.tvWithdrawal, WithdrawalConfirmActivity::class.java)
        assertTrue(waitFor { confirm.mViewBinding.withdrawSubmitButton.isEnabled })
        tap(confirm.mViewBinding.withdrawSubmitButton)
        // Kept outside the block so that the sheet found by the last lookup can be tapped after
        // waitFor returns.
        var sheet: WithdrawalConfirmFragment? = null
        // The isShown check requires the sheet's view to be attached and visible, not merely added
        // to the fragment manager, before its note text is tapped.
        assertTrue(waitFor { sheet = confirm.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") as WithdrawalConfirmFragment?; sheet?.view?.isShown == true })
        // Tapping the sheet's noteText is what submits the withdrawal in this test; the sheet's
        // removal below is taken as the sign that it succeeded.
        tap(sheet!!.binding.noteText)

        // On success the screen takes its confirm sheet away.
        assertTrue(waitFor { confirm.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") == null })
        val account = WalletRoutes.current.account(token)
        // The whole 80 was withdrawn, so withdrawnTotal becomes 80 and the available amount
        // becomes 80 - 80 = 0.
        assertEquals(80.0, account.get("withdrawnTotal").asDouble, 0.0)
        assertEquals(0.0, account.get("withdrawAvailable").asDouble, 0.0)
        // last() is the record just made, since this test has made only one withdrawal since the
        // login.
        assertEquals("manual", WalletRoutes.current.withdrawals.last().get("payMode").asString)

        // The withdraw history, from a Home banner that runs the withdrawal_history action, lists it.
        val banners = HomeRoutes.served.banners.toList()
        HomeRoutes.served.banners.clear()
        // With the list cleared, this is the only banner Home can show, so the banner found below
        // must be the history one.
        HomeRoutes.served.addBanner("http://127.0.0.1/history.png", "withdrawal_history", null)
        try {
            val main = LoggedInUser.main()
            var banner: View? = null
            // The lookup's result is stored in banner from inside the block, so the later tap uses
            // whatever the last check found.
            assertTrue(waitFor { banner = LoggedInUser.homeBanner(main); banner != null })
            val history = opens(banner!!, WithdrawHistoryActivity::class.java)
            val list = history.mViewBinding.c
            // Both conditions are needed: one item for this player's single withdrawal, and a
            // bound holder at position 0, because the next steps tap views inside that holder.
            assertTrue(waitFor { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null })
            // Its copy icon copies the withdrawal's order number.
            assertAllSeen("withdraw history", history.window.decorView)
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iconImage_4))
            val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
            // The expected order number is "W" followed by the number of withdrawals recorded so
            // far, e.g. "W1" when this is the first one the back end has seen.
            assertEquals("W" + WalletRoutes.current.withdrawals.size, clipboard.primaryClip!!.getItemAt(0).text.toString())

            // Its void (the withdrawal still being processed) asks to take it back; taken back, the earnings return.
            val void = opens(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.statusText_2), InitiateVoidActivity::class.java)
            assertAllSeen("InitiateVoidActivity", void.window.decorView)
            tap(void.findViewById(R.id.textView))
            // The void screen finishing is taken as the sign that the take-back request has been
            // handled.
            assertTrue(waitFor { void.isFinishing })
            // Voiding puts the 80 back, so the available amount goes from 0 to 80.
            assertEquals(80.0, WalletRoutes.current.account(token).get("withdrawAvailable").asDouble, 0.0)
            // The safe call turns a missing "voided" field into null, which then fails against
            // true instead of throwing.
            assertEquals(true, WalletRoutes.current.withdrawals.last().get("voided")?.asBoolean)
        } finally {
            HomeRoutes.served.banners.clear()
            HomeRoutes.served.banners.addAll(banners)
        }
    }

    @Test
    fun earningsUnderTheMinimumCannotBeWithdrawn() {
        val token = LoggedInUser.login(7009, isPlayer = true)
        // 5 is under the minimum of 10, so no withdrawal may be started.
        WalletRoutes.current.setEarnings(token, 5.0, 10.0)
        val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)

        // The screen names the minimum and keeps the withdrawal closed.
        assertTrue(waitFor { withdrawal.mViewBinding.tvAccumulateWithdrawableMoneyMonth.text.contains("10") })
        // Read only after the minimum text has appeared, so the button's state is the one the
        // loaded earnings produce.
        assertFalse(withdrawal.mViewBinding.tvWithdrawal.isEnabled)
        // No withdrawal record with this token may exist, whatever other tests have recorded for
        // their own tokens.
        assertTrue(WalletRoutes.current.withdrawals.none { it.get("token").asString == token })
    }

    @Test
    fun playerExchangesEarningsIntoCoins() {
        val token = LoggedInUser.login(7010, isPlayer = true)
        val wallet = WalletRoutes.current
        // 30 is available to exchange; the gears added below cost 10 for 1000 coins and 50 for
        // 5000 coins.
        wallet.setEarnings(token, 30.0, 10.0)
        wallet.addExchangeGear("x1000", 1000, 10.0)
        wallet.addExchangeGear("x5000", 5000, 50.0)
        val walletScreen = LoggedInUser.wallet().binding
        assertTrue(waitFor { walletScreen.tvExchange.isShown })

        val exchange = opens(walletScreen.tvExchange, ExchangeCoinActivity::class.java)
        val list = exchange.findViewById<RecyclerView>(R.id.recyclerView)
        // A bound holder at position 1 means both gears have been laid out, so either can be
        // tapped.
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(1) != null })
        // The gear worth more than the earnings takes no click; the other asks to confirm.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(exchange.supportFragmentManager.fragments.none { it is ConfirmExchangeCoinDialog })
        // The gear at position 0 costs 10, which 30 covers, so this tap is expected to open the
        // confirm dialog.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        var confirm: ConfirmExchangeCoinDialog? = null
        assertTrue(waitFor { confirm = exchange.supportFragmentManager.fragments.filterIsInstance<ConfirmExchangeCoinDialog>().firstOrNull(); confirm?.view?.isShown == true })
        tap(confirm!!.binding.confirmButton)

        // After the exchange the coin balance is 1000, the coins of the gear that was confirmed.
        assertTrue(waitFor { wallet.balance(token) == 1000.0 })
        // 30 - 10 = 20 of the earnings remain to withdraw.
        assertEquals(20.0, wallet.account(token).get("withdrawAvailable").asDouble, 0.0)
        // Exactly one exchange is recorded for this token, so the confirm tap did not send it
        // twice.
        assertEquals(1, wallet.exchanges.count { it.get("token").asString == token })

        // The records (its info icon) list the exchange.
        val records = opens(exchange.findViewById(R.id.ivInfo), ExchangeCoinRecordActivity::class.java)
        assertTrue(waitFor { records.binding.recordList.adapter?.itemCount == 1 })
        assertAllSeen("exchange records", records.window.decorView)
    }

    /** The bank statement that the account screen holds opens, at a finger on it, full screen with its close. */
    @Test
    fun theBankStatementOpensFullScreen() {
        val token = LoggedInUser.login(7030, isPlayer = true)
        WalletRoutes.current.setEarnings(token, 80.0, 10.0)
        val account = WalletRoutes.current.account(token)
        account.addProperty("withdrawPayMode", "bank_manual")
        // The statement that the player sent before, in the storage.
        TestMyApplication.backend
        // The object key carries the player's id, 7030, the same id this test logged in with.
        val statement = StorageStandIn.served.url() + "/withdraw/7030/statement.jpg"
        // A 64x36 JPEG is stored under that key, so loading the URL gives the account screen a
        // picture it can decode.
        StorageStandIn.served.objects["withdraw/7030/statement.jpg"] = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        // picShow is set and pic points at the stored statement, so the account screen has a
        // picture to show.
        account.add("withdrawBank", JsonParser.parseString("""{"status":-1,"userNameShow":true,"picShow":true,"pic":"$statement"}"""))
        val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)
        assertTrue(waitFor { withdrawal.mViewBinding.tvWithdrawal.isEnabled })
        val confirm = opens(withdrawal.mViewBinding.tvWithdrawal, WithdrawalConfirmActivity::class.java)
        val accountScreen = opens(confirm.findViewById(R.id.setUpAccountTv), WithdrawalAccountSetActivity::class.java)

        val shown = accountScreen.findViewById<ImageView>(R.id.statementIv)
        // The statement must have loaded into the view before a tap on it can open the preview.
        assertTrue(waitFor { shown.drawable != null })
        val preview = opens(shown, PicturePreviewActivity::class.java)
        // The preview is handed an ImageBean under "data" whose imageUrl is the same URL the
        // account holds.
        assertEquals(statement, preview.intent.getParcelableExtra<ImageBean>("data")!!.imageUrl)
        assertAllSeen("PicturePreviewActivity", preview.window.decorView)
    }

    /**
     * Each way of paying out that the back end holds for a player opens, from the withdrawal's confirm (or, with
     * the email not yet verified, from the withdrawal itself), the screen where its account is set up, whose controls and
     * fields a user can see and tell apart.
     */
    @Test
    fun eachPayModesAccountScreenShowsItsControls() {
        // The bank form's show flags are all true, so every bank field of that form should be
        // visible.
        val bank = """{"status":-1,"userNameShow":true,"bankBranchShow":true,"bankNoShow":true,"emailShow":true,"idInfoShow":true}"""
        // One PayNow account type; its presence is the only difference between the two payermax
        // cases below.
        val payNow = """[{"type":"mobile","value":"Mobile","note":"Mobile number"}]"""
        // Each entry gives the pay mode, the fields added to the account and the screen that is
        // expected to open. Without payeeAccountTypeEnums payermax leads to the PayerMax screen;
        // with them it leads to the PayNow screen.
        val modes = listOf(
            Triple("dlocal", """{"region":"VN","withdrawCollection":{"status":-1}}""", WithdrawalDLocalSetActivity::class.java),
            Triple("payermax", """{"region":"PH","withdrawCollection":{"status":-1}}""", WithdrawalPayerMaxSetActivity::class.java),
            Triple("payermax", """{"region":"PH","withdrawCollection":{"status":-1,"payeeAccountTypeEnums":$payNow}}""", WithdrawalPayNowSetActivity::class.java),
            Triple("bank_manual", """{"withdrawBank":$bank}""", WithdrawalAccountSetActivity::class.java),
            Triple("xendit", """{"withdrawCredentialVerify":false}""", WithdrawalEmailActivity::class.java),
        )
        // Each mode logs in under its own id, 7020 to 7024, so the fields set for one mode sit on
        // a different account from those of the next.
        modes.forEachIndexed { i, (mode, details, type) ->
            val token = LoggedInUser.login(7020L + i, isPlayer = true)
            WalletRoutes.current.setEarnings(token, 80.0, 10.0)
            val account = WalletRoutes.current.account(token)
            account.addProperty("withdrawPayMode", mode)
            // Copies each top-level field of details into the account, e.g. "region" and
            // "withdrawCollection" for dlocal.
            JsonParser.parseString(details).asJsonObject.entrySet().forEach { account.add(it.key, it.value) }
            val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)
            assertTrue(waitFor { withdrawal.mViewBinding.tvWithdrawal.isEnabled })

            // With withdrawCredentialVerify false the email screen opens straight from the
            // withdraw button; every other mode passes through the confirm screen's set-up link.
            val screen = if (type == WithdrawalEmailActivity::class.java) opens(withdrawal.mViewBinding.tvWithdrawal, type) else {
                val confirm = opens(withdrawal.mViewBinding.tvWithdrawal, WithdrawalConfirmActivity::class.java)
                opens(confirm.findViewById(R.id.setUpAccountTv), type)
            }
            // The screen's class name labels any failure, telling the modes apart.
            assertAllSeen(type.simpleName, screen.window.decorView)
        }
    }

    /**
     * A bank account, then (the back end paying out through dLocal) a dLocal account, each filled in by finger,
     * confirmed on its sheet and shown again on reopening; the withdrawal goes to the account of the way the back end
     * pays out, at the bank chosen.
     */
    @Test
    fun aBankAndADLocalAccountAreKeptAndTheWithdrawalGoesToTheOneChosen() {
        val token = LoggedInUser.login(7040, isPlayer = true)
        val wallet = WalletRoutes.current
        wallet.setEarnings(token, 80.0, 10.0)
        // Two banks are added under bank_manual and two under dlocal, so each account screen's
        // list can offer only its own mode's banks.
        wallet.addBank("bank_manual", 11, "VCB", "Vietcombank", "bank")
        wallet.addBank("bank_manual", 12, "ACB", "Asia Commercial Bank", "bank")
        wallet.addBank("dlocal", 21, "TCB", "Techcombank", "bank")
        wallet.addBank("dlocal", 22, "BIDV", "BIDV Bank", "bank")
        val account = wallet.account(token)
        account.addProperty("withdrawPayMode", "bank_manual")
        account.addProperty("region", "VN")
        account.add("withdrawBank", JsonParser.parseString("""{"status":-1,"userNameShow":true,"bankBranchShow":true,"bankNoShow":true}"""))

        val bank = opens(confirmScreen().findViewById(R.id.setUpAccountTv), WithdrawalAccountSetActivity::class.java)
        type(bank.binding.userNameEt, "Tran Thi Mai")
        // Position 1 of the bank_manual list is the second bank added, ACB, as the kept bankName
        // checks below.
        pick(bank.binding.chooseBankLayout, 1)
        type(bank.binding.bankBranchEt, "Hanoi")
        type(bank.binding.bankNoEt, "0011223344")
        tap(bank.binding.confirmBtn)
        // Confirming on the sheet is what saves the account; the screen finishing afterwards is
        // taken as the sign that it was saved.
        confirmSheet(bank, "the bank account's confirm sheet")
        assertTrue(waitFor { bank.isFinishing })
        // The account is read back from the back end's copy, not from the screen.
        val keptBank = account.getAsJsonObject("withdrawBank")
        assertEquals("Asia Commercial Bank", keptBank.get("bankName").asString)
        assertEquals("0011223344", keptBank.get("bankNo").asString)
        // Reopened, the withdrawal shows the account, and its screen holds what was typed.
        var reopened = confirmScreen()
        // texts gathers every TextView under the account view. The bank is shown as its code and
        // name joined by two spaces.
        assertTrue(texts(reopened.findViewById(R.id.accountSetView)).containsAll(listOf("Tran Thi Mai", "ACB  Asia Commercial Bank", "Hanoi", "0011223344")))
        val bankAgain = opens(reopened.findViewById(R.id.setUpAccountTv), WithdrawalAccountSetActivity::class.java)
        assertEquals("0011223344", bankAgain.binding.bankNoEt.text.toString())
        assertEquals("ACB  Asia Commercial Bank", bankAgain.binding.bankNameTv.text.toString())
        assertAllSeen("WithdrawalAccountSetActivity, filled in", bankAgain.window.decorView)

        // The back end pays this user out through dLocal now: its account is set up in the same way.
        account.addProperty("withdrawPayMode", "dlocal")
        account.add("withdrawCollection", JsonParser.parseString("""{"status":-1}"""))
        val dLocal = opens(confirmScreen().findViewById(R.id.setUpAccountTv), WithdrawalDLocalSetActivity::class.java)
        type(dLocal.binding.firstName, "Mai")
        type(dLocal.binding.lastName, "Tran")
        type(dLocal.binding.phoneNumber, "0901234567")
        // Position 0 of the dlocal list is Techcombank, the first dlocal bank added.
        pick(dLocal.binding.localBankChoose, 0)
        // The binding's field is cast because type takes an EditText.
        type(dLocal.binding.localAccount as EditText, "9988776655")
        tap(dLocal.binding.nextCTA)
        confirmSheet(dLocal, "the dLocal account's confirm sheet")
        assertTrue(waitFor { dLocal.isFinishing })
        reopened = confirmScreen()
        assertTrue(texts(reopened.findViewById(R.id.accountSetView)).containsAll(listOf("Techcombank", "9988776655", "Mai", "Tran", "0901234567")))
        val dLocalAgain = opens(reopened.findViewById(R.id.setUpAccountTv), WithdrawalDLocalSetActivity::class.java)
        assertEquals("9988776655", dLocalAgain.binding.localAccount.text.toString())
        assertEquals("Techcombank", dLocalAgain.binding.localBank.text.toString())
        assertAllSeen("WithdrawalDLocalSetActivity, filled in", dLocalAgain.window.decorView)
        assertAllSeen("WithdrawalConfirmActivity with the dLocal account", reopened.window.decorView)

        // The withdrawal goes to the dLocal account, at the bank chosen.
        tap(reopened.mViewBinding.withdrawSubmitButton)
        var sheet: WithdrawalConfirmFragment? = null
        assertTrue(waitFor { sheet = reopened.supportFragmentManager.findFragmentByTag("WithdrawalConfirmFragment") as WithdrawalConfirmFragment?; sheet?.view?.isShown == true })
        tap(sheet!!.binding.noteText)
        // Waits until some withdrawal carries this token; last() below is then taken to be that
        // withdrawal.
        assertTrue(waitFor { wallet.withdrawals.any { it.get("token").asString == token } })
        val payee = wallet.withdrawals.last().getAsJsonObject("payee")
        assertEquals("dlocal", wallet.withdrawals.last().get("payMode").asString)
        // The payee holds the dLocal bank and account chosen above, not the bank_manual ones saved
        // earlier.
        assertEquals("Techcombank", payee.get("channelName").asString)
        assertEquals("9988776655", payee.get("account").asString)
    }

    /** A bank account whose form asks for a statement, none sent yet: a statement picked by finger lets the account be confirmed, on a sheet that shows it. */
    @Test
    fun aStatementPickedOnTheAccountScreenLetsTheAccountBeConfirmed() {
        val token = LoggedInUser.login(7050, isPlayer = true)
        val wallet = WalletRoutes.current
        wallet.setEarnings(token, 80.0, 10.0)
        wallet.addBank("bank_manual", 11, "VCB", "Vietcombank", "bank")
        val account = wallet.account(token)
        account.addProperty("withdrawPayMode", "bank_manual")
        // picShow is on and no pic is set, so the statement has to be picked on this screen.
        account.add("withdrawBank", JsonParser.parseString("""{"status":-1,"picShow":true}"""))
        val bank = opens(confirmScreen().findViewById(R.id.setUpAccountTv), WithdrawalAccountSetActivity::class.java)
        // VCB is the only bank_manual bank added here, so it sits at position 0.
        pick(bank.binding.chooseBankLayout, 0)

        // The media read permissions are granted before the album is opened.
        shadowOf(bank.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // A 400x300 JPEG in the cache directory is the one photo the album will list.
        OnePhotoMediaStore.photo = File(bank.cacheDir, "statement.jpg").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        // Registering under MediaStore.AUTHORITY makes the album's MediaStore queries reach
        // OnePhotoMediaStore.
        Robolectric.setupContentProvider(OnePhotoMediaStore::class.java, MediaStore.AUTHORITY)
        tap(bank.binding.statementIv)
        var chooser: View? = null
        assertTrue(waitFor { chooser = bank.supportFragmentManager.fragments.filterIsInstance<CommonItemDialog>().firstOrNull()?.view; chooser != null })
        tap(chooser!!.findViewById(R.id.contentText))
        // The album is started for a result, so the test reads the started intent and builds the
        // album from it itself.
        val picking = shadowOf(bank).nextStartedActivityForResult
        val album = Robolectric.buildActivity(AlbumActivity::class.java, picking.intent).setup().get()
        var photo: View? = null
        // Waits until the first thumbnail has a drawable, i.e. the one photo has loaded.
        assertTrue(waitFor { photo = album.photosList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.thumbnail)?.takeIf { it.drawable != null }; photo != null })
        tap(photo!!)
        assertTrue(waitFor { album.isFinishing })
        // The album's result code and intent are passed back to the bank screen by hand, as the
        // started activity's result.
        shadowOf(bank).receiveResult(picking.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        // Any drawable other than a ColorDrawable is taken as the picked statement having replaced
        // what the view showed before.
        assertTrue(waitFor { bank.binding.statementIv.drawable !is ColorDrawable })

        tap(bank.binding.confirmBtn)
        var sheet: WithdrawalAccountConfirmFragment? = null
        assertTrue(waitFor { sheet = bank.supportFragmentManager.fragments.filterIsInstance<WithdrawalAccountConfirmFragment>().firstOrNull(); sheet?.view?.isShown == true })
        // The sheet's content layout must be visible, the part that shows the statement.
        assertTrue(sheet!!.binding.contentLayout.isShown)
    }

    /** A PayNow account kept at a bank, its number changed by finger and confirmed: it is saved at the bank it holds. */
    @Test
    fun aPayNowAccountEditedIsSavedAtItsBank() {
        val token = LoggedInUser.login(7060, isPlayer = true)
        val wallet = WalletRoutes.current
        wallet.setEarnings(token, 80.0, 10.0)
        wallet.addBank("payermax", 31, "GCASH", "GCash", "wallet")
        val account = wallet.account(token)
        account.addProperty("withdrawPayMode", "payermax")
        account.addProperty("region", "PH")
        // The kept collection has bankId 31 and the number "0911" but no bankName.
        account.add("withdrawCollection", JsonParser.parseString("""{"status":1,"bankId":31,"name":"Mai","account":"0911","payeeAccountType":"mobile","payeeAccountTypeEnums":[{"type":"mobile","value":"Mobile","note":"Mobile number"}]}"""))
        val payNow = opens(confirmScreen().findViewById(R.id.setUpAccountTv), WithdrawalPayNowSetActivity::class.java)
        // "0922334455" replaces the kept "0911".
        type(payNow.binding.accountInput, "0922334455")
        // In this test a tap on the account label is what brings up the confirm sheet.
        tap(payNow.binding.accountLabel)
        confirmSheet(payNow, "the PayNow account's confirm sheet")
        assertTrue(waitFor { payNow.isFinishing })
        val kept = account.getAsJsonObject("withdrawCollection")
        assertEquals("0922334455", kept.get("account").asString)
        // The saved account names GCash, the bank whose id, 31, the collection held.
        assertEquals("GCash", kept.get("bankName").asString)
    }

    /** The withdrawal's confirm screen, from the wallet, once it shows the account that the back end holds. */
    private fun confirmScreen(): WithdrawalConfirmActivity {
        // Each call opens a fresh withdrawal screen from the wallet, so the confirm screen loads
        // what the account holds at that moment.
        val withdrawal = opens(LoggedInUser.wallet().binding.layoutL0Balance, WithdrawalActivity::class.java)
        assertTrue(waitFor { withdrawal.mViewBinding.tvWithdrawal.isEnabled })
        return opens(withdrawal.mViewBinding.tvWithdrawal, WithdrawalConfirmActivity::class.java)
    }

    /** A finger on the field, then the words typed into it. */
    private fun type(field: EditText, text: String) {
        // Tapping first gives the field focus, as a finger would, before setText replaces any text
        // it already had.
        tap(field)
        field.setText(text)
    }

    /** Opens a bank list by finger (again, closed, while it is still empty) and picks the bank at [position]. */
    private fun pick(chooser: View, position: Int) {
        val app = RuntimeEnvironment.getApplication()
        var list: RecyclerView? = null
        assertTrue(waitFor {
            // Only the latest popup matters: it is either the bank list or nothing.
            val popup = shadowOf(app).latestPopupWindow
            // A list that is showing but still empty is dismissed, so that the tap below opens it
            // again and it can load its banks.
            if (popup?.isShowing == true && list?.adapter?.itemCount == 0) popup.dismiss()
            // Taps the chooser only when no popup is showing, so an open list is never tapped
            // shut.
            if (popup?.isShowing != true) tap(chooser)
            // The list is taken only from a popup that is showing.
            list = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.findViewById(R.id.recyclerView)
            // Succeeds once the wanted position is bound; a list shorter than position + 1 never
            // satisfies this and the assertion fails.
            list?.findViewHolderForAdapterPosition(position) != null
        })
        // The whole popup is checked, through the list's root view.
        assertAllSeen("the bank list", list!!.rootView)
        tap(list!!.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The account's confirm sheet, once shown, confirmed by finger. */
    private fun confirmSheet(screen: FragmentActivity, name: String) {
        var sheet: WithdrawalAccountConfirmFragment? = null
        assertTrue(waitFor { sheet = screen.supportFragmentManager.fragments.filterIsInstance<WithdrawalAccountConfirmFragment>().firstOrNull(); sheet?.view?.isShown == true })
        assertAllSeen(name, sheet!!.requireView())
        // fourthText is the sheet's control that confirms the account in these tests.
        tap(sheet!!.binding.fourthText)
    }

    /**
     * Walks the view tree depth first, in child order, and collects every TextView's text.
     * EditTexts and Buttons are TextViews, so typed values count too; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
