/*
 * Keeps the add-cards form state: customer type and subtype, card or cardless mode, card count,
 * payment method and form number. From that state it derives which fields each card shows and
 * builds the list of AddCardsModel items, checks each field, and reports error text through one
 * LiveData per field. It also turns remote checks into coroutine suspension and writes one card as
 * JSON. The caller must set the customer ids, the mode and numberOfCards before getCardDetails.
 * The validators then read the flags carried by each model built there. The check methods suspend
 * until ValidationCallbacks invokes the matching callback class.
 */
package com.pelnonor.viewers.addcards;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.addcards.ValidationCallbacks;

@Keep
public final class AddCardViewModel extends ViewModel {

    @Nullable
    private Long formNumber;
    @Nullable
    private Integer customerTypeId;
    @Nullable
    private Integer customerSubtypeId;
    @Nullable
    private Integer numberOfCards;
    @Nullable
    private Integer paymentMethod;

    /**
     * isCard and isCardLess are mode inputs set by the caller. The other Boolean fields are
     * outputs that getCardDetails overwrites on each call, so they stay null until it first runs.
     */
    @Nullable
    private Boolean isCard, isCardLess, isCommonForCard, isCommonForCardLess;
    @Nullable
    private Boolean isCardIdentifierForCardLess;
    @Nullable
    private Boolean isCardIdentifierVisibleForCard;
    @Nullable
    private Boolean isMobileNumberVisibleForCardless;

    /**
     * One error channel per validated field. A validator posts a message only when its check
     * fails, and resetCardIdResults clears all five back to null.
     */
    @NonNull
    private final MutableLiveData<String>
            _cardIdResult = new MutableLiveData<>(),
            _vehicleNumberResult = new MutableLiveData<>(),
            _vehicleTypeResult = new MutableLiveData<>(),
            _vehicleMakeResult = new MutableLiveData<>(),
            _mobileNumberResult = new MutableLiveData<>();
    /**
     * Card-count errors live apart from the per-card channels, so resetNumberOfCardsResult clears
     * only this one.
     */
    @NonNull
    private final MutableLiveData<String> _numberOfCardsResult = new MutableLiveData<>();

    /**
     * getCardDetails passes this string into every AddCardsModel it builds, so setVehicleRegex
     * affects only models built after the call.
     */
    @NonNull
    private String vehicleRegex = "^(?:\\d{2,3}[cC][dD]\\d{2,4}|[a-zA-Z]{2}[0-9]{1,2}[a-zA-Z]{1,3}[0-9]{4}|\\d{2}(?:bh|BH)\\d{4}[a-zA-Z]{1,2}|[a-zA-Z]{2}\\d{6,8})$";

    @NonNull
    public final String getYOR(@NonNull AddCardsModel add_cards) {
        // areEqual treats a null flag as false, so the year comes back as text only in common mode
        // for card or cardless. Otherwise the empty string comes back, which
        // createCardDetailsJsonArray writes as 0.
        return (Intrinsics.areEqual(add_cards.isCommonForCard(), true) || Intrinsics.areEqual(add_cards.isCommonForCardLess(), true)) ?
                String.valueOf(add_cards.getYearOfRegistration()) : "";
    }

