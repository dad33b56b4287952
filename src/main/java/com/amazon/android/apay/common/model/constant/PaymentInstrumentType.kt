package com.amazon.android.apay.common.model.constant

/**
 * The payment instruments that an [com.amazon.android.apay.common.model.AmazonPaymentRequest] names;
 * only UPI is taken.
 */
enum class PaymentInstrumentType(val value: String) {
    UPI("UPI")
}
