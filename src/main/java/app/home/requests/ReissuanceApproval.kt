/*
 * Approves a form's card reissuance entries in one server call. Each FenviLioResponseList row
 * becomes a request item. The batch is sent together with the customer, the form number, device
 * details and the stored user id. The reply is re-parsed into ReissuanceApprovalType and wrapped
 * as Success, Message or Failure.
 */
package app.home.requests

import android.os.Build
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.ApproveRejectReissuanceList
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.RequestData
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.TypeApproveRejectFenviLioRequest
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList
import app.settings.DeviceInfo
import app.state.UiState

suspend fun GsonRepository.reissuanceApproval(
    list: List<FenviLioResponseList>,
    customerId: String,
    formNumber: String
) : UiState<Response<List<ApproveRejectReissuanceList>>> {
    return try {

        val mainList: ArrayList<TypeApproveRejectFenviLioRequest> = arrayListOf()
        // Every input row becomes one request item with empty remarks. An empty input list still
        // sends a request, with no items.
        for (listData: FenviLioResponseList in list) {
            mainList.add(
                TypeApproveRejectFenviLioRequest(
                    cardNo = listData.cardNumber,
                    customerId = listData.customerID,
                    formNumber = listData.formNumber,
                    paymentMode = listData.paymentType,
                    remarks = "",
                    vechileNo = listData.vechileNo
                )
            )
        }

        // Fall back to the device id when no usable IMEI was read
        var deviceIMEI = DeviceInfo.imei
        // A read counts as unusable when it is empty or contains the text "error".
        if (deviceIMEI.isEmpty() || deviceIMEI.contains("error")) deviceIMEI = deviceId

        // RequestData takes these arguments by position, so their order must match its
        // constructor. The value "3.9" is passed as given.
        val response = apiService.updateApproveFenviLioRequest(
            approveRejectRequest = RequestData(
                customerId,
                formNumber,
                "3.9",
                deviceId,
                Build.MANUFACTURER,
                Build.VERSION.SDK_INT.toString(),
                mainList,
                userPrefs.getUserId().ifEmpty { "0" },
                "Android",
                if (deviceIMEI.isEmpty()) deviceId else deviceIMEI,
            )
        )
        if (response.isSuccess()) UiState.Success(
            gson.fromJson(
                gson.toJson(response),
                ReissuanceApprovalType().type
            )
        )
        else UiState.Message(getErrorMessage(gson, response))
    } catch (exception: Exception) {
        UiState.Failure(exception)
    }
}
