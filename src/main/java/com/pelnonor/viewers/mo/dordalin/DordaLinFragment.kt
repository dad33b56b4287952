/*
 * Shows a two-column grid of menu entries and sends menu taps and card balance status events to
 * other screens. It loads the user's mobile menu from the activity-scoped HomeViewModel into two
 * lists: level-one items and all items. Each route builds its submenu by filtering allMenuItems on
 * parentMenuId and menuLevel. It passes that subset, and sometimes a customer id, in the arguments
 * bundle of the next fragment. A selection made before a successful load finds allMenuItems empty,
 * so the next screen receives an empty list.
 */
package com.pelnonor.viewers.mo.dordalin

import observers.LiveDataObserver
import extensions.observe
import app.state2.AccountAction
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.SelectionCallback
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment
import com.pelnonor.viewers.creditsale.QuariRelSaleFragment
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.dordalin.receivablePayableDetails.MoReceivablePayableDetailsFragment
import com.pelnonor.viewers.mo.dordalin.prisazo.MoPrisaZoFragment
import com.pelnonor.viewers.mo.dordalin.search.MoMerchantSearchFragment
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.MoTransactionDetailsFragment
import app.databinding.DordaLinFragmentBinding
import app.dialogs.showInformationDialog
import app.menu.HiltDordaLinBaseFragment
import app.menu.MobileMenuAdapter
import app.state.UiState

