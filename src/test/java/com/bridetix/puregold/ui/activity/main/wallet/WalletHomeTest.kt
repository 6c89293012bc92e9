/*
 * Drives the wallet screens for a signed-in test customer against the stub server's wallet
 * records, which are read back through WalletHost. Screens are opened from the intents the
 * previous ones started, and results such as the PIN screen's OK are handed back with
 * receiveResult. settle runs the requests those trigger, and the tests then compare balances, list
 * counts and shown texts with the server's records. Scan results go to the home's onLaunchIntent
 * or to the scanner's own callback instead of a camera.
 */
package com.bridetix.puregold.ui.activity.main.wallet

import android.app.Activity
import android.content.Intent
import app.binding.BaseWalletHomeBinding
import app.binding.FundTransferBinding
import app.binding.ScanQrPaymentBinding
import app.binding.ScrollListBinding
import app.binding.WalletQrBarcodeBinding
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.FundTransferActivity
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.confirmation.FundTransferConfirmationActivity
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.receipt.FundTransferReceiptActivity
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity
import com.bridetix.puregold.ui.activity.main.wallet.qr_barcode.PuregoldWalletQrBarcodeActivity
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.confirmation.ScanQrConfirmationActivity
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.payment.ScanQrPaymentActivity
import com.bridetix.puregold.ui.activity.main.wallet.transaction_history.PuregoldWalletTransactionHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.WalletHost
import testing.giveWallet
import testing.nextIntent

/** The P-Wallet in use: home, sending funds, paying a merchant by QR, history and the pay code. */
@RunWith(stubs.device.DeviceRunner::class)
class WalletHomeTest {
    /**
     * Reads the customer's balance from the server's wallet record; the !! fails the test if the
     * customer has no wallet.
     */
    private fun balance() = WalletHost.wallet(AppHost.MARIA)!!.get("balance").asDouble

    /** The screen asks for the PIN (1192); the PIN screen answers OK. */
    private fun pinAccepted(screen: Activity) {
        // The next started screen must be the PIN check. Answering RESULT_OK with no data counts
        // as the right PIN, and settle lets the waiting payment go through.
        val pin = WalletHost.nextIntent()!!
        assertEquals(PuregoldWalletPaymentVerifyPinActivity::class.java.name, pin.component!!.className)
        shadowOf(screen).receiveResult(pin, Activity.RESULT_OK, null)
        AppHost.settle()
    }

    @Test
    fun homeShowsTheBalanceAndTheTransactions() {
        AppHost.signIn(AppHost.MARIA)
        val home = AppHost.open(PuregoldWalletHomeActivity::class.java)
        val binding = home.binding as BaseWalletHomeBinding
        // The balance is formatted with grouping and two decimals, so 1234.5 gives 1,234.50;
        // contains allows other text around it.
        assertTrue(binding.availableBalanceValue.text.toString(), binding.availableBalanceValue.text.contains(String.format("%,.2f", balance())))
        // The list shows one row per transaction the server holds.
        assertEquals(WalletHost.wallet(AppHost.MARIA)!!.getAsJsonArray("transactions").size(), binding.transactionList.adapter!!.itemCount)
    }

