/*
 * Handles the result of a merchant search as a pair of optional JSON and optional message. It
 * hides the fragment's loader and then shows the message, if any, in a dialog. It then either
 * shows the server's failure message or reads "Data" into the fragment's terminal and merchant
 * lists and toggles the list views. The status of the first "ObjStatusDetail" entry decides
 * whether the merchant results or a not-found toast are shown.
 */
package app.installation.callbacks

import android.view.View
import app.dialogs.showInformationDialog
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment
import org.json.JSONObject

/**
 * Handles the merchant search response: shows the returned message or error,
 * otherwise fills the merchant and terminal lists of the fragment.
 */
class MerchantSearchResultHandler(
    private val fragment: InstallationRequestFragment
) : Function1<Pair<JSONObject?, String?>?, Unit> {
    override fun invoke(pair: Pair<JSONObject?, String?>?) {
        val calculatedGetMessage = pair?.second
        // The loader is hidden first, so it goes away on every path, including a null pair.
        fragment.hideBaseLoader()

        // This check does not return, so a message dialog and the JSON handling below can both run
        // for the same pair.
        if (!calculatedGetMessage.isNullOrEmpty()) {
            fragment.requireActivity().showInformationDialog(calculatedGetMessage, DismissDialogFirst.INSTANCE)
        }

        val playJobList = pair?.first
        // The comparison is case-sensitive. A null JSON object makes the check false and falls
        // through to the else branch, where it does nothing. If the key is absent, getString
        // throws instead.
        if (playJobList?.getString("Success").equals("false")) {
            fragment.requireActivity().showInformationDialog(pair?.first?.getString("Message"), DismissDialogSecond.INSTANCE)
        } else {
            val jsonData = pair?.first?.optJSONObject("Data")
            // A missing or empty "Data" object leaves the fragment's lists and views as they were.
            if ((jsonData?.length() ?: 0) > 0) {
                fragment.terminalList = fragment.getViewModel().parseTerminals(jsonData?.optJSONArray("ObjTerminalDetail"))
                val jsonArray = jsonData?.optJSONArray("ObjStatusDetail")
                // Only the first status entry counts. A missing array gives an empty object, so
                // optInt returns 0 and the not-found branch runs.
                val statusDetailJsonObject = jsonArray?.optJSONObject(0) ?: JSONObject()

                val status = statusDetailJsonObject.optInt("Status")
                fragment.merchantDetails = fragment.getViewModel().parseMerchantList(jsonData?.optJSONArray("ObjMerchantDetail"))

                // Any status other than 1, for example 0 or 2, is handled as merchant not found.
                // The merchant list is still stored on the fragment.
                if (status == 1) {
                    fragment.binding.container.visibility = View.VISIBLE
                    fragment.setupMerchantRecycler(fragment.merchantDetails)
                    if (fragment.terminalList.isEmpty()) {
                        fragment.binding.footerText.visibility = View.VISIBLE
                        fragment.binding.secondaryList.visibility = View.GONE
                        fragment.showToast("Terminal Spends - No existing terminals for this Merchant\n")
                    } else {
                        fragment.binding.footerText.visibility = View.GONE
                        fragment.binding.secondaryList.visibility = View.VISIBLE
                        fragment.setupTerminalRecycler(fragment.terminalList)
                    }
                } else {
                    fragment.binding.footerText.visibility = View.GONE
                    fragment.binding.container.visibility = View.GONE
                    fragment.showToast("Merchant not found with the given search criteria.\n")
                }
            }
        }
    }

}
