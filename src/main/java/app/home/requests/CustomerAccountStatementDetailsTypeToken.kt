/*
 * Keeps the generic type Response<List<DataCustomerAccountStatementResponseList>> so Gson can
 * deserialize the statement details with their element type.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse.DataCustomerAccountStatementResponseList
import com.google.gson.reflect.TypeToken

class CustomerAccountStatementDetailsTypeToken :
        TypeToken<Response<List<DataCustomerAccountStatementResponseList>>>()
