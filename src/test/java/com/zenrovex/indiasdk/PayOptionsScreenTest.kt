package com.zenrovex.indiasdk

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import app.payment.ui.PayOptionsFragment
import com.google.android.material.textfield.TextInputLayout
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.recharge.RechargeSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.PaymentGateway
import stub.PaymentsRoutes
import stub.StubState
import java.time.Duration

/**
 * The HDFC recharge's payment options screen: the account recharge (menu 4, row 5,
 * the recharge button, an amount, the HDFC gateway) gets the merchant settings and then the
 * order's payment options from the gateway's stand-in, and opens PayOptionsActivity with them.
 * Each test picks one option as a user does and checks what that screen shows; the order stays
 * unpaid and the account balance unchanged throughout.
 */
@RunWith(RobolectricTestRunner::class)
class PayOptionsScreenTest {

    private lateinit var flow: StartFlow

    private companion object {
        const val CUSTOMER = "2001000303"
        const val PASSWORD = "Fleet@303"
        const val ORDER = "PNO100001"
    }

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    private fun balance(): String =
        StubState.text(flow.server.state().find("customers", "UserId", CUSTOMER), "CCMSBalance")

    /** From the login to PayOptionsActivity: the recharge of 250 through HDFC, confirmed. */
    private fun openPayOptions(): PayOptionsActivity {
        val sheet = RechargeSheet.open(flow, CUSTOMER, PASSWORD)
        RechargeSheet.fillIn(sheet, "250", "HDFC")
        sheet.binding.submitButton.performClick()
        flow.settle()
        flow.shownDialog()!!.findViewById<View>(R.id.yesButton)!!.performClick()
        flow.waitUntil("the payment options screen") {
            flow.startedPending()
            flow.otherIntents.any { it.component?.className == PayOptionsActivity::class.java.name }
        }
        val intent = flow.otherIntents.last { it.component?.className == PayOptionsActivity::class.java.name }
        return open(PayOptionsActivity::class.java, intent)
    }

    /** Builds an activity of the India pay SDK that the app started (StartFlow builds only the app's own). */
    private fun <T : FragmentActivity> open(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        flow.controllers.add(controller)
        flow.settle()
        return controller.get()
    }

    private fun optionsFragment(activity: PayOptionsActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_container) as PayOptionsFragment

    /** The rows of the options grid as laid out on the screen, by the option name each shows. */
    private fun optionRows(activity: PayOptionsActivity): Map<String, View> {
        val grid = optionsFragment(activity).optionsRecycler
        val rows = LinkedHashMap<String, View>()
        for (position in 0 until grid.adapter!!.itemCount) {
            grid.scrollToPosition(position)
            StartFlow.layOut(grid, 1080, 1920)
            val row = grid.findViewHolderForAdapterPosition(position)!!.itemView
            rows.putIfAbsent(row.findViewById<TextView>(R.id.textView)!!.text.toString(), row)
        }
        return rows
    }

    private fun optionNames(activity: PayOptionsActivity): List<String> = optionRows(activity).keys.toList()

    /** Taps the option of that name in the options grid; returns the screen it opened. */
    private fun pick(activity: PayOptionsActivity, name: String): Fragment {
        val names = optionNames(activity)
        val position = names.indexOf(name)
        assertTrue("$name not in $names", position >= 0)
        val grid = optionsFragment(activity).optionsRecycler
        grid.scrollToPosition(position)
        StartFlow.layOut(grid, 1080, 1920)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        flow.settle()
        return optionsFragment(activity).childFragmentManager.findFragmentByTag("frag")
            ?: throw AssertionError("no screen for $name; texts " + flow.texts())
    }

    /** The pay details' Pay button under the option's screen (the last one, the innermost). */
    private fun payButton(screen: Fragment): View {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        val details = all(screen).filterIsInstance<PayDetailsFragment>().lastOrNull { it.view != null }
            ?: throw AssertionError("no pay details under $screen")
        return details.payButton
    }

    /** Drags a finger up the screen by this many pixels (0: a tap) from (x, y) in the window. */
    private fun drag(activity: PayOptionsActivity, x: Float, y: Float, by: Int) {
        StartFlow.dragUp(activity.window.decorView, x, y, by)
        flow.settle()
    }

    private fun items(spinner: android.widget.Spinner): List<String> =
        (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }

    private fun shown(vararg texts: String) {
        flow.waitUntil("the screen to show " + texts.toList()) { flow.texts().containsAll(texts.toList()) }
    }

    private fun assertUnpaid(before: String) {
        assertEquals(PaymentGateway.Status.UNPAID, PaymentsRoutes.gateway(flow.server).status(ORDER))
        assertEquals(before, balance())
    }