    // Which fields each card shows depends on the customer type/subtype and on card or cardless mode.
    @NonNull
    public final List<AddCardsModel> getCardDetails(@Nullable List<String> registration_year) {
        // All five flags start false, so a null type and subtype, or neither mode set, leaves
        // every optional field hidden.
        boolean isCommon = false, isCommonCL = false, isCardIdentificationVisible = false, isMobileVisible = false, isCardIdentificationCL = false;

        // Either a matching type or a matching subtype is enough, but the mode must match too. For
        // example, type 905 with isCard true and isCardLess false gives identifier-for-card true,
        // mobile false, identifier-for-cardless false, common-for-card true and
        // common-for-cardless false.
        if (((customerTypeId != null && (customerTypeId == 902 || customerTypeId == 917 || customerTypeId == 905 || customerTypeId == 909))
                || (customerSubtypeId != null && (customerSubtypeId == 1010 || customerSubtypeId == 1013 || customerSubtypeId == 1011 || customerSubtypeId == 1012)))
                && Intrinsics.areEqual(isCard, true)) {
            isCardIdentificationVisible = true;
        }
        // Each derived flag is stored in its field as well as passed into the models, so the
        // matching getters reflect the latest call.
        setCardIdentifierVisibleForCard(isCardIdentificationVisible);

        // The mobile number uses a narrower id set than the identifier checks and applies only in
        // cardless mode.
        if (((customerTypeId != null && (customerTypeId == 902 || customerTypeId == 917))
                || (customerSubtypeId != null && (customerSubtypeId == 1010 || customerSubtypeId == 1013)))
                && Intrinsics.areEqual(isCardLess, true)) {
            isMobileVisible = true;
        }
        setMobileNumberVisibleForCardless(isMobileVisible);

        // Same id set as the card-identifier check above, but gated on cardless mode instead of
        // card mode.
        if (((customerTypeId != null && (customerTypeId == 902 || customerTypeId == 917 || customerTypeId == 905 || customerTypeId == 909))
                || (customerSubtypeId != null && (customerSubtypeId == 1010 || customerSubtypeId == 1013 || customerSubtypeId == 1011 || customerSubtypeId == 1012)))
                && Intrinsics.areEqual(isCardLess, true)) {
            isCardIdentificationCL = true;
        }
        setCardIdentifierForCardLess(isCardIdentificationCL);

        // The common flags use their own id set, which overlaps the identifier set only in part.
        if (((customerTypeId != null && (customerTypeId == 905 || customerTypeId == 909 || customerTypeId == 901 || customerTypeId == 906 || customerTypeId == 942 || customerTypeId == 938))
                || (customerSubtypeId != null && (customerSubtypeId == 1011 || customerSubtypeId == 1012 || customerSubtypeId == 1009)))
                && Intrinsics.areEqual(isCard, true)) {
            isCommon = true;
        }
        setCommonForCard(isCommon);

        if (((customerTypeId != null && (customerTypeId == 905 || customerTypeId == 909 || customerTypeId == 901 || customerTypeId == 906 || customerTypeId == 942 || customerTypeId == 938))
                || (customerSubtypeId != null && (customerSubtypeId == 1011 || customerSubtypeId == 1012 || customerSubtypeId == 1009)))
                && Intrinsics.areEqual(isCardLess, true)) {
            isCommonCL = true;
        }
        setCommonForCardLess(isCommonCL);

        List<AddCardsModel> models = new ArrayList<>();
        // numberOfCards must be set before this call because the loop unboxes it; zero or a
        // negative count yields an empty list.
        for (int i = 0; i < numberOfCards; i++) {
            // Every card gets the same visibility flags and the same regex; the entered values
            // start empty, as the AddCardsModel defaults give them.
            models.add(new AddCardsModel(
                    isCardIdentificationVisible, isMobileVisible,
                    isCardIdentificationCL, isCommon,
                    isCommonCL, registration_year,
                    isCard, isCardLess, numberOfCards, vehicleRegex, "", "",
                    "", "", "", "", false));
        }
        return models;
    }

    @Nullable
    public final Boolean isCard() {
        return isCard;
    }

    public final void setCard(@Nullable Boolean card) {
        isCard = card;
    }

    @Nullable
    public final Boolean isCardLess() {
        return isCardLess;
    }

    public final void setCardLess(@Nullable Boolean cardLess) {
        isCardLess = cardLess;
    }

    @Nullable
    public final Boolean isCommonForCard() {
        return isCommonForCard;
    }

    public final void setCommonForCard(@Nullable Boolean commonForCard) {
        isCommonForCard = commonForCard;
    }

    @Nullable
    public final Boolean isCommonForCardLess() {
        return isCommonForCardLess;
    }

    public final void setCommonForCardLess(@Nullable Boolean commonForCardLess) {
        isCommonForCardLess = commonForCardLess;
    }

    @Nullable
    public final Boolean isCardIdentifierForCardLess() {
        return isCardIdentifierForCardLess;
    }

    public final void setCardIdentifierForCardLess(@Nullable Boolean cardIdentifierForCardLess) {
        isCardIdentifierForCardLess = cardIdentifierForCardLess;
    }

    @Nullable
    public final Boolean isCardIdentifierVisibleForCard() {
        return isCardIdentifierVisibleForCard;
    }

