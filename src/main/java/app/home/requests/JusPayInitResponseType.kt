/*
 * Lets Gson deserialize a response whose data is an untyped map.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.google.gson.reflect.TypeToken

class JusPayInitResponseType: TypeToken<Response<Map<String,Any>>>()
