/*
 * Bundles four lists of records, each typed by a model from this package, into one payload object.
 */
package com.pelnonor.viewers.mo.dordalin.search.models

import androidx.annotation.Keep

@Keep
data class GetTerminalDetailsForManagTerminalData(
    val tblTerminalSubtblTransaction: List<TblTerminalSubtblTransactionData>,
    val tblTransaction: List<TblTransaction>,
    val tblmstStatusSubTerminalLog: List<TblmstStatusSubTerminalLog>,
    val tblMobileDispenserRetailOutletMapping: List<TblMobileDispenserRetailOutletMapping>
)
