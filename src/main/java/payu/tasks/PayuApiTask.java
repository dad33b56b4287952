/*
 * Runs one of three API calls on an AsyncTask background thread and hands the parsed reply to the
 * request object the task was built with. The mode set at construction picks both the call and the
 * handler. Mode 0 reads the multi-currency lookup URL and reports to a CardLookupRequest. Mode 1
 * reads card BIN details for a CardBinInfoRequest. Any other mode uses the post service and
 * reports to a DeleteInstrumentApi. doInBackground calls callApi, which fills a PayuResponse whose
 * X1 carries status, code and message, and onPostExecute then passes that response to
 * handleResponse on the main thread.
 */
package payu.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.payu.base.listeners.BaseApiListener;
import com.payu.base.listeners.OnDeleteSavedOptionListener;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardType;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentType;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.checkoutpro.utils.c_2;
import com.payu.checkoutpro.utils.e_2;
import com.payu.india.Model.CardInformation;
import com.payu.india.Model.LookupDetails;
import com.payu.india.Model.McpConversionBean;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import com.payu.india.Model.PostData;
import com.payu.india.Model.StoredCard;
import com.payu.india.Model.TaxSpecification;
import com.payu.india.Payu.PayuUtils;

import app.payment.api.AbstractPaymentApi;
import app.payment.api.CardBinInfoRequest;
import app.payment.api.CardLookupRequest;
import app.payment.api.DeleteInstrumentApi;

import kotlin.text.d_2;

import com.payu.ui.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw AsyncTask: parameters and result are plain Object, so the PayuConfig and PayuResponse types
 * are enforced only by the casts in doInBackground and onPostExecute.
 */
public class PayuApiTask extends AsyncTask {
    /**
     * Typed Object, but handleResponse casts it to CardLookupRequest, CardBinInfoRequest or
     * DeleteInstrumentApi according to mode. A holder that does not match its mode fails with
     * ClassCastException only after the network call has finished.
     */
    public Object holder;
    /**
     * Fixed at construction and read by both callApi and handleResponse; 0 and 1 have their own
     * branches and every other value takes the default branches of both.
     */
    public final int mode;

