/*
 * Declares the service's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method returns a Call that sends one request when it is
 * executed or enqueued. The first three methods are GETs with no arguments. Every other method is
 * a POST: its single @Body argument is serialized by the converter configured on the Retrofit
 * instance, and the reply is deserialized into the declared response type. No path has a leading
 * slash, so each path is resolved against the base URL the Retrofit instance was built with, and
 * that base URL needs a trailing slash to keep its last segment.
 */
package com.mirafen.sdk.dtplus.network;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.mirafen.sdk.dtplus.models.requests.AddAccountTransactionRequest;
import com.mirafen.sdk.dtplus.models.requests.AddEditBookingExpenseRequest;
import com.mirafen.sdk.dtplus.models.requests.AddEditCustomerAddressRequest;
import com.mirafen.sdk.dtplus.models.requests.AddEditVehicleExpenseRequest;
import com.mirafen.sdk.dtplus.models.requests.AddResourceRequest;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.requests.BookingDetailsRequest;
import com.mirafen.sdk.dtplus.models.requests.BookingRequest;
import com.mirafen.sdk.dtplus.models.requests.CommonPaginationRequest;
import com.mirafen.sdk.dtplus.models.requests.CommonRequest;
import com.mirafen.sdk.dtplus.models.requests.CreateBookingRequest;
import com.mirafen.sdk.dtplus.models.requests.CreateInvoiceRequest;
import com.mirafen.sdk.dtplus.models.requests.CreateVoucherRequest;
import com.mirafen.sdk.dtplus.models.requests.EditQuickLoadRequest;
import com.mirafen.sdk.dtplus.models.requests.FullPaymentRequest;
import com.mirafen.sdk.dtplus.models.requests.GetPodDocRequest;
import com.mirafen.sdk.dtplus.models.requests.PartialPaymentRequest;
import com.mirafen.sdk.dtplus.models.requests.SearchByParamRequest;
import com.mirafen.sdk.dtplus.models.requests.SendWebLinkRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateActualDeliveryRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateInvoiceStatusRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateTripStatusRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateTruckerImageRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateVoucherStatusRequest;
import com.mirafen.sdk.dtplus.models.requests.UploadPodDocRequest;
import com.mirafen.sdk.dtplus.models.requests.ViewInvoiceRequest;
import com.mirafen.sdk.dtplus.models.requests.ViewVoucherRequest;
import com.mirafen.sdk.dtplus.models.responses.AccountSummaryResponse;
import com.mirafen.sdk.dtplus.models.responses.AllTransactionResponse;
import com.mirafen.sdk.dtplus.models.responses.BookingDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.BookingFieldsResponse;
import com.mirafen.sdk.dtplus.models.responses.BookingResponse;
import com.mirafen.sdk.dtplus.models.responses.BookingsForInvoiceResponse;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.models.responses.CommonRoleResponse;
import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetAccountListResponse;
import com.mirafen.sdk.dtplus.models.responses.GetAllEmailIdsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetConfigurationsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetManifestFromLhsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataTypesResponse;
import com.mirafen.sdk.dtplus.models.responses.GetPodDocResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.models.responses.GetUserDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.InvoiceListResponse;
import com.mirafen.sdk.dtplus.models.responses.PartialPaymentListResponse;
import com.mirafen.sdk.dtplus.models.responses.ProfileResponse;
import com.mirafen.sdk.dtplus.models.responses.RenderInvoiceResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleAccountDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleAccountListResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleEarningsResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleGeneralExpensesResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleRecurringExpensesResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleTripExpensesResponse;
import com.mirafen.sdk.dtplus.models.responses.ViewInvoiceResponse;
import com.mirafen.sdk.dtplus.models.responses.VoucherListResponse;

import java.util.List;

import retrofit2.Call;

/**
 * The interface holds no state. A returned Call can be executed or enqueued only once, so a caller
 * that retries must clone it first. No method declares headers or query parameters, so any
 * per-user context has to travel inside the request body or come from the HTTP client configured
 * on the Retrofit instance.
 */
public interface ApiInterface {

    @GET("common/get-metadata-type")
    Call<GetMetadataTypesResponse> getMetadataTypeList();

    /**
     * Resource roles and team roles both parse into CommonRoleResponse. Callers read either list
     * with the same model, and only the path decides which set comes back.
     */
    @GET("user/get-all-resource-roles")
    Call<CommonRoleResponse> getAllResourceRoles();

    @GET("user/get-all-team-roles")
    Call<CommonRoleResponse> getAllTeamRoles();

    @POST("user/getProfile")
    Call<ProfileResponse> getUserProfile(@Body CommonRequest commonRequest);

    @POST("dtplus/getUserDetails")
    Call<GetUserDetailsResponse> getUserDetails(@Body CommonRequest commonRequest);

