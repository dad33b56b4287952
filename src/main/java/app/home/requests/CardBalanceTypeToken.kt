package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardinfo.CardInfoResponse
import xi.a_2

/**
 * Keeps the generic reply type for the re-parse of card balance data.
 */
class CardBalanceTypeToken : a_2<Response<List<CardInfoResponse>>>()
