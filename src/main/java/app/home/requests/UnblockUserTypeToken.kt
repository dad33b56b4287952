/*
 * Gives Gson the full generic unblock-user reply type despite runtime erasure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblock.response.getUnblockUserList
import com.google.gson.reflect.TypeToken

class UnblockUserTypeToken : TypeToken<Response<List<getUnblockUserList>>>()
