/*
 * Fetches banner images for one numeric type. The type is wrapped in a JSON body and posted
 * through the repository's API service. The reply becomes Success when it reports success and
 * Message with the repository's error text otherwise, and any thrown exception becomes Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.intro.BannerImages
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class BannerImagesCall(
    private val repository: GsonRepository,
    private val type: Int
) {
    suspend operator fun invoke(): UiState<Response<ArrayList<BannerImages>>> {
        return try {
            val apiService = repository.apiService
            val tabsJsonObject = repository.createJsonObject().apply {
                put("Type", type)
            }
            val banners =
                "application/json; charset=utf-8".toMediaType()
                    .let { tabsJsonObject.toString().toRequestBody(it) }
            val response = apiService.invokeBannerImages(banners)
            if (response.isSuccess()) {
                // The round trip through BannerImagesResponseType keeps the ArrayList element
                // type, which a plain class token would lose to erasure.
                UiState.Success(
                    repository.gson.fromJson(
                        repository.gson.toJson(response),
                        BannerImagesResponseType().type
                    )
                )
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }

    class BannerImagesResponseType :
        TypeToken<Response<ArrayList<BannerImages>>>()
}
