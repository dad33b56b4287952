package com.pelnonor.viewers.paycode

import androidx.annotation.Keep
import si.b_2

/**
 * Keep stops shrinking from removing or renaming this class or its fields.
 */
@Keep
data class PayCodeProductListResponse(
    @b_2("ProductID")
    val productId: String,

    @b_2("ProductName")
    val productName: String
)
