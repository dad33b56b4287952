/*
 * Captures Response<List<ResetCustomerPasswordList>> at runtime so Gson builds typed list elements
 * instead of generic maps.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset.ResetCustomerPasswordList
import com.google.gson.reflect.TypeToken

class ResetPasswordResponseType: TypeToken<Response<List<ResetCustomerPasswordList>>>()
