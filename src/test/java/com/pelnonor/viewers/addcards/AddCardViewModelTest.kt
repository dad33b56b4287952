package com.pelnonor.viewers.addcards

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The add-cards form (customer details, then one row of vehicle details a card): the checks the
 * view model runs before anything is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCardViewModelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Customer details: the number of cards and vehicles; more cards than vehicles refused. */
    @Test
    fun numberOfCardsChecked() {
        val viewModel = AddCardViewModel()
        assertEquals("2", viewModel.getNumberOfCards("2", "3"))

        assertEquals("", viewModel.getNumberOfCards("3", "2"))
        idle()
        assertEquals("Number of Vehicles (For All Cards) cannot be less then Number of Cards",
            viewModel.numberOfCardsResult.value)

        assertEquals("", viewModel.getNumberOfCards("0", "2"))
        idle()
        assertEquals("Please enter number of cards", viewModel.numberOfCardsResult.value)
    }

    /** Customer details: more than five vehicles for all cards refused. */
    @Test
    fun moreThanFiveVehiclesRefused() {
        val viewModel = AddCardViewModel()
        assertEquals("", viewModel.getNumberOfCards("2", "10"))
        idle()
        assertEquals("Number of Vehicles (For All Cards) should be between 1 to 5", viewModel.numberOfCardsResult.value)
    }

    /** Vehicle details: one row a card, and a vehicle number too short refused. */
    @Test
    fun vehicleRowsChecked() {
        val viewModel = AddCardViewModel()
        viewModel.setNumberOfCards(2)
        viewModel.setCard(true)
        viewModel.setCardLess(false)
        viewModel.setCustomerTypeId(905)
        val rows = viewModel.getCardDetails(listOf("2024", "2023"))
        assertEquals(2, rows.size)
        assertEquals(true, rows[0].isCommonForCard)

        val short = rows[0].copy(vehicleNumber = "MH12")
        val (number, valid) = viewModel.validateVehicleNumber(short)
        assertFalse(valid)
        assertEquals("MH12", number)
        idle()
        assertEquals("Please enter minimum 6 characters for Vehicle Number", viewModel.vehicleNumberResult.value)

        val checked = rows[1].copy(vehicleNumber = "KA01ZZ0001", vFlag = true)
        assertTrue(viewModel.validateVehicleNumber(checked).second)
    }
}
