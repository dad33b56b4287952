package com.amazon.apay.instrumentation.model

import android.content.Context

/**
 * Who sends the metric events: the client id, the context, the SDK's package and version, and the
 * device details as JSON text.
 */
data class ClientSdkData(
    val clientId: String,
    val context: Context,
    val sdkPackage: String,
    val sdkVersion: String,
    val deviceDetails: String
)
