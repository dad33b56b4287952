/*
 * Validates a card-payment form and turns it into a payment request. Card number, expiry and CVV
 * text arrive in the raw fields, and onCardNumberChanged, validateExpiry and validateAllFields
 * check them and publish errors and icons through LiveData. Once six digits are typed,
 * onCardNumberChanged starts a BIN lookup and an offer check on the SDK api layer; their
 * callbacks, onCardBinInfo and onOfferDetailsReceived, feed applyCardBinInfo, which sets the
 * scheme, lengths, charges and flags. Every validation path ends in updateSubmitEnabled, which
 * enables submit only after a lookup has finished. submitPayment then fills a CardOption or
 * SodexoCardOption and passes it to makePayment.
 */
package app.checkout.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.payment.AppBaseViewModel;
import com.payu.base.listeners.OnCardBinInfoListener;
import com.payu.base.listeners.OnCheckOfferDetailsListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardOption;
import com.payu.base.models.CardScheme;
import com.payu.base.models.CardType;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.base.models.SodexoCardOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.e;
import com.payu.ui.model.utils.b;
import com.payu.ui.model.utils.d;
import com.payu.ui.model.utils.f;
import app.payment.lookup.CardSchemeSwitchMap;
import com.payu.ui.R;
import resources.DrawableResources;
import resources.StringIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public class CardViewModel extends AppBaseViewModel implements OnCardBinInfoListener, OnCheckOfferDetailsListener {
    public boolean expiryValid;
    public boolean cvvValid;
    public boolean internationalAllowed;
    public boolean cardNumberValid;
    public boolean cardNumberFocused;
    public boolean expiryFocused;
    public boolean cvvFocused;
    public boolean cvvOptional;
    public boolean emiValid;
    /**
     * The first six digits, or a shorter 34/37 prefix, that the current lookup state belongs to;
     * onCardNumberChanged starts a new BIN lookup only when the first six digits differ from it.
     */
    public String lastBin;
    public String extraData;
    /**
     * Allowed BIN prefixes: null allows every number, an empty list rejects every number, and
     * otherwise the typed digits must match an entry (see onCardNumberChanged).
     */
    public ArrayList<String> supportedBins;
    /**
     * Offer text received for the current BIN; cleared whenever a new offer check starts or the
     * number drops below six digits.
     */
    public String offerDetail;
    /**
     * Message from the last BIN lookup, kept so it can be shown again when focus leaves the card
     * number field.
     */
    public String cardErrorMessage;
    public boolean offerApplied;
    /**
     * Set only by onCardBinInfo after a lookup returns for a number with at least six digits;
     * submit stays disabled until it is true.
     */
    public boolean binLookupDone;
    public MutableLiveData<Integer> cardSchemeIcon;
    public MutableLiveData<Integer> cardNumberMaxLength;
    public MutableLiveData<Integer> cvvLength;
    public MutableLiveData<CardScheme> cardScheme;
    public MutableLiveData<CardType> cardType;
    public MutableLiveData<Double> additionalCharge;
    public MutableLiveData<Boolean> bankDown;
    public MutableLiveData<Double> gstCharge;
    public MutableLiveData<Boolean> submitEnabled;
    public MutableLiveData<String> cardNumberError;
    public MutableLiveData<String> offerText;
    public MutableLiveData<String> expiryError;
    public MutableLiveData<String> cvvError;
    public MutableLiveData<Boolean> cardNumberVisible;
    public MutableLiveData<Boolean> cardNumberErrorShown;
    public MutableLiveData<Boolean> expiryErrorVisible;
    public MutableLiveData<Boolean> cvvErrorVisible;
    public MutableLiveData<Integer> cardNumberColor;
    public MutableLiveData<e> cardNumberStatus;
    public MutableLiveData<e> cvvStatus;
    public MutableLiveData<Boolean> cardNumberFormatted;
    public MutableLiveData<Boolean> internationalCard;
    public MutableLiveData<Boolean> offerEnabled;
    public MutableLiveData<Boolean> emiAvailable;
    public final MutableLiveData<Bitmap> cardImage;
    public final MutableLiveData<String> cardTitle;
    public final MutableLiveData<Boolean> loading;
    public MutableLiveData<String> cardHolderName;
    public String expiryMonth;
    public String expiryYear;
    public final String cardNumberSeparator;
    /**
     * Cleared by showCardNotSupportedError when the typed prefix is not in supportedBins; while it
     * is false the checksum step cannot mark the number valid.
     */
    public boolean cardNumberAccepted;
    public final Application application;
    public final MutableLiveData<Boolean> isCustomCard;
    public final MutableLiveData<Boolean> emiMode;
    public final MutableLiveData<Boolean> skipCardChecks;
    public final MutableLiveData<Boolean> blockInput;
    public final MutableLiveData<String> cardNumberHint;
    public CardOption cardOption;
    public SodexoCardOption sodexoCardOption;
    /**
     * False when SI params exist and the lookup result does not support SI; it blocks checksum
     * validation and suppresses clearCardNumberError.
     */
    public boolean siSupported;
    /**
     * False while the lookup returned a message (outside EMI mode), which keeps the number invalid
     * even when the Luhn sum passes.
     */
    public boolean cardDetailsValid;
    public MutableLiveData<String> cardCategory;
    public final MutableLiveData<Boolean> siAvailableLive;
    public String paymentMode;
    /**
     * True while a BIN lookup result is still awaited or unusable; updateSubmitEnabled requires it
     * to be false.
     */
    public boolean lookupPending;
    /**
     * Card number text as typed, including the space separators that are stripped before any digit
     * check.
     */
    public String cardNumberRaw;
    public String expiryRaw;
    public String cvvRaw;

    /**
     * Walks the SDK singleton's api layer and its payment params, returning null as soon as either
     * is missing, so callers treat null as "no standing-instruction setup".
     */
    public final PayUSIParams getSiParams() {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            PayUPaymentParams paymentParams = apiLayer.getPayUPaymentParams();
            if (paymentParams != null) {
                return paymentParams.getPayUSIParams();
            }
        }
        return null;
    }

    /**
     * Starts with every acceptance flag true so a number can pass the checksum before any lookup,
     * but with lookupPending true so submit stays off until a lookup completes.
     */
    public CardViewModel(Application application) {
        super(application);
        this.cardSchemeIcon = new MutableLiveData<>();
        this.cardNumberMaxLength = new MutableLiveData<>();
        this.cvvLength = new MutableLiveData<>();
        this.cardScheme = new MutableLiveData<>();
        this.cardType = new MutableLiveData<>();
        this.additionalCharge = new MutableLiveData<>();
        this.bankDown = new MutableLiveData<>();
        this.gstCharge = new MutableLiveData<>();
        this.submitEnabled = new MutableLiveData<>(Boolean.FALSE);
        this.cardNumberError = new MutableLiveData<>();
        this.offerText = new MutableLiveData<>();
        this.expiryError = new MutableLiveData<>();
        this.cvvError = new MutableLiveData<>();
        this.cardNumberVisible = new MutableLiveData<>();
        this.cardNumberErrorShown = new MutableLiveData<>();
        this.expiryErrorVisible = new MutableLiveData<>();
        this.cvvErrorVisible = new MutableLiveData<>();
        this.cardNumberColor = new MutableLiveData<>();
        this.cardNumberStatus = new MutableLiveData<>();
        this.cvvStatus = new MutableLiveData<>();
        this.cardNumberFormatted = new MutableLiveData<>();
        this.internationalCard = new MutableLiveData<>();
        this.offerEnabled = new MutableLiveData<>();
        this.emiAvailable = new MutableLiveData<>();
        this.cardImage = new MutableLiveData<>();
        this.cardTitle = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.cardHolderName = new MutableLiveData<>();
        this.expiryMonth = "";

        this.expiryYear = "";
        this.cardNumberSeparator = " ";
        this.cardNumberAccepted = true;
        this.application = application;
        this.isCustomCard = new MutableLiveData<>();
        this.emiMode = new MutableLiveData<>();
        this.skipCardChecks = new MutableLiveData<>();
        this.blockInput = new MutableLiveData<>();
        this.cardNumberHint = new MutableLiveData<>();
        this.cardOption = new CardOption();
        this.sodexoCardOption = new SodexoCardOption();
        this.siSupported = true;
        this.cardDetailsValid = true;
        this.cardCategory = new MutableLiveData<>();
        this.siAvailableLive = new MutableLiveData<>();
        this.paymentMode = "";
        this.lookupPending = true;

        isCustomCard.setValue(Boolean.FALSE);

        cardNumberHint.setValue(application.getString(StringIds.payu_card_number));

        // Read once here; later changes to the SI params do not update this LiveData, although
        // getSiParams is queried again at lookup and submit time.
        siAvailableLive.setValue(getSiParams() != null);

        cardNumberRaw = "";
        expiryRaw = "";
        cvvRaw = "";
    }

    /**
     * Marks the number as not accepted and shows a Sodexo-specific message in Sodexo mode or the
     * EMI message in every other mode.
     */
    public final void showCardNotSupportedError() {
        cardNumberAccepted = false;
        if (!(paymentMode == null || StringsKt.isBlank(paymentMode)) && Intrinsics.areEqual(paymentMode, "Sodexo")) {
            cardNumberError.setValue(application.getString(StringIds.payu_card_not_supported_for_sodexo_payments));

            return;
        }

        cardNumberError.setValue(application.getString(StringIds.payu_card_not_supported_for_emi_payments));
    }

    /**
     * Pushes a lookup result (or null to reset) into all scheme-dependent state. A null info or
     * unknown scheme falls back to the placeholder icon, a max length of 23 and a CVV length of 4.
     * Each switch uses its own ordinal map, so the case numbers of different switches do not refer
     * to the same schemes.
     */
    public final void applyCardBinInfo(final CardBinInfo cardBinInfo) {
        this.cardOption.setCardBinInfo(cardBinInfo);
        this.cardScheme.setValue(cardBinInfo == null ? null : cardBinInfo.getCardScheme());
        MutableLiveData<Integer> cardSchemeIcon = this.cardSchemeIcon;
        final d instance = d.b;
        final CardScheme cardScheme = (cardBinInfo == null) ? null : cardBinInfo.getCardScheme();
        Integer value;
        if (cardScheme == null) {
            value = DrawableResources.payu_cards_placeholder;
        } else {
            switch (CardSchemeSwitchMap.$SwitchMap$com$payu$base$models$CardScheme[cardScheme.ordinal()]) {
                case 1:
                    value = Integer.valueOf(DrawableResources.payu_master_card);
                    break;


                case 2:
                    value = Integer.valueOf(DrawableResources.payu_visa);
                    break;


                case 3:
                    value = Integer.valueOf(DrawableResources.payu_amex);
                    break;


                case 4:
                case 5:
                    value = Integer.valueOf(DrawableResources.payu_maestro);
                    break;


                case 6:
                case 7:
                    value = Integer.valueOf(DrawableResources.payu_rupay);
                    break;


                case 8:
                    value = Integer.valueOf(DrawableResources.payu_jcb);
                    break;


                case 9:
                    value = Integer.valueOf(DrawableResources.payu_dinersclub);
                    break;


                case 10:
                    value = Integer.valueOf(DrawableResources.payu_sodexo);
                    break;


                default:
                    value = Integer.valueOf(DrawableResources.payu_cards_placeholder);
                    break;
            }
        }
        cardSchemeIcon.setValue(value);
        // The input length limit has three outcomes: 17 for two of the mapped cases, 19 for five
        // others, and 23 otherwise or when no scheme is known.
        MutableLiveData<Integer> cardNumberMaxLength = this.cardNumberMaxLength;
        int int1;
        final CardScheme cardScheme2 = (cardBinInfo == null) ? null : cardBinInfo.getCardScheme();
        if (cardScheme2 == null) {
            int1 = 23;
        } else {
            switch (CardSchemeSwitchMap.$SwitchMap$com$payu$base$models$CardScheme$[cardScheme2.ordinal()]) {
                case 4:
                case 5:
                    int1 = 17;
                    break;

                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    int1 = 19;
                    break;

                default:
                    int1 = 23;
                    break;
            }
        }
        cardNumberMaxLength.setValue(int1);
        // CVV length is 4 for the two mapped cases or when no scheme is known, and 3 for every
        // other scheme.
        final MutableLiveData<Integer> cvvLength = this.cvvLength;
        final CardScheme cardScheme3 = (cardBinInfo == null) ? null : cardBinInfo.getCardScheme();
        Objects.requireNonNull(instance);
        int int2;
        if (cardScheme3 == null) {
            int2 = 4;
        } else {
            switch (CardSchemeSwitchMap.$SwitchMap$com$payu$base$models$CardScheme$$$[cardScheme3.ordinal()]) {
                case 1:
                case 2: {
                    int2 = 4;
                    break;
                }
                default: {
                    int2 = 3;
                    break;
                }
            }
        }
        cvvLength.setValue(int2);
        MutableLiveData<Boolean> internationalCard = this.internationalCard;
        // International status is only recomputed in "Cards" mode; in other modes the previous
        // value is left in place, and a null info counts as not international.
        if (Intrinsics.areEqual(this.paymentMode, "Cards")) {
            internationalCard.setValue(cardBinInfo != null && !cardBinInfo.isDomestic());
        }
        // For a custom card the additional charge and GST are left untouched, so a lookup result
        // cannot overwrite them.
        if (!isCustomCard.getValue()) {

            additionalCharge.setValue(cardBinInfo == null ? null : cardBinInfo.getAdditionalCharge());

            gstCharge.setValue(cardBinInfo == null ? null : cardBinInfo.getGst());

        }

        bankDown.setValue(cardBinInfo == null ? null : Boolean.valueOf(cardBinInfo.isBankDown()));

        cardType.setValue(cardBinInfo == null ? null : cardBinInfo.getCardType());

        cardCategory.setValue(cardBinInfo == null ? null : cardBinInfo.getCardCategory());

        // A CVV typed before the scheme was known is checked again here, because the scheme change
        // may alter the accepted CVV length.
        if (cvvRaw.length() > 0) {
            boolean cvvMatches;
            if (cvvRaw.length() > 0 && instance.a(this.cardScheme.getValue(), cvvRaw.length()) || cvvRaw.length() == 0 && this.cardScheme.getValue() == CardScheme.SMAE) {
                cvvMatches = true;
            } else {
                cvvMatches = false;
            }
            cvvValid = cvvMatches;
            if (cvvMatches) {
                cvvError.setValue(null);

            } else {
                cvvError.setValue(application.getString(StringIds.payu_cvv_error));
            }
            updateSubmitEnabled();

        }
        // Outside Sodexo mode this always re-arms lookupPending; onCardBinInfo relies on calling
        // this method before it clears the flag, and reversing that order would leave submit
        // permanently disabled.
        if (!Intrinsics.areEqual(paymentMode, "Sodexo")) {
            lookupPending = true;
        }
    }

    /**
     * Does nothing when the SDK api layer is not available. The model carries only the option,
     * with no flow state, and the second argument is built from the application and the current
     * additional charge.
     */
    public final void makePayment(CardOption cardOption) {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            PaymentModel model = new PaymentModel();
            model.setPaymentOption(cardOption);
            model.setPaymentFlowState(null);
            apiLayer.makePayment(model, f.g.a(application, additionalCharge.getValue(), null));
        }
    }

    /**
     * Gaining focus re-runs the full number check. Losing focus on a valid number shows a pending
     * offer that has not been applied; on an invalid number it shows the stored lookup message, or
     * falls back to showCardNumberError when there is none and an error is already set.
     */
    public final void onCardNumberFocusChanged(final boolean cardNumberFocused) {
        boolean noErrorMessage = false;
        boolean hasOffer = false;
        if (cardNumberFocused) {
            onCardNumberChanged();
            this.cardNumberFocused = true;
            if (cardNumberError.getValue() == null) {
                cardNumberErrorShown.setValue(Boolean.TRUE);
            }
        } else {
            this.cardNumberFocused = false;
            if (cardNumberValid) {
                if (offerDetail != null && offerDetail.length() != 0) {
                    hasOffer = true;
                }
                if (hasOffer && !offerApplied) {
                    offerText.setValue(offerDetail);

                } else {
                    if (offerApplied) {
                        bankDown.setValue(offerApplied);

                    } else {
                        cardNumberError.setValue(null);

                    }
                }
            } else {
                if (cardErrorMessage != null && cardErrorMessage.length() != 0) {
                    noErrorMessage = false;
                } else {
                    noErrorMessage = true;
                }
                if (noErrorMessage && cardNumberError.getValue() != null) {
                    showCardNumberError();
                } else {
                    cardNumberError.setValue(cardErrorMessage);

                }
            }
        }
    }

    /**
     * A null scheme is never allowed, so a number whose scheme is still unknown cannot become
     * valid; the Sodexo scheme is allowed only in "Sodexo" mode and every other scheme only
     * outside it.
     */
    public final boolean isSchemeAllowed(CardScheme scheme) {
        return scheme != null && (scheme == CardScheme.SODEXO && Intrinsics.areEqual(paymentMode, "Sodexo") || (scheme != CardScheme.SODEXO && !Intrinsics.areEqual(paymentMode, "Sodexo")));
    }

    /**
     * Resets acceptance but clears the visible error only when SI is supported, so an SI rejection
     * message from onCardBinInfo survives later prefix checks.
     */
    public final void clearCardNumberError() {
        cardNumberAccepted = true;
        if (siSupported) {
            cardNumberError.setValue(null);

        }
    }

    /**
     * Copies the validated form values into the option; the card number loses its space
     * separators, and the bin info's additional charge is replaced with the current LiveData
     * value.
     */
    public final void fillCardOption(final CardOption cardOption) {
        cardOption.setExpiryMonth(expiryMonth);
        cardOption.setExpiryYear(expiryYear);
        cardOption.setCardNumber(StringsKt.replace(cardNumberRaw, cardNumberSeparator, "", true));
        cardOption.setCvv(cvvRaw);
        cardOption.setPaymentType(PaymentType.CARD);
        if (cardOption.getCardBinInfo() != null) {
            cardOption.getCardBinInfo().setAdditionalCharge(additionalCharge.getValue());
        }
    }

    /**
     * Always invalidates the number, but sets a message only for a mismatch between the scheme and
     * the mode; for a null scheme outside Sodexo mode no message is set.
     */
    public final void showSchemeNotSupportedError(CardScheme scheme) {
        cardNumberValid = false;
        if (scheme == CardScheme.SODEXO && !Intrinsics.areEqual(paymentMode, "Sodexo")) {
            cardNumberError.setValue(application.getString(StringIds.payu_card_not_supported_error_for_ccdc));
        } else if (scheme != CardScheme.SODEXO && Intrinsics.areEqual(paymentMode, "Sodexo")) {
            cardNumberError.setValue(application.getString(StringIds.payu_card_not_supported_for_sodexo_payments));
        }
    }

    /**
     * Sodexo cards are filled into the separate sodexoCardOption, and all other cards into
     * cardOption. SI params are always read from cardOption's bin info, which onCardBinInfo keeps
     * in step with the Sodexo option.
     */
    public void submitPayment() {
        if (cardScheme.getValue() == CardScheme.SODEXO) {
            sodexoCardOption.setNewCard(true);
            sodexoCardOption.setExpiryMonth(expiryMonth);
            sodexoCardOption.setExpiryYear(expiryYear);
            sodexoCardOption.setCardNumber(StringsKt.replace(cardNumberRaw, cardNumberSeparator, "", true));
            sodexoCardOption.setCvv(cvvRaw);
            sodexoCardOption.setPaymentType(PaymentType.SODEXO);
            if (sodexoCardOption.getCardBinInfo() != null) {
                sodexoCardOption.getCardBinInfo().setAdditionalCharge(additionalCharge.getValue());
            }
        } else {
            fillCardOption(cardOption);
        }
        // When SI params exist, ccCategory receives the card type's enum name and ccCardType
        // receives the lookup's card category; both become null when no bin info is present.
        PayUSIParams siParams = getSiParams();
        String ccCategory = null;
        if (siParams != null) {
            CardType type;
            if (cardOption.getCardBinInfo() == null || (type = cardOption.getCardBinInfo().getCardType()) == null) {
                ccCategory = null;
            } else {
                ccCategory = type.name();
            }
            siParams.setCcCategory(ccCategory);
            if (cardOption.getCardBinInfo() == null) {
                ccCategory = null;
            } else {
                ccCategory = cardOption.getCardBinInfo().getCardCategory();
            }
            siParams.setCcCardType(ccCategory);
        }
        if (cardScheme.getValue() == CardScheme.SODEXO) {
            makePayment(sodexoCardOption);
        } else {
            makePayment(cardOption);
        }
    }

    /**
     * Does nothing while input is blocked or when an error is already showing, so a more specific
     * message, such as a lookup message, is never overwritten; otherwise it picks the credit,
     * debit or generic text from the looked-up card type.
     */
    public final void showCardNumberError() {
        if (blockInput.getValue() != null && blockInput.getValue()) {
            return;
        }
        if (cardNumberError.getValue() != null) {
            return;
        }
        if (cardType.getValue() != null) {
            if (cardType.getValue() == CardType.CC) {
                cardNumberError.setValue(application.getString(StringIds.payu_credit_card_number_error));
            } else {
                cardNumberError.setValue(application.getString(StringIds.payu_debit_card_number_error));
            }
        } else {
            cardNumberError.setValue(application.getString(StringIds.payu_card_number_error));
        }
    }

    /**
     * Runs on each edit: first checks the typed prefix against supportedBins, then either starts a
     * lookup (six or more digits) or resets lookup state (fewer), and always finishes with the
     * checksum step.
     */
    public final void onCardNumberChanged() {
        boolean hasCardError = false;
        String cardNumber = StringsKt.replace(cardNumberRaw, cardNumberSeparator, "", true);
        if (cardNumber.length() > 0) {
            if (supportedBins == null) {
                clearCardNumberError();
            } else if (supportedBins.isEmpty()) {
                showCardNotSupportedError();
            } else if (cardNumber.length() <= 5) {
                boolean matching = false;
                Iterator<String> iterator = supportedBins.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.startsWith(iterator.next(), cardNumber, false)) {
                        matching = true;
                        break;
                    }
                }
                if (!matching) {
                    showCardNotSupportedError();
                } else {
                    clearCardNumberError();
                }
            } else if (!supportedBins.contains(StringsKt.take(cardNumber, 6))) {
                showCardNotSupportedError();
            } else {
                clearCardNumberError();
            }

        } else {
            cardNumberError.setValue(null);
        }
        // The lookup and the offer check fire once per distinct six-digit prefix; further digits
        // with the same prefix only re-check the scheme and re-show a stored lookup message.
        if (cardNumber.length() > 5) {
            if (!StringsKt.take(cardNumber, 6).equals(lastBin)) {
                lastBin = StringsKt.take(cardNumber, 6);
                lookupPending = true;
                final String s3 = StringsKt.take(cardNumber, 6);
                BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                if (apiLayer != null) {
                    apiLayer.getCardBinInfo(s3, this);
                }
                // Before the offer check, cardOption is temporarily given just the six-digit BIN
                // as its number, and the previous offer text is dropped.
                if (!isCustomCard.getValue()) {
                    final String bin = StringsKt.take(cardNumber, 6);
                    cardOption.setPaymentType(PaymentType.CARD);
                    cardOption.setCardNumber(bin);
                    offerDetail = null;
                    BaseApiLayer apiLayer2 = SdkUiInitializer.INSTANCE.getApiLayer();
                    if (apiLayer2 != null) {
                        apiLayer2.checkOfferDetails(cardOption, this);
                    }
                }
            } else if (!isSchemeAllowed(cardScheme.getValue())) {
                showSchemeNotSupportedError(cardScheme.getValue());
            }
            if (cardErrorMessage != null && cardErrorMessage.length() != 0) {
                hasCardError = true;
            }
            if (hasCardError && !cardDetailsValid && !Intrinsics.areEqual(paymentMode, "EMI")) {
                cardNumberError.setValue(this.cardErrorMessage);
            }
        } else {
            // Below six digits all lookup results are discarded. In Sodexo mode binLookupDone and
            // lookupPending keep their previous values.
            cardNumberValid = false;
            cardDetailsValid = true;
            if (!Intrinsics.areEqual(paymentMode, "Sodexo")) {
                binLookupDone = false;
                lookupPending = true;
            }
            cardErrorMessage = null;
            // A 34 or 37 prefix is treated as AMEX without a lookup so the icon and CVV length
            // update early. The pattern needs at least one digit after the 4 or 7: "3712" matches,
            // "37" does not. lastBin keeps the short prefix, so reaching six digits still starts a
            // real lookup.
            if (Pattern.compile("^3[47][\\d]+").matcher(cardNumber).matches()) {
                lastBin = cardNumber;
                CardBinInfo cardBinInfo = new CardBinInfo();
                cardBinInfo.setCardScheme(CardScheme.AMEX);
                applyCardBinInfo(cardBinInfo);
            } else {
                lastBin = null;
                offerDetail = null;
                offerApplied = false;
                cardNumberError.setValue(null);
                applyCardBinInfo(null);
            }
        }
        validateCardNumberChecksum();
    }

    /**
     * Called to force every error to show, for example before submit; it sets the expiry and
     * number errors only for invalid fields and recomputes cvvValid with the same rule that
     * applyCardBinInfo uses.
     */
    public final void validateAllFields() {
        boolean cvvValid = false;
        if (!expiryValid) {
            expiryError.setValue(application.getString(StringIds.payu_invalid_expiry));
        }
        if (!cardNumberValid) {
            showCardNumberError();
        }
        // A non-empty CVV is valid when d.b.a accepts its length for the current scheme; an empty
        // CVV is valid only for the SMAE scheme.
        if ((cvvRaw.length() > 0 && d.b.a(cardScheme.getValue(), cvvRaw.length())) || (cvvRaw.length() == 0 && cardScheme.getValue() == CardScheme.SMAE)) {
            cvvValid = true;
        }
        this.cvvValid = cvvValid;
        if (cvvFocused) {
            MutableLiveData<Boolean> cvvErrorVisible = this.cvvErrorVisible;
            cvvErrorVisible.setValue(Boolean.TRUE);
        } else {
            MutableLiveData<String> cvvError = this.cvvError;
            cvvError.setValue(null);
        }
        updateSubmitEnabled();
    }

    /**
     * Input shorter than five characters is treated as incomplete and marked invalid without an
     * error message. Exactly five characters must match MM/yy, with month 01 to 12, and must not
     * be in a past month. Any other length leaves expiryValid unchanged.
     */
    public final void validateExpiry() {
        try {
            if (!cardNumberValid) {
                showCardNumberError();
            }
            if (expiryRaw.length() < 5) {
                if (expiryFocused) {
                    MutableLiveData<Boolean> expiryErrorVisible = this.expiryErrorVisible;
                    expiryErrorVisible.setValue(Boolean.TRUE);
                } else {
                    MutableLiveData<String> expiryError = this.expiryError;
                    expiryError.setValue(null);
                }
                this.expiryValid = false;
            } else if (expiryRaw.length() == 5) {
                boolean matches;
                final String expiryRaw = this.expiryRaw;
                if (Pattern.compile("^(0?[1-9]|1[0-2])[/][0-9]{2}$").matcher(expiryRaw).matches()) {
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yy", Locale.getDefault());
                    final Date parse = simpleDateFormat.parse(expiryRaw);
                    // The parsed expiry is the first day of its month, which is before now during
                    // that month, so the formatted-equality test is what lets a card expiring this
                    // month pass.
                    final Date time = Calendar.getInstance().getTime();
                    matches = (parse.after(time) || simpleDateFormat.format(time).equals(expiryRaw));
                } else {
                    matches = false;
                }
                if (matches) {
                    // Stores the month as typed, for example "07", and expands the two-digit year
                    // to four digits using SimpleDateFormat's two-digit-year window around the
                    // current date; if that parse fails, the year becomes "00".
                    final String[] parts = StringsKt.split(this.expiryRaw, new String[]{"/"}, false, 0).toArray(new String[0]);
                    this.expiryMonth = parts[0];
                    final String s = parts[1];
                    String format = "00";
                    try {
                        final Date parse2 = new SimpleDateFormat("yy", Locale.getDefault()).parse(s);
                        format = new SimpleDateFormat("yyyy", Locale.getDefault()).format(parse2);
                    } catch (ParseException ex) {
                    }
                    this.expiryYear = format;
                    if (expiryFocused) {
                        this.expiryErrorVisible.setValue(Boolean.TRUE);
                    } else {
                        this.expiryError.setValue(null);
                    }
                    this.expiryValid = true;
                } else {
                    this.expiryValid = false;
                    expiryError.setValue(application.getString(StringIds.payu_invalid_expiry));
                }
            }
            updateSubmitEnabled();
        } catch (Throwable thrown) {
            // a failed expiry parse propagates unchecked
            throw rethrow(thrown);
        }
    }

    @Override
    public void showProgressDialog(boolean showDialog) {
    }

    /**
     * Handles the BIN lookup response. The result is applied only when it is non-null and the
     * field still holds at least six digits; if the user deleted digits while the lookup was in
     * flight, it is handled like a null result and the state is reset.
     */
    @Override
    public void onCardBinInfo(final CardBinInfo cardBinInfo) {
        final String s = StringsKt.replace(cardNumberRaw, cardNumberSeparator.toString(), "", true);
        cardOption.setCardBinInfo(cardBinInfo);
        sodexoCardOption.setCardBinInfo(cardBinInfo);
        // The SI check runs only when SI params exist. A null result or a card without SI sets
        // siSupported false and shows an error that clearCardNumberError will not remove.
        if (getSiParams() != null) {
            if (cardBinInfo != null && cardBinInfo.isSiSupported()) {
                siSupported = true;
            } else {
                siSupported = false;
                cardNumberError.setValue(application.getString(StringIds.payu_card_not_supported_error));
            }
        }
        if (cardBinInfo != null && s.length() >= 6) {
            binLookupDone = true;
            lastBin = StringsKt.take(s, 6);
            cardBinInfo.setBinNumber(lastBin);
            // Non-domestic cards trigger an extra lookup call whose response goes to
            // CardLookupCallback.
            if (!cardBinInfo.isDomestic()) {
                BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                if (apiLayer != null) {
                    apiLayer.callLookupApi(cardOption, new CardLookupCallback(this));
                }
            }
            // The scheme must be applied before isSchemeAllowed reads it, and lookupPending must
            // be set after applyCardBinInfo, which re-arms it.
            applyCardBinInfo(cardBinInfo);
            if (!isSchemeAllowed(cardScheme.getValue())) {
                showSchemeNotSupportedError(cardScheme.getValue());
            } else if (cardBinInfo.getMessage() != null && !Intrinsics.areEqual(paymentMode, "EMI")) {
                cardNumberValid = false;
                cardErrorMessage = cardBinInfo.getMessage();
                cardNumberError.setValue(cardBinInfo.getMessage());

                cardDetailsValid = false;
                lookupPending = true;
            } else {
                cardDetailsValid = true;
                cardErrorMessage = null;
                lookupPending = false;
            }
        } else {
            lastBin = null;
            if (!Intrinsics.areEqual(paymentMode, "Sodexo")) {
                binLookupDone = false;
                lookupPending = true;
            }
            applyCardBinInfo(null);
        }
        validateCardNumberChecksum();
    }

    /**
     * Uses only the first option detail and only when it is a CardOption. Its offer key and detail
     * are stored on cardOption, but the text is shown only while no card error is displayed and no
     * offer is applied.
     */
    @Override
    public void onOfferDetailsReceived(PaymentMode paymentMode) {
        if (paymentMode.isOfferAvailable()) {
            ArrayList<PaymentOption> optionDetail = paymentMode.getOptionDetail();
            if (optionDetail != null && !optionDetail.isEmpty()) {
                PaymentOption firstOption = optionDetail.get(0);
                CardOption cardOption = firstOption instanceof CardOption ? (CardOption) firstOption : null;
                if (cardOption == null) {
                    return;
                }
                this.cardOption.setOfferDetail(cardOption.getOfferDetail());
                this.cardOption.setOfferKey(cardOption.getOfferKey());
                MutableLiveData<String> cardNumberError = this.cardNumberError;
                if (cardNumberError.getValue() == null || cardNumberError.getValue().length() == 0) {
                    if (!offerApplied) {

                        offerText.setValue(cardOption.getOfferDetail());
                        offerDetail = cardOption.getOfferDetail();

                    }
                }
            }
        }
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        b.a.a(this.application, errorResponse.getErrorMessage());
    }

    /**
     * Submit requires all of: a valid number; bin lookup done and not pending; no applied offer;
     * input not blocked; valid CVV and expiry unless skipCardChecks is true; emiValid when in EMI
     * mode; cvvOptional for a custom card; and internationalAllowed for an international card.
     * Null LiveData values count as false for flags such as blockInput and emiMode.
     */
    public final void updateSubmitEnabled() {
        submitEnabled.setValue((skipCardChecks.getValue() != null && skipCardChecks.getValue() || cvvValid) && (blockInput.getValue() == null || !blockInput.getValue()) && cardNumberValid && (skipCardChecks.getValue() != null && skipCardChecks.getValue() || expiryValid) && (emiMode.getValue() == null || !emiMode.getValue() || emiValid) && (!isCustomCard.getValue() || cvvOptional) && (internationalCard.getValue() == null || !internationalCard.getValue() || internationalAllowed) && !offerApplied && binLookupDone && !lookupPending);
    }

    /**
     * Sets cardNumberValid. The number needs a digit count that suits its scheme (13 to 19 when no
     * scheme is known), a Luhn sum that is a multiple of 10, no negative result from the lookup,
     * prefix or SI checks, and an allowed scheme. Afterwards it shows the pending offer text when
     * no error is displayed.
     */
    public final void validateCardNumberChecksum() {
        String cardNumber = StringsKt.replace(cardNumberRaw, cardNumberSeparator, "", true);
        boolean noOfferDetail = false;
        CardScheme cardScheme = this.cardScheme.getValue();
        int length = cardNumber.length();
        boolean validLength;
        if (cardScheme == null) {
            validLength = 13 <= length && 19 >= length;
        } else {
            switch (CardSchemeSwitchMap.$SwitchMap$com$payu$base$models$CardScheme$$[cardScheme.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    validLength = 13 <= length && 19 >= length;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    validLength = 16 == length;
                    break;
                case 10:
                    validLength = 15 == length;
                    break;
                case 11:
                    validLength = 14 == length;
                    break;
                default:
                    validLength = 13 <= length && 19 >= length;
                    break;
            }
        }
        if (validLength) {
            // Luhn checksum
            int sum = 0;
            boolean alt = false;
            // Walking from the rightmost digit, every second digit is doubled and a two-digit
            // result is reduced by summing its digits, for example 7 becomes 14 and then 14 % 10 +
            // 1 = 5. Non-digit characters would make parseInt throw, so only separators may be
            // present in the raw text.
            for (int i = cardNumber.length() - 1; i >= 0; --i) {
                int n = Integer.parseInt(cardNumber.substring(i, i + 1));
                if (alt) {
                    n *= 2;
                    if (n > 9) {
                        n = n % 10 + 1;
                    }
                }
                sum += n;
                alt ^= true;
            }
            if (sum % 10 == 0 && cardDetailsValid && cardNumberAccepted && siSupported) {
                // Because a null scheme is not allowed, a number that passes Luhn stays invalid
                // until a scheme is known.
                if (!isSchemeAllowed(this.cardScheme.getValue())) {
                    showSchemeNotSupportedError(this.cardScheme.getValue());
                } else {
                    if (cardNumberFocused) {
                        cardNumberColor.setValue(R.color.payu_color_0065ff);
                        cardNumberErrorShown.setValue(Boolean.TRUE);
                    } else {
                        cardNumberError.setValue(null);
                    }
                    cardNumberValid = true;
                    cardNumberError.setValue(null);
                }
            } else {
                cardNumberValid = false;
            }
        } else {
            cardNumberValid = false;
        }
        // With no error showing, the offer text is shown unless there is no offer or one is
        // already applied; in those cases offerApplied is written to bankDown instead.
        if (cardNumberError.getValue() == null || cardNumberError.getValue().length() == 0) {
            if (offerDetail == null || offerDetail.length() == 0) {
                noOfferDetail = true;
            }
            if (noOfferDetail || offerApplied) {
                bankDown.setValue(offerApplied);
            } else {
                MutableLiveData<String> offerText = this.offerText;
                offerText.setValue(offerDetail);
            }
        }
        updateSubmitEnabled();
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The unchecked generic cast is
     * erased, so the original exception propagates unchanged, and the RuntimeException return type
     * lets callers write throw rethrow(...) as a statement.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
