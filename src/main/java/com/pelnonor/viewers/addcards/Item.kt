/*
 * Holds a Status number and Reason text, kept intact during shrinking.
 */
package com.pelnonor.viewers.addcards

import androidx.annotation.Keep

@Keep
data class Item(
    val Status: Int,
    val Reason: String
)
