/*
 * Posts an approve or reject decision for one form. The body holds the caller's fields and the
 * current user id. A successful reply is re-parsed into a typed approval list, an unsuccessful one
 * becomes the server's error message, and a thrown exception becomes Failure.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.approval.ApprovalList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Approves (action code 4) or rejects (13) the add-on card request of one form, with the
 * officer's justification (the vehicle screen's submitApproval).
 */
class ApproveRejectAddOnContinuation(
    private val repository: GsonRepository,
    private val actionType: String,
    private val approvedBy: String,
    private val formNumber: Long,
    private val remarks: String
) {
    /**
     * Subclassing TypeToken keeps Response<List<ApprovalList>> available at runtime for Gson.
     */
    class ApprovalListType : TypeToken<Response<List<ApprovalList>>>()

    suspend operator fun invoke(): UiState<Response<List<ApprovalList>>> = try {
        val json = repository.createJsonObject().apply {
            put("ActionType", actionType)
            put("ApprovedBy", approvedBy)
            // formNumber goes into the JSON as a number, not as a string.
            put("FormNumber", formNumber)
            put("Remarks", remarks)
            // ApprovedBy comes from the caller, while ModifiedBy is always the repository's
            // current user id.
            put("ModifiedBy", repository.getUserId())
        }
        val response = repository.apiService.approveRejectCyneLixRequest(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccess()) {
            // Writing the response out to JSON and reading it back with the token gives a Response
            // whose list holds ApprovalList items.
            UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), ApprovalListType().type))
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, response))
        }
    } catch (e: Exception) {
        // Errors from the network call or from parsing reach the caller as Failure and are not
        // thrown.
        UiState.Failure(e)
    }
}
