/*
 * Gives Gson the full generic vehicle-verify reply type, which runtime erasure would otherwise
 * lose.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.verify.VerifyDetailsList
import com.google.gson.reflect.TypeToken

class VerifyVehicleDetailsTypeToken : TypeToken<Response<List<VerifyDetailsList>>>()
