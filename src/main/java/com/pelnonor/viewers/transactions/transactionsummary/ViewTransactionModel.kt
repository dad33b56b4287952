/*
 * Keep-annotated row holding a subheading, a resource id and a data string.
 */
package com.pelnonor.viewers.transactions.transactionsummary

import androidx.annotation.Keep

@Keep
data class ViewTransactionModel(val subHeading : String, val resourceId : Int, val data : String)
