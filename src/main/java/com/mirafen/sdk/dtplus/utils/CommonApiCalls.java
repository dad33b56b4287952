/*
 * Static helpers that run one backend request each and hand the outcome to the UI through the
 * default EventBus instead of return values. Each method checks its inputs, builds an ApiInterface
 * for the given base endpoint with ApiClient, shows the supplied progress indicator and enqueues
 * the Retrofit call, so the method returns before any result exists. The callbacks hide the
 * indicator, re-enable any passed button or view, and treat only a reply whose code equals "000"
 * (ignoring case) as success, posting a MessageEvent tagged with an EventBusMessage constant.
 * Other outcomes mostly become toasts via EssentialMethods, and a screen must be registered with
 * EventBus when the callback runs to receive the posted event.
 */
package com.mirafen.sdk.dtplus.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AddEditVehicleExpenseRequest;
import com.mirafen.sdk.dtplus.models.requests.AddResourceRequest;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.requests.CommonRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateInvoiceStatusRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateVoucherStatusRequest;
import com.mirafen.sdk.dtplus.models.requests.ViewInvoiceRequest;
import com.mirafen.sdk.dtplus.models.requests.ViewVoucherRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.models.responses.CommonRoleResponse;
import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.models.responses.GetAccountListResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.models.responses.InvoiceListResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleAccountListResponse;
import com.mirafen.sdk.dtplus.models.responses.ViewInvoiceResponse;
import com.mirafen.sdk.dtplus.models.responses.VoucherListResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * No fields or shared state: the views passed in and the EventBus are the only links between a
 * call and its caller.
 */
public class CommonApiCalls {