    /**
     * Only stores its arguments; nothing is sent until the task runs with at least one PayuConfig,
     * because element 0 is read and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public PayuApiTask(AbstractPaymentApi abstractPaymentApi, int mode) {
        this.mode = mode;
        this.holder = abstractPaymentApi;
    }

    /**
     * Reads the post-service reply and turns its status and msg into X1. Status "0" gives ERROR
     * with code 5019, status "1" gives SUCCESS with code 0, and msg becomes the result in both
     * cases. Any other status leaves code and status untouched by this method.
     */
    private PayuResponse callPostService(PayuConfig... payuConfigArr) {
        HttpsURLConnection connection;
        PayuResponse payuResponse = new PayuResponse();
        PostData postData = new PostData();
        StoredCard storedCard = new StoredCard();
        try {
            PayuConfig payuConfig = payuConfigArr[0];
            // The b field selects the URL: 1, 2 and 3 each get their own, while 0 and any other
            // value share one. For example, environment 7 reads from the same URL as environment
            // 0.
            int environment = payuConfig.b;
            if (environment != 0) {
                if (environment == 1) {
                    connection = PayuUtils.c(new URL("https://mobiletest.payu.in/merchant/postservice?form=2").toString(), payuConfig.a);
                } else if (environment == 2) {
                    connection = PayuUtils.c(new URL("https://test.payu.in/merchant/postservice?form=2").toString(), payuConfig.a);
                } else if (environment != 3) {
                    connection = PayuUtils.c(new URL("https://info.payu.in/merchant/postservice.php?form=2").toString(), payuConfig.a);;
                } else {
                    connection = PayuUtils.c(new URL("https://mobiledev.payu.in/merchant/postservice?form=2").toString(), payuConfig.a);;
                }
            } else {
                connection = PayuUtils.c(new URL("https://info.payu.in/merchant/postservice.php?form=2").toString(), payuConfig.a);;
            };
            // A null connection skips parsing; X1 is still assigned below, but carries nothing set
            // by this method.
            if (connection != null) {

                InputStream inputStream = connection.getInputStream();
                // The body is read in 1024-byte chunks until read returns -1, and each chunk is
                // turned into a String with the platform default charset before being appended.
                StringBuffer stringBuffer = new StringBuffer();
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    stringBuffer.append(new String(bArr, 0, read));
                }
                // A body that is not a JSON object throws JSONException, which is reported below
                // as code 5014.
                JSONObject responseJson = new JSONObject(stringBuffer.toString());
                // Status is read with getString, which coerces a numeric 0 or 1 to the matching
                // string, so both "0" and 0 in the reply take this branch.
                if (responseJson.has("status") && responseJson.getString("status").contentEquals("0")) {
                    postData.setCode(5019);
                    postData.setStatus("ERROR");
                }
                if (responseJson.has("status") && responseJson.getString("status").contentEquals("1")) {
                    postData.setStatus("SUCCESS");
                    postData.setCode(0);
                }
                if (responseJson.has("msg")) {
                    postData.setResult(responseJson.getString("msg"));
                }
            }
        } catch (MalformedURLException e) {
            // Each failure becomes ERROR with the exception message as result: a malformed URL
            // gives 5022, protocol and other I/O errors give 5016, and bad JSON gives 5014.
            postData.setCode(5022);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (ProtocolException e2) {

            // ProtocolException extends IOException, so this clause has to stay ahead of the
            // IOException one or Java rejects it as unreachable.
            postData.setCode(5016);
            postData.setStatus("ERROR");
            postData.setResult(e2.getMessage());
        } catch (JSONException e3) {

            postData.setCode(5014);
            postData.setStatus("ERROR");
            postData.setResult(e3.getMessage());
        } catch (IOException e4) {

            postData.setCode(5016);
            postData.setStatus("ERROR");
            postData.setResult(e4.getMessage());
        }
        // X1 is assigned on every path that returns, failures included, so handleResponse can
        // always read a status from it.
        payuResponse.X1 = postData;
        return payuResponse;
    }

