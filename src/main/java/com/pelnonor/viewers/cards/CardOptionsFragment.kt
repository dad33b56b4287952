/*
 * Shows a dialog listing the actions available for one card and opens the matching screen when an
 * action is picked. onCreate reads the card, login type and customer id from the arguments, and
 * onCreateView depends on those fields. onCreateView filters the activity-scoped view model's menu
 * items into menuItems and shows them in a MobileMenuAdapter with this fragment as its listener.
 * onCardsResult passes the card data on to the chosen fragment and then dismisses the dialog, but
 * an unknown id leaves the dialog open.
 */
package com.pelnonor.viewers.cards

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.ui.MobileMenuAdapter
import app.cards.ui.ViewLimitCardsCallback
import app.databinding.CardOptionsBinding
import com.pelnonor.R
import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
import com.pelnonor.viewers.cards.managecard.ManageElleNoFragment
import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment
import com.pelnonor.viewers.cards.resetpin.ResetPinFragment
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment
import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.home.HomeViewModel
import android.text.TextUtils
import java.text.DecimalFormat

class CardOptionsFragment : Hilt_CardOptionsFragment(), ViewLimitCardsCallback {

    /**
     * This is lateinit and is only assigned in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardOptionsBinding
    /**
     * activityViewModels gives the same HomeViewModel instance that the host activity and its
     * other fragments get, which is where balanceMenuItems and the fallback customer number come
     * from.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    lateinit var customerId: String
    lateinit var loginType: String
    var cardResponse: ViewLimitCardsResponse? = null
    /**
     * The list is cleared and refilled on each onCreateView, so a recreated view does not append
     * the same items twice.
     */
    val menuItems: MutableList<GetMobileMenuDetailsForUserData> = mutableListOf()
    inner class OptionClickHandler {
    }