    @Test
    fun theOptionsListShowsTheGatewaysOptions() {
        val before = balance()
        val activity = openPayOptions()
        // the screen stays open once resumed (its colours applied to the toolbar and the arrow)
        assertFalse(activity.isFinishing)
        val names = optionNames(activity)
        assertTrue("options $names of " + activity.payOptionsViewModel.payOptions.map { it.payOptDesc } + " count " + optionsFragment(activity).optionsRecycler.adapter!!.itemCount, names.containsAll(listOf("Credit Card", "Debit Card", "Net Banking", "UPI", "Wallet", "Cash Card", "EMI")))
        assertTrue(flow.texts().toString(), flow.texts().contains("Order ID: $ORDER"))
        assertEquals("Amount breakup", activity.breakupText.text.toString())
        // the breakup's arrow is a shape (clear corners, a drawn middle), the grid's dividers 1px lines
        val arrow = (activity.findViewById<ImageView>(R.id.imgArrow)!!.drawable as BitmapDrawable).bitmap
        assertEquals(listOf(0, 255), listOf(Color.alpha(arrow.getPixel(0, 0)), Color.alpha(arrow.getPixel(12, 10))))
        val grid = optionsFragment(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(1, (grid.getItemDecorationAt(0) as DividerItemDecoration).drawable!!.intrinsicHeight)
        assertUnpaid(before)

        // back, then OK on the question: the order is aborted and the screen closes
        activity.onBackPressed()
        val cancel = flow.shownDialog() as android.app.AlertDialog
        assertEquals("Do you really want to cancel this transaction?", cancel.findViewById<TextView>(android.R.id.message)?.text.toString())
        cancel.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        flow.settle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everyOptionOfTheGridIsOnScreenAndTheLastOpensItsForm() {
        val activity = openPayOptions()
        val grid = optionsFragment(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // every cell (both rows of four) is laid out whole within the grid as the screen shows it, with no drag inside the grid
        val cells = (0 until grid.adapter!!.itemCount).map { grid.findViewHolderForAdapterPosition(it)?.itemView }
        assertTrue("cells ${cells.map { it?.top to it?.bottom }} in ${grid.height}", cells.all { it != null && it.height > 0 && it.top >= 0 && it.bottom <= grid.height })
        val emi = cells.first { it!!.findViewById<TextView>(R.id.textView)!!.text.toString() == "EMI" }!!
        val at = IntArray(2).also { emi.getLocationInWindow(it) }
        drag(activity, at[0] + emi.width / 2f, at[1] + emi.height / 2f, 0)
        assertTrue(optionsFragment(activity).childFragmentManager.findFragmentByTag("frag") is app.payment.ui.EmiOptionFragment)
        // the view-all button, shown after the pick, paints its circle in an opaque colour
        val fab = activity.findViewById<View>(R.id.fabViewAll)!!
        val circle = (fab.background as android.graphics.drawable.LayerDrawable).findDrawableByLayerId(R.id.fab1) as android.graphics.drawable.GradientDrawable
        assertTrue(fab.isShown)
        assertEquals(255, Color.alpha(circle.color!!.defaultColor))
    }

    @Test
    fun thePickedOptionsFormOpensUnderTheGridWithItsNameAndPayCaptionShown() {
        val activity = openPayOptions()
        pick(activity, "Net Banking")
        val content = optionsFragment(activity).requireView() as android.view.ViewGroup
        val grid = content.findViewById<RecyclerView>(R.id.recyclerView)!!
        // the form (its bank spinner, its pay button) fills the frame after the grid, not a grid cell
        for (id in listOf(R.id.spinner, R.id.btnPay)) {
            val parents = generateSequence(content.findViewById<View>(id)!!.parent) { it.parent }
            assertTrue(parents.contains(content) && !parents.contains(grid))
        }
        // the chosen option's name and the pay button's caption are painted in opaque colours
        assertEquals(255, Color.alpha(optionRows(activity)["Net Banking"]!!.findViewById<TextView>(R.id.textView)!!.currentTextColor))
        assertEquals(255, Color.alpha(content.findViewById<TextView>(R.id.btnPay)!!.currentTextColor))
    }

    @Test
    fun aCardPaymentOffersTheSavedCardAndRefusesAShortCardNumberAndABadExpiryInTheirFields() {
        val before = balance()
        val activity = openPayOptions()
        val pager = pick(activity, "Credit Card") as app.payment.ui.CardPagerFragment
        // the customer's saved credit card is offered beside a new card
        assertEquals(View.VISIBLE, pager.cardTypeGroup.visibility)
        pager.firstOption.performClick()
        flow.settle()
        shown("411111XXXXXX1111")
        pager.secondOption.performClick()
        flow.settle()
        // the checked "New card" caption is painted in an opaque colour
        assertEquals(255, Color.alpha(activity.findViewById<TextView>(R.id.radioButton2)!!.currentTextColor))
        val card = pager.childFragmentManager.findFragmentByTag("frag") as app.payment.ui.CardFragment
        // each field stands in its band with its hint, and the Maestro box waits hidden; the save box has its caption
        val form = card.requireView()
        val bands = listOf(R.id.tilCardNumber to R.id.edtCardNumber, R.id.tilExpiryDate to R.id.edtDate, R.id.tilCvv to R.id.edtCVV)
            .map { (band, field) -> form.findViewById<TextInputLayout>(band)!!.also { assertSame(form.findViewById<View>(field), it.editText) } }
        assertEquals(listOf("Card number", "Expiry date (MM/YY)", "CVV"), bands.map { it.hint.toString() })
        assertEquals(View.GONE, form.findViewById<View>(R.id.cbMaestro)!!.visibility)
        assertEquals("Save this card for faster payments", form.findViewById<TextView>(R.id.cbSaveCard)!!.text.toString())
        bands[0].editText!!.setText("411111")
        bands[1].editText!!.setText("13/30")
        bands[2].editText!!.setText("123")
        // the pay button, below the screen's bottom, comes fully on screen by two drags up, and a tap there reaches it
        val pay = activity.findViewById<View>(R.id.btnPay)!!
        val bottom = activity.window.decorView.height
        repeat(2) { drag(activity, activity.window.decorView.width / 2f, bottom - 20f, bottom - 40) }
        val at = IntArray(2).also { pay.getLocationInWindow(it) }
        assertTrue("pay button at ${at[1]}..${at[1] + pay.height} of $bottom", at[1] >= 0 && pay.height > 0 && at[1] + pay.height <= bottom)
        drag(activity, at[0] + pay.width / 2f, at[1] + pay.height / 2f, 0)
        // each error shows in its field's band, and the bands stand in the order number, expiry, CVV
        assertEquals(listOf("Enter valid card number", "Enter valid expiry date", null), bands.map { it.error?.toString() })
        assertTrue(bands.zipWithNext().all { (a, b) -> a.top < b.top })
        assertTrue(flow.otherIntents.none { it.component?.className == WebViewActivity::class.java.name })
        assertUnpaid(before)
    }

    /** Whether the breakup shows the fee of 250 by net banking (0.5% and its 18% tax). */
    private fun feeShown() = flow.texts().joinToString("\n").let { it.contains("₹ 1.25") && it.contains("₹ 0.23") }

    @Test
    fun netBankingListsTheBanksAndShowsTheFeeOfThePickedBank() {
        val before = balance()
        val activity = openPayOptions()
        val banks = pick(activity, "Net Banking") as app.payment.ui.NetBankingFragment
        assertTrue(items(banks.bankSpinner).containsAll(listOf("HDFC Bank", "ICICI Bank", "State Bank of India")))
        banks.bankSpinner.setSelection(1)
        flow.settle()
        // the gateway's fee for net banking (0.5% of 250 and its 18% tax) joins the breakup
        flow.waitUntil("the fee in the breakup") { feeShown() }
        // the order amount 250 above its fee and tax, and their sum as the total
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("₹ 250.00\n₹ 1.25\n₹ 0.23", "₹ 251.48")))
        // the header's white texts sit on the primary colour; its arrow hides and shows the breakup
        val header = activity.orderIdText.parent as View
        assertEquals(android.graphics.Color.WHITE, activity.orderIdText.currentTextColor)
        assertEquals(activity.getColor(R.color.colorPrimary), (header.background as android.graphics.drawable.ColorDrawable).color)
        activity.arrowImage.performClick()
        flow.waitUntil("the breakup hidden") { !feeShown() }
        activity.arrowImage.performClick()
        flow.waitUntil("the breakup shown again") { feeShown() }
        assertUnpaid(before)
    }

    @Test
    fun upiOffersTheAppsAndTheCollectAddressAndRefusesABadAddress() {
        val before = balance()
        val activity = openPayOptions()
        val upi = pick(activity, "UPI") as app.payment.ui.UpiPaymentFragment
        flow.texts()
        // the UPI apps (intent) and, picked at the start, "Other UPI" with its address (collect)
        assertTrue(upi.bankList.adapter!!.itemCount > 1)
        assertTrue(items(upi.handlerSpinner).contains("Other UPI"))
        assertEquals(View.VISIBLE, upi.vpaInput.visibility)
        // the address field stands in its band, under its hint
        val vpa = upi.requireView().findViewById<TextInputLayout>(R.id.tilVPA)!!
        assertEquals(listOf<Any?>(upi.requireView().findViewById<View>(R.id.edtVpa), "UPI ID (e.g. name@bank)"), listOf(vpa.editText, vpa.hint.toString()))
        // the help link (in an opaque colour) and the note under the address read as text, not blank or a placeholder
        assertEquals("How to pay using UPI?", upi.howToQrText.text.toString())
        assertEquals(255, Color.alpha(activity.findViewById<TextView>(R.id.txtHowTo1)!!.currentTextColor))
        assertTrue(upi.noteText.text.toString(), upi.noteText.text.toString().startsWith("NOTE: A payment request"))
        // the link opens the help sheet, and a tap on its close button (a visible cross of a finger's size) closes it
        activity.findViewById<View>(R.id.txtHowTo1)!!.performClick()
        flow.settle()
        val sheet = flow.shownDialog()!!
        val close = sheet.findViewById<ImageView>(R.id.toolbarDismiss)!!
        assertTrue("close ${close.width}x${close.height}", close.isShown && close.width > 0 && close.height > 0 && close.drawable != null)
        close.performClick()
        flow.settle()
        assertFalse(sheet.isShowing)
        upi.vpaInput.setText("not an address")
        payButton(upi).performClick()
        flow.settle()
        assertTrue("error " + upi.vpaLayout.error, upi.vpaLayout.error.toString().startsWith("Enter valid vpa"))
        assertUnpaid(before)
    }

    @Test
    fun upiByAppIntentsOpensItsFormWithThePayDetails() {
        // this test's gateway offers UPI by app intents (account_upiqr "I")
        flow.server.state().find("gatewayPayOptions", "pay_opt_type", "OPTUPI").addProperty("account_upiqr", "I")
        val activity = openPayOptions()
        val upi = pick(activity, "UPI")
        assertTrue("$upi", upi is app.payment.ui.UpiPaymentFragment2)
        // the pay details (amount and Pay button) sit in the form's own frame
        val details = upi.requireView().findViewById<View>(R.id.container_pay_detail)!!
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.btnPay)!!.visibility)
        // with no UPI app on the phone, its one option "Other UPI" is picked and shows the address field
        assertTrue(upi.requireView().findViewById<View>(R.id.edtVpa)!!.isShown)
    }

    @Test
    fun walletsListTheGatewaysWallets() {
        val before = balance()
        val activity = openPayOptions()
        val wallets = pick(activity, "Wallet") as app.payment.ui.WalletPaymentFragment
        assertTrue(items(wallets.walletSpinner).containsAll(listOf("MobiKwik Wallet", "Freecharge Wallet")))
        assertUnpaid(before)
    }

    @Test
    fun cashCardsListTheGatewaysCashCards() {
        val before = balance()
        val activity = openPayOptions()
        pick(activity, "Cash Card") as app.payment.ui.CashCardFragment
        shown("ItzCash Card")
        assertUnpaid(before)
    }

    /** The web screen the Pay button opened, built as the app starts it. */
    private fun webScreen(): WebViewActivity {
        flow.waitUntil("the web view") {
            flow.startedPending()
            flow.otherIntents.any { it.component?.className == WebViewActivity::class.java.name }
        }
        return open(WebViewActivity::class.java, flow.otherIntents.last { it.component?.className == WebViewActivity::class.java.name })
    }

    /** The spinner inside the frame [frame] of [form]. */
    private fun spinner(form: View, frame: Int): android.widget.Spinner =
        form.findViewById<View>(frame)!!.findViewById(R.id.cc_avenues_spinner)!!

    /** Picks the entry showing [text] in the spinner inside the frame [frame] of [form]. */
    private fun choose(form: View, frame: Int, text: String) {
        val spinner = spinner(form, frame)
        assertTrue("$text not in " + items(spinner), items(spinner).contains(text))
        spinner.setSelection(items(spinner).indexOf(text))
        flow.settle()
    }

    @Test
    fun emiRefusesAShortCvvAndADisallowedSchemeAndPaysByAnAllowedCard() {
        val before = balance()
        val activity = openPayOptions()
        val emi = pick(activity, "EMI")
        val form = emi.requireView()
        val bands = listOf(R.id.tilCardNumber, R.id.tilExpiryDate, R.id.tilCvv).map { form.findViewById<TextInputLayout>(it)!! }
        // taps Pay, a second on, as Pay ignores a tap within a second of the last
        fun tapPay() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            payButton(emi).performClick()
            flow.settle()
        }
        // the card's fields show once a bank and a card type are chosen, and hide again for another bank
        assertTrue(bands.none { it.isShown })
        choose(form, R.id.spinner, "HDFC Bank")
        assertTrue(bands.none { it.isShown })
        choose(form, R.id.spinner2, "Credit card")
        assertTrue(bands.all { it.isShown })
        bands.zip(listOf("4024801099520434", "11/29")).forEach { (band, text) -> band.editText!!.setText(text) }
        choose(form, R.id.spinner, "ICICI Bank")
        assertTrue(bands.none { it.isShown })
        // Pay then asks for a card type
        tapPay()
        assertEquals("Select Card", (spinner(form, R.id.spinner2).selectedView as TextView).error?.toString())
        choose(form, R.id.spinner2, "Credit card")
        // ICICI's credit card plan shows a tile for 3 and one for 6 months; the 6 months' is tapped
        val plans = form.findViewById<RecyclerView>(R.id.cc_avenues_recyclerview)!!
        StartFlow.layOut(plans, 1080, 1920)
        assertEquals(2, plans.adapter!!.itemCount)
        plans.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        flow.settle()
        // types the card, its expiry and CVV and taps Pay; the fields' errors
        fun pay(number: String, cvv: String): List<String?> {
            bands.zip(listOf(number, "05/30", cvv)).forEach { (band, text) -> band.editText!!.setText(text) }
            tapPay()
            return bands.map { it.error?.toString() }
        }
        // a CVV of two digits is refused under the CVV field, an Amex card (ICICI's plan takes Visa and MasterCard) under the number
        assertEquals(listOf(null, null, "Enter valid CVV"), pay("4916338506082832", "58"))
        assertEquals(listOf("Amex Card not allowed for the selected EMI option", null, null), pay("378282246310005", "1234"))
        assertTrue(flow.otherIntents.none { it.component?.className == WebViewActivity::class.java.name })
        assertUnpaid(before)
        // a whole Visa card reaches the gateway's page with the order, its amount and the tapped plan's tenure
        pay("4916338506082832", "123")
        val web = webScreen()
        assertEquals(listOf(ORDER, "250.00", "OPTEMI", "Visa", "EMI201", "T6"), web.payData.let { listOf(it.orderId, it.amount, it.paymentOption, it.cardName, it.emiPlanId, it.emiTenureId) })
        assertUnpaid(before)
    }

    @Test
    fun aMaestroNumberChangedToAVisaNumberAsksForTheExpiryAgain() {
        val before = balance()
        val activity = openPayOptions()
        val pager = pick(activity, "Credit Card") as app.payment.ui.CardPagerFragment
        pager.secondOption.performClick()
        flow.settle()
        val card = pager.childFragmentManager.findFragmentByTag("frag") as app.payment.ui.CardFragment
        val form = card.requireView()
        val bands = listOf(R.id.tilCardNumber, R.id.tilExpiryDate, R.id.tilCvv).map { form.findViewById<TextInputLayout>(it)!! }
        // a Maestro number shows the no-expiry box, which is ticked; then the number is changed to a Visa card
        bands[0].editText!!.setText("6759649826438453")
        val maestro = form.findViewById<View>(R.id.cbMaestro)!!
        assertEquals(View.VISIBLE, maestro.visibility)
        maestro.performClick()
        flow.settle()
        bands[0].editText!!.setText("4916338506082832")
        flow.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        payButton(card).performClick()
        flow.settle()
        // the expiry and CVV show again and are asked for; nothing goes to the gateway
        assertTrue(bands.all { it.isShown })
        assertEquals(listOf(null, "Enter valid expiry date", "Enter valid CVV"), bands.map { it.error?.toString() })
        assertTrue(flow.otherIntents.none { it.component?.className == WebViewActivity::class.java.name })
        assertUnpaid(before)
    }

    @Test
    fun payingOpensTheGatewaysWebViewWithTheOrder() {
        val before = balance()
        val activity = openPayOptions()
        val banks = pick(activity, "Net Banking") as app.payment.ui.NetBankingFragment
        banks.bankSpinner.setSelection(0)
        flow.settle()
        payButton(banks).performClick()
        val web = webScreen()
        // the options screen closes behind the gateway's page
        assertTrue(activity.isFinishing)
        // the order and the picked bank go to the gateway's page; the OTP field waits empty
        assertEquals(ORDER, web.payData.orderId)
        assertEquals("HDFC Bank", web.payData.cardName)
        assertEquals("OPTNBK", web.payData.paymentOption)
        assertEquals("", web.passwordView.text.toString())
        assertUnpaid(before)
    }
}
