/*
 * Pairs a question's id and title with its answers as one string.
 */
package com.pelnonor.viewers.feedback

import androidx.annotation.Keep

@Keep
data class SubmitFeedbackRequest(
    val QuesId: String,
    val QuesTitle: String,
    val Answers: String
)