    @POST("user/getConfigurations")
    Call<GetConfigurationsResponse> getConfigurations(@Body CommonRequest commonRequest);

    @POST("user/getAllVendorEmailIds")
    Call<GetAllEmailIdsResponse> getAllVendorEmails(@Body CommonRequest commonRequest);

    /**
     * The same CustomerAddressResponse model is returned by retrieveCustomerAddress further down.
     * That method uses a different path and takes an AlternateCommonRequest instead of a
     * CommonRequest.
     */
    @POST("booking/getCustomerAddress")
    Call<CustomerAddressResponse> getCustomerAddress(@Body CommonRequest commonRequest);

    @POST("user/getAccountSummary")
    Call<AccountSummaryResponse> getAccountSummary(@Body CommonRequest commonRequest);

    @POST("booking/getManifestFromLhs")
    Call<GetManifestFromLhsResponse> getManifestFromLhs(@Body CommonRequest commonRequest);

    /**
     * The outcome arrives as a generic CommonResponse rather than a dedicated type. Callers must
     * read the answer from the fields that model exposes.
     */
    @POST("booking/checkIfLhsCreated")
    Call<CommonResponse> checkIfLhsCreated(@Body CommonRequest commonRequest);

    /**
     * The reply is only a CommonResponse, so no booking model is deserialized from it. The request
     * model is separate from the one editQuickLoad uses below.
     */
    @POST("booking/createBooking")
    Call<CommonResponse> createBooking(@Body CreateBookingRequest createBookingRequest);

    @POST("booking/update-quick-load-booking")
    Call<CommonResponse> editQuickLoad(@Body EditQuickLoadRequest editQuickLoadRequest);

    @POST("booking/getBookingFields")
    Call<BookingFieldsResponse> getBookingFields(@Body CommonRequest commonRequest);

    /**
     * This method shares BookingResponse with searchBookingsByParam. Status-filtered lists and
     * parameter searches therefore parse into the same model.
     */
    @POST("booking/getBookingsByStatus")
    Call<BookingResponse> getBookingByStatus(@Body BookingRequest bookingRequest);

    @POST("user/updateProfilePic")
    Call<CommonResponse> updateProfileImage(@Body UpdateTruckerImageRequest updateTruckerImageRequest);

    /**
     * This is a batch endpoint: the whole list is serialized as one body, and the reply is parsed
     * as a list of CommonResponse rather than a single object. Retrofit can resolve both generic
     * types because their element types are concrete. A caller must handle the list shape on both
     * sides; a single UpdateTripStatusRequest does not match this signature.
     */
    @POST("bookings/updateTripStatus")
    Call<List<CommonResponse>> updateTripStatus(@Body List<UpdateTripStatusRequest> updateTripStatusRequest);

    /**
     * Upload takes one UploadPodDocRequest and returns a single CommonResponse. Retrieval, just
     * below, works on lists instead.
     */
    @POST("booking/uploadPodDocuments")
    Call<CommonResponse> uploadPodDocuments(@Body UploadPodDocRequest podDocRequests);

    /**
     * Like updateTripStatus, this sends a list body and expects a list reply, here of
     * GetPodDocResponse.
     */
    @POST("booking/getPodDocuments")
    Call<List<GetPodDocResponse>> getPodDocuments(@Body List<GetPodDocRequest> getPodDocList);

    @POST("booking/updateActualDeliveryDate")
    Call<CommonResponse> updateActualDeliveryDate(@Body UpdateActualDeliveryRequest actualDeliveryRequest);

    @POST("user/searchBookingsByParam")
    Call<BookingResponse> searchBookingsByParam(@Body SearchByParamRequest searchByParamRequest);

    /**
     * This is one of the endpoints taking its own request type, BookingDetailsRequest, instead of
     * either shared request class.
     */
    @POST("common/getBookingDetailsWithAccount")
    Call<BookingDetailsResponse> getBookingDetails(@Body BookingDetailsRequest bookingDetailsRequest);

    /**
     * Many of the following endpoints take AlternateCommonRequest instead of CommonRequest. The
     * two are distinct parameter types, so the compiler enforces which body each method accepts.
     */
    @POST("common/get-all-metadata")
    Call<GetMetadataResponse> getMetadataList(@Body AlternateCommonRequest commonRequest);

    /**
     * This call and getMetadataList both return GetMetadataResponse. Only the path distinguishes
     * the full list from the type-filtered one.
     */
    @POST("user/get-metadata-by-type")
    Call<GetMetadataResponse> getMetadataByType(@Body AlternateCommonRequest commonRequest);

    @POST("user/add-metadata")
    Call<CommonResponse> addMetadata(@Body AlternateCommonRequest commonRequest);

