/*
 * Starts a mobile payment by posting amount, bank name and customer ID as JSON on the IO
 * dispatcher, returning Success with the typed payment response, Message with error text, or
 * Failure on any exception.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.CardBalancePaymentResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.state.UiState

suspend fun GsonRepository.doInitiateHdfcMobilePayment(
    amount: String,
    bankName: String,
    customerId: String
): UiState<Response<CardBalancePaymentResponse?>?> =
    withContext(Dispatchers.IO) {
        try {
            val response = apiService.initiateHdfcMobilePayment(createJsonObject().apply {
                put("Amount", amount)
                put("BankName", bankName)
                put("CustomerID", customerId)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )
            when {
                response.isSuccess() -> {
                    // Unlike the list requests, this TypeToken targets a single
                    // CardBalancePaymentResponse, matching the declared return type.
                    val type = object : TypeToken<Response<CardBalancePaymentResponse>>() {}.type
                    val json = gson.toJson(response)
                    UiState.Success(gson.fromJson(json, type))
                }

                else -> {
                    // A non-success response is turned into display text by getErrorMessage rather
                    // than thrown.
                    val errorResponse = getErrorMessage(gson, response)
                    UiState.Message(errorResponse)
                }
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