    // Opens the screen for the selected menu option
    override fun onCardsResult(optionID: Int, card: ViewLimitCardsResponse?) {
        // Some screens are reachable through two ids. For example, 8 and 46 both open
        // CardLimitFragment, so a tap on either item sends the same three arguments.
        when (optionID) {
            8,46 -> {
                val cardLimitFragment = CardLimitFragment()
                cardLimitFragment.arguments = bundleOf(
                    "LoginType" to loginType,
                    "CustomerID" to customerId,
                    "INTENT_DATA_3" to cardResponse
                )
                initiateFragmentReplace(cardLimitFragment, R.id.fragmentHome)

            }
            34 -> {
                val hotlistCardFragment = HotlistCardFragment()
                hotlistCardFragment.arguments = bundleOf(
                    "LoginType" to loginType,
                    "CustomerID" to customerId,
                    "INTENT_DATA_3" to cardResponse
                )
                initiateFragmentReplace(hotlistCardFragment, R.id.fragmentHome)
            }
            // This screen receives only the card and not the login type or customer id.
            75->{ // manage card mapping
                val cardLessFragment = ManageElleNoFragment()
                cardLessFragment.arguments =
                    bundleOf("INTENT_DATA_3" to cardResponse )
                initiateFragmentAdd(cardLessFragment, R.id.fragmentHome)
            }

            83 -> {
                val hotlistReissueFragment = HotlistReissueFragment()
                hotlistReissueFragment.arguments = bundleOf(
                    "LoginType" to loginType,
                    "CustomerID" to customerId,
                    "INTENT_DATA_3" to cardResponse
                )
                initiateFragmentReplace(hotlistReissueFragment, R.id.fragmentHome)
            }

            110 -> { // reset pin
                val resetPinFragment = ResetPinFragment()
                resetPinFragment.arguments = bundleOf(
                    "LoginType" to loginType,
                    "CustomerID" to customerId,
                    "INTENT_DATA_3" to cardResponse
                )
                initiateFragmentReplace(resetPinFragment, R.id.fragmentHome)
            }

            // This screen and the next two go through initiateFragmentAdd rather than
            // initiateFragmentReplace.
            10, 47 -> {
                val setCCMSLimitAllCardFragment = SetCCMSLimitAllCardFragment()

                setCCMSLimitAllCardFragment.arguments = bundleOf(
                    "LoginType" to loginType,
                    "CustomerID" to customerId,
                    "INTENT_DATA_3" to cardResponse
                )
                initiateFragmentAdd(setCCMSLimitAllCardFragment, R.id.fragmentHome)
            }

            11,49 -> {
                val setCardSalesLimitsFragment = SetCardSalesLimitsFragment()
                setCardSalesLimitsFragment.arguments = bundleOf(
                    "LoginType" to loginType,
                    "CustomerID" to customerId,
                    "INTENT_DATA_3" to cardResponse
                )
                initiateFragmentAdd(setCardSalesLimitsFragment, R.id.fragmentHome)
            }

            12 ,50-> {
                val eltaRiaFragment = EltaRiaFragment()
                eltaRiaFragment.arguments = bundleOf(
                    "LoginType" to loginType,
                    "CustomerID" to customerId,
                    "INTENT_DATA_3" to cardResponse
                )
                initiateFragmentAdd(eltaRiaFragment, R.id.fragmentHome)
            }
            else -> return
        }
        // This is only reached after one of the listed ids has started its fragment, because the
        // else branch returns first.
        dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardResponse = arguments?.get("INTENT_DATA_3") as ViewLimitCardsResponse
        // orEmpty turns a missing login type into "", and onCreateView takes that as the case
        // where only menu id 46 at level 3 is shown.
        loginType = arguments?.getString("LoginType").orEmpty()
        // The elvis operator falls back to the view model's customer number when the arguments
        // carry no CustomerID.
        customerId = arguments?.getString("CustomerID")?:viewModel.getCustomerNumber()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate<CardOptionsBinding>(inflater, R.layout.fragment_card_option, container, false)
        // Tapping outside the dialog closes it without selecting anything.
        dialog?.setCanceledOnTouchOutside(true)
        binding.handler = OptionClickHandler()
        menuItems.clear()
        viewModel.balanceMenuItems.forEach {data ->
            if (cardResponse!!.formFactorId.equals("13202") || cardResponse!!.formFactorId.equals("13201")) {
                binding.cardNumberText.text = "Card"
            } else {
                binding.cardNumberText.text = "Cardless"
            }

            // If there is no login type, only item 46 at level 3 is kept. Otherwise every level-2
            // child of parent menu 7 is kept, apart from the exclusions below.
            if(TextUtils.isEmpty(loginType)) {
                if (data.menuId == 46 && data.menuLevel == 3) { // view card limit
                    menuItems.add(data)
                }
            }else {
                if (data.parentMenuId == 7 && data.menuLevel == 2) {
                    // Items 12 and 110 are dropped for form factors 13203 and 13201. For example,
                    // item 110 is hidden for a 13201 card but listed for a 13202 card.
                    if ((cardResponse!!.formFactorId.equals("13203") && data.menuId == 12) ||
                        (cardResponse!!.formFactorId.equals("13201") && data.menuId == 12) ||
                        (cardResponse!!.formFactorId.equals("13203") && data.menuId == 110) ||
                        (cardResponse!!.formFactorId.equals("13201") && data.menuId == 110)) {
                        // not offered for these form factors
                    } else {
                        menuItems.add(data)
                    }
                }
            }
        }
        if (cardResponse != null) {
            binding.subtitleText.text = cardResponse!!.cardNumber
            binding.footerText.text = cardResponse!!.vechileNo
            // This formats the limit to two decimals. For example, "1234.5" becomes "1234.50", ""
            // becomes "0.00", "-" stays "-", and "abc" becomes "0.00" through the catch.
            val cardLimit = cardResponse!!.availableCCMSLimit.takeIf { it != "-" }?.let {
                try {
                    // DecimalFormat built from a pattern uses the default locale's symbols, so the
                    // decimal separator can be a comma.
                    if (it.isEmpty()) "0.00" else DecimalFormat("0.00").format(it.toDouble())
                } catch (e: NumberFormatException) {
                    "0.00" // invalid limit value
                }
            } ?: "-"
            binding.titleText.text = cardLimit

            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            // Nested scrolling is turned off so that scroll gestures are not dispatched as nested
            // scrolls to the enclosing scrollable parent.
            binding.recyclerView.isNestedScrollingEnabled = false
            val adapter = MobileMenuAdapter(menuItems)
            // This registers the fragment, as a ViewLimitCardsCallback, with the adapter, and
            // onCardsResult is its handler for that callback.
            adapter.listener = this
            binding.recyclerView.adapter = adapter
            // The dividers follow the layout manager's orientation, which is vertical by default.
            binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clearing the tint and background of the container that holds this view makes it
        // transparent, so only the layout's own background shows.
        val parent = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }
}
