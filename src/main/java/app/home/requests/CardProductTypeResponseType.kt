/*
 * Captures the full generic response type so Gson can deserialize product lists despite type
 * erasure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.paycode.PayCodeProductListResponse
import com.google.gson.reflect.TypeToken

class CardProductTypeResponseType: TypeToken<Response<List<PayCodeProductListResponse>>>()
