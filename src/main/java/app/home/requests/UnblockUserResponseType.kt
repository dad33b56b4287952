/*
 * Preserves the generic unblock-user list type for Gson deserialization, which erasure would
 * otherwise drop.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblock.response.unblockuserList.UnblockUser
import com.google.gson.reflect.TypeToken

class UnblockUserResponseType: TypeToken<Response<List<UnblockUser>>>()
