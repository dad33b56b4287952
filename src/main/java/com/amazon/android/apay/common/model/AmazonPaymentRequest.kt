package com.amazon.android.apay.common.model

import com.amazon.android.apay.common.model.constant.PaymentInstrumentType

/**
 * Immutable request; both fields are required, so the builder can never produce one missing a type
 * or URL.
 */
class AmazonPaymentRequest(
    val paymentInstrumentType: PaymentInstrumentType,
    val paymentUrl: String
) {
    /**
     * Builder class for [AmazonPaymentRequest]
     */
    data class Builder (
        /**
         * Payment Instrument Type used
         */
        var paymentInstrumentType: PaymentInstrumentType,

        /**
         * Payment url
         */
        var paymentUrl: String
    ) {

        /**
         * Builds a [AmazonPaymentRequest]
         * @return [AmazonPaymentRequest]
         */
        fun build() = AmazonPaymentRequest(
            paymentInstrumentType,
            paymentUrl
        )

        /**
         * Using Payment Instrument Type as a parameter
         * @param paymentInstrumentType Payment Instrument Type used
         * @return [Builder]
         */
        fun paymentInstrumentType(paymentInstrumentType: PaymentInstrumentType) =
            apply { this.paymentInstrumentType = paymentInstrumentType }

        /**
         * Using Payment URL as a parameter
         * @param paymentUrl Payment url
         * @return [Builder]
         */
        fun paymentUrl(paymentUrl: String) =
            apply { this.paymentUrl = paymentUrl }
    }
}
