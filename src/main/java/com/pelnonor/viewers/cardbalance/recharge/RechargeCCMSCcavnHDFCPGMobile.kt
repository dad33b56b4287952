package com.pelnonor.viewers.cardbalance.recharge

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept so shrinking leaves the class and field names intact; each property maps to the key named
 * in its SerializedName annotation, whose casing varies by field and must match exactly. Only email is
 * non-null, so a payload without it cannot build this object. The empty-string default on
 * vechileNo applies only when the constructor call omits that argument.
 */
@Keep
data class RechargeCCMSCcavnHDFCPGMobile(
    @field:SerializedName("mobile"               ) val mobile               : String?,
    @field:SerializedName("CreatedBy"            ) val createdBy            : String?,
    @field:SerializedName("email"                ) val email                : String,
    @field:SerializedName("TransactionDate"      ) val transactionDate      : String?,
    @field:SerializedName("TransactionTime"      ) val transactionTime      : String?,
    @field:SerializedName("TransactionApproved"  ) val transactionApproved  : String?,
    @field:SerializedName("orderId"              ) val orderId              : String?,
    @field:SerializedName("Balance"              ) val balance              : String?,
    @field:SerializedName("RechargeAmount"       ) val rechargeAmount       : String?,
    @field:SerializedName("UpdatedBalance"       ) val updatedBalance       : String?,
    @field:SerializedName("CustomerName"         ) val customerName         : String?,
    @field:SerializedName("NameOnCard"           ) val nameOnCard           : String?,
    @field:SerializedName("CustomerId"           ) val customerId           : String?,
    @field:SerializedName("PaymentMode"          ) val paymentMode          : String?,
    @field:SerializedName("TransactionId"        ) val transactionId        : String?,
    @field:SerializedName("VechileNo"            ) val vechileNo            : String? = "",
    @field:SerializedName("ROC"                  ) val ROC                  : String?,
    @field:SerializedName("BatchNO"              ) val batchNO              : String?,
    @field:SerializedName("Terminalid"           ) val terminalid           : String?,
    @field:SerializedName("Status"               ) val status               : String?,
    @field:SerializedName("Reason"               ) val reason               : String?
                                    )