    /**
     * Builds a new PayuResponse on each call. The mode 0 and 1 branches parse their replies
     * inline, and every other mode delegates to callPostService.
     */
    public PayuResponse callApi(PayuConfig... payuConfigArr) {
        HttpsURLConnection lookupConnection;
        HttpsURLConnection httpsURLConnection;
        InputStream inputStream;
        switch (this.mode) {
            case 0:
                PayuResponse payuResponse = new PayuResponse();
                PostData postData = new PostData();
                try {
                    PayuConfig payuConfig = payuConfigArr[0];
                    // Only environment 2 selects a different lookup URL; 0, 1, 3 and every other
                    // value share the same one. This differs from the post service, where 1 and 3
                    // also get their own URLs.
                    int environment = payuConfig.b;
                    String url = (environment != 0
                            ? environment != 2
                            ? new URL("https://mercury.citruspay.com/multi-currency-pricing/mcp/lookup")
                            : new URL("https://sboxmercury.citruspay.com/multi-currency-pricing/mcp/lookup")
                            : new URL("https://mercury.citruspay.com/multi-currency-pricing/mcp/lookup"))
                            .toString();
                    String key = payuConfig.a;
                    Set<String> set = PayuUtils.a;
                    try {
                        // A failure to open the connection is reported as error 5016, with a2 null.
                        lookupConnection = PayuUtils.d(url, key, -1, "application/json");
                    } catch (Exception e) {

                        e.printStackTrace();
                        setLookupError(postData, 5016, e);
                        lookupConnection = null;
                    }
                    // A null connection, whether set in the catch above or returned directly,
                    // skips parsing, so a2 stays unset.
                    if (lookupConnection != null) {
                        inputStream = lookupConnection.getInputStream();
                        StringBuffer stringBuffer = new StringBuffer();
                        byte[] bArr = new byte[1024];
                        while (true) {

                            int read = inputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            stringBuffer.append(new String(bArr, 0, read));
                        }
                        JSONObject responseJson = new JSONObject(stringBuffer.toString());
                        // Lookup details are built only when mcpConversionBeans is a non-empty
                        // array; otherwise a2 is never assigned, even when the status ends up as
                        // SUCCESS.
                        if (hasNonEmptyArray(responseJson, "mcpConversionBeans")) {
                            JSONArray beansArray = responseJson.getJSONArray("mcpConversionBeans");
                            LookupDetails lookupDetails = new LookupDetails();
                            ArrayList<McpConversionBean> arrayList = new ArrayList<>();
                            for (int i = 0; i < beansArray.length(); i++) {
                                // optJSONObject returns null for entries that are not objects, so
                                // those are skipped instead of failing the lookup. optString fills
                                // missing keys with an empty string.
                                JSONObject beanJson = beansArray.optJSONObject(i);
                                if (beanJson != null) {
                                    McpConversionBean mcpConversionBean = new McpConversionBean();
                                    mcpConversionBean.a = beanJson.optString("offerAmount");
                                    mcpConversionBean.b = beanJson.optString("offerCurrency");
                                    mcpConversionBean.c = beanJson.optString("offerExchangeRate");
                                    mcpConversionBean.d = beanJson.optString("merchantOrderId");
                                    mcpConversionBean.e = beanJson.optString("lookupId");
                                    arrayList.add(mcpConversionBean);
                                }
                            }
                            lookupDetails.b = arrayList;

                            // Schemes are read only inside the beans branch, so a reply with
                            // schemes but no beans yields no lookup details at all.
                            if (hasNonEmptyArray(responseJson, "supportedCardSchemes")) {
                                JSONArray schemesArray = responseJson.getJSONArray("supportedCardSchemes");
                                ArrayList<String> arrayList2 = new ArrayList<>();
                                for (int i2 = 0; i2 < schemesArray.length(); i2++) {
                                    String scheme = schemesArray.optString(i2);
                                    // Empty scheme strings are dropped, so the resulting list can
                                    // be empty even though the JSON array was not.
                                    if (scheme != null && !scheme.isEmpty()) {
                                        arrayList2.add(scheme);
                                    }
                                }
                                lookupDetails.a = arrayList2;
                            }
                            payuResponse.a2 = lookupDetails;
                        }
                        // A missing resultCode counts as success. A non-zero code also needs
                        // resultMessage; if that field is absent, getString throws and the catch
                        // sets error 5014.
                        if (responseJson.has("resultCode") && responseJson.getInt("resultCode") != 0) {
                            postData.setCode(responseJson.getInt("resultCode"));
                            postData.setResult(responseJson.getString("resultMessage"));
                            postData.setStatus("ERROR");
                        } else {
                            postData.setCode(0);
                            postData.setStatus("SUCCESS");
                        }
                    }
                } catch (ProtocolException e2) {
                    // Here a malformed URL surfaces as an IOException and so gets 5016, unlike
                    // callPostService, which gives it 5022. JSON errors get 5014. setLookupError
                    // keeps the result non-null in each case.
                    e2.printStackTrace();
                    setLookupError(postData, 5016, e2);
                } catch (IOException e3) {
                    e3.printStackTrace();
                    setLookupError(postData, 5016, e3);
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    setLookupError(postData, 5014, e4);
                }
                payuResponse.X1 = postData;
                return payuResponse;
            case 1:
                PayuResponse payuResponse2 = new PayuResponse();
                PostData postData2 = new PostData();
                try {
                    PayuConfig payuConfig2 = payuConfigArr[0];
                    int environment2 = payuConfig2.b;
                    // Host selection matches callPostService: 1, 2 and 3 have their own URLs, and
                    // any other value, 0 included, uses the shared one.
                    if (environment2 != 0) {
                        if (environment2 == 1) {
                            httpsURLConnection = PayuUtils.c(new URL("https://mobiletest.payu.in/merchant/postservice?form=2").toString(), payuConfig2.a);
                        } else if (environment2 == 2) {
                            httpsURLConnection = PayuUtils.c(new URL("https://test.payu.in/merchant/postservice?form=2").toString(), payuConfig2.a);
                        } else if (environment2 != 3) {
                            httpsURLConnection = PayuUtils.c(new URL("https://info.payu.in/merchant/postservice.php?form=2").toString(), payuConfig2.a);
                        } else {
                            httpsURLConnection = PayuUtils.c(new URL("https://mobiledev.payu.in/merchant/postservice?form=2").toString(), payuConfig2.a);
                        }
                    } else {
                        httpsURLConnection = PayuUtils.c(new URL("https://info.payu.in/merchant/postservice.php?form=2").toString(), payuConfig2.a);
                    }
                    HttpsURLConnection httpsURLConnection2 = httpsURLConnection;
                    if (httpsURLConnection2 != null) {
                        InputStream inputStream2 = httpsURLConnection2.getInputStream();
                        StringBuffer stringBuffer2 = new StringBuffer();
                        byte[] bArr2 = new byte[1024];
                        while (true) {
                            int read2 = inputStream2.read(bArr2);
                            if (read2 == -1) {
                                break;
                            }
                            stringBuffer2.append(new String(bArr2, 0, read2));
                        }
                        JSONObject responseJson2 = new JSONObject(stringBuffer2.toString());
                        // Status 0 is an error with code 5050 and the data field as message.
                        // Status 1 is a success that fills card information. A missing or other
                        // status sets neither, so Y1 stays null.
                        if (responseJson2.has("status") && responseJson2.optInt("status") == 0) {
                            postData2.setCode(5050);
                            postData2.setStatus("ERROR");
                            postData2.setResult(responseJson2.optString("data") != null
                                    ? responseJson2.optString("data")
                                    : "Something went wrong");
                        } else if (responseJson2.optInt("status") == 1) {
                            postData2.setCode(0);
                            postData2.setStatus("SUCCESS");
                            CardInformation cardInformation = new CardInformation();
                            // Y1 is assigned only after issuing_bank, bin, category, card_type and
                            // is_domestic have all been read with get calls. If any of them is
                            // missing, the JSONException leaves Y1 null even though X1 already
                            // says SUCCESS, and the mode 1 handler checks Y1, not the status.
                            JSONObject binsData = responseJson2.getJSONObject("data").getJSONObject("bins_data");
                            cardInformation.b = binsData.getString("issuing_bank");
                            cardInformation.Y = binsData.getString("bin");
                            // Any category other than debitcard, case ignored, maps to CC. For
                            // example, "DebitCard" gives DC and "prepaid" gives CC.
                            cardInformation.c = binsData.getString("category").equalsIgnoreCase("debitcard") ? "DC" : "CC";
                            cardInformation.d = binsData.getString("card_type");
                            // These flags treat 1 as true. optInt and optString give 0 and an
                            // empty string for absent keys, so a missing flag reads as false.
                            cardInformation.F1 = binsData.optInt("is_zero_redirect_supported") == 1;
                            cardInformation.G1 = binsData.optInt("is_otp_on_the_fly") == 1;
                            cardInformation.H1 = binsData.optString("is_atmpin_card").contentEquals("1");
                            cardInformation.e = binsData.optInt("is_si_supported") == 1;
                            cardInformation.I1 = binsData.optString("pgId");
                            cardInformation.a = binsData.getString("is_domestic").contentEquals("1");
                            payuResponse2.Y1 = cardInformation;
                        }
                    }
                } catch (MalformedURLException e5) {
                    // Failures in this branch are only printed. X1 keeps whatever was set before
                    // the exception, and the handler sees them as a null Y1.
                    e5.printStackTrace();
                } catch (ProtocolException e6) {
                    e6.printStackTrace();
                } catch (IOException e7) {
                    e7.printStackTrace();
                } catch (JSONException e8) {
                    e8.printStackTrace();
                }
                payuResponse2.X1 = postData2;
                return payuResponse2;
            default:
                // Every mode other than 0 and 1 reaches the post service.
                return callPostService(payuConfigArr);
        }
    }
    /**
     * Falls back to toString when the exception has no message, so the result is never null for
     * errors set here. This matters because the mode 0 handler reports an error only when the
     * result is non-null.
     */
    private static void setLookupError(PostData postData, int code, Exception e) {
        postData.setCode(code);
        postData.setStatus("ERROR");
        postData.setResult(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    /**
     * True only when the key is non-empty, present, maps to a JSON array and that array has at
     * least one element. For example, a key mapping to [] or to a string gives false.
     */
    public boolean hasNonEmptyArray(JSONObject jSONObject, String str) throws JSONException {
        return (str.isEmpty() || !jSONObject.has(str) || jSONObject.optJSONArray(str) == null
                || jSONObject.getJSONArray(str).length() <= 0) ? false : true;
    }

    /**
     * Called from onPostExecute on the main thread; it casts holder by mode and reports the
     * outcome to that request's listeners.
     */
    public void handleResponse(PayuResponse payuResponse) {
        int mode = this.mode;
        String taxRate = null;
        boolean z = false;
        switch (mode) {
            case 0:
                // AsyncTask's own onPostExecute does nothing, so calling it first in each branch
                // does not change what happens after.
                super.onPostExecute(payuResponse);

                CardLookupRequest clr = (CardLookupRequest) this.holder;
                // The in-progress flag is cleared before the status is checked, so it is reset on
                // both success and failure.
                clr.apiLayer.setLookupApiInProgress$payu_checkout_pro_release(false);
                // The status from X1, or null when the response or X1 is null, is passed with
                // SUCCESS to d_2.u to choose the branch.
                if (d_2.u(payuResponse != null && payuResponse.X1 != null ? payuResponse.X1.getStatus() : null, "SUCCESS", true)) {
                    LookupDetails lookupDetails = payuResponse != null ? payuResponse.a2 : null;
                    // Stores the lookup details in e_2.f; they are null when the reply had no
                    // conversion beans.
                    e_2.f = lookupDetails;

                    BaseApiListener baseApiListener = clr.transactionListener;
                    if (baseApiListener != null) {
                        baseApiListener.showProgressDialog(false);
                    }
                    clr.lookupListener.onLookupApiCalled();
                    // Resumes a payment only when makePayment was flagged and both the saved
                    // payment model and the toolbar are non-null; it uses those same stored
                    // values.
                    if (clr.apiLayer.isMakePaymentCalled$payu_checkout_pro_release() && clr.apiLayer.getMcpPaymentModel$payu_checkout_pro_release() != null && clr.apiLayer.getMcpToolbar$payu_checkout_pro_release() != null) {
                        PayUbizApiLayer payUbizApiLayer = clr.apiLayer;
                        payUbizApiLayer.makePayment(payUbizApiLayer.getMcpPaymentModel$payu_checkout_pro_release(), clr.apiLayer.getMcpToolbar$payu_checkout_pro_release());
                    }

                } else {
                    // The MCP flags are reset before any listener is told, whatever the error.
                    clr.apiLayer.resetMcpFlags();

                    if (payuResponse != null) {
                        com.payu.paymentparamhelper.PostData postData = payuResponse.X1;
                        String result = postData != null ? postData.getResult() : null;
                        // An error whose result is null reaches no listener, and the progress
                        // dialog is left as it is.
                        if (result != null) {
                            ErrorResponse errorResponse = new ErrorResponse();
                            com.payu.paymentparamhelper.PostData postData2 = payuResponse.X1;
                            errorResponse.setErrorMessage(postData2 != null ? postData2.getResult() : null);
                            com.payu.paymentparamhelper.PostData postData3 = payuResponse.X1;
                            errorResponse.setErrorCode(postData3 != null ? Integer.valueOf(postData3.getCode()) : null);
                            // Unless d_2.u returns true for the result and "Signature Mismatched",
                            // or the code is 18, the lookup listener gets onError; those two cases
                            // go to the transaction listener instead. For example, code 5016 goes
                            // to the lookup listener and code 18 to the transaction listener. The
                            // dialog is hidden first either way.
                            if (!d_2.u(result, "Signature Mismatched", true)) {
                                com.payu.paymentparamhelper.PostData postData4 = payuResponse.X1;
                                if (postData4 == null || postData4.getCode() != 18) {
                                    BaseApiListener baseApiListener2 = clr.transactionListener;
                                    if (baseApiListener2 != null) {
                                        baseApiListener2.showProgressDialog(false);
                                    }
                                    clr.lookupListener.onError(errorResponse);
                                    return;
                                }
                            }
                            BaseApiListener baseListener = clr.transactionListener;
                            if (baseListener != null) {
                                baseListener.showProgressDialog(false);
                            }
                            BaseApiListener listener = clr.transactionListener;
                            if (listener != null) {
                                listener.onError(errorResponse);
                            }
                        }
                    }

                }
                return;
            case 1:
                super.onPostExecute(payuResponse);
                CardBinInfoRequest cardBinInfoRequest = (CardBinInfoRequest) this.holder;
                // Throws at once if holder is null, before the response is read.
                Objects.requireNonNull(cardBinInfoRequest);

                // A card result is built only when Y1 is set. Otherwise the listener gets null,
                // which covers every error status and a success reply that lacked a required BIN
                // field.
                if ((payuResponse != null ? payuResponse.Y1 != null ? true : z : null).booleanValue()) {
                    CardBinInfo cardBinInfo2 = new CardBinInfo();
                    CardInformation cardInformation2 = payuResponse.Y1;
                    cardBinInfo2.setDomestic(cardInformation2 != null ? cardInformation2.a : null);

                    c_2 cardInfoUtils = c_2.a_5;
                    // The scheme comes from c_2.a_5.n applied to card_type. The type is CC when
                    // d_2.u returns true for the category and "CC", and DC otherwise.
                    cardBinInfo2.setCardScheme(cardInfoUtils.n(payuResponse.Y1.d));

                    CardInformation cardInformation3 = payuResponse.Y1;
                    cardBinInfo2.setCardType(d_2.u(cardInformation3 != null ? cardInformation3.c : null, "CC", true) ? CardType.CC : CardType.DC);

                    CardInformation cardInformation4 = payuResponse.Y1;
                    cardBinInfo2.setIssuingBank(cardInformation4 != null ? cardInformation4.b : null);

                    // The additional charge is computed from the partly built card info and e_2.d,
                    // after scheme, type and bank have been set.
                    cardBinInfo2.setAdditionalCharge(cardInfoUtils.a(cardBinInfo2, e_2.d));

                    PayuResponse payuResponse2 = e_2.d;
                    // GST stays 0.0 when the card type, e_2.d or its rate is null. Credit cards read
                    // rate a; every other type reads rate b.
                    double d = 0.0;
                    if (cardBinInfo2.getCardType() != null && payuResponse2 != null) {
                        if (cardBinInfo2.getCardType() == CardType.CC) {
                            TaxSpecification taxSpecification = payuResponse2.b2;
                            if (taxSpecification != null) {
                                taxRate = taxSpecification.a;
                            }
                            // The rate string is parsed as a double, so "18" gives 18.0; a
                            // non-numeric rate throws NumberFormatException, which nothing here
                            // catches.
                            d = taxRate != null ? Double.parseDouble(taxRate) : 0.0;
                        } else {
                            TaxSpecification taxSpecification2 = payuResponse2.b2;
                            if (taxSpecification2 != null) {
                                taxRate = taxSpecification2.b;
                            }
                            d = taxRate != null ? Double.parseDouble(taxRate) : 0.0;
                        }
                    }
                    cardBinInfo2.setGst(d);
                    CardInformation cardInformation5 = payuResponse.Y1;
                    cardBinInfo2.setSiSupported(cardInformation5 != null ? cardInformation5.e : null);

                    // With includeDetailsFlag set, bank-down status is set only for cards that
                    // support SI; without the flag it is always set from the issuing bank.
                    if (cardBinInfoRequest.includeDetailsFlag) {

                        if (cardBinInfo2.isSiSupported()) {
                            cardBinInfo2.setBankDown(cardInfoUtils.l(cardBinInfo2.getIssuingBank()));

                        }
                    } else {
                        cardBinInfo2.setBankDown(cardInfoUtils.l(cardBinInfo2.getIssuingBank()));

                    }
                    // The category is the raw card_type string, the same value passed to n for the
                    // scheme.
                    cardBinInfo2.setCardCategory(payuResponse.Y1.d);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("payment_type", PaymentType.CARD.name());
                    // getCardType and getCardScheme are dereferenced here, so the scheme returned
                    // by n must not be null.
                    hashMap.put("card_type", cardBinInfo2.getCardType().name());
                    hashMap.put("card_scheme", cardBinInfo2.getCardScheme().name());

                    // When c_2.a_5.m returns false for this payment type, card type and scheme,
                    // the card is still returned but carries a not-allowed message. Without a
                    // Context that message is null.
                    if (cardBinInfo2.getCardType() != null && !cardInfoUtils.m(hashMap)) {
                        Context context = cardBinInfoRequest.context;

                        cardBinInfo2.setMessage(context != null ? context.getString(R.string.payu_payment_mode_is_not_allowed) : null);
                    }
                    // In this mode the listener is called once per response, with either the card
                    // info or null.
                    cardBinInfoRequest.listener.onCardBinInfo(cardBinInfo2);
                } else {
                    cardBinInfoRequest.listener.onCardBinInfo(null);
                }
                return;
            default:
                super.onPostExecute(payuResponse);
                DeleteInstrumentApi deleteInstrumentApi = (DeleteInstrumentApi) this.holder;
                // Fails at once on a null holder, before the status is read.
                Objects.requireNonNull(deleteInstrumentApi);
                // d_2.u receives the X1 status, or null when the response or X1 is missing, along
                // with SUCCESS.
                String status = payuResponse != null && payuResponse.X1 != null ? payuResponse.X1.getStatus() : null;
                if (d_2.u(status, "SUCCESS", true)) {
                    // On success the delete callback runs before the progress dialog is hidden.
                    // The same listener field serves as both OnDeleteSavedOptionListener and
                    // BaseApiListener.
                    OnDeleteSavedOptionListener onDeleteSavedOptionListener = deleteInstrumentApi.listener;
                    if (onDeleteSavedOptionListener != null) {
                        onDeleteSavedOptionListener.onDeletedSuccessfully();
                    }
                    BaseApiListener baseApiListener3 = deleteInstrumentApi.listener;
                    if (baseApiListener3 != null) {
                        baseApiListener3.showProgressDialog(false);
                    }
                } else {
                    // The code and message come from X1, or stay null when X1 is absent. The
                    // dialog is hidden before onError is called.
                    Integer errorCode = payuResponse != null && payuResponse.X1 != null ? Integer.valueOf(payuResponse.X1.getCode()) : null;
                    String result2 = payuResponse != null && payuResponse.X1 != null ? payuResponse.X1.getResult() : null;
                    ErrorResponse errorResponse2 = new ErrorResponse();
                    errorResponse2.setErrorMessage(result2);
                    errorResponse2.setErrorCode(errorCode);
                    BaseApiListener baseApiListener5 = deleteInstrumentApi.listener;
                    if (baseApiListener5 != null) {
                        baseApiListener5.showProgressDialog(false);
                    }
                    BaseApiListener baseApiListener6 = deleteInstrumentApi.listener;
                    if (baseApiListener6 != null) {
                        baseApiListener6.onError(errorResponse2);
                    }
                }
                return;
        }
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return callApi((PayuConfig[]) objArr);
            case 1:
                return callApi((PayuConfig[]) objArr);
            default:
                return callApi((PayuConfig[]) objArr);
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                handleResponse((PayuResponse) obj);
                break;
            case 1:
                handleResponse((PayuResponse) obj);
                break;
            default:
                handleResponse((PayuResponse) obj);
                break;
        }
    }
}
