package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.valvovex.CCNPinResetResponse
import com.google.gson.reflect.TypeToken

// Carries the generic response type for deserialization.
class UpdateCcnTypeToken : TypeToken<Response<List<CCNPinResetResponse>>>()
