package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.reset.ResetDealerPasswordList
import com.google.gson.reflect.TypeToken

// Carries the generic response type for deserialization.
class ResetDealerPasswordTypeToken : TypeToken<Response<List<ResetDealerPasswordList>>>()
