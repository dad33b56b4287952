/*
 * Keeps the full generic type Response<List<CardInfoResponse>> for Gson, which loses type
 * arguments to erasure otherwise.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardinfo.CardInfoResponse
import com.google.gson.reflect.TypeToken

class CardBalanceTypeToken : TypeToken<Response<List<CardInfoResponse>>>()
