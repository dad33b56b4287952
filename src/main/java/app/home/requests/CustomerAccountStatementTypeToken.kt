package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.statementrequest.StatementRequestResponse
import xi.a_2

/**
 * Lets the re-parse keep the statement list element type.
 */
class CustomerAccountStatementTypeToken :
        a_2<Response<List<StatementRequestResponse>>>()
