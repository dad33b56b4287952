/*
 * Keeps the generic type Response<List<StatementRequestResponse>> for Gson's deserialization of
 * statement requests.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.statementrequest.StatementRequestResponse
import com.google.gson.reflect.TypeToken

class CustomerAccountStatementTypeToken :
        TypeToken<Response<List<StatementRequestResponse>>>()
