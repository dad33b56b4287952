/*
 * Keep-annotated response payload carrying a sale summary list and a detail summary list, each
 * property named after its element type.
 */
package com.pelnonor.viewers.transactions.transactionsummary.model

import androidx.annotation.Keep

@Keep
data class Data(
    val GetTransactionsSaleSummary: List<GetTransactionsSaleSummary>,
    val GetTransactionsDetailSummary: List<GetTransactionsDetailSummary>
)
