package app.splash

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.splash.ForceUpdateData
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing the force-update response.
 */
internal class ForceUpdateResponseToken : TypeToken<Response<List<ForceUpdateData?>?>?>()