    /**
     * Loads a page of resources for the request; currentResourceDataListSize is the number of
     * items the caller already shows and only decides whether an empty reply may turn into a
     * placeholder.
     */
    public static void getResourcesByType(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest, int currentResourceDataListSize) {
        try {
            // An empty endpoint or a null request stops here with the generic error toast, before
            // the progress bar is shown, so nothing is left spinning.
            if (!TextUtils.isEmpty(endPoint) && alternateCommonRequest != null) {
                EssentialMethods.showView(progressBar);

                // A fresh ApiInterface is created on every call from the endpoint string, so
                // callers may point different calls at different base endpoints.
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                // enqueue returns at once; the method's result arrives only through this callback,
                // never as a return value.
                commonApiClient.getResourcesByType(alternateCommonRequest).enqueue(new Callback<GetResourceResponse>() {
                    @Override
                    public void onResponse(Call<GetResourceResponse> call, Response<GetResourceResponse> response) {
                        // Hidden before the try so the indicator goes away even if reading the
                        // body throws.
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                // If the server sends no code, getCode() is null and
                                // equalsIgnoreCase throws; the catch below takes it, so neither an
                                // event nor a toast appears.
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // A "000" reply with an empty or null list posts nothing at
                                    // all, leaving the screen as it was.
                                    if (response.body().getDataList() != null && response.body().getDataList().size() > 0) {
                                        EventBus.getDefault().post(new MessageEvent(response.body().getDataList(), EventBusMessage.GET_RESOURCE_LIST_RESPONSE));
                                    }
                                } else {
                                    // The placeholder is shown only when nothing is on screen yet.
                                    // Example: with 0 items shown and code "001", SHOW_PLACEHOLDER
                                    // is posted; with 20 items already loaded and the same "001",
                                    // nothing is posted and the existing list stays. Any other
                                    // code posts nothing and shows no toast.
                                    if (currentResourceDataListSize <= 0 && response.body().getCode().equalsIgnoreCase("001")) {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.SHOW_PLACEHOLDER));
                                    }
                                }
                            } else {
                                // Retrofit leaves body() null for non-2xx HTTP replies, so such
                                // replies come here and get the resource error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                            }
                        } catch (NullPointerException e) {
                            // Reached when a field read from the body is null; the error is only
                            // printed, and the progress bar was already hidden above.
                            e.printStackTrace();
                        }
                    }

                    // Called when the request could not be sent or the reply could not be
                    // processed, rather than for a server error code.
                    @Override
                    public void onFailure(Call<GetResourceResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        // Throwable.toString gives the exception class name followed by its
                        // message, so the user sees the raw error text.
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                // Validation failure path: the request is never sent.
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            // This outer catch covers only the synchronous part, such as a null context in the
            // else branch; exceptions thrown later inside the callbacks are handled by their own
            // try blocks.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the details of one resource and posts them under GET_RESOURCE_DETAILS; unlike the
     * list calls there is no size or placeholder logic.
     */
    public static void getResourcesDetails(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest) {
        try {
            if (!TextUtils.isEmpty(endPoint) && alternateCommonRequest != null) {
                EssentialMethods.showView(progressBar);

                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getResourceDetails(alternateCommonRequest).enqueue(new Callback<GetResourceDetailsResponse>() {
                    // Callback method order does not matter; Retrofit calls exactly one of
                    // onFailure or onResponse per enqueued call.
                    @Override
                    public void onFailure(Call<GetResourceDetailsResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<GetResourceDetailsResponse> call, Response<GetResourceDetailsResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // The detail object is posted as returned, with no null or
                                    // emptiness check, so a subscriber may receive a null detail.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_RESOURCE_DETAILS, response.body().getResourceDetail()));
                                } else {
                                    // Any code other than "000" shows the server's own message
                                    // text.
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // Null body, for example after a non-2xx HTTP status, gives the
                                // details error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource_details));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists vehicles under GET_NON_ASSOCIATED_VEHICLES; only the endpoint is checked, and the
     * request is passed to Retrofit as given.
     */
    public static void getNonAssociatedVehicles(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest) {
        try {
            if (!TextUtils.isEmpty(endPoint)) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getNonAssociatedVehicles(alternateCommonRequest).enqueue(new Callback<GetResourceResponse>() {
                    @Override
                    public void onFailure(Call<GetResourceResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<GetResourceResponse> call, Response<GetResourceResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getDataList() != null && response.body().getDataList().size() > 0) {
                                        // The whole response body is posted, not only its list, so
                                        // the subscriber also gets any other fields the reply
                                        // carries.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_NON_ASSOCIATED_VEHICLES, response.body()));
                                    } else {
                                        // A successful reply with no items is reported as an error
                                        // toast rather than as an empty list.
                                        EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                                    }
                                } else {
                                    // Server messages for this call use the long toast; the driver
                                    // variant below uses the short one.
                                    EssentialMethods.showLongToast(context, response.body().getMessage());
                                }
                            } else {
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getNonAssociatedVehicles but for drivers, posting GET_NON_ASSOCIATED_DRIVERS
     * with the full body.
     */
    public static void getNonAssociatedDrivers(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest) {
        try {
            if (!TextUtils.isEmpty(endPoint)) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getNonAssociatedDrivers(alternateCommonRequest).enqueue(new Callback<GetResourceResponse>() {
                    @Override
                    public void onFailure(Call<GetResourceResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<GetResourceResponse> call, Response<GetResourceResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getDataList() != null && response.body().getDataList().size() > 0) {
                                        // Posted only when the list holds at least one entry; an
                                        // empty list falls to the resource error toast.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_NON_ASSOCIATED_DRIVERS, response.body()));
                                    } else {
                                        EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                                    }
                                } else {
                                    // Non-"000" codes show the server message as a short toast.
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists vehicles tied to the entity described by the request; the request's role type travels
     * with the result.
     */
    public static void getVehiclesAssociatedWithTrucker(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest) {
        try {
            // Only the endpoint is validated here, yet the callback reads
            // alternateCommonRequest.getRoleType(), so the request is used again after the reply
            // arrives.
            if (!TextUtils.isEmpty(endPoint)) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getVehiclesAssociatedWithTrucker(alternateCommonRequest).enqueue(new Callback<GetResourceResponse>() {
                    @Override
                    public void onResponse(Call<GetResourceResponse> call, Response<GetResourceResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getDataList() != null && response.body().getDataList().size() > 0) {
                                        // The role type from the original request is attached to
                                        // the event, letting the subscriber match the reply to the
                                        // request that caused it.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_VEHICLES_ASSOCIATED_WITH_A_TRUCKER, alternateCommonRequest.getRoleType(), response.body()));
                                    } else {
                                        EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                                    }
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the generic resource error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetResourceResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads market truckers and posts the body under GET_MARKET_TRUCKER_LIST whenever the code is
     * "000".
     */
    public static void getMarketTruckerList(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest) {
        try {
            if (!TextUtils.isEmpty(endPoint) && alternateCommonRequest != null) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getAllMarketTruckers(alternateCommonRequest).enqueue(new Callback<GetResourceResponse>() {
                    @Override
                    public void onFailure(Call<GetResourceResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<GetResourceResponse> call, Response<GetResourceResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // No list-size check: an empty list is still posted, and the
                                    // subscriber decides how to show it.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_MARKET_TRUCKER_LIST, response.body()));
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the market trucker error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_market_trucker_list));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Also hides the progress bar on validation failure; the bar was not shown on this
                // path, so this only makes sure it ends up hidden.
                EssentialMethods.hideView(progressBar);
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            // A synchronous NullPointerException also hides the indicator here, so it cannot stay
            // visible if one is thrown after showView.
            EssentialMethods.hideView(progressBar);
            e.printStackTrace();
        }
    }

    /**
     * Loads self truckers; same shape as getMarketTruckerList, posting GET_SELF_TRUCKER_LIST for
     * any "000" reply.
     */
    public static void getSelfTruckerList(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest) {
        try {
            if (!TextUtils.isEmpty(endPoint) && alternateCommonRequest != null) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getAllSelfTruckers(alternateCommonRequest).enqueue(new Callback<GetResourceResponse>() {
                    @Override
                    public void onFailure(Call<GetResourceResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<GetResourceResponse> call, Response<GetResourceResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // Like the market list, the body is posted even when its list
                                    // is empty.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_SELF_TRUCKER_LIST, response.body()));
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body falls back to this toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_customer_address));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Unlike getMarketTruckerList, this path leaves the progress bar untouched.
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a document URL for one voucher; clickedView is the control that started the
     * request, and every exit path that the callbacks or catches reach re-enables it.
     */
    public static void getVoucherUrl(VoucherListResponse.Data data, View clickedView, ViewVoucherRequest viewVoucherRequest, ProgressBar progressBar, Context context, String endPoint) {
        try {
            if (!TextUtils.isEmpty(endPoint)) {
                // An empty or null voucher number stops the request; a null data object throws
                // here and is handled by the outer catch, which re-enables clickedView.
                if (!TextUtils.isEmpty(data.getVoucherNo())) {
                    // The client is built before the indicator is shown, so a failure in client
                    // creation leaves the progress bar hidden.
                    ApiInterface voucherViewer = ApiClient.getClient(endPoint).create(ApiInterface.class);
                    EssentialMethods.showView(progressBar);
                    voucherViewer.getVoucherUrl(viewVoucherRequest).enqueue(new Callback<ViewInvoiceResponse>() {
                        @Override
                        public void onResponse(Call<ViewInvoiceResponse> call, Response<ViewInvoiceResponse> response) {
                            EssentialMethods.hideView(progressBar);
                            // The view is re-enabled first thing in the callback, before the reply
                            // is inspected, so every later branch leaves it usable.
                            EssentialMethods.enableView(clickedView);
                            // When the body is null no toast appears; only the indicator is hidden
                            // and the view re-enabled.
                            if (response != null) {
                                try {
                                    if (response.body() != null) {
                                        if (response.body().getCode().equalsIgnoreCase("000")) {
                                            if (!TextUtils.isEmpty(response.body().getInvoiceUrl())) {
                                                // Uses the same GET_INVOICE_URL tag as
                                                // getInvoiceUrl, carrying the URL and the voucher's
                                                // data item, so one subscriber can handle both
                                                // documents and tell them apart by the data type.
                                                EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_INVOICE_URL, response.body().getInvoiceUrl(), data));
                                            } else {
                                                // A "000" reply with an empty URL is treated as a
                                                // rendering error.
                                                EssentialMethods.showShortToast(context, context.getString(R.string.error_rendering_voucher));
                                            }
                                        } else {
                                            EssentialMethods.showShortToast(context, response.body().getMessage());
                                        }
                                    }
                                } catch (NullPointerException e) {
                                    // A second enable is harmless here since the view was already
                                    // enabled above.
                                    EssentialMethods.enableView(clickedView);
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ViewInvoiceResponse> call, Throwable t) {
                            EssentialMethods.hideView(progressBar);
                            // Failure also re-enables the view so the user can tap again.
                            EssentialMethods.enableView(clickedView);
                            EssentialMethods.showShortToast(context, t.toString());
                        }
                    });
                } else {
                    // Missing voucher number: the view is re-enabled and the voucher error toast
                    // shown without any network call.
                    EssentialMethods.enableView(clickedView);
                    EssentialMethods.showShortToast(context, context.getString(R.string.error_rendering_voucher));
                }
            } else {
                // Empty endpoint: only the generic toast; clickedView is not re-enabled on this
                // path.
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            // Catches a null data object or null context from the synchronous part.
            EssentialMethods.enableView(clickedView);
            e.printStackTrace();
        }
    }

    /**
     * Invoice counterpart of getVoucherUrl: checks the invoice number, sends the request and posts
     * GET_INVOICE_URL with the URL and the invoice item.
     */
    public static void getInvoiceUrl(InvoiceListResponse.Data data, View clickedView, ViewInvoiceRequest viewInvoiceRequest, ProgressBar progressBar, Context context, String endPoint) {
        try {
            if (!TextUtils.isEmpty(endPoint)) {
                // Both null and empty invoice numbers stop the request before the client is built.
                if (!TextUtils.isEmpty(data.getInvoiceNo())) {
                    ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                    EssentialMethods.showView(progressBar);
                    commonApiClient.getInvoiceUrl(viewInvoiceRequest).enqueue(new Callback<ViewInvoiceResponse>() {
                        @Override
                        public void onResponse(Call<ViewInvoiceResponse> call, Response<ViewInvoiceResponse> response) {
                            EssentialMethods.hideView(progressBar);
                            EssentialMethods.enableView(clickedView);
                            if (response != null) {
                                try {
                                    if (response.body() != null) {
                                        if (response.body().getCode().equalsIgnoreCase("000")) {
                                            if (!TextUtils.isEmpty(response.body().getInvoiceUrl())) {
                                                // Posted only for a "000" reply with a non-empty
                                                // URL.
                                                EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_INVOICE_URL, response.body().getInvoiceUrl(), data));
                                            } else {
                                                // An empty URL in a successful reply gives the
                                                // invoice rendering toast.
                                                EssentialMethods.showShortToast(context, context.getString(R.string.error_rendering_invoice));
                                            }
                                        } else {
                                            // Other codes show the server's message.
                                            EssentialMethods.showShortToast(context, response.body().getMessage());
                                        }
                                    }
                                } catch (NullPointerException e) {
                                    EssentialMethods.enableView(clickedView);
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ViewInvoiceResponse> call, Throwable t) {
                            // Network or parse failure: indicator hidden, view re-enabled, raw
                            // error text shown.
                            EssentialMethods.hideView(progressBar);
                            EssentialMethods.enableView(clickedView);
                            EssentialMethods.showShortToast(context, t.toString());
                        }
                    });
                } else {
                    EssentialMethods.enableView(clickedView);
                    EssentialMethods.showShortToast(context, context.getString(R.string.error_rendering_invoice));
                }
            } else {
                // clickedView stays as the caller left it on this path.
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            EssentialMethods.enableView(clickedView);
            e.printStackTrace();
        }
    }

    /**
     * Loads a page of invoices; currentListSize and isSearching only decide which placeholder, if
     * any, appears when the server returns no data.
     */
    public static void getInvoicesByType(Context context, String endPoint, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, AlternateCommonRequest request, int currentListSize, boolean isSearching) {
        try {
            if (!TextUtils.isEmpty(endPoint) && request != null) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getInvoicesByType(request).enqueue(new Callback<InvoiceListResponse>() {
                    @Override
                    public void onResponse(Call<InvoiceListResponse> call, Response<InvoiceListResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        // The pull-to-refresh spinner is stopped on every outcome; checking
                        // isRefreshing first means it is only touched when it is actually
                        // spinning, and a null layout is allowed.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                                        // Success with data posts the whole body under
                                        // SUCCESSFUL_API_RESPONSE; success with an empty list
                                        // posts nothing.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.SUCCESSFUL_API_RESPONSE, response.body()));
                                    }
                                } else {
                                    // Example: with an empty screen, code "001" and isSearching
                                    // true, SHOW_SEARCH_PLACEHOLDER is posted; the same reply
                                    // while not searching posts SHOW_PLACEHOLDER; with 10 invoices
                                    // already shown nothing is posted.
                                    if (currentListSize <= 0 && response.body().getCode().equalsIgnoreCase("001")) {
                                        if (isSearching) {
                                            EventBus.getDefault().post(new MessageEvent(EventBusMessage.SHOW_SEARCH_PLACEHOLDER));
                                        } else {
                                            EventBus.getDefault().post(new MessageEvent(EventBusMessage.SHOW_PLACEHOLDER));
                                        }
                                    }
                                }
                            } else {
                                // A null body gives the invoice error toast; the spinner was
                                // already stopped above.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_invoice));
                            }
                        } catch (NullPointerException e) {
                            // Repeats the cleanup done at the top of onResponse, so the UI ends in
                            // the same state whatever line threw.
                            EssentialMethods.hideView(progressBar);
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<InvoiceListResponse> call, Throwable t) {
                        // Failure clears both indicators before showing the error text.
                        EssentialMethods.hideView(progressBar);
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                // Validation failure also clears both indicators, in case the caller started the
                // swipe refresh before calling.
                EssentialMethods.hideView(progressBar);
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            // The synchronous catch clears the indicators too, since showView may already have
            // run.
            EssentialMethods.hideView(progressBar);
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }

    /**
     * Voucher twin of getInvoicesByType, with the same placeholder rules and
     * SUCCESSFUL_API_RESPONSE event; only the request and error text differ.
     */
    public static void getVouchersByType(Context context, String endPoint, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, AlternateCommonRequest request, int currentListSize, boolean isSearching) {
        try {
            if (!TextUtils.isEmpty(endPoint) && request != null) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getVouchersByType(request).enqueue(new Callback<VoucherListResponse>() {
                    @Override
                    public void onResponse(Call<VoucherListResponse> call, Response<VoucherListResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // Only a non-empty voucher list is posted; an empty one posts
                                    // nothing.
                                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.SUCCESSFUL_API_RESPONSE, response.body()));
                                    }
                                } else {
                                    // Example: currentListSize 0 with code "001" shows a
                                    // placeholder, search or plain by isSearching; currentListSize
                                    // 5 with "001" posts nothing.
                                    if (currentListSize <= 0 && response.body().getCode().equalsIgnoreCase("001")) {
                                        if (isSearching) {
                                            EventBus.getDefault().post(new MessageEvent(EventBusMessage.SHOW_SEARCH_PLACEHOLDER));
                                        } else {
                                            EventBus.getDefault().post(new MessageEvent(EventBusMessage.SHOW_PLACEHOLDER));
                                        }
                                    }
                                }
                            } else {
                                // A null body gives the voucher error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_voucher));
                            }
                        } catch (NullPointerException e) {
                            EssentialMethods.hideView(progressBar);
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VoucherListResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The raw error text is shown after both indicators are cleared.
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                EssentialMethods.hideView(progressBar);
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Same cleanup and generic toast as the invoice variant.
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            EssentialMethods.hideView(progressBar);
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }

    /**
     * Loads booking accounts; unlike the invoice and voucher lists, every non-success outcome with
     * a body posts ERROR_IN_API_RESPONSE, so the subscriber always hears back.
     */
    public static void getBookingAccountsList(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest, int currentAccountListSize, SwipeRefreshLayout swipeRefreshLayout) {
        try {
            if (!TextUtils.isEmpty(endPoint) && alternateCommonRequest != null) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getBookingAccountsList(alternateCommonRequest).enqueue(new Callback<GetAccountListResponse>() {
                    @Override
                    public void onResponse(Call<GetAccountListResponse> call, Response<GetAccountListResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        // Stops the swipe spinner before the reply is read, so exceptions below
                        // cannot leave it spinning.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                                        // A non-empty list posts the body under
                                        // GET_ACCOUNT_LIST_RESPONSE.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_ACCOUNT_LIST_RESPONSE, response.body()));
                                    } else {
                                        // A "000" reply with an empty list counts as an error
                                        // event here rather than being ignored.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.ERROR_IN_API_RESPONSE));
                                    }
                                } else {
                                    // Example: 0 accounts shown and code "001" posts
                                    // SHOW_PLACEHOLDER; 15 accounts shown with "001", or any other
                                    // code, posts ERROR_IN_API_RESPONSE.
                                    if (currentAccountListSize <= 0 && response.body().getCode().equalsIgnoreCase("001")) {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.SHOW_PLACEHOLDER));
                                    } else {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.ERROR_IN_API_RESPONSE));
                                    }
                                }
                            } else {
                                // Only a null body falls back to a toast instead of an event.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAccountListResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);

                        // Failure stops the swipe spinner as well as the progress bar.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                // On validation failure neither indicator is touched.
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Vehicle account counterpart of getBookingAccountsList; it posts the same
     * GET_ACCOUNT_LIST_RESPONSE tag, so the subscriber tells the two apart by the body type.
     */
    public static void getVehicleAccountsList(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest, int currentAccountListSize, SwipeRefreshLayout swipeRefreshLayout) {
        try {
            if (!TextUtils.isEmpty(endPoint) && alternateCommonRequest != null) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getVehicleAccountsList(alternateCommonRequest).enqueue(new Callback<VehicleAccountListResponse>() {
                    @Override
                    public void onResponse(Call<VehicleAccountListResponse> call, Response<VehicleAccountListResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // The list is read through getVehicleAccountList rather than
                                    // getData.
                                    if (response.body().getVehicleAccountList() != null && response.body().getVehicleAccountList().size() > 0) {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_ACCOUNT_LIST_RESPONSE, response.body()));
                                    } else {
                                        // An empty list in a success reply is reported as an error
                                        // event.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.ERROR_IN_API_RESPONSE));
                                    }
                                } else {
                                    // Example: 0 accounts shown with code "001" posts
                                    // SHOW_PLACEHOLDER; any other combination posts
                                    // ERROR_IN_API_RESPONSE.
                                    if (currentAccountListSize <= 0 && response.body().getCode().equalsIgnoreCase("001")) {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.SHOW_PLACEHOLDER));
                                    } else {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.ERROR_IN_API_RESPONSE));
                                    }
                                }
                            } else {
                                // A null body gives the vehicle accounts error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_vehicle_accounts));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<VehicleAccountListResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);

                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The raw exception text is shown.
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches resource roles; the request takes no body, so only the endpoint is checked.
     */
    public static void getAllResourceRoles(Context context, String endPoint, ProgressBar progressBar) {
        try {
            if (!TextUtils.isEmpty(endPoint)) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getAllResourceRoles().enqueue(new Callback<CommonRoleResponse>() {
                    @Override
                    public void onFailure(Call<CommonRoleResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonRoleResponse> call, Response<CommonRoleResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getRoleList() != null && response.body().getRoleList().size() > 0) {
                                        // Only the role list is posted, not the whole response,
                                        // and only when it has at least one entry.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.RECEIVE_RESOURCE_ROLE_LIST, response.body().getRoleList()));
                                    } else {
                                        // An empty role list shows the roles error toast.
                                        EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_roles));
                                    }
                                } else {
                                    // Other codes show the server's message.
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_roles));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Team role counterpart of getAllResourceRoles, posting RECEIVE_TEAM_ROLE_LIST.
     */
    public static void getAllTeamRoles(Context context, String endPoint, ProgressBar progressBar) {
        try {
            if (!TextUtils.isEmpty(endPoint)) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getAllTeamRoles().enqueue(new Callback<CommonRoleResponse>() {
                    @Override
                    public void onFailure(Call<CommonRoleResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonRoleResponse> call, Response<CommonRoleResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getRoleList() != null && response.body().getRoleList().size() > 0) {
                                        // A non-empty list is posted on its own under the team
                                        // role tag.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.RECEIVE_TEAM_ROLE_LIST, response.body().getRoleList()));
                                    } else {
                                        EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_roles));
                                    }
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the same roles error text as the resource
                                // variant.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_roles));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads resources with basic info; as in getVehiclesAssociatedWithTrucker, the request's role
     * type is sent along with the result.
     */
    public static void getAllResourcesWithBasicInfo(Context context, String endPoint, ProgressBar progressBar, AlternateCommonRequest alternateCommonRequest) {
        try {
            // Only the endpoint is validated, but the callback reads the request again for its
            // role type.
            if (!TextUtils.isEmpty(endPoint)) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getAllResourcesWithBasicInfo(alternateCommonRequest).enqueue(new Callback<GetResourceResponse>() {
                    @Override
                    public void onResponse(Call<GetResourceResponse> call, Response<GetResourceResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getDataList() != null && response.body().getDataList().size() > 0) {
                                        // The role type lets a subscriber with several pending
                                        // calls match each reply to its request.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_RESOURCE_WITH_BASIC_INFO, alternateCommonRequest.getRoleType(), response.body()));
                                    } else {
                                        // A success with no items shows the resource error toast.
                                        EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                                    }
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_resource));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetResourceResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //Add Resource
    public static void addResource(Context context, String endPoint, AddResourceRequest addResourceRequest, ProgressBar progressBar, AppCompatButton appCompatButton) {
        // Sends a new resource. appCompatButton is the submit control, re-enabled on every exit,
        // and success posts GET_ADD_RESOURCE_RESPONSE with true.
        try {
            if (!TextUtils.isEmpty(endPoint) && addResourceRequest != null) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.addResource(addResourceRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        // Re-enabled before the body is read, so the user can submit again
                        // whatever the result.
                        EssentialMethods.enableView(appCompatButton);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // The event carries only the flag true; no data from the reply
                                    // is passed on.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_ADD_RESOURCE_RESPONSE, true));
                                } else {
                                    // Rejections show the server's message while the form stays as
                                    // it is.
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_adding_resource));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                // Validation failure re-enables the button without sending anything.
                EssentialMethods.enableView(appCompatButton);
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            // A synchronous NullPointerException also re-enables the button.
            EssentialMethods.enableView(appCompatButton);
            e.printStackTrace();
        }
    }

    /**
     * Same flow as addResource, using the same request type, but calls the update endpoint and
     * posts GET_UPDATE_RESOURCE_RESPONSE.
     */
    public static void updateResource(Context context, String endPoint, AddResourceRequest updateResourceRequest, ProgressBar progressBar, AppCompatButton appCompatButton) {
        try {
            if (!TextUtils.isEmpty(endPoint) && updateResourceRequest != null) {
                EssentialMethods.showView(progressBar);

                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.updateResources(updateResourceRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        // The button is usable again as soon as any reply arrives.
                        EssentialMethods.enableView(appCompatButton);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // Success carries only true, like the add flow.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_UPDATE_RESOURCE_RESPONSE, true));
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the update error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_updating_resource));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                EssentialMethods.enableView(appCompatButton);
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            EssentialMethods.enableView(appCompatButton);
            e.printStackTrace();
        }
    }

    /**
     * Changes a voucher's status; success posts SUCCESSFUL_API_RESPONSE with no payload, so the
     * subscriber must already know which voucher was changed.
     */
    public static void updateVoucherStatus(Context context, String endPoint, ProgressBar progressBar, AppCompatButton appCompatButton, UpdateVoucherStatusRequest updateVoucherStatusRequest) {
        try {
            if (!TextUtils.isEmpty(endPoint) && updateVoucherStatusRequest != null) {
                EssentialMethods.showView(progressBar);

                // The one-slot array only holds the client, which is used once on the next lines.
                final ApiInterface[] commonApiClient = new ApiInterface[1];
                commonApiClient[0] = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient[0].updateVoucherStatus(updateVoucherStatusRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // No data or message from the reply is passed with the event.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.SUCCESSFUL_API_RESPONSE));
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the voucher status error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_updating_voucher_status));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Validation failure re-enables the button and shows the generic error.
                EssentialMethods.enableView(appCompatButton);
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            EssentialMethods.enableView(appCompatButton);
            e.printStackTrace();
        }
    }

    /**
     * Invoice counterpart of updateVoucherStatus with the same button handling and payload-free
     * success event.
     */
    public static void updateInvoiceStatus(Context context, String endPoint, ProgressBar progressBar, AppCompatButton appCompatButton, UpdateInvoiceStatusRequest updateInvoiceStatusRequest) {
        try {
            if (!TextUtils.isEmpty(endPoint) && updateInvoiceStatusRequest != null) {
                EssentialMethods.showView(progressBar);
                final ApiInterface[] commonApiClient = new ApiInterface[1];
                commonApiClient[0] = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient[0].updateInvoiceStatus(updateInvoiceStatusRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // Success sends only the tag, as for vouchers.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.SUCCESSFUL_API_RESPONSE));
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the invoice status error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_updating_invoice_status));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                EssentialMethods.enableView(appCompatButton);
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            EssentialMethods.enableView(appCompatButton);
            e.printStackTrace();
        }
    }

    /**
     * Adds a vehicle expense; success posts SUCCESSFUL_API_RESPONSE with the server message, which
     * may be null or empty.
     */
    public static void addVehicleExpense(Context context, String endPoint, AddEditVehicleExpenseRequest addVehicleExpenseRequest, ProgressBar progressBar, AppCompatButton appCompatButton) {
        try {
            if (!TextUtils.isEmpty(endPoint) && addVehicleExpenseRequest != null) {
                EssentialMethods.showView(progressBar);

                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.addVehicleExpense(addVehicleExpenseRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        // The button is re-enabled before the reply is checked.
                        EssentialMethods.enableView(appCompatButton);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // The message is posted as received; editVehicleExpense
                                    // instead leaves it out when it is empty.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.SUCCESSFUL_API_RESPONSE, response.body().getMessage()));
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the add expense error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_adding_vehicle_expense));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                EssentialMethods.enableView(appCompatButton);
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            EssentialMethods.enableView(appCompatButton);
            e.printStackTrace();
        }
    }

    /**
     * Edits a vehicle expense with the same request type as addVehicleExpense; the only difference
     * is how the success event is built.
     */
    public static void editVehicleExpense(Context context, String endPoint, AddEditVehicleExpenseRequest editVehicleExpenseRequest, ProgressBar progressBar, AppCompatButton appCompatButton) {
        try {
            if (!TextUtils.isEmpty(endPoint) && editVehicleExpenseRequest != null) {
                EssentialMethods.showView(progressBar);
                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.editVehicleExpense(editVehicleExpenseRequest).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.enableView(appCompatButton);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // Example: a message of "Saved" is posted with the event; a
                                    // null or "" message posts the bare SUCCESSFUL_API_RESPONSE,
                                    // so subscribers never see an empty text.
                                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.SUCCESSFUL_API_RESPONSE, response.body().getMessage()));
                                    } else {
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.SUCCESSFUL_API_RESPONSE));
                                    }
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the edit expense error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_editing_vehicle_expense));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // The button comes back on validation failure.
                EssentialMethods.enableView(appCompatButton);
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            EssentialMethods.enableView(appCompatButton);
            e.printStackTrace();
        }
    }

    /**
     * Loads metadata of one type for one franchise; the request is built here from those two
     * strings instead of being passed in.
     */
    public static void getMetadataByType(Context context, String franchiseId, String endPoint, String metadataType, ProgressBar progressBar) {
        try {
            // All three strings must be non-empty and context non-null before anything is sent.
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(metadataType) && !TextUtils.isEmpty(endPoint) && context != null) {
                EssentialMethods.showView(progressBar);

                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                // Only the franchise id and metadata type are set on the request.
                AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
                alternateCommonRequest.setFranchiseId(franchiseId);
                alternateCommonRequest.setMetadataType(metadataType);
                commonApiClient.getMetadataByType(alternateCommonRequest).enqueue(new Callback<GetMetadataResponse>() {
                    @Override
                    public void onResponse(Call<GetMetadataResponse> call, Response<GetMetadataResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    if (response.body().getMetadataList() != null && response.body().getMetadataList().size() > 0) {
                                        // metadataType travels with the list, so a screen that
                                        // asks for several types at once can route each reply.
                                        EventBus.getDefault().post(new MessageEvent(EventBusMessage.RECEIVE_METADATA_LIST, metadataType, response.body().getMetadataList()));
                                    } else {
                                        // An empty metadata list in a success reply shows the
                                        // metadata error toast.
                                        EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_metadata));
                                    }
                                } else {
                                    // Other codes show the server's message.
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_metadata));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetMetadataResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }
                });
            } else {
                // When context is null this line itself throws, the outer catch prints it, and no
                // toast appears.
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches customer addresses using a CommonRequest rather than an AlternateCommonRequest, and
     * posts the whole body under GET_CUSTOMER_ADDRESS_RESPONSE.
     */
    public static void getCustomerAddressList(Context context, String endPoint, ProgressBar progressBar, CommonRequest commonRequest) {
        try {
            if (!TextUtils.isEmpty(endPoint) && commonRequest != null) {
                EssentialMethods.showView(progressBar);

                ApiInterface commonApiClient = ApiClient.getClient(endPoint).create(ApiInterface.class);
                commonApiClient.getCustomerAddress(commonRequest).enqueue(new Callback<CustomerAddressResponse>() {
                    @Override
                    public void onFailure(Call<CustomerAddressResponse> call, Throwable t) {
                        EssentialMethods.hideView(progressBar);
                        EssentialMethods.showShortToast(context, t.toString());
                    }

                    @Override
                    public void onResponse(Call<CustomerAddressResponse> call, Response<CustomerAddressResponse> response) {
                        EssentialMethods.hideView(progressBar);
                        try {
                            if (response != null && response.body() != null) {
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    // No list check: any "000" reply is posted, empty or not.
                                    EventBus.getDefault().post(new MessageEvent(EventBusMessage.GET_CUSTOMER_ADDRESS_RESPONSE, response.body()));
                                } else {
                                    EssentialMethods.showShortToast(context, response.body().getMessage());
                                }
                            } else {
                                // A null body gives the customer address error toast.
                                EssentialMethods.showShortToast(context, context.getString(R.string.error_getting_customer_address));
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Validation failure: generic toast, progress bar not touched.
                EssentialMethods.showShortToast(context, context.getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