    @Test
    fun fundsSentByEmailAfterThePinMoveTheBalanceAndShowTheReceipt() {
        // The recipient is given a wallet first, so the transfer has somewhere to go.
        WalletHost.giveWallet("picker.one@shop.example", "8000000000000090")
        AppHost.signIn(AppHost.MARIA)
        val before = balance()
        val send = AppHost.open(FundTransferActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FundTransferActivity::class.java)
            .putExtra("walletId", "8000000000000001").putExtra("availableBalance", before))
        val binding = send.binding as FundTransferBinding
        // On this form, amountInput takes the recipient's address and emailInput the amount. 50000
        // is over the ₱40,000.00 limit, so the error shows on emailLayout.
        binding.amountInput.setText("picker.one@shop.example")
        binding.emailInput.setText("50000")
        assertEquals("Maximum amount is ₱40,000.00", binding.emailLayout.error.toString())
        binding.emailInput.setText("250")
        binding.submitButton.performClick()
        AppHost.settle()
        // Submit opens the review screen rather than sending; funds move only after the review's
        // submit and the PIN.
        val review = WalletHost.nextIntent()!!
        assertEquals(FundTransferConfirmationActivity::class.java.name, review.component!!.className)
        val confirm = AppHost.open(FundTransferConfirmationActivity::class.java, review)
        (confirm.binding as app.binding.FormInputBinding).submitButton.performClick()
        pinAccepted(confirm)
        val receipt = AppHost.open(FundTransferReceiptActivity::class.java, WalletHost.nextIntent()!!)
        val shown = receipt.binding
        // The receipt shows the recipient's wallet id together with their address.
        assertEquals("8000000000000090" to "picker.one@shop.example", shown.detailText.text.toString() to shown.labelText.text.toString())
        shown.actionButton.performClick()
        assertTrue(receipt.isFinishing)
        // The sender loses exactly 250 and the recipient holds 250, checked to within 0.001
        // because the balances are doubles.
        assertEquals(before - 250, balance(), 0.001)
        assertEquals(250.0, WalletHost.wallet("picker.one@shop.example")!!.get("balance").asDouble, 0.001)
    }

    @Test
    fun merchantQrOpensThePaymentWhichPaysAfterThePin() {
        AppHost.signIn(AppHost.MARIA)
        val home = AppHost.open(PuregoldWalletHomeActivity::class.java)
        // The mode is set before the scan result is handed in. With 1, the result is read as a
        // merchant code, as the Invalid Merchant QR answer below shows.
        home.qrScanMode = 1
        home.onLaunchIntent(Intent().putExtra("SCAN_RESULT", "12345"), 49374)
        assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().contains("Invalid Merchant QR"))
        // Retry starts the scanner again.
        testing.CartCheckoutHost.clickDialogButton("Retry")
        assertEquals(com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.ScanQrToPayActivity::class.java.name, AppHost.nextScreen())
        // A code the server knows opens the payment screen once its lookup settles.
        home.onLaunchIntent(Intent().putExtra("SCAN_RESULT", "100200300"), 49374)
        AppHost.settle()
        val payment = AppHost.open(ScanQrPaymentActivity::class.java, WalletHost.nextIntent()!!)
        val before = balance()
        val binding = payment.binding as ScanQrPaymentBinding
        assertTrue(!binding.payButton.isEnabled)
        // The amount is one more than the balance, written with the ROOT locale so the separator
        // is always a dot. A balance of 500 gives 501.00, which is refused and keeps Pay disabled.
        binding.amountInput.setText(String.format(java.util.Locale.ROOT, "%.2f", before + 1))
        assertEquals("Insufficient Balance", binding.amountLayout.error.toString())
        assertTrue(!binding.payButton.isEnabled)
        binding.amountInput.setText("200")
        binding.payButton.performClick()
        pinAccepted(payment)
        assertEquals(ScanQrConfirmationActivity::class.java.name, AppHost.nextScreen())
        assertEquals(before - 200, balance(), 0.001)
        // A freshly opened home lists the new payment first: its first row names the receiving
        // store and shows the amount with a minus sign.
        val row = testing.CartCheckoutHost.rows((AppHost.open(PuregoldWalletHomeActivity::class.java).binding as BaseWalletHomeBinding).transactionList)[0]
        assertTrue(testing.CartCheckoutHost.texts(row).containsAll(listOf("To Puregold Quezon Avenue", "- " + app.support.FormatUtils.formatAmount(200.0))))
    }

    @Test
    fun anAfternoonPaymentShowsItsTimeOnTheTwelveHourClock() {
        AppHost.signIn(AppHost.MARIA)
        val paid = com.google.gson.Gson().fromJson("""{"amount": "200.00", "payment_date": "2026-12-01 14:30:00", "payment_transaction_id": 7}""",
            com.bridetix.puregold.global.pojo.response.WalletPaymentResponse::class.java)
        val done = AppHost.open(ScanQrConfirmationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ScanQrConfirmationActivity::class.java)
            .putExtra("walletPaymentResponse", paid))
        // 14:30 on the 24-hour clock shows as 02:30 PM, with the hour zero-padded and the month
        // abbreviated.
        assertEquals("Dec 1, 2026 02:30 PM", (done.binding as app.binding.SummaryBinding).dateText.text.toString())
    }

    @Test
    fun historyShowsTenTransactionsThenTheRestAtTheBottom() {
        AppHost.signIn(AppHost.MARIA)
        val transactions = WalletHost.wallet(AppHost.MARIA)!!.getAsJsonArray("transactions")
        // Twelve cash-ins with ids 901 to 912, amounts 1.00 to 12.00 and creation days 11 to 22 of
        // one month are added to the customer's stored transactions.
        val added = (1..12).map { com.google.gson.JsonParser.parseString("""{"transaction_id": "${900 + it}", "type": "CREDIT",
            "transaction_code": "CASH IN", "description": "Cash in", "amount": "$it.00", "status": "SUCCESS",
            "created_at": "2026-11-${10 + it} 10:00:00", "payment_date": "", "store_name": ""}""") }
        added.forEach(transactions::add)
        try {
            val history = AppHost.open(PuregoldWalletTransactionHistoryActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PuregoldWalletTransactionHistoryActivity::class.java).putExtra("walletId", "8000000000000001"))
            val list = (history.binding as ScrollListBinding).itemList
            // The first page shows ten rows, whatever the total.
            assertEquals(10, list.adapter!!.itemCount)
            val exactly = android.view.View.MeasureSpec.EXACTLY
            // A tall exact height lays out every row of the page, and the downward fling reaches
            // the bottom, which loads the rest.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(100000, exactly))
            list.layout(0, 0, 1080, 100000)
            list.fling(0, 8000)
            AppHost.settle()
            // After the second load, the list holds up to 20 rows: with 15 stored transactions it
            // shows all 15, with 25 only 20.
            assertEquals(minOf(transactions.size(), 20), list.adapter!!.itemCount)
        } finally {
            // Removing the same objects restores the wallet's list for the other tests.
            added.forEach(transactions::remove)
        }
    }

    @Test
    fun payCodeShowsTheServersReferenceAndEnlargesItsQr() {
        AppHost.signIn(AppHost.MARIA)
        val code = AppHost.open(PuregoldWalletQrBarcodeActivity::class.java)
        // The server's reference under the code is 16 characters long.
        assertEquals(16, (code.binding as WalletQrBarcodeBinding).barcodeText.text.length)
        (code.binding as WalletQrBarcodeBinding).qrImage.performClick()
        // Tapping the QR starts the enlarge screen with the QR flag set and the image as bytes,
        // and that screen must stay open on those extras.
        val enlarge = WalletHost.nextIntent()!!
        assertTrue(enlarge.getBooleanExtra("isQrCode", false) && enlarge.getByteArrayExtra("bitmap")!!.isNotEmpty())
        assertTrue(!AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.enlarge_code.PuregoldWalletTopUpEnlargeImageActivity::class.java, enlarge).isFinishing)
    }

    @Test
    fun aTransactionOfTheHomeOpensItsDetails() {
        AppHost.signIn(AppHost.MARIA)
        val home = AppHost.open(PuregoldWalletHomeActivity::class.java)
        val list = (home.binding as BaseWalletHomeBinding).transactionList
        // measure(0, 0) passes unspecified specs; the layout at 1080 by 1920 then gives the first
        // row a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.transaction_details.PuregoldWalletTransactionDetailsActivity::class.java,
            WalletHost.nextIntent()!!)
        val first = WalletHost.wallet(AppHost.MARIA)!!.getAsJsonArray("transactions")[0].asJsonObject
        val binding = details.binding as app.binding.BaseWalletTransactionBinding
        assertEquals(app.support.FormatUtils.formatPeso(first.get("amount").asDouble), binding.walletTransactionAmount.text.toString())
        // The expected label follows from the first transaction: cash-ins and payments have their
        // own labels, and any other code falls back on the type. So a FUND TRANSFER of type DEBIT
        // expects Sent P-Wallet Amount, and one of type CREDIT expects Received P-Wallet Amount.
        val label = mapOf("CASH IN" to "Cash In Amount", "PAYMENT" to "Payment Amount")[first.get("transaction_code").asString]
            ?: if (first.get("type").asString == "DEBIT") "Sent P-Wallet Amount" else "Received P-Wallet Amount"
        assertEquals(label, binding.walletTransactionAmountLabel.text.toString())
    }

    @Test
    fun homeActionsOpenTheirScreens() {
        AppHost.signIn(AppHost.MARIA)
        val home = AppHost.open(PuregoldWalletHomeActivity::class.java)
        val binding = home.binding as app.binding.WalletHomeBinding
        // Clicks a view and returns the intent it started; the !! fails if nothing started.
        fun opens(view: android.view.View) = view.performClick().let { WalletHost.nextIntent()!! }
        // onPosition(1) starts the cash-in screen.
        assertEquals(com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity::class.java.name,
            binding.onPosition(1).let { WalletHost.nextIntent()!! }.component!!.className)
        assertEquals(PuregoldWalletTransactionHistoryActivity::class.java.name, opens(binding.transactionHistoryButton).component!!.className)
        assertEquals(com.bridetix.puregold.ui.activity.main.wallet.receive_via_qr.ReceiveViaQrActivity::class.java.name,
            opens(binding.receiveQrButton).component!!.className)
        // Answering OK to the pay button's screen makes the home open the pay code screen.
        shadowOf(home).receiveResult(opens(binding.payButton), Activity.RESULT_OK, null)
        AppHost.settle()
        assertEquals(PuregoldWalletQrBarcodeActivity::class.java.name, AppHost.nextScreen())
        // The settings item is fed straight to onOptionsItemSelected as a fake item carrying only
        // its id.
        home.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(com.bridetix.puregold.R.id.menu_settings))
        assertEquals(com.bridetix.puregold.ui.activity.main.wallet.setttings.PuregoldWalletSettingsActivity::class.java.name, AppHost.nextScreen())
        binding.infoButton.performClick()
        AppHost.settle()
        // The info button shows exactly one SendFundsDialogFragment, and its view tagged binding_1
        // opens the transfer form.
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<app.dialog2.SendFundsDialogFragment>().single()
        dialog.requireView().findViewWithTag<android.view.View>("binding_1").performClick()
        assertEquals(FundTransferActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun aFavoriteChosenFromAllFavoritesBecomesTheRecipient() {
        WalletHost.giveWallet("picker.one@shop.example", "8000000000000090")
        val favorites = WalletHost.wallet(AppHost.MARIA)!!.getAsJsonArray("favorites")
        // A favorite for the recipient's wallet is added only when the list is empty, so the list
        // has at least one row.
        if (favorites.isEmpty) favorites.add(com.google.gson.JsonParser.parseString("""{"id": "1", "customer_id": "2",
            "firstname": "Picker", "lastname": "One", "dordatec_id": "8000000000000090", "created_at": "", "updated_at": ""}"""))
        AppHost.signIn(AppHost.MARIA)
        val send = AppHost.open(FundTransferActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FundTransferActivity::class.java)
            .putExtra("walletId", "8000000000000001").putExtra("availableBalance", balance()))
        val binding = send.binding as FundTransferBinding
        // The form shows one row per stored favorite.
        assertEquals(favorites.size(), binding.bankList.adapter!!.itemCount)
        // totalText opens the full favorites list, which returns the chosen row as the result of
        // that intent.
        binding.totalText.performClick()
        val chooser = WalletHost.nextIntent()!!
        val all = AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.favorites.FundTransferFavoritesActivity::class.java, chooser)
        val list = (all.binding as app.binding.FundTransferFavoritesBindingBase).fundTransferFavoritesList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The chooser's result is handed back to the form as the answer to its intent, and the
        // chosen wallet id then shows in noteInput.
        shadowOf(send).receiveResult(chooser, Activity.RESULT_OK, shadowOf(all).resultIntent)
        AppHost.settle()
        assertEquals("8000000000000090", binding.noteInput.text.toString())
    }

    @Test
    fun myReceiveQrShowsTheWalletAndScanningItOpensATransferToIt() {
        AppHost.signIn(AppHost.MARIA)
        val mine = AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.receive_via_qr.ReceiveViaQrActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.bridetix.puregold.ui.activity.main.wallet.receive_via_qr.ReceiveViaQrActivity::class.java)
                .putExtra("walletId", "8000000000000001"))
        val shown = mine.binding as app.binding.ImageTextBinding
        assertEquals("P-Wallet ID: 8000000000000001", shown.subtitleText.text.toString())
        // The title is the first and last names, each shortened by abbreviateName (the first with
        // true, the last with false), joined by a space.
        assertEquals(app.support.FormatUtils.abbreviateName("Maria", true) + " " + app.support.FormatUtils.abbreviateName("Santos", false), shown.titleText.text.toString())
        val home = AppHost.open(PuregoldWalletHomeActivity::class.java)
        // With mode 2 the scan result is read as wallet JSON, and its walletId fills in a transfer
        // form.
        home.qrScanMode = 2
        home.onLaunchIntent(Intent().putExtra("SCAN_RESULT", """{"walletId": "8000000000000001"}"""), 49374)
        val send = AppHost.open(FundTransferActivity::class.java, WalletHost.nextIntent()!!)
        assertEquals("8000000000000001", (send.binding as FundTransferBinding).noteInput.text.toString())
    }
    @Test
    fun theScannersMerchantCodeGoesBackToTheHomeAndOpensThePayment() {
        AppHost.signIn(AppHost.MARIA)
        val home = AppHost.open(PuregoldWalletHomeActivity::class.java)
        // Camera permission is granted so the toolbar action opens the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        (home.binding as BaseWalletHomeBinding).toolbarBinding.actionText.performClick()
        val scan = WalletHost.nextIntent()!!
        assertEquals(com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.ScanQrToPayActivity::class.java.name, scan.component!!.className)
        val scanner = AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.ScanQrToPayActivity::class.java, scan)
        // the decoder's answer, as the camera's decoder thread hands it to the scanner view
        val view = scanner.findViewById<com.journeyapps.barcodescanner.DecoratedBarcodeView>(com.bridetix.puregold.R.id.barcode_scanner).barcodeView
        // The view's private callback field holds the handler the scanner registered; calling its
        // barcodeResult with a QR result carrying 100200300 gives the scanner what a decode would.
        val decoded = com.journeyapps.barcodescanner.BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(view) as com.journeyapps.barcodescanner.BarcodeCallback
        decoded.barcodeResult(com.journeyapps.barcodescanner.BarcodeResult(
            com.google.zxing.Result("100200300", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null))
        AppHost.settle()
        // The scanner finishes with its result, which is handed to the home as the answer to the
        // scan intent; the home then opens the payment with the merchant's details.
        assertTrue(scanner.isFinishing)
        shadowOf(home).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        AppHost.settle()
        val payment = WalletHost.nextIntent()!!
        assertEquals(ScanQrPaymentActivity::class.java.name, payment.component!!.className)
        assertEquals("100200300", (payment.getSerializableExtra("merchantDetails") as com.bridetix.puregold.global.pojo.response.MerchantDetailsResponse).merchantId)
    }

    @Test
    fun eachKindOfTransactionShowsItsOwnDetails() {
        AppHost.signIn(AppHost.MARIA)
        // Builds a transaction from the given fields plus a shared amount of -99.00 and shared
        // dates, then opens the details screen on it.
        fun details(fields: String) = AppHost.open(com.bridetix.puregold.ui.activity.main.wallet.transaction_details.PuregoldWalletTransactionDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.bridetix.puregold.ui.activity.main.wallet.transaction_details.PuregoldWalletTransactionDetailsActivity::class.java)
                .putExtra("transaction", com.google.gson.Gson().fromJson("""{$fields, "amount": "-99.00", "created_at": "2026-12-01 10:00:00",
                    "payment_date": "2026-12-01 10:00:00"}""", com.bridetix.puregold.global.pojo.model.WalletTransaction::class.java)))
            .binding as app.binding.BaseWalletTransactionBinding
        val load = details(""""transaction_code": "PAYMENT", "type": "DEBIT", "description": "Buy Load", "globe_reference_no": "GLB-77"""")
        // A payment described as Buy Load shows the layout with the reference number, with the
        // time in upper-case month and 12-hour form.
        assertEquals(android.view.View.VISIBLE, load.walletTransactionPaymentBelvanoLayout.visibility)
        assertEquals("GLB-77", load.walletTransactionHistoryBelvanoReferenceNumber.text.toString())
        assertEquals("DEC 01, 2026 10:00:00 AM", load.walletTransactionHistoryBelvanoDateTime.text.toString())
        // A bills payment shows the bills layout instead.
        val bill = details(""""transaction_code": "PAYMENT", "type": "DEBIT", "description": "ECPay bills payment"""")
        assertEquals(android.view.View.VISIBLE, bill.walletTransactionPaymentBillsLayout.visibility)
        // Refunds and promo top-ups each have their own amount label.
        assertEquals("Refund Amount", details(""""transaction_code": "REFUND", "type": "CREDIT", "description": "Refund"""").walletTransactionAmountLabel.text.toString())
        assertEquals("Fund Received", details(""""transaction_code": "PROMO TOPUP", "type": "CREDIT", "description": "Promo"""").walletTransactionAmountLabel.text.toString())
        // A promo redemption is labelled Payment and names the store it was spent at.
        val redeem = details(""""transaction_code": "PROMO REDEEM", "type": "DEBIT", "description": "Promo", "store_name": "Puregold Taft"""")
        assertEquals("Payment" to "Puregold Taft", redeem.walletTransactionAmountLabel.text.toString() to redeem.walletTransactionHistoryTo.text.toString())
        // A REVERSAL type that the screen doesn't handle ends in an error dialog.
        details(""""transaction_code": "FUND TRANSFER", "type": "REVERSAL", "description": "Fund transfer"""")
        assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().contains("transactionType not supported"))
    }

    @Test
    fun sendingToAnAddressWithoutAWalletShowsTheServersMessage() {
        AppHost.signIn(AppHost.MARIA)
        val send = AppHost.open(FundTransferActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FundTransferActivity::class.java)
            .putExtra("walletId", "8000000000000001").putExtra("availableBalance", balance()))
        val binding = send.binding as FundTransferBinding
        // This address has no wallet on the server, so the server's message shows and no review
        // screen starts.
        binding.amountInput.setText("nobody@mail.example")
        binding.emailInput.setText("100")
        binding.submitButton.performClick()
        AppHost.settle()
        assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().any { it.contains("No P-Wallet account was found for nobody@mail.example") })
        assertEquals(null, WalletHost.nextIntent())
    }
}
