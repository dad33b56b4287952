/*
 * Applies each value pushed through onChanged to one part of a BankListFragment, with the
 * constructor's selector fixing which branch runs for the life of the observer. Each branch casts
 * the value to the type it expects, so a wrong type, or a null where a Boolean or Int is expected,
 * throws. Views are reached through safe calls, so absent views are skipped.
 */
package app.ui.observers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import callbacks.Callback
import com.payu.ui.view.fragments.BankListFragment
import com.payu.ui.R

class SearchFragmentObserver(val fragment: BankListFragment, val selector: Int) : Callback {

    override fun onChanged(value: Any?) {
        when(selector) {
            0 -> {
                val shouldShowLabel = value as Boolean
                when(shouldShowLabel) {
                    true -> {
                        fragment.allBanksLabel?.visibility = View.VISIBLE
                    }

                    false -> fragment.allBanksLabel?.visibility = View.GONE
                }
            }

            1 -> {
                val shouldHideSearchView  = value as Boolean
                when(shouldHideSearchView) {
                    true -> fragment.searchView?.visibility = View.GONE
                    false -> fragment.searchView?.visibility = View.VISIBLE
                }
            }

            2 -> {
                val shouldHideSearchView = value as Boolean
                when (shouldHideSearchView) {
                    true -> fragment.searchViewLayout?.visibility = View.GONE
                    false -> fragment.searchViewLayout?.visibility = View.VISIBLE
                }
            }

            3 -> {
                val summaryTitle: String? = value as String?
                summaryTitle?.run {
                    // A null or empty title leaves the summary layout as it is; only non-empty
                    // text shows it and sets the title.
                    when(summaryTitle.isEmpty()) {
                        false -> {
                            fragment.siSummaryTitleLayout?.visibility = View.VISIBLE
                            fragment.siSummaryTitle?.text = summaryTitle
                        }
                    }
                }
            }

            4 -> {
                val text: String? = value as String?
                fragment.searchEditText?.setText(text)
            }

            5 ->
                {
                    val shouldShowKeyboard = value as Boolean
                    // The flag goes straight to isIconified, so true collapses the search view to
                    // its icon and false expands it.
                    fragment.searchView?.isIconified = shouldShowKeyboard
                }
            6 -> {
                val shouldShowKeyboard = value as Boolean

                val activity = fragment.activity
                activity?.run {

                    // The keyboard is hidden only while the activity is neither finishing nor
                    // destroyed; the window token comes from searchEditText.
                    if (!isFinishing && !isDestroyed) {
                        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(fragment.searchEditText?.getWindowToken(), 0)
                    }
                }

            }

            7 -> {
                val shouldAddSearchIcon = value as Boolean
                if(shouldAddSearchIcon) {
                    fragment.searchEditText?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payu_search_hint, 0, 0, 0)
                        // activity!! throws if the fragment is detached. getDimension returns
                        // pixels, which are truncated to an Int for the padding.
                        it.compoundDrawablePadding = fragment.activity!!.resources.getDimension(
                            R.dimen.payu_dimen_8dp
                        ).toInt()
                    }

                }
            }

            8 -> {
                val searchViewWidth = value as Int
                fragment.searchView?.run {
                    // Only the width field of the existing layout params is changed; the params
                    // object itself is not replaced.
                    layoutParams.width = searchViewWidth
                }
            }

            9 -> {
                val shouldRefreshData = value as Boolean
                if(shouldRefreshData) {
                    // Refresh is delegated to the fragment's listener and skipped when that
                    // listener is null.
                    fragment.listener?.refresh()
                }
            }

            else -> {
                // Every selector not matched above, including negative ones, ends here and toggles
                // the close button.
                val shouldShowCloseButton = value as Boolean
                when(shouldShowCloseButton) {
                    true -> fragment.searchCloseButton?.visibility = View.VISIBLE
                    else -> fragment.searchCloseButton?.visibility = View.GONE
                }
            }
        }
    }
}
