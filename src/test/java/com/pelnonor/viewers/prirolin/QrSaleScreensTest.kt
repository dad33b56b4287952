package com.pelnonor.viewers.prirolin

import android.Manifest
import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubState

/**
 * The QR scanner through the home menu: menu 30 opens the scanner, whose camera stand-in
 * hands it a code (ZXingScannerView.deliverScan). A code that is no outlet's QR is refused; an
 * outlet's UPI QR of the stub's merchant and installed terminal is validated, the card holder's
 * mobile gets an OTP, and the OTP makes the sale: the card is charged and the receipt is shown.
 */
@RunWith(RobolectricTestRunner::class)
class QrSaleScreensTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    @Test
    fun scannedOutletQrMakesTheSaleAndShowsTheReceipt() {
        shadowOf(flow.app).grantPermissions(Manifest.permission.CAMERA)
        flow.login()
        assertTrue(scanner().scannerView!!.deliverScan("hello"))
        flow.settle()
        assertEquals("Invalid QR Code", flow.dialogMessage())
        flow.dismissDialog()
        assertEquals("4500.00", balance())

        assertTrue(scanner().scannerView!!.deliverScan(QR))
        flow.waitUntil("the QR details") { shown() is QRDetailsViewFragment && shown()!!.view != null }
        val details = shown() as QRDetailsViewFragment
        details.binding.amountInput.setText(MOBILE)
        details.binding.submitButton.performClick()
        flow.waitUntil("the OTP screen") { shown() is PriroLinOTPVerificationFragment && shown()!!.view != null }
        val otp = shown() as PriroLinOTPVerificationFragment
        otp.binding.otpInput.setText(flow.server.state().lastOtp(MOBILE))
        otp.binding.submitButton.performClick()
        flow.waitUntil("the receipt") { shown() is PriroLinReceiptDetailFragment && shown()!!.view != null }
        flow.settle()

        assertEquals("4000.00", balance())
        val sale = flow.server.state().table("qrSales")[0].asJsonObject
        assertTrue(flow.texts().toString(), flow.texts().any { it.contains(StubState.text(sale, "RefNo")) })
    }

    private fun scanner(): PriroLinScannerViewFragment {
        val screen = flow.openMenu(30)
        assertTrue("menu 30 opened $screen", screen is PriroLinScannerViewFragment)
        flow.settle()
        return screen as PriroLinScannerViewFragment
    }

    private fun shown(): Fragment? = (flow.current as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome)

    private fun balance() = StubState.text(flow.server.state().find("cards", "Cardno", "7010000000000011"), "CardBalance")

    companion object {
        const val MOBILE = "9811111111"
        const val QR = "upi://pay?pa=3005000011@hpcl&pn=Highway Fuels Pune&am=500&productID=2&productname=Diesel" +
            "&terminalId=T5511001&transType=1&transTypeName=Sale&qrID=QR1&fsmno=1"
    }
}
