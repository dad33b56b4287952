/*
 * Holds one banner entry. Every field is nullable with a null default, so absent keys stay null,
 * and label accepts any JSON shape.
 */
package com.pelnonor.intro

import androidx.annotation.Keep

@Keep
data class BannerImages(
    val BannerTypeID: Int? = null,
    val title: String? = null,
    val label: Any? = null,
    val description: String? = null,
    val size: String? = null,
    val displayOrder: String? = null,
    val type: Int? = null,
    val BannerImage: String? = null,
    val detailPageImage: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val redirectURL: String? = null
)
