package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.reset.ResetDealerPasswordList
import xi.a_2

// Carries the generic response type for deserialization.
class ResetDealerPasswordTypeToken : a_2<Response<List<ResetDealerPasswordList>>>()
