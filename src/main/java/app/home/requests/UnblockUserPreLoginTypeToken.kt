package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblock.response.unblockuserList.UnblockUser
import xi.a_2

// Carries the generic response type for deserialization.
class UnblockUserPreLoginTypeToken : a_2<Response<List<UnblockUser>>>()