    /**
     * Seven methods return GetResourceResponse: getAllResourcesWithBasicInfo, getResourcesByType,
     * getNonAssociatedDrivers, getNonAssociatedVehicles, getAllSelfTruckers, getAllMarketTruckers
     * and getVehiclesAssociatedWithTrucker. A change to that model affects all of them.
     */
    @POST("user/get-all-resource-basic-info")
    Call<GetResourceResponse> getAllResourcesWithBasicInfo(@Body AlternateCommonRequest commonRequest);

    /**
     * This call and updateResources share AddResourceRequest, so the same body model serves
     * creation and update. Only the path selects the operation.
     */
    @POST("user/add-resource")
    Call<CommonResponse> addResource(@Body AddResourceRequest addResourceRequest);

    @POST("user/get-all-resource")
    Call<GetResourceResponse> getResourcesByType(@Body AlternateCommonRequest commonRequest);

    @POST("user/get-non-associated-drivers")
    Call<GetResourceResponse> getNonAssociatedDrivers(@Body AlternateCommonRequest commonRequest);

    @POST("user/get-non-associated-vehicles")
    Call<GetResourceResponse> getNonAssociatedVehicles(@Body AlternateCommonRequest commonRequest);

    @POST("user/view-resource-details")
    Call<GetResourceDetailsResponse> getResourceDetails(@Body AlternateCommonRequest commonRequest);

    @POST("user/update-resources")
    Call<CommonResponse> updateResources(@Body AddResourceRequest addResourceRequest);

    @POST("user/sendWebLink")
    Call<CommonResponse> sendWebLink(@Body SendWebLinkRequest sendWebLinkRequest);

    /**
     * getAllTransactions is the only method that sends a CommonPaginationRequest.
     */
    @POST("user/getUserAccountTransactions")
    Call<AllTransactionResponse> getAllTransactions(@Body CommonPaginationRequest commonPaginationRequest);

    @POST("booking/retrieve-accounting-data")
    Call<GetAccountListResponse> getBookingAccountsList(@Body AlternateCommonRequest commonRequest);

    /**
     * The edit and add booking-expense calls share AddEditBookingExpenseRequest. The path alone
     * decides whether the server updates or adds.
     */
    @POST("booking/update-account-payment")
    Call<CommonResponse> editBookingExpense(@Body AddEditBookingExpenseRequest request);

    @POST("booking/add-account-payment")
    Call<CommonResponse> addBookingExpense(@Body AddEditBookingExpenseRequest request);

    @POST("booking/view-accounting-details")
    Call<GetAccountDetailsResponse> getAccountsDetails(@Body AlternateCommonRequest commonRequest);

    @POST("invoice/get-all-self-truckers")
    Call<GetResourceResponse> getAllSelfTruckers(@Body AlternateCommonRequest commonRequest);

    /**
     * This lists partial payments recorded for an invoice. The two methods after it post either a
     * partial or a full payment, each with its own request model and a CommonResponse reply.
     */
    @POST("invoice/retrieve-partial-payment-list")
    Call<PartialPaymentListResponse> getPartialPaymentsForAnInvoice(@Body AlternateCommonRequest commonRequest);

    @POST("invoice/process-partial-payment")
    Call<CommonResponse> processPartialPayment(@Body PartialPaymentRequest partialPaymentRequest);

    @POST("invoice/process-full-payment")
    Call<CommonResponse> processFullPayment(@Body FullPaymentRequest fullPaymentRequest);

    /**
     * The invoice list is selected through the AlternateCommonRequest body, since the method takes
     * no other argument.
     */
    @POST("invoice/retrieve_invoices")
    Call<InvoiceListResponse> getInvoicesByType(@Body AlternateCommonRequest commonRequest);

    /**
     * The five vehicle expense and earnings lookups below all take an AlternateCommonRequest body.
     * Each parses into its own response type, except the fixed-expense call.
     */
    @POST("vehicle/retrieve-vehicle-trip-expense-by-vehicle-id")
    Call<VehicleTripExpensesResponse> getVehicleTripExpenses(@Body AlternateCommonRequest commonRequest);

    @POST("vehicle/retrieve-vehicle-general-expense-by-vehicle-id")
    Call<VehicleGeneralExpensesResponse> getVehicleGeneralExpenses(@Body AlternateCommonRequest commonRequest);

    @POST("vehicle/retrieve-vehicle-recurring-expense-by-vehicle-id")
    Call<VehicleRecurringExpensesResponse> getVehicleRecurringExpenses(@Body AlternateCommonRequest commonRequest);

    /**
     * Fixed expenses reuse VehicleRecurringExpensesResponse, so fixed and recurring expense
     * replies deserialize into the same model. Changing that class affects both calls.
     */
    @POST("vehicle/retrieve-vehicle-fixed-expense-by-vehicle-id")
    Call<VehicleRecurringExpensesResponse> getVehicleFixedExpenses(@Body AlternateCommonRequest commonRequest);

