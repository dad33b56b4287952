/*
 * Turns the state of a card balance payment request into UI actions on the fragment. Message and
 * Failure hide the loader and show their text. A Success whose data map is not empty stores the
 * order id and passes the SDK payload on to the fragment's hyperServiceHolder. A missing or empty
 * map falls back to an error dialog.
 */
package cardbalance.callbacks

import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.google.gson.Gson
import app.dialogs.showInformationDialog
import org.json.JSONObject
import app.state.UiState

/**
 * Implementing the function type lets an instance be passed wherever an (Any?) -> Unit callback is
 * expected; any state other than the three matched ones, such as a loading state, does nothing.
 */
class CardBalanceResultObserver(private val fragment: CardBalanceFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (state) {
            is UiState.Message -> {
                fragment.hideBaseLoader()
                fragment.activity?.showInformationDialog(
                    state.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                    {}
                )
            }
            is UiState.Failure -> {
                fragment.hideBaseLoader()
                fragment.activity?.showInformationDialog(
                    state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                    {}
                )
            }
            is UiState.Success<*> -> {
                // Response data is expected to be a map decoded from JSON; the loader stays
                // visible on the success path so that the payment SDK step can continue after it.
                val item = state.value as Response<*>?
                val data = item?.data as Map<*, *>?
                if (data != null && data.isNotEmpty()){
                    // A missing or null OrderId leaves orderId as an empty string; a value that is
                    // not a String throws at the cast.
                    fragment.orderId =
                        if (data.containsKey("OrderId") && data["OrderId"] != null) {
                            data["OrderId"] as String
                        }else{
                            ""
                        }

                    var jsonObject:JSONObject? = null
                    if(data.containsKey("sdk_payload") && data["sdk_payload"] != null){
                        try {
                            // Gson re-serialises the map value to JSON text; asJsonObject throws
                            // for arrays or primitives, and that is caught here.
                            jsonObject = JSONObject(Gson().toJsonTree(
                                data["sdk_payload"]
                            ).asJsonObject.toString())
                        }catch (e:Exception){
                            // a payload that is no JSON object leaves jsonObject null
                        }
                    }
                    // process is reached with null when sdk_payload is absent or unparseable; if
                    // hyperServiceHolder is null, nothing happens at all.
                    fragment.hyperServiceHolder?.process(jsonObject)
                }else{
                    // Here the data map is null or empty, so the response's own message is shown,
                    // or a generic one when that is null.
                    fragment.hideBaseLoader()
                    fragment.activity?.showInformationDialog(
                        item?.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                        {}
                    )
                }
            }

        }
    }
}
