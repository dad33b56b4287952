package com.amazon.android.apay.upi.utils

/**
 * The Amazon Pay UPI SDK's configuration object; the payment manager makes sure it is loaded
 * before it builds an intent.
 */
object UpiConfig
