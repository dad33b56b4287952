/*
 * Parcelable wrapper around one terminal id string, which Keep protects from being stripped by
 * minification.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TerminalId(
    val TerminalId: String
) : Parcelable