    @POST("vehicle/retrieve-vehicle-earnings-by-vehicle-id")
    Call<VehicleEarningsResponse> getVehicleEarnings(@Body AlternateCommonRequest commonRequest);

    /**
     * The add and update customer address calls share AddEditCustomerAddressRequest, and only the
     * path separates them.
     */
    @POST("user/add-customer-address")
    Call<CommonResponse> addCustomerAddress(@Body AddEditCustomerAddressRequest addEditCustomerAddressRequest);

    @POST("user/update-customer-address")
    Call<CommonResponse> editCustomerAddress(@Body AddEditCustomerAddressRequest addEditCustomerAddressRequest);

    @POST("user/retrieve-customer-address")
    Call<CustomerAddressResponse> retrieveCustomerAddress(@Body AlternateCommonRequest commonRequest);

    @POST("vehicle/view-vehicle-accounting-details")
    Call<VehicleAccountDetailsResponse> getVehicleAccountDetails(@Body AlternateCommonRequest commonRequest);

    /**
     * renderInvoice and renderVoucher both parse into RenderInvoiceResponse, even though their
     * request types differ.
     */
    @POST("invoice/render-invoice-template")
    Call<RenderInvoiceResponse> renderInvoice(@Body CreateInvoiceRequest createInvoiceRequest);

    /**
     * addAccountTransaction is the only call under the account path, and it returns just a
     * CommonResponse.
     */
    @POST("account/add-transaction")
    Call<CommonResponse> addAccountTransaction(@Body AddAccountTransactionRequest request);

    @POST("invoice/update-invoice-status")
    Call<CommonResponse> updateInvoiceStatus(@Body UpdateInvoiceStatusRequest request);

    @POST("vehicle/retrieve-vehicle-accounting-data")
    Call<VehicleAccountListResponse> getVehicleAccountsList(@Body AlternateCommonRequest commonRequest);

    /**
     * The bookings eligible for an invoice and for a voucher both come back as
     * BookingsForInvoiceResponse, from parallel invoice and voucher paths.
     */
    @POST("invoice/retrieve-bookings-for-invoice")
    Call<BookingsForInvoiceResponse> getBookingsForCreateInvoice(@Body AlternateCommonRequest commonRequest);

    /**
     * Viewing an invoice and viewing a voucher both parse into ViewInvoiceResponse. Each takes its
     * own request type.
     */
    @POST("invoice/view-invoice")
    Call<ViewInvoiceResponse> getInvoiceUrl(@Body ViewInvoiceRequest viewInvoiceRequest);

    @POST("voucher/render-voucher-template")
    Call<RenderInvoiceResponse> renderVoucher(@Body CreateVoucherRequest createVoucherRequest);

    @POST("voucher/retrieve-bookings-for-voucher")
    Call<BookingsForInvoiceResponse> getBookingsForCreateVoucher(@Body AlternateCommonRequest commonRequest);

    @POST("voucher/view-voucher")
    Call<ViewInvoiceResponse> getVoucherUrl(@Body ViewVoucherRequest viewVoucherRequest);

    /**
     * Vouchers are listed by an AlternateCommonRequest body, mirroring getInvoicesByType for
     * invoices.
     */
    @POST("voucher/retrieve-vouchers")
    Call<VoucherListResponse> getVouchersByType(@Body AlternateCommonRequest commonRequest);

    /**
     * The voucher and invoice status updates take separate request types, and both return a
     * CommonResponse.
     */
    @POST("voucher/update-voucher-status")
    Call<CommonResponse> updateVoucherStatus(@Body UpdateVoucherStatusRequest request);

    /**
     * The add and update vehicle expense calls share AddEditVehicleExpenseRequest, and only the
     * path decides the operation.
     */
    @POST("vehicle/add-vehicle-expense")
    Call<CommonResponse> addVehicleExpense(@Body AddEditVehicleExpenseRequest request);

    @POST("vehicle/update-vehicle-expense")
    Call<CommonResponse> editVehicleExpense(@Body AddEditVehicleExpenseRequest request);

    /**
     * Market truckers come from a voucher path, but their reply uses the same GetResourceResponse
     * as the self-trucker lookup under the invoice path.
     */
    @POST("voucher/get-all-market-truckers")
    Call<GetResourceResponse> getAllMarketTruckers(@Body AlternateCommonRequest commonRequest);

    /**
     * This lists the vehicles linked to a trucker. It also parses into GetResourceResponse, so
     * drivers, vehicles and truckers all share one response model across these lookups.
     */
    @POST("vehicle/get-all-vehicles-by-trucker")
    Call<GetResourceResponse> getVehiclesAssociatedWithTrucker(@Body AlternateCommonRequest commonRequest);
}
