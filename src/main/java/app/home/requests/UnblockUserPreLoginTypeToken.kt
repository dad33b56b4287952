package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblock.response.unblockuserList.UnblockUser
import com.google.gson.reflect.TypeToken

// Carries the generic response type for deserialization.
class UnblockUserPreLoginTypeToken : TypeToken<Response<List<UnblockUser>>>()
