/*
 * Drives the recharge for tests. `open` logs in, opens menu 4, clicks its first row and waits for
 * the card balance fragment and its view. It then taps Recharge and returns the sheet once its
 * gateway list has rows. `fillIn` then types the amount and, when a gateway is named, clicks that
 * row's radio button, so it needs the sheet that `open` returned. `screen` and `sheet` read the
 * current activity's fragment manager on each call, so they always see what is shown now.
 */
package com.pelnonor.viewers.cardbalance.recharge

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** The recharge's way in and its form, as the recharge and payment tests drive them. */
object RechargeSheet {

    /**
     * The cast fails if the current activity is not a FragmentActivity.
     */
    fun screen(flow: StartFlow) = (flow.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome)

    /**
     * The safe cast gives null while no fragment has this tag, which lets the wait in open keep
     * polling.
     */
    fun sheet(flow: StartFlow) = (flow.current as FragmentActivity).supportFragmentManager
        .findFragmentByTag("rechargeAccount") as? RechargeAccountFragment

    /** Login, menu 4, its row 5 (the card balance screen), the recharge button: the sheet with its gateways listed. */
    fun open(flow: StartFlow, customer: String, password: String): RechargeAccountFragment {
        flow.login(customer, password)
        val info = flow.openMenu(4)
        assertTrue("menu 4 opened $info", info is BalanceInfoFragment)
        val rows = StartFlow.recyclerViews(info!!.requireView()).first()
        // RecyclerView makes view holders only for rows it has laid out; without this, the lookup
        // of position 0 would return null and the !! would throw.
        StartFlow.layOut(rows, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        flow.waitUntil("the card balance screen") { screen(flow) is CardBalanceFragment && screen(flow)!!.view != null }
        val button = (screen(flow) as CardBalanceFragment).binding.rechargeButton
        // Checked before the tap, so a login whose screen hides the button fails here with a clear
        // message.
        assertEquals(View.VISIBLE, button.visibility)
        flow.tap(screen(flow)!!.requireView(), "Recharge")
        // A sheet, list or adapter that is still null counts as 0 items, so polling goes on while
        // the sheet is being added.
        flow.waitUntil("the recharge sheet's gateways") {
            (sheet(flow)?.binding?.paymentModeList?.adapter?.itemCount ?: 0) > 0
        }
        return sheet(flow)!!
    }

    /** Types the amount and, when given, picks the gateway row of that name. */
    fun fillIn(sheet: RechargeAccountFragment, amount: String, gateway: String?) {
        sheet.binding.amountInput.setText(amount)
        // With no gateway named, the sheet keeps whatever gateway it selected on its own.
        if (gateway == null) return
        val list = sheet.binding.paymentModeList
        StartFlow.layOut(list, 1080, 1920)
        // Takes every row's radio button in adapter order; the !! fails if a row has no holder or
        // no periodSelector view.
        val radios = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<RadioButton>(R.id.periodSelector)!!
        }
        // The text must match exactly; on a miss, the error lists the row texts that were there.
        val radio = radios.firstOrNull { it.text.toString() == gateway }
            ?: throw AssertionError("$gateway not in " + radios.map { it.text })
        radio.performClick()
    }
}