class DordaLinFragment :
    HiltDordaLinBaseFragment(R.layout.fragment_mo_merchants),
    SelectionCallback,
    MobileMenuAdapter.MenuSelectionListener {

    private val homeViewModel by activityViewModels<HomeViewModel>()
    private lateinit var binding: DordaLinFragmentBinding

    /**
     * Filled only from a successful menu response, and cleared before each refill.
     */
    private val menuLevelOneItems = mutableListOf<GetMobileMenuDetailsForUserData>()
    /**
     * Holds every item from the last accepted response and is the source for all submenu filters
     * below.
     */
    private val allMenuItems = mutableListOf<GetMobileMenuDetailsForUserData>()
    val viewModel : HomeViewModel get() = homeViewModel
    private val cardBalanceViewModel by activityViewModels<CardBalanceViewModel>()
    /**
     * Dispatch uses intentData1, matched against AccountAction values; intentData2 is only
     * forwarded in the fallback branch.
     */
    override fun onMenuSelected(intentData2: Int, intentData1: String) {
        when (intentData1) {
            AccountAction.SEARCH.value -> {
                val menuLevelThreeItems = mutableListOf<GetMobileMenuDetailsForUserData>()
                // Example: an item with parentMenuId 58 and menuLevel 3 is kept, while items with
                // parent 58 at level 2, or parent 57 at level 3, are skipped.
                allMenuItems.forEach { menu ->
                    val parentId = menu.parentMenuId
                    if (parentId == 58 && menu.menuLevel == 3) {
                        menuLevelThreeItems.add(menu)
                    }
                }

                val dataFragment = MoMerchantSearchFragment()
                // The next screen reads the filtered list from its arguments under this key.
                val dataBundle = bundleOf(
                    Pair("INSTALLATION TERMINAL REQUEST", menuLevelThreeItems)
                )

                dataFragment.arguments = dataBundle
                // Swaps the fragmentHome container's content through the base-class helper.
                initiateFragmentReplace(dataFragment, R.id.fragmentHome)
            }

            AccountAction.SALE_RELOAD_EARNINGS.value -> {
                val menuLevelThreeItems = mutableListOf<GetMobileMenuDetailsForUserData>()
                allMenuItems.forEach { menu ->
                    val parentId = menu.parentMenuId
                    // Same filter as the search branch, but for parent 57.
                    if (parentId == 57 && menu.menuLevel == 3) {
                        menuLevelThreeItems.add(menu)
                    }
                }

                val dataFragment = MoPrisaZoFragment()
                val dataBundle = bundleOf(
                    Pair("INSTALLATION TERMINAL REQUEST", menuLevelThreeItems)
                )
                dataFragment.arguments = dataBundle
                initiateFragmentReplace(dataFragment, R.id.fragmentHome)
            }

            AccountAction.RECEIVABLE_PAYABLE_DETAILS.value -> {
                initiateFragmentReplace(MoReceivablePayableDetailsFragment(), R.id.fragmentHome)
            }

            AccountAction.TRANSACTION_DETAILS.value -> {
                val menuLevelThreeItems = mutableListOf<GetMobileMenuDetailsForUserData>()
                menuLevelThreeItems.clear()
                allMenuItems.forEach { menu ->
                    val parentId = menu.parentMenuId
                    if (parentId == 55 && menu.menuLevel == 2) {
                        menuLevelThreeItems.add(menu)
                    }
                }
                // The transaction details screen is opened with no arguments.
                initiateFragmentReplace(MoTransactionDetailsFragment(), R.id.fragmentHome)
            }

            AccountAction.DEALER_CREDIT_SALE.value -> {
                initiateFragmentReplace(QuariRelSaleFragment(), R.id.fragmentHome)
            }

            else -> {
                // Any action string not matched above opens a confirmation dialog that gets both
                // raw values. The dialog is shown on the activity's fragment manager, tagged with
                // the MERCHANT_ID_DIALOG value.
                val dataFragment = AddMappingConfirmationFragment()
                val dataBundle = bundleOf(
                    "INTENT_DATA_1" to intentData1,
                    "INTENT_DATA_2" to intentData2
                )

                dataFragment.arguments = dataBundle
                dataFragment.show(
                    requireActivity().supportFragmentManager,
                    AccountAction.MERCHANT_ID_DIALOG.value
                )
            }
        }
    }

    override fun onSelected(position: Int) {
    }

    /**
     * Requests the menu with fixed arguments ("2", "CustomerMobileApp", "Android") and handles
     * three state shapes. Message and Code show an information dialog, with Code resolved as a
     * string resource id. Success refills the lists.
     */
    private fun loadMenuData() {
        LiveDataObserver.observe(
            this,
            viewModel.doGetMobileMenuDetailsForUser("2", "CustomerMobileApp", "Android")
        ) { state ->
            when (state) {
                is UiState.Message -> {
                    requireActivity().showInformationDialog(state.message) {}
                }
                is UiState.Code -> {
                    requireActivity().showInformationDialog(getString(state.code)) {}
                }
                is UiState.Success -> {
                    val response = state.value
                    // Both the success flag and status code 1000 are required. Otherwise nothing
                    // changes: the lists keep their earlier contents and the root layout's
                    // visibility is left unchanged.
                    if (response?.success == true && response.internalStatusCode == 1000) {
                        // Clearing first keeps entries from doubling, because loadMenuData runs
                        // from both onCreate and onViewCreated.
                        menuLevelOneItems.clear()
                        allMenuItems.clear()

                        binding.rootLayout.visibility = View.VISIBLE

                        // Every item goes to allMenuItems, and level-1 items also go to
                        // menuLevelOneItems. For items at levels 1, 2 and 3, that gives one
                        // level-one entry and three entries in all.
                        response.data.getMobileMenuDetailsForUserModelOutputs.forEach { menuItem ->
                            if (menuItem.menuLevel == 1) {
                                menuLevelOneItems.add(menuItem)
                            }
                            allMenuItems.addAll(listOf(menuItem))
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadMenuData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ViewBindingCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated from the layout passed to the base-class constructor.
        binding = DordaLinFragmentBinding.bind(view)
        binding.fragment = ViewBindingCallback()

        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.isNestedScrollingEnabled = false

        // The adapter is built from viewModel.loyaltyMenuItems and icons derived from that same
        // list, not from allMenuItems. Taps come back to onMenuSelected through this listener.
        val adapter = MobileMenuAdapter(
            viewModel.loyaltyMenuItems,
            viewModel.buildMenuIcons(viewModel.loyaltyMenuItems),
            this
        )

        binding.recyclerView.adapter = adapter
        loadMenuData()

        // Recharge events are observed, but no action is taken.
        LiveDataObserver.observe(this, cardBalanceViewModel.rechargeEvent) {

        }

        // The event is a pair whose first value goes out as CustomerID and whose second selects
        // the route. Null events and any other action are ignored.
        LiveDataObserver.observe(this, cardBalanceViewModel.statusEvent) {
            it?.let { data ->
                if (data.second == AccountAction.SALE_RELOAD_EARNINGS.value) {
                    // Same parent-57, level-3 filter as the menu tap, with CustomerID added to the
                    // bundle.
                    val menuLevelThreeItems = mutableListOf<GetMobileMenuDetailsForUserData>()
                    allMenuItems.forEach { menu ->
                        val parentId = menu.parentMenuId
                        if (parentId == 57 && menu.menuLevel == 3) {
                            menuLevelThreeItems.add(menu)
                        }
                    }

                    val fragment = MoPrisaZoFragment()

                    val bundle = bundleOf(
                        Pair("INSTALLATION TERMINAL REQUEST", menuLevelThreeItems),
                        Pair("CustomerID", data.first)
                    )

                    fragment.arguments = bundle

                    initiateFragmentReplace(fragment, R.id.fragmentHome)

                } else if (data.second == AccountAction.RECEIVABLE_PAYABLE_DETAILS.value) {
                    // This route carries only the customer id, unlike the menu-tap path, which
                    // sends no arguments.
                    val fragment = MoReceivablePayableDetailsFragment()

                    val bundle = bundleOf(
                        Pair("CustomerID", data.first)
                    )

                    fragment.arguments = bundle

                    initiateFragmentReplace(fragment, R.id.fragmentHome)
                }
            }
        }
    }
}
