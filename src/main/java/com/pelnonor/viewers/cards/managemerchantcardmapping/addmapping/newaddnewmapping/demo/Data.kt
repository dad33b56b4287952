package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.demo

import androidx.annotation.Keep
import si.b_2

@Keep
data class Data(
    @b_2("Reason")
    val reason: String?,
    @b_2("Status")
    val status: Int?
)
