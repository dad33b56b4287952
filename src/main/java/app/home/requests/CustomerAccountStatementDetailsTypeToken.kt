package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse.DataCustomerAccountStatementResponseList
import xi.a_2

/**
 * Carries the full generic type so the parse keeps the list element type despite erasure.
 */
class CustomerAccountStatementDetailsTypeToken :
        a_2<Response<List<DataCustomerAccountStatementResponseList>>>()
