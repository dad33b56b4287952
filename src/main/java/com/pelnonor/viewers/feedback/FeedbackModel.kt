/*
 * Holds one feedback item's subheading, view type and radio option labels.
 */
package com.pelnonor.viewers.feedback

import androidx.annotation.Keep

@Keep
data class FeedbackModel(val subHeading: String, val viewType: String, val radioValues: List<String>)
