package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.valvovex.CCNPinResetResponse
import xi.a_2

// Carries the generic response type for deserialization.
class UpdateCcnTypeToken : a_2<Response<List<CCNPinResetResponse>>>()
