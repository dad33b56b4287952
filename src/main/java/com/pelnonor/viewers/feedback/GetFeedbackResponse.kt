/*
 * Carries one feedback question, its type and up to six nullable options, along with a status code
 * and reason.
 */
package com.pelnonor.viewers.feedback

import androidx.annotation.Keep

@Keep
data class GetFeedbackResponse(
    val QuesId: String,
    val QuesTitle: String,
    val QuesType: String,
    val Option1: String?,
    val Option2: String?,
    val Option3: String?,
    val Option4: String?,
    val Option5: String?,
    val Option6: String?,
    val Status: Int,
    val Reason: String
)
