/*
 * Keeps the saved-card list for a checkout screen and works out how many cards fit in the list
 * area and when to offer more. loadCardsPage derives a visible count from the list height and one
 * item's height. It takes that many cards from savedCards, or from visibleCards, a copy with a
 * leading SODEXO entry dropped, and posts them to visibleCardsLiveData. When a delete succeeds,
 * onDeletedSuccessfully removes the card matching selectedToken from savedCards, rebuilds
 * visibleCards and sets cardDeletedEvent, so the next loadCardsPage reads visibleCards.
 */
package app.checkout.viewmodel

import android.app.Application
import android.util.DisplayMetrics
import androidx.lifecycle.MutableLiveData
import app.payment.AppBaseViewModel
import com.payu.base.listeners.OnDeleteSavedOptionListener
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.ui.R.dimen as DimenRes
import resources.StringIds
import kotlin.math.roundToInt

class CardActionListener(
    private val application: Application,
    args: Map<String, Any>
) : AppBaseViewModel(application), OnDeleteSavedOptionListener {

    val moreCardsAvailable = MutableLiveData<Boolean>()

    val sectionTitle = MutableLiveData<String?>()
    val viewMoreText = MutableLiveData<String>()


    val deleteEnabled = MutableLiveData<Boolean>()
    val cardSelectable = MutableLiveData<Boolean>()
    val cardsEmpty = MutableLiveData<Boolean>()
    val cardDeleting = MutableLiveData<Boolean>()
    val deleteInProgress = MutableLiveData<Boolean>()

    val cardDeletedEvent = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    val noCardsEvent = MutableLiveData<Boolean>()
    val errorResponse = MutableLiveData<ErrorResponse?>()
    val refreshRequired = MutableLiveData<Boolean>()
    val viewMoreVisible = MutableLiveData<Boolean>()
    val deleteFailed = MutableLiveData<Boolean>()
    val descriptionText = MutableLiveData<String>()

    //========================================
    //              SIMPLE VARIABLES
    //========================================
    var savedCards = args["PayUSavedCards"] as ArrayList<PaymentMode>
    var visibleCards: ArrayList<PaymentMode> = ArrayList()

    /**
     * Set only when updateViewMoreVisibility sees a height above one item; a smaller height keeps
     * the last value.
     */
    var cardListHeight: Int? = null
    var selectedCard: SavedCardOption? = null
    /**
     * Token of the card to delete; onDeletedSuccessfully compares it with each saved card's
     * cardToken.
     */
    var selectedToken: String? = null
    var visibleCardCount: Int? = null

    val visibleCardsLiveData: MutableLiveData<ArrayList<PaymentMode>> = MutableLiveData<ArrayList<PaymentMode>>()
    val headerText: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Empties the old list before replacing it with a fresh copy of savedCards. Only index 0 is
     * checked, so a SODEXO entry later in the list stays in the copy.
     */
    fun copyVisibleCards() {
        visibleCards.clear()
        visibleCards = ArrayList(savedCards)
        if (savedCards.isNotEmpty() && (savedCards[0].type === PaymentType.SODEXO)) {
            visibleCards.removeAt(0)
        }
    }

    fun updateViewMoreVisibility(height: Int) {
        // getDimension returns pixels and toInt truncates them. For example, with an item height
        // of 96, a height of 96 or less hides the link and 200 shows it.
        if (height > 0 && height > application.resources.getDimension(DimenRes.payu_saved_card_item_height).toInt()) {
            cardListHeight = height
            viewMoreVisible.value = true
        } else {
            viewMoreVisible.value = false
        }
        viewMoreText.value = application.getString(StringIds.payu_view_more_cards)
    }

    fun loadCardsPage(cardListHeight: Int, SECTION_CARDS: String) {
        val itemHeight = application.resources.getDimension(DimenRes.payu_saved_card_item_height).toInt()
        val itemHeightPx: Int = dpToPx(itemHeight)
        val cardListHeightPx: Int = dpToPx(cardListHeight)
        // Both heights get the same scaling, so the count is about how many whole items fit. For
        // example, with xdpi 320 the factor is 2: an item of 100 becomes 50, a list of 450 becomes
        // 225, and 225 / 50 gives 4. A scaled item height of 0 makes this division throw.
        val visibleCount = cardListHeightPx / itemHeightPx
        visibleCardCount = visibleCount
        copyVisibleCards()
        // After a delete, or in the "Cards" section, the SODEXO-stripped copy is shown; otherwise
        // all saved cards are.
        val cardsSource = if (cardDeletedEvent.value == true || SECTION_CARDS == "Cards") {
            visibleCards
        } else {
            savedCards
        }
        // For example, 6 cards with a count of 4 show the first 4 and set moreCardsAvailable; 4 or
        // fewer show them all.
        val updatedList: ArrayList<PaymentMode> = if (cardsSource.size > visibleCount) {
            moreCardsAvailable.value = true
            val visibleList: List<PaymentMode> = cardsSource.take(visibleCount)
            ArrayList<PaymentMode>(visibleList)
        } else {
            moreCardsAvailable.value = false
            ArrayList<PaymentMode>(cardsSource)
        }
        visibleCardsLiveData.value = updatedList
    }

    fun dpToPx(dp: Int): Int {
        val metrics = application.resources.displayMetrics
        // Divides by xdpi over the 160 default density. For example, xdpi 480 gives a factor of 3,
        // so 300 becomes 100.
        return (dp / (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    override fun showProgressDialog(showDialog: Boolean) {
        progressVisible.value = showDialog
    }

    override fun onDeletedSuccessfully() {
        if (savedCards.isNotEmpty()) {
            // The loop must stop right after remove, since going on iterating a list it has just
            // changed would throw. optionDetail must be non-null with a SavedCardOption first, or
            // this throws.
            for (paymentMode in savedCards) {
                if (paymentMode.type !== PaymentType.SODEXO) {
                    val savedCardOption = paymentMode.optionDetail!![0] as SavedCardOption
                    if (savedCardOption.cardToken == selectedToken) {
                        savedCards.remove(paymentMode)
                        break
                    }
                }
            }
            val currentList = visibleCardsLiveData.value
            // For example, if 3 cards are shown and 4 were saved, the removal leaves 3 and the
            // sizes match. With a visible count of 3, no more cards are offered. Any other size
            // difference requests a refresh.
            if (currentList != null && currentList.size == savedCards.size) {
                if (visibleCardCount != null && savedCards.size == visibleCardCount) {
                    moreCardsAvailable.value = false
                }
            } else {
                refreshRequired.value = true
            }
            // This posts savedCards itself, not a copy, so later changes to savedCards show in
            // this list.
            visibleCardsLiveData.value = savedCards
            copyVisibleCards()
            // Marks the delete so the next loadCardsPage reads visibleCards.
            cardDeletedEvent.value = true
            if (savedCards.isEmpty()) {
                noCardsEvent.value = true
            }
        } else {
            noCardsEvent.value = true
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        this.errorResponse.value = errorResponse
    }
}
