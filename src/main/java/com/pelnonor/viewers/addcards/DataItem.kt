/*
 * Wraps a single form number, held as a Long.
 */
package com.pelnonor.viewers.addcards

import androidx.annotation.Keep

@Keep
data class DataItem(
    val FormNumber: Long
)
