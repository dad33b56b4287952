package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import si.b_2

/**
 * Kept so shrinking leaves the class and field names intact; each property maps to the key named
 * in its b_2 annotation, whose casing varies by field and must match exactly. Only email is
 * non-null, so a payload without it cannot build this object. The empty-string default on
 * vechileNo applies only when the constructor call omits that argument.
 */
@Keep
data class RechargeCCMSCcavnHDFCPGMobile(
    @field:b_2("mobile"               ) val mobile               : String?,
    @field:b_2("CreatedBy"            ) val createdBy            : String?,
    @field:b_2("email"                ) val email                : String,
    @field:b_2("TransactionDate"      ) val transactionDate      : String?,
    @field:b_2("TransactionTime"      ) val transactionTime      : String?,
    @field:b_2("TransactionApproved"  ) val transactionApproved  : String?,
    @field:b_2("orderId"              ) val orderId              : String?,
    @field:b_2("Balance"              ) val balance              : String?,
    @field:b_2("RechargeAmount"       ) val rechargeAmount       : String?,
    @field:b_2("UpdatedBalance"       ) val updatedBalance       : String?,
    @field:b_2("CustomerName"         ) val customerName         : String?,
    @field:b_2("NameOnCard"           ) val nameOnCard           : String?,
    @field:b_2("CustomerId"           ) val customerId           : String?,
    @field:b_2("PaymentMode"          ) val paymentMode          : String?,
    @field:b_2("TransactionId"        ) val transactionId        : String?,
    @field:b_2("VechileNo"            ) val vechileNo            : String? = "",
    @field:b_2("ROC"                  ) val ROC                  : String?,
    @field:b_2("BatchNO"              ) val batchNO              : String?,
    @field:b_2("Terminalid"           ) val terminalid           : String?,
    @field:b_2("Status"               ) val status               : String?,
    @field:b_2("Reason"               ) val reason               : String?
                                    )
