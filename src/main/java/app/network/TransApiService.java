package app.network;

import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCGatewaySettings;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCRootObject;
import com.zenrovex.indiasdk.model.CCTxnVerificationModel;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The payment SDK's transaction API (form posts to ApiConstants.transApiUrl + the request's name).
 * Every request names the order: its id, tracking id, currency, amount, access code and the hash
 * the merchant's server signed it with.
 */
public interface TransApiService {

    @FormUrlEncoded
    @POST
    Single<CCMerchantSettings> getMerchantSetting(@Url String url, @Field("orderId") String orderId,
            @Field("tId") String tId, @Field("currency") String currency, @Field("amount") String amount,
            @Field("accessCode") String accessCode, @Field("request_hash") String requestHash);

    @FormUrlEncoded
    @POST
    Single<CCCTCModel> chargeToCustomer(@Url String url, @Field("orderId") String orderId,
            @Field("tId") String tId, @Field("currency") String currency, @Field("amount") String amount,
            @Field("accessCode") String accessCode, @Field("request_hash") String requestHash,
            @Field("paymentOption") String paymentOption, @Field("cardName") String cardName,
            @Field("cardType") String cardType, @Field("cardNumber") String cardNumber,
            @Field("grossAmt") String grossAmt, @Field("settingFeeCharged") String settingFeeCharged,
            @Field("settingSeamlessIntegration") String settingSeamlessIntegration,
            @Field("customerToken") String customerToken);

    @FormUrlEncoded
    @POST
    Single<CCGatewaySettings> getGatewaySetting(@Url String url, @Field("orderId") String orderId,
            @Field("tId") String tId, @Field("currency") String currency, @Field("amount") String amount,
            @Field("accessCode") String accessCode, @Field("request_hash") String requestHash,
            @Field("gtwId") String gtwId);

    @FormUrlEncoded
    @POST
    Observable<CCTxnVerificationModel> verifyTransaction(@Url String url, @FieldMap Map<String, String> request);

    /**
     * The payment options of the order (the pay-option map, saved cards of the customer, EMI
     * plans), for the option code the payment view model picked ("ALL" and the like).
     */
    @FormUrlEncoded
    @POST
    Single<CCRootObject> getPaymentOptions(@Url String url, @Field("orderId") String orderId,
            @Field("tId") String tId, @Field("currency") String currency, @Field("amount") String amount,
            @Field("accessCode") String accessCode, @Field("request_hash") String requestHash,
            @Field("paymentOption") String paymentOption, @Field("customerIdentifier") String customerIdentifier);
}
