/*
 * Immutable record of one customer account's sale summary, carrying three amounts as Double
 * values.
 */
package com.pelnonor.viewers.transactions.transactionsummary.model

import androidx.annotation.Keep

@Keep
data class GetTransactionsSaleSummary(
    val AccountNumber: String,
    val CustomerName: String,
    val CustomerId: String,
    val Sale: Double,
    val ReloadCcmsCash: Double,
    val CcmsRecharge: Double,
)