    public final void setCardIdentifierVisibleForCard(@Nullable Boolean cardIdentifierVisibleForCard) {
        isCardIdentifierVisibleForCard = cardIdentifierVisibleForCard;
    }

    @Nullable
    public final Boolean isMobileNumberVisibleForCardless() {
        return isMobileNumberVisibleForCardless;
    }

    public final void setMobileNumberVisibleForCardless(@Nullable Boolean mobileNumberVisibleForCardless) {
        isMobileNumberVisibleForCardless = mobileNumberVisibleForCardless;
    }

    @Nullable
    public final Integer getNumberOfCards() {
        return numberOfCards;
    }

    public final void setNumberOfCards(@Nullable Integer numberOfCards) {
        this.numberOfCards = numberOfCards;
    }

    @Nullable
    public final Integer getPaymentMethod() {
        return paymentMethod;
    }

    public final void setPaymentMethod(@Nullable Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Nullable
    public final Long getFormNumber() {
        return formNumber;
    }

    public final void setFormNumber(@Nullable Long l) {
        this.formNumber = l;
    }

    @Nullable
    public final Integer getCustomerTypeId() {
        return customerTypeId;
    }

    public final void setCustomerTypeId(@Nullable Integer customer_type_id) {
        this.customerTypeId = customer_type_id;
    }

    @Nullable
    public final Integer getCustomerSubtypeId() {
        return customerSubtypeId;
    }

    public final void setCustomerSubtypeId(@Nullable Integer customer_subtype_id) {
        this.customerSubtypeId = customer_subtype_id;
    }

    @NonNull
    public final String getVehicleRegex() {
        return vehicleRegex;
    }

    public final void setVehicleRegex(@NonNull String vehicle_regex) {
        this.vehicleRegex = vehicle_regex;
    }

    /**
     * Observers get read-only LiveData views, while the get_ variants hand out the mutable objects
     * so callers can post or set errors directly.
     */
    @NonNull
    public final MutableLiveData<String> get_cardIdResult() {
        return _cardIdResult;
    }

    @NonNull
    public final LiveData<String> getCardIdResult() {
        return _cardIdResult;
    }

    @NonNull
    public final MutableLiveData<String> get_vehicleNumberResult() {
        return _vehicleNumberResult;
    }

    @NonNull
    public final LiveData<String> getVehicleNumberResult() {
        return _vehicleNumberResult;
    }

    @NonNull
    public final LiveData<String> getVehicleTypeResult() {
        return _vehicleTypeResult;
    }

    @NonNull
    public final LiveData<String> getVehicleMakeResult() {
        return _vehicleMakeResult;
    }

    @NonNull
    public final MutableLiveData<String> get_mobileNumberResult() {
        return _mobileNumberResult;
    }

    @NonNull
    public final LiveData<String> getMobileNumberResult() {
        return _mobileNumberResult;
    }

    @NonNull
    public final LiveData<String> getNumberOfCardsResult() {
        return _numberOfCardsResult;
    }

    @NonNull
    public final String getNumberOfCards(@NonNull String number_of_cards, @NonNull String number_of_vehicles) {
        // When either string is empty no check runs and number_of_cards is returned unchanged.
        // Otherwise both must parse as integers or parseInt throws NumberFormatException.
        if (number_of_cards.length() > 0 && number_of_vehicles.length() > 0) {
            int mNUmberOfCards = Integer.parseInt(number_of_cards);
            int mNumberOfVehicles = Integer.parseInt(number_of_vehicles);

            // The checks run in this order and the first failure wins, posting its message and
            // returning "". For example, 30 cards and 40 vehicles pass the zero and comparison
            // checks and fail the 1 to 25 range, while 3 cards and 2 vehicles fail the comparison
            // first.
            if (mNUmberOfCards == 0) {
                _numberOfCardsResult.postValue("Please enter number of cards");
                return "";
            } else if (mNumberOfVehicles == 0) {
                _numberOfCardsResult.postValue("Enter Number of Vehicles for all Cards");
                return "";
            } else if (mNUmberOfCards > mNumberOfVehicles) {
                _numberOfCardsResult.postValue("Number of Vehicles (For All Cards) cannot be less then Number of Cards");
                return "";
            } else if (mNUmberOfCards < 1 || mNUmberOfCards > 25) {
                _numberOfCardsResult.postValue("Number of Cards should be between 1 to 25");
                return "";
            } else if (mNumberOfVehicles < 1 || mNumberOfVehicles > 5) {
                _numberOfCardsResult.postValue("Number of Vehicles (For All Cards) should be between 1 to 5");
                return "";
            }
        }
        return number_of_cards;
    }

    public final void resetNumberOfCardsResult() {
        // Uses setValue, so it must run on the main thread, whereas the validators use postValue,
        // which works from any thread.
        _numberOfCardsResult.setValue(null);
    }

    /**
     * Clears every per-card channel at once, including vehicle type and make, which have no
     * mutable getter.
     */
    public final void resetCardIdResults() {
        _cardIdResult.setValue(null);
        _vehicleNumberResult.setValue(null);
        _vehicleMakeResult.setValue(null);
        _mobileNumberResult.setValue(null);
        _vehicleTypeResult.setValue(null);
    }

    @NonNull
    public final Pair<String, Boolean> validateCardIdentifier(@NonNull AddCardsModel model) {
        // Returns the identifier paired with whether it passed. When neither identifier flag is
        // on, the field is skipped and ("", true) comes back.
        boolean flag = true;
        String mCardIdentifier = String.valueOf(model.getCardIdentifier());
        if (Intrinsics.areEqual(model.isCardIdentifierVisibleForCard(), true) ||
                Intrinsics.areEqual(model.isCardIdentifierForCardLess(), true)) {
            // Empty input and short input post different messages; for example "AB" fails the
            // 3-character minimum.
            if (mCardIdentifier.length() == 0) {
                _cardIdResult.postValue("Please enter Card Identifier");
                flag = false;
            } else if (mCardIdentifier.length() < 3) {
                _cardIdResult.postValue("Please enter minimum 3 characters for Card Identifier");
                flag = false;
            }
        } else {
            mCardIdentifier = "";
        }
        return new Pair<>(mCardIdentifier, flag);
    }

    @Nullable
    public final Object checkCardIdentifierValidity(@NonNull String Card_Identifier, @NonNull ValidationCallbacks callbacks, @NotNull Continuation<? super Boolean> continuation) {
        // Follows the Kotlin suspend calling convention. The continuation wraps the caller's
        // coroutine and the callback resumes it with the check's outcome. getResult returns the
        // suspension marker until that happens, or the Boolean itself if the callback already ran.
        CancellableContinuationImpl<Boolean> cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        callbacks.OnCardCheck(Card_Identifier, new CardIdentifierCheckCallback(cancellable));
        return cancellable.getResult();
    }

    @NonNull
    public final Pair<String, Boolean> validateVehicleNumber(@NonNull AddCardsModel model) {
        // The flag starts false, so each failing branch needs no assignment. The entered number is
        // returned even when invalid, and non-common models give ("", true).
        boolean flag = false;
        String mVehicleNumber = "";
        if (Intrinsics.areEqual(model.isCommonForCard(), true) ||
                Intrinsics.areEqual(model.isCommonForCardLess(), true)) {
            String v_number = String.valueOf(model.getVehicleNumber());
            // Blank input, fewer than 6 characters and a false vFlag each post a different
            // message; for example "AB12" fails the length check before vFlag is read.
            if (StringsKt.isBlank(v_number)) {
                mVehicleNumber = v_number;
                _vehicleNumberResult.postValue("Please enter Vehicle Number");
            } else if (v_number.length() < 6) {
                mVehicleNumber = v_number;
                _vehicleNumberResult.postValue("Please enter minimum 6 characters for Vehicle Number");
            } else if (model.getVFlag()) {
                mVehicleNumber = v_number;
                flag = true;
            } else {
                mVehicleNumber = v_number;
                _vehicleNumberResult.postValue("Please enter valid Vehicle Number");
            }
        } else {
            flag = true;
        }
        return new Pair<>(mVehicleNumber, flag);
    }

    @Nullable
    public final Object checkVehicleNumberValidity(@NonNull String Vehicle_no, @NonNull ValidationCallbacks callbacks, @NotNull Continuation<? super Boolean> continuation) {
        // Same suspension pattern as checkCardIdentifierValidity, using the vehicle number check
        // and VehicleNumberCheckCallback.
        CancellableContinuationImpl<Boolean> cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        callbacks.onVehicleNoCheck(Vehicle_no, new VehicleNumberCheckCallback(cancellable));
        return cancellable.getResult();
    }

    @NonNull
    public final Pair<String, Boolean> validateVehicleType(@NonNull AddCardsModel model) {
        boolean flag = false;
        String vType = "";
        if (Intrinsics.areEqual(model.isCommonForCard(), true) ||
                Intrinsics.areEqual(model.isCommonForCardLess(), true)) {
            vType = String.valueOf(model.getVehicleType());
            // The literal "Select Vehicle Type" counts as no selection and leaves the flag false.
            if (Intrinsics.areEqual(vType, "Select Vehicle Type")) {
                _vehicleTypeResult.postValue("Please select Vehicle Type");
            } else {
                vType = String.valueOf(model.getVehicleType());
                flag = true;
            }
        } else {
            flag = true;
        }
        return new Pair<>(vType, flag);
    }

    @NonNull
    public final Pair<String, Boolean> validateVehicleMake(@NonNull AddCardsModel model) {
        boolean flag = true;
        String v_make = "";
        // Only blankness is checked, so any non-blank text passes; non-common models return ("",
        // true).
        if (Intrinsics.areEqual(model.isCommonForCard(), true) ||
                Intrinsics.areEqual(model.isCommonForCardLess(), true)) {
            v_make = String.valueOf(model.getVehicleMake());
            if (StringsKt.isBlank(v_make)) {
                flag = false;
                _vehicleMakeResult.postValue("Please enter Vehicle Make");
            }
        }
        return new Pair<>(v_make, flag);
    }

    @NonNull
    public final Pair<String, Boolean> validateMobileNumber(@NonNull AddCardsModel model) {
        boolean flag = true;
        String mobile = "";
        // Only cardless mode checks the number, and the field is optional: blank input passes with
        // an empty result.
        if (Intrinsics.areEqual(model.isCardLess(), true)) {
            String number = String.valueOf(model.getMobileNumber());
            if (!StringsKt.isBlank(number)) {
                // Only the length is tested, not whether the characters are digits, and the number
                // is returned even when its length is wrong.
                if (number.length() != 10) {
                    flag = false;
                    _mobileNumberResult.postValue("Please enter 10 digit Mobile Number");
                }
                mobile = number;
            }
        }
        return new Pair<>(mobile, flag);
    }

    @Nullable
    public final Object checkMobileNumberValidity(@NonNull String Mobile_no, @NonNull ValidationCallbacks callbacks, @NotNull Continuation<? super Boolean> continuation) {
        // Same suspension pattern as checkCardIdentifierValidity, using the mobile check and
        // MobileNumberCheckCallback.
        CancellableContinuationImpl<Boolean> cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        callbacks.onMobileCheck(Mobile_no, new MobileNumberCheckCallback(cancellable));
        return cancellable.getResult();
    }

    @NonNull
    public final JSONObject createCardDetailsJsonArray(@NonNull String cardIdentifier, @NonNull String vehicleNumbers,
                                                       @NonNull String vehicleTypes, @NonNull String vehicleMakes,
                                                       @NonNull String registrationYears, @NonNull String mobileNumbers) {
        try {
            // Builds the object for one card from strings already produced by the validators and
            // getYOR.
            final JSONObject json = new JSONObject();
            json.put("CardIdentifier", cardIdentifier);
            json.put("VechileNo", vehicleNumbers);
            json.put("VehicleType", vehicleTypes);
            json.put("VehicleMake", vehicleMakes);
            // A blank year is written as 0. A non-blank, non-numeric year makes parseInt throw
            // NumberFormatException, which the catch below does not handle.
            if (!StringsKt.isBlank(registrationYears)) {
                json.put("YearOfRegistration", Integer.parseInt(registrationYears));
            } else json.put("YearOfRegistration", 0);
            json.put("MobileNo", mobileNumbers);
            return json;
        } catch (JSONException e) {
            // JSONException is checked, so sneakyThrow rethrows it unchanged without a throws
            // clause. Writing throw here tells the compiler the method cannot fall through.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates. The
        // RuntimeException return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
