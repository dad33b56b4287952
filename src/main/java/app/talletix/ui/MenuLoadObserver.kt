/*
 * Consumes each state of the merchant dashboard's menu request, and every state first hides the
 * loader. Message and Failure show their text in a dialog whose button only dismisses it. A
 * Success with success true and internal status 1000 refills both menu lists from the reply. It
 * then picks an icon for each level-1 item and installs a new grid layout manager and MenuAdapter
 * on the recycler view. Any other reply, and Code states, leave the screen as it was.
 */
package app.talletix.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.dialogs.getGridColumnCount
import app.dialogs.getScreenHeight
import app.dialogs.getScreenWidth
import app.dialogs.showInformationDialog
import app.home.requests.MenuAdapter
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.MenuDataResponse
import com.pelnonor.viewers.mo.talletix.TalleTixFragment

/**
 * The merchant dashboard's menus (TalleTixFragment's menu request): level-1 items fill the menu
 * grid, whose taps come back to the fragment's onSelected; every level is kept in allMenuItems so
 * that onSelected can pick the children of the tapped menu. A refusal shows the server's message.
 */
class MenuLoadObserver(private val fragment: TalleTixFragment) :
    (UiState<Response<MenuDataResponse>>) -> Unit {

    override fun invoke(state: UiState<Response<MenuDataResponse>>) {
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Message -> fragment.requireActivity().showInformationDialog(state.message) { it.dismiss() }
            is UiState.Failure -> fragment.requireActivity().showInformationDialog(state.error.message) { it.dismiss() }
            is UiState.Success -> {
                val response = state.value
                // Only success with internal status 1000 fills the menus.
                if (response?.success == true && response.internalStatusCode == 1000) {
                    // Both lists are cleared before the refill, so a repeated reply replaces the
                    // menus instead of appending duplicates.
                    fragment.mainMenuItems.clear()
                    fragment.allMenuItems.clear()
                    // The root layout is made visible only on an accepted reply.
                    fragment.binding.rootLayout.visibility = View.VISIBLE
                    (response.data as MenuDataResponse).getMobileMenuDetailsForUserModelOutputs.forEach {
                        // A level-1 item lands in both lists; items of every level, level 1
                        // included, go to allMenuItems.
                        if (it.menuLevel == 1) fragment.mainMenuItems.add(it)
                        fragment.allMenuItems += it
                    }
                    val context = fragment.requireContext()
                    // Built from mainMenuItems in the same order, so icon i belongs to menu item
                    // i. Ids 36, 37 and 38 get their own drawables, and any other id, for example
                    // 40, gets the card mapping one. Every text is empty.
                    val icons = fragment.mainMenuItems.map {
                        when (it.menuId) {
                            36 -> Pair(R.drawable.ic_profile, "")
                            37 -> Pair(R.drawable.ic_cards, "")
                            38 -> Pair(R.drawable.ic_activate_deactivate, "")
                            else -> Pair(R.drawable.ic_card_mapping, "")
                        }
                    }
                    // A new manager is set on each accepted reply, with the column count read from
                    // the context at that moment.
                    fragment.binding.recyclerView.layoutManager = GridLayoutManager(context, context.getGridColumnCount())
                    fragment.binding.recyclerView.adapter = MenuAdapter(fragment.mainMenuItems, icons).also {
                        // The screen's width and height, read from the context, are handed to the
                        // adapter as the item size values.
                        it.itemWidth = context.getScreenWidth()
                        it.itemHeight = context.getScreenHeight()
                        it.listener = fragment
                    }
                }
            }
            else -> {}
        }
    }
}
