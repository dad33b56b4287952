/*
 * Validates every row of the fragment's vehicle adapter, collects the valid rows as JSON card
 * details, submits them through viewModel.cyneLixRequest2 and shows the outcome in dialogs. invoke
 * runs with the fragment as receiver, so it reads the fragment's adapter, view models, customerId,
 * card counts and listener2. For each row, checks run in a fixed order: identifier, its
 * registration, vehicle type, vehicle number, its registration, make, mobile number, its
 * registration. After all rows come identifier uniqueness and then payment selection, and the
 * first failure hides the base loader and ends the submit with nothing sent. On the request path
 * the loader is hidden only once the response LiveData emits.
 */
package com.pelnonor.viewers.addcards

import app.dialogs.hideKeyboardFrom
import app.dialogs.showInformationDialog
import observers.LiveDataObserver
import org.json.JSONArray
import org.json.JSONObject

class AddCardsSubmitCoroutine(
    private val outerFragment: AddVehicleDetailsFragment
) {

    /**
     * The early returns use return@with, so they leave only the with block, whose value is the
     * function's result.
     */
    suspend operator fun invoke() =
        with(outerFragment) {
            var currentItem: AddCardsModel? = null
            val updatedList = mVehicleAdapter!!.updatedList
            val vehicleList = JSONArray()
            var cardDetails = JSONObject()

            val cardIdentifierSet = mutableMapOf<String, String>()

            // The loop counts by the adapter's itemCount but indexes updatedList, so that list
            // must hold at least itemCount entries or the get throws.
            for (i in 0 until mVehicleAdapter!!.itemCount) {
                currentItem = updatedList!![i]

                // Null rows are skipped, so they add neither card details nor an identifier key.
                if (currentItem != null) {

                    // A null from either flag counts as false. Identifiers are stored as
                    // interpolated strings, so a null identifier becomes the key "null".
                    if (cardViewModel.isCardIdentifierVisibleForCard() == true || cardViewModel.isCardIdentifierForCardLess() == true) {
                        // Collect identifiers so duplicates can be detected afterwards
                        cardIdentifierSet["${currentItem.cardIdentifier}"] =
                            "${currentItem.cardIdentifier}"
                    }

                    // Validate card identifier
                    val (cardIdentifier, isCardIdentifierValid) = cardViewModel.validateCardIdentifier(currentItem)
                    // Leaving here drops the rows already added to vehicleList, because the
                    // request is built only after the loop.
                    if (!isCardIdentifierValid) {
                        hideBaseLoader()
                        return@with
                    }

                    // Check if card identifier is already registered
                    if (cardIdentifier != "" && cardViewModel.checkCardIdentifierValidity(
                            cardIdentifier, listener2
                        ) != true
                    ) {
                        // A false and a null answer from the registration check both count as
                        // already registered. The message goes out through the view model's result
                        // field, not a dialog.
                        cardViewModel._cardIdResult.value =
                            "Card Identifier already exists"
                        hideBaseLoader()
                        return@with
                    }

                    // Validate vehicle type
                    val (vehicleType, isVehicleTypeValid) = cardViewModel.validateVehicleType(
                        currentItem
                    )
                    if (!isVehicleTypeValid) {
                        hideBaseLoader()
                        return@with
                    }
                    val (vehicleNumber, isVehicleNumberValid) = cardViewModel.validateVehicleNumber(
                        currentItem
                    )
                    if (!isVehicleNumberValid) {
                        hideBaseLoader()
                        return@with
                    }

                    // Check if vehicle number is already registered
                    if (vehicleNumber != "" && cardViewModel.checkVehicleNumberValidity(
                            vehicleNumber, listener2
                        ) != true
                    ) {
                        cardViewModel._vehicleNumberResult.value =
                            "Vehicle Number already exists"
                        hideBaseLoader()
                        return@with
                    }


                    // Validate vehicle make
                    val (vehicleMakeWithModel, isVehicleMakeWithModelValid) = cardViewModel.validateVehicleMake(
                        currentItem
                    )
                    if (!isVehicleMakeWithModelValid) {
                        hideBaseLoader()
                        return@with
                    }


                    // Validate mobile number
                    val (mobileNumber, isMobileNumberValid) = cardViewModel.validateMobileNumber(
                        currentItem
                    )
                    if (!isMobileNumberValid) {
                        hideBaseLoader()
                        return@with
                    }

                    // Check if mobile number is already registered
                    if (mobileNumber != "" && cardViewModel.checkMobileNumberValidity(
                            mobileNumber, listener2
                        ) != true
                    ) {
                        cardViewModel._mobileNumberResult.value =
                            "Mobile Number already exists"
                        hideBaseLoader()
                        return@with
                    }

                    // Get year of registration
                    val yearOfRegistration =
                        cardViewModel.getYOR(currentItem)

                    // Create card details JSON array
                    cardDetails = cardViewModel.createCardDetailsJsonArray(
                        cardIdentifier,
                        vehicleNumber,
                        vehicleType,
                        vehicleMakeWithModel,
                        yearOfRegistration,
                        mobileNumber
                    )

                    // Add card details to vehicle list
                    vehicleList.put(cardDetails)
                }
            }
            // Fewer distinct identifiers than cards means an identifier was entered twice
            if (cardViewModel.isCardIdentifierVisibleForCard() == true || cardViewModel.isCardIdentifierForCardLess() == true) {
                // The map size is compared with numberOfCardsInt, not with the row count: three
                // cards with identifiers A, B and A give a map of size 2, and 2 < 3 shows the
                // dialog.
                if (cardIdentifierSet.size < numberOfCardsInt) {

                    requireActivity().showInformationDialog("Card Identifier should be unique") {
                        it.dismiss()
                    }
                    hideBaseLoader()

                    return@with

                }
            }


            // Card type sent with the request
            val isCard = cardViewModel.isCard() == true
            // A null flag selects "Card".
            val cardLess = if (cardViewModel.isCardLess() == true) {
                "Cardless"
            } else {
                "Card"
            }

            // Payment method and form number are required to submit
            val paymentMethod = cardViewModel.paymentMethod
            val formNumber = cardViewModel.formNumber
            // The same payment message is shown when only formNumber is null.
            if (paymentMethod == null || formNumber == null) {
                requireActivity().showInformationDialog("Please select a Payment Method") {
                    it.dismiss()
                }
                hideBaseLoader()
                return@with
            } else {

                // Card-less requests carry no payment method
                val paymentType: Int = if (cardViewModel.isCardLess() == true) {
                    // Cardless submits send 0 as the payment type, whatever method was selected.
                    0
                } else {
                    paymentMethod
                }
                // customerId!! throws if customerId is null. It fills two argument positions, and
                // the returned LiveData is handled by the observer below.
                val liveData = viewModel.cyneLixRequest2(
                    customerId!!,
                    formNumber,
                    numberOfCardsInt,
                    0,
                    cardLess,
                    vehicleList,
                    customerId!!,
                    numberOfVehicleForAllCardsInt,
                    0,
                    paymentType
                )

                // Each emission is read as a response in first and a message in second. The loader
                // and keyboard are dismissed on every emission, before any dialog.
                LiveDataObserver.observe(this, liveData) {
                    hideBaseLoader()
                    requireActivity().hideKeyboardFrom()
                    if (it?.first != null) {
                        // A non-empty message wins even when a response exists, and closing that
                        // dialog finishes the activity.
                        if (it.second.isNotEmpty()) {
                            requireActivity().showInformationDialog(
                                it.second
                            ) {
                                activity?.finish()
                            }
                            return@observe Unit
                        } else if (it.first!!.Status_Code == 200) {
                            val data: List<Item>? = it.first!!.Data
                            if (!data.isNullOrEmpty()) {
                                // Only the first Data entry is read. Status 1 finishes the
                                // activity when its dialog closes, and any other status keeps the
                                // user on the screen.
                                if (data[0].Status == 1) {
                                    requireActivity().showInformationDialog(
                                        data.get(0).Reason
                                    ) {
                                        activity?.finish()
                                    }
                                    return@observe Unit
                                } else {
                                    requireActivity().showInformationDialog(
                                        data.get(0).Reason
                                    ) {
                                        it.dismiss()
                                    }
                                    return@observe Unit
                                }
                            }
                            // A 200 response with null or empty Data ends here with no dialog.
                            return@observe Unit
                        }
                        // This is reached for any Status_Code other than 200, for example 500, and
                        // shows the server's Message.
                        requireActivity().showInformationDialog(
                            "Invalid API Response : , ${it.first!!.Message}"
                        ) { it.dismiss() }
                        return@observe Unit
                    }
                    // With no response, second is shown, and it is null if the emission itself was
                    // null.
                    requireActivity().showInformationDialog(
                        it?.second
                    ) {
                        it.dismiss()
                    }
                    return@observe Unit
                }
            }




        }
}
