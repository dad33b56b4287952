package com.pelnonor.viewers.profile

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.google.android.material.tabs.TabLayout
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile: home menu 1 (the tile named Profile) opens the DTP profile with its
 * sub-menu (Profile View, Update Profile); a row asks for the customer id, then opens the profile
 * view with its tabs or the update form, which refuses a bad mobile number and saves a new mobile
 * number and e-mail id.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        flow.login()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    private fun home() = flow.current as HomeActivity

    /** Menu 1, then the sub-menu row at [row], then the customer id prompt answered with [customer]. */
    private fun openProfileRow(row: Int, customer: String = StartFlow.CUSTOMER_ID) {
        val dtp = flow.openMenu(1) as DtpProfileFragment
        val list: RecyclerView = StartFlow.recyclerViews(dtp.requireView()).first()
        flow.waitUntil("the sub-menu rows") { (list.adapter?.itemCount ?: 0) > row }
        StartFlow.layOut(list, 1080, 2000)
        val holder = list.findViewHolderForAdapterPosition(row)
            ?: throw AssertionError("no row $row of " + list.adapter?.itemCount + "; texts " + flow.texts())
        holder.itemView.performClick()
        flow.waitUntil("the customer id prompt") { dtp.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val binding = (dtp.childFragmentManager.fragments.first { it is CardBalanceConfirmationFragment } as CardBalanceConfirmationFragment).binding
        binding.enterCustomerId.setText(customer)
        binding.submitButton.performClick()
        flow.settle()
    }

    @Test
    fun theProfileTileOpensTheProfileWithItsRows() {
        flow.tap(flow.homeFragment().requireView(), "Profile")
        flow.waitUntil("the profile with its rows") {
            home().supportFragmentManager.findFragmentById(R.id.fragmentHome) is DtpProfileFragment &&
                flow.texts().containsAll(listOf("Profile View", "Update Profile"))
        }
    }

    @Test
    fun profileViewShowsTheCustomersTabs() {
        openProfileRow(0)
        flow.waitUntil("the profile view") {
            home().supportFragmentManager.findFragmentById(R.id.fragmentHome) is ProfileViewFragment &&
                flow.texts().contains("400100101")
        }
        val view = home().supportFragmentManager.findFragmentById(R.id.fragmentHome) as ProfileViewFragment
        val tabs = view.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(4, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        flow.waitUntil("the address tab") { flow.texts().any { it.contains("14 Ring Road") } }
        // Both addresses' Office Phone rows show the phone numbers, not the office names.
        val t = flow.texts()
        assertEquals(t.toString(), listOf("02026810101", "02026810101"), t.indices.filter { t[it] == "Office Phone" }.take(2).map { t[it + 1] })
    }

    /** Another customer's profile shows that customer's details and key official, not N/A. */
    @Test
    fun profileViewShowsAnotherCustomersOwnDetails() {
        openProfileRow(0, "2001000202")
        flow.waitUntil("the profile view") { flow.texts().contains("400100202") }
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("Surat City", "Fleet Owner")))
        val view = home().supportFragmentManager.findFragmentById(R.id.fragmentHome) as ProfileViewFragment
        view.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        flow.waitUntil("the key official") { flow.texts().any { it.contains("Vikram Shah") } }
    }

    @Test
    fun updateProfileRefusesABadMobileThenSavesTheNewOne() {
        val form = openUpdateForm()
        val user = flow.server.state().user(StartFlow.CUSTOMER_ID)

        form.binding.mobile.setText("98000")
        form.binding.emailId.setText("desk@northwind.example")
        form.binding.submitButton.performClick()
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.invalid_mobile_number), flow.dialogMessage())
        assertEquals("9800000101", user.get("MobileNo").asString)
        flow.dismissDialog()

        form.binding.mobile.setText("9800000199")
        form.binding.submitButton.performClick()
        flow.waitUntil("the profile to be saved") { user.get("MobileNo").asString == "9800000199" }
        assertEquals("desk@northwind.example", user.get("EmailId").asString)
        assertTrue(flow.shownDialog() != null)
    }

    /** Opens Update Profile from the profile's rows and gives its form once it shows. */
    private fun openUpdateForm(): UpdateProfileFragment {
        openProfileRow(1)
        flow.waitUntil("the update form") {
            (home().supportFragmentManager.findFragmentById(R.id.fragmentHome) as? UpdateProfileFragment)?.view != null
        }
        return home().supportFragmentManager.findFragmentById(R.id.fragmentHome) as UpdateProfileFragment
    }

    /** The form comes with the customer's stored e-mail id, with which a new mobile number is saved. */
    @Test
    fun updateProfileSavesANewMobileWithTheStoredEmail() {
        val form = openUpdateForm()
        val user = flow.server.state().user(StartFlow.CUSTOMER_ID)
        val stored = user.get("EmailId").asString
        assertEquals(stored, form.binding.emailId.text.toString())

        form.binding.mobile.setText("9800000199")
        form.binding.submitButton.performClick()
        flow.waitUntil("the profile to be saved") { user.get("MobileNo").asString == "9800000199" }
        assertEquals(stored, user.get("EmailId").asString)
    }
}
