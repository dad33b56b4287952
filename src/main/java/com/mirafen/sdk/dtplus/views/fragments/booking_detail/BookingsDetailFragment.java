/*
 * Shows one booking, looked up by its docket number, and lets the user act on it according to its
 * status: start or stop the trip, upload documents or proof of delivery, edit the booking, or send
 * a web link. onViewCreated reads the arguments and cached settings, then calls getBookingDetails,
 * which loads the booking with Retrofit. On success it hands the data to setDataToView, which
 * fills the views and lists, and to showHideButtonLayouts, which picks the action buttons. Click
 * handlers rely on the fields those methods fill: bookingDetailsData, docketNo and bookingId. Trip
 * results and picked dates come back as EventBus events, which onMessageEvent receives only
 * between onStart and onStop. When stopping a trip needs a delivery date, the steps run as:
 * dialog, date picker, DATE_PICKED event, OK, delivery-date update, then the OFF trip action.
 */
package com.mirafen.sdk.dtplus.views.fragments.booking_detail;

import java.net.HttpURLConnection;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirafen.sdk.dtplus.BookingsDetailBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.BookingDetailsRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateActualDeliveryRequest;
import com.mirafen.sdk.dtplus.models.responses.BookingDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.bookings.BookingExpenseAdapter;
import com.mirafen.sdk.dtplus.views.adapters.bookings.DriverExpenseAdapter;
import com.mirafen.sdk.dtplus.views.adapters.bookings.VehicleExpenseAdapter;
import com.mirafen.sdk.dtplus.views.adapters.docket_transactions.DocketTransactionsAdapter;
import com.mirafen.sdk.dtplus.views.fragments.BaseFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.start_stop_trip.StartStopTripUtil;
import com.mirafen.sdk.dtplus.views.fragments.upload_documents.UploadDocumentsFragment;
import com.mirafen.sdk.dtplus.views.fragments.web_link.BottomSheetSendWebLink;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must be an SdkMainActivity, because onStart and onStop cast to it and catch
 * only NullPointerException. It must also hold R.id.layout_container, which the upload and edit
 * transactions replace.
 */
public class BookingsDetailFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = BookingsDetailFragment.class.getSimpleName();
    /**
     * The generated binding is created in onCreateView, and every view access goes through it. A
     * call made before onCreateView throws a NullPointerException, which the surrounding try
     * blocks swallow.
     */
    private BookingsDetailBinder mBinder;
    /**
     * url_prefix is loaded in onViewCreated and used as the base for ApiClient. docketNo and
     * bookingId start empty and are filled only by setDataToView after a successful details
     * response. openWebLink and the trip actions read them, so before that response those actions
     * do nothing useful.
     */
    private String url_prefix = "", docketNo = "", bookingId = "";
    /**
     * Both flags come from the fragment arguments in onViewCreated. navigatedFromTransaction
     * decides whether the transactions card is brought into view.
     */
    private boolean navigatedFromTransaction, navigatedFromSearch;
    /**
     * Holds the last successful details payload and is read by the upload and edit click handlers.
     * It is null until the response arrives, so a click before then throws a NullPointerException
     * that onClick catches.
     */
    private BookingDetailsResponse.Data bookingDetailsData;
    /**
     * These two views belong to the delivery-date dialog and are reassigned each time
     * showAddDeliveryDateDialog runs. They stay null until the dialog has been shown once, which
     * updateDeliveryDate and the DATE_PICKED handler check for.
     */
    private AppCompatTextView textViewPickActualDeliveryDate;
    private ProgressBar progressBarActualDeliveryDate;
    /**
     * Set by the DATE_PICKED event, checked by the dialog's OK button, and cleared again after the
     * server accepts the date.
     */
    private String pickedActualDeliveryDate = "";
    /**
     * Built in onViewCreated from the cached system configurations. The stop-trip click looks up
     * "delivery_required_for_booking_completion" in it.
     */
    private Map<String, Integer> mapConfiguration;
    private String franchiseType = "";
    /**
     * One upload fragment and one bundle are shared by both upload buttons. Each click rewrites
     * the "isUploadingPod" and "docketNo" keys in the same bundle before setting it as the
     * arguments.
     */
    private UploadDocumentsFragment uploadDocumentsFragment = new UploadDocumentsFragment();
    private Bundle bundle = new Bundle();

    /**
     * Loads the booking for the given docket. The franchise id, franchise type and role come from
     * DataCache, and the request goes out only when url_prefix, role, franchiseId and docket are
     * all non-empty. franchiseType is not part of that check. Retrofit on Android runs the
     * callbacks on the main thread, which is why they can touch views directly.
     */
    private void getBookingDetails(String docket) {
        try {
            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            // This local shadows the field of the same name, so the field set in onViewCreated is
            // left unchanged here.
            String franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");
            String role = DataCache.getInstance(getActivity()).getData("role");

            // For example, an empty role from the cache means no request is sent, and the user
            // sees the generic error toast instead.
            if (!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(role) && !TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(docket)) {
                Call<BookingDetailsResponse> call = ApiClient.getClient(url_prefix).create(ApiInterface.class)
                        .getBookingDetails(new BookingDetailsRequest(franchiseId, docket, role, franchiseType));
                // The spinner is shown before enqueue and hidden at the start of both callbacks,
                // so every outcome clears it.
                mBinder.progressBarBookingDetails.setVisibility(View.VISIBLE);

                call.enqueue(new Callback<BookingDetailsResponse>() {
                    @Override
                    public void onResponse(Call<BookingDetailsResponse> call, Response<BookingDetailsResponse> response) {
                        mBinder.progressBarBookingDetails.setVisibility(View.GONE);
                        // Success needs HTTP 200, a non-null body and the code "000". Any other
                        // case, such as HTTP 500 or a different code, only hides the spinner and
                        // shows no message.
                        if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().getCode().equals("000")) {
                            if (response.body().getData() != null) {
                                // The data is stored before the views are filled so the click
                                // handlers can use it. The buttons are chosen after the fill so
                                // they match the status that was just shown.
                                bookingDetailsData = response.body().getData();
                                setDataToView(bookingDetailsData);
                                showHideButtonLayouts(bookingDetailsData);
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.error_booking_details), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingDetailsResponse> call, Throwable t) {
                        // Keeps any exception from the UI calls inside the callback, such as calls
                        // made after the fragment has left its activity.
                        try {
                            mBinder.progressBarBookingDetails.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Reached when a required cached value, url_prefix or the docket is missing.
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the five action buttons and the web link to this fragment's onClick. It must run
     * after franchiseType is loaded, because that value decides whether the web link shows. The
     * match is a case-insensitive comparison with "End Customer Franchise".
     */
    private void initView() {
        try {
            mBinder.buttonStartTrip.setOnClickListener(this);
            mBinder.buttonStopTrip.setOnClickListener(this);
            mBinder.buttonUploadDocuments.setOnClickListener(this);
            mBinder.buttonUploadPod.setOnClickListener(this);
            mBinder.buttonEditBooking.setOnClickListener(this);

            /* Show Weblink only for EndCustomers */
            if (franchiseType.equalsIgnoreCase("End Customer Franchise")) {
                mBinder.textViewWebLink.setVisibility(View.VISIBLE);
            } else if (mBinder.textViewWebLink.getVisibility() != View.GONE) {
                mBinder.textViewWebLink.setVisibility(View.GONE);
            }

            // The listener is attached even when the link is hidden; a view that is GONE receives
            // no taps.
            mBinder.textViewWebLink.setOnClickListener(this);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes attachToRoot false because the fragment manager attaches the returned root view
        // itself.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_bookings_detail, container, false);
        return mBinder.getRoot();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // These settings must be loaded before initView and getBookingDetails, since both read
            // them.
            url_prefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");

            mapConfiguration = BaseFragment.getConfigurationMapFromList(DataCache.getInstance(getActivity()).getSystemConfigurations("system_configurations"));

            // This local shadows the docketNo field, so the field stays empty until setDataToView
            // runs. With no arguments, getArguments() returns null, the generic catch swallows the
            // exception, and nothing loads.
            String docketNo = getArguments().getString("Docket");
            navigatedFromTransaction = getArguments().getBoolean("navigatedFromTransaction");
            navigatedFromSearch = getArguments().getBoolean("NavigatingFromSearchResult");

            initView();

            if (navigatedFromTransaction) {
                // Asks the parent to bring the transactions card into view when the user arrived
                // from a transaction.
                mBinder.cardViewDocketTransactions.getParent().requestChildFocus(mBinder.cardViewDocketTransactions, mBinder.cardViewDocketTransactions);
            }

            // Nested scrolling is turned off so these lists scroll with the outer page instead of
            // separately.
            mBinder.recyclerViewDocketTransactions.setNestedScrollingEnabled(false);
            mBinder.recyclerViewVehicleExpense.setNestedScrollingEnabled(false);
            mBinder.recyclerViewBookingExpense.setNestedScrollingEnabled(false);

            getBookingDetails(docketNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts as back and pops this fragment. Other items return false so
        // other handlers can take them.
        if (id == android.R.id.home) {
            onBackButtonPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The view takes focus and gets a key listener that returns false for every key, so no
            // key, back included, is consumed here.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the fragment without arguments. The caller must still set "Docket" and the
     * navigation flags, or onViewCreated loads nothing.
     */
    public static BookingsDetailFragment newInstance() {
        return new BookingsDetailFragment();
    }

    private void onBackButtonPressed() {
        try {
            getActivity().getSupportFragmentManager().popBackStack();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the booking into the views and hides optional rows whose value is empty. docketNo and
     * bookingId are captured first, so later actions still work if a later field is null. That
     * null throws a NullPointerException, which is caught and skips every remaining step, expenses
     * and transactions included.
     */
    @SuppressLint("SetTextI18n")
    private void setDataToView(BookingDetailsResponse.Data bookingDetail) {
        try {
            this.docketNo = bookingDetail.getBookingDetail().getDocket();
            this.bookingId = bookingDetail.getBookingDetail().getBookingId();

            mBinder.textViewDocketNo.setText("Docket No : " + bookingDetail.getBookingDetail().getDocket());
            mBinder.textViewSourceDestination.setText("From " + bookingDetail.getBookingDetail().getFromCity() + " to " + bookingDetail.getBookingDetail().getToCity());
            mBinder.textViewBookingDate.setText(bookingDetail.getBookingDetail().getPickupDate());
            mBinder.textViewTripStatus.setText(bookingDetail.getBookingDetail().getStatus());

            /* Reference No. */
            if (!TextUtils.isEmpty(bookingDetail.getBookingDetail().getReferenceNo())) {
                mBinder.textViewReferenceNo.setVisibility(View.VISIBLE);
                mBinder.textViewReferenceNo.setText("Reference No : " + bookingDetail.getBookingDetail().getReferenceNo());
            } else {
                mBinder.textViewReferenceNo.setVisibility(View.GONE);
            }

            /* Material Name */
            if (!TextUtils.isEmpty(bookingDetail.getBookingDetail().getMaterialName())) {
                mBinder.layoutMaterial.setVisibility(View.VISIBLE);
                mBinder.textViewMaterial.setText(bookingDetail.getBookingDetail().getMaterialName());
            } else {
                mBinder.layoutMaterial.setVisibility(View.GONE);
            }

            /* Trucker Name */
            if (!TextUtils.isEmpty(bookingDetail.getBookingDetail().getTruckerName())) {
                mBinder.textViewTruckerName.setText(bookingDetail.getBookingDetail().getTruckerName());
                mBinder.layoutTruckerName.setVisibility(View.VISIBLE);
            } else {
                mBinder.layoutTruckerName.setVisibility(View.GONE);
            }

            /* Driver Name */
            if (!TextUtils.isEmpty(bookingDetail.getBookingDetail().getDriver())) {
                mBinder.textViewDriverName.setText(bookingDetail.getBookingDetail().getDriver());
                mBinder.layoutDriverName.setVisibility(View.VISIBLE);
            } else {
                mBinder.layoutDriverName.setVisibility(View.GONE);
            }

            /* Vehicle Number */
            if (!TextUtils.isEmpty(bookingDetail.getBookingDetail().getVehicleNo())) {
                mBinder.textViewVehicleNumber.setText(bookingDetail.getBookingDetail().getVehicleNo());
                mBinder.layoutVehicleNo.setVisibility(View.VISIBLE);
            } else {
                mBinder.layoutVehicleNo.setVisibility(View.GONE);
            }

            /* Weight  */
            if (bookingDetail.getBookingDetail().getWeight().equals("0")) {
                mBinder.layoutWeight.setVisibility(View.GONE);
            } else {
                mBinder.layoutWeight.setVisibility(View.VISIBLE);
                mBinder.textViewWeight.setText(bookingDetail.getBookingDetail().getWeight() + " MT");
            }

            /* Consignor Details  */
            mBinder.textViewConsignorName.setText(bookingDetail.getBookingDetail().getConsignorName());
            if (!TextUtils.isEmpty(bookingDetail.getBookingDetail().getConsignorPhone())) {
                mBinder.textViewConsignorPhone.setVisibility(View.VISIBLE);
                mBinder.textViewConsignorPhone.setText(bookingDetail.getBookingDetail().getConsignorPhone());
            } else {
                mBinder.textViewConsignorPhone.setVisibility(View.GONE);
            }
            // The address parts and the city are joined by BaseFragment.joinStrings, and then one
            // leading comma, if present, is removed.
            String consignorAddress = BaseFragment.joinStrings(new String[]{
                    bookingDetail.getBookingDetail().getConsignorAddress1(),
                    bookingDetail.getBookingDetail().getConsignorAddress2(),
                    bookingDetail.getBookingDetail().getConsignorAddress3(),
                    bookingDetail.getBookingDetail().getFromCity()
            });

            // Only a single leading comma is removed. For example, ",Pune" becomes "Pune", while
            // ",,Pune" becomes ",Pune".
            if (consignorAddress.startsWith(",")) {
                consignorAddress = consignorAddress.substring(1, consignorAddress.length());
            }

            // An empty result sets empty text, which also clears any earlier value in the view.
            if (!TextUtils.isEmpty(consignorAddress)) {
                mBinder.textViewConsignorAddress.setText(consignorAddress);
            } else {
                mBinder.textViewConsignorAddress.setText("");
            }

            /* Consignee Details  */
            mBinder.textViewConsigneeName.setText(bookingDetail.getBookingDetail().getConsigneeName());
            if (!TextUtils.isEmpty(bookingDetail.getBookingDetail().getConsigneePhone())) {
                mBinder.textViewConsigneePhone.setVisibility(View.VISIBLE);
                mBinder.textViewConsigneePhone.setText(bookingDetail.getBookingDetail().getConsigneePhone());
            } else {
                mBinder.textViewConsigneePhone.setVisibility(View.GONE);
            }
            String consigneeAddress = BaseFragment.joinStrings(new String[]{
                    bookingDetail.getBookingDetail().getConsigneeAddress1(),
                    bookingDetail.getBookingDetail().getConsigneeAddress2(),
                    bookingDetail.getBookingDetail().getConsigneeAddress3(),
                    bookingDetail.getBookingDetail().getToCity()
            });

            if (consigneeAddress.startsWith(",")) {
                consigneeAddress = consigneeAddress.substring(1, consigneeAddress.length());
            }

            if (!TextUtils.isEmpty(consigneeAddress)) {
                mBinder.textViewConsigneeAddress.setText(consigneeAddress);
            } else {
                mBinder.textViewConsigneeAddress.setText("");
            }

            /* Account Details */
            setAccountDetails(bookingDetail.getAccountDetail());

            /* Booking Expenses */
            setBookingExpenses(bookingDetail.getBookingExpense());

            /* Vehicle Expenses */
            setVehicleExpenses(bookingDetail.getVehicleExpense());

            /* Driver Expenses */
            setDriverExpenses(bookingDetail.getDriverExpenses());

            /* Transaction */
            setTransaction(bookingDetail.getTransaction());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the account amounts with a currency symbol, plus one trucker-dependent row. Both
     * NullPointerException, for example a null accountDetail, and IllegalStateException are
     * caught, so a failure leaves later amounts unset.
     */
    @SuppressLint("SetTextI18n")
    private void setAccountDetails(BookingDetailsResponse.Data.AccountDetail accountDetail) {
        try {
            // The pattern allows at most two decimals, no grouping and no trailing zeros. For
            // example, 1000.0 shows as "1000", 1234.5 as "1234.5", and 99.999 rounds to "100".
            DecimalFormat decimalFormat = new DecimalFormat("##########.##");
            mBinder.textViewSales.setText("\u20B9" + " " + decimalFormat.format(accountDetail.getSale()));
            mBinder.textViewPurchase.setText("\u20B9" + " " + decimalFormat.format(accountDetail.getPurchase()));
            mBinder.textViewMargin.setText("\u20B9" + " " + decimalFormat.format(accountDetail.getMargin()));
            mBinder.textViewPendingCollection.setText("\u20B9" + " " + decimalFormat.format(accountDetail.getPendingCollection()));

            // The advance is the sale minus the pending collection; with a sale of 5000 and 1500
            // pending, the view shows "3500".
            double advance = accountDetail.getSale() - accountDetail.getPendingCollection();
            mBinder.textViewAdvance.setText("\u20B9" + " " + decimalFormat.format(advance));

            // "Self" shows the amount paid to the driver, and "Market" shows the amount pending to
            // the trucker; both compare case-insensitively. Any other non-empty type shows the two
            // views with their layout text unchanged and only logs. An empty type hides both
            // views.
            if (!TextUtils.isEmpty(accountDetail.getTruckerType())) {

                EssentialMethods.showView(mBinder.textViewTruckerPendingLabel);
                EssentialMethods.showView(mBinder.textViewPaidToDriver);

                if (accountDetail.getTruckerType().equalsIgnoreCase("Self")) {
                    mBinder.textViewTruckerPendingLabel.setText(R.string.paid_to_driver);
                    mBinder.textViewPaidToDriver.setText("\u20B9" + " " + decimalFormat.format(accountDetail.getPaidToDriver()));

                } else if (accountDetail.getTruckerType().equalsIgnoreCase("Market")) {
                    mBinder.textViewTruckerPendingLabel.setText(R.string.pending_trucker);
                    mBinder.textViewPaidToDriver.setText("\u20B9" + " " + decimalFormat.format(accountDetail.getPendingTrucker()));

                } else {
                    Timber.Forest.d("Trucker type not coming up in account details", new Object[0]);
                }
            } else {
                EssentialMethods.hideView(mBinder.textViewTruckerPendingLabel);
                EssentialMethods.hideView(mBinder.textViewPaidToDriver);
            }

        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty list gets a new adapter and a vertical LinearLayoutManager. A null or empty list
     * hides the whole driver-expense card, and nothing here shows it again.
     */
    private void setDriverExpenses(List<BookingDetailsResponse.Data.DriverExpense> driverExpense) {
        if (driverExpense != null && driverExpense.size() > 0) {

            DriverExpenseAdapter adapter = new DriverExpenseAdapter(driverExpense, getActivity());
            // Stable ids must be set before the adapter is attached, because RecyclerView refuses
            // the change once the adapter has observers.
            adapter.setHasStableIds(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewDriverExpense.setLayoutManager(layoutManager);
            mBinder.recyclerViewDriverExpense.setAdapter(adapter);
            mBinder.recyclerViewDriverExpense.setHasFixedSize(true);
            adapter.notifyDataSetChanged();

        } else {
            mBinder.cardViewDriverExpense.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same steps as the driver list, for vehicle expenses. A null or empty list hides
     * the vehicle-expense card.
     */
    private void setVehicleExpenses(List<BookingDetailsResponse.Data.VehicleExpense> vehicleExpense) {
        if (vehicleExpense != null && vehicleExpense.size() > 0) {

            VehicleExpenseAdapter adapter = new VehicleExpenseAdapter(vehicleExpense, getActivity());
            adapter.setHasStableIds(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewVehicleExpense.setLayoutManager(layoutManager);
            mBinder.recyclerViewVehicleExpense.setAdapter(adapter);
            mBinder.recyclerViewVehicleExpense.setHasFixedSize(true);
            adapter.notifyDataSetChanged();

        } else {
            mBinder.cardViewVehicleExpense.setVisibility(View.GONE);
        }

    }

    /**
     * Follows the same steps for booking expenses. A null or empty list hides the booking-expense
     * card.
     */
    private void setBookingExpenses(List<BookingDetailsResponse.Data.BookingExpense> bookingExpense) {
        if (bookingExpense != null && bookingExpense.size() > 0) {

            BookingExpenseAdapter adapter = new BookingExpenseAdapter(bookingExpense, getActivity());
            adapter.setHasStableIds(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewBookingExpense.setLayoutManager(layoutManager);
            mBinder.recyclerViewBookingExpense.setAdapter(adapter);
            mBinder.recyclerViewBookingExpense.setHasFixedSize(true);
            adapter.notifyDataSetChanged();

        } else {
            mBinder.cardViewBookingExpense.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same steps for docket transactions. An empty list hides the card that
     * onViewCreated may have scrolled to.
     */
    private void setTransaction(List<BookingDetailsResponse.Data.Transaction> docketTransactions) {
        if (docketTransactions != null && docketTransactions.size() > 0) {

            DocketTransactionsAdapter adapter = new DocketTransactionsAdapter(docketTransactions, getActivity());
            adapter.setHasStableIds(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewDocketTransactions.setLayoutManager(layoutManager);
            mBinder.recyclerViewDocketTransactions.setAdapter(adapter);
            mBinder.recyclerViewDocketTransactions.setHasFixedSize(true);
            adapter.notifyDataSetChanged();

        } else {
            mBinder.cardViewDocketTransactions.setVisibility(View.GONE);
        }

    }

    /**
     * Chooses the action buttons from the booking status, ignoring case. "Assigned" or "New"
     * allows only starting the trip and editing. "InProgress" allows stopping the trip, uploading
     * documents and editing. "Completed" hides the trip card, shows both upload buttons and hides
     * edit. Any other status changes only the edit button, leaving the rest as in the layout.
     */
    private void showHideButtonLayouts(BookingDetailsResponse.Data bookingDetail) {
        try {
            if (bookingDetail.getBookingDetail().getStatus().equalsIgnoreCase("Assigned") || bookingDetail.getBookingDetail().getStatus().equalsIgnoreCase("New")) { /* StartTrip */
                mBinder.cardViewStartStopTrip.setVisibility(View.VISIBLE);
                mBinder.cardViewUploadDocs.setVisibility(View.GONE);
                mBinder.buttonStartTrip.setEnabled(true);
                mBinder.buttonStopTrip.setEnabled(false);
                mBinder.buttonEditBooking.setVisibility(View.VISIBLE);

            } else if (bookingDetail.getBookingDetail().getStatus().equalsIgnoreCase("InProgress")) {
                mBinder.cardViewStartStopTrip.setVisibility(View.VISIBLE); /* StopTrip */
                mBinder.cardViewUploadDocs.setVisibility(View.VISIBLE);
                mBinder.buttonStartTrip.setEnabled(false);
                mBinder.buttonStopTrip.setEnabled(true);
                mBinder.buttonUploadDocuments.setVisibility(View.VISIBLE);
                mBinder.buttonUploadPod.setVisibility(View.GONE);
                mBinder.buttonEditBooking.setVisibility(View.VISIBLE);

            } else if (bookingDetail.getBookingDetail().getStatus().equalsIgnoreCase("Completed")) {

                mBinder.cardViewStartStopTrip.setVisibility(View.GONE);
                mBinder.cardViewUploadDocs.setVisibility(View.VISIBLE);
                mBinder.buttonUploadDocuments.setVisibility(View.VISIBLE);
                mBinder.buttonUploadPod.setVisibility(View.VISIBLE);
                mBinder.buttonEditBooking.setVisibility(View.GONE);
            }else {
                mBinder.buttonEditBooking.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the id of the tapped view. Every branch except start trip reads state loaded
     * by the details call, and a NullPointerException from missing data is caught here.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.buttonStartTrip) {
                showAlert(getString(R.string.alert_message_start_trip), true);

            } else if (id == R.id.buttonStopTrip) {
                // Without the configuration map the user sees an error. A value of 1 means a
                // delivery date must be recorded before the trip stops; any other value stops the
                // trip at once.
                if (mapConfiguration != null) {
                    int deliveryRequired = EssentialMethods.getDefaultValueForConfiguration(mapConfiguration, "delivery_required_for_booking_completion");
                    if (deliveryRequired == 1) {
                        showAddDeliveryDateDialog();
                    } else {
                        StartStopTripUtil.makeActionCalls("OFF", bookingId, getActivity());
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.error_updating_trip_status), Toast.LENGTH_LONG).show();
                }

            } else if (id == R.id.buttonUploadDocuments) {

                // This reads bookingDetailsData, so a tap before the details load throws and is
                // caught below.
                if (!TextUtils.isEmpty(bookingDetailsData.getBookingDetail().getDocket())) {
                    bundle.putBoolean("isUploadingPod", false);
                    bundle.putString("docketNo", bookingDetailsData.getBookingDetail().getDocket());

                    // UploadDocumentsFragment reads "isUploadingPod" to tell a document upload
                    // (false) from a proof-of-delivery upload (true).
                    uploadDocumentsFragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Adding to the back stack lets back return to this screen. onStop then
                    // unregisters from EventBus, and onStart registers again when the screen
                    // returns.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.replace(R.id.layout_container, uploadDocumentsFragment, null);
                    fragmentTransaction.commit();
                } else {
                    Timber.Forest.e("Docket No is empty", new Object[0]);
                    Toast.makeText(getActivity(), "Docket", Toast.LENGTH_SHORT).show();
                }

            } else if (id == R.id.buttonUploadPod) {

                if (!TextUtils.isEmpty(bookingDetailsData.getBookingDetail().getDocket())) {
                    bundle.putBoolean("isUploadingPod", true);
                    bundle.putString("docketNo", bookingDetailsData.getBookingDetail().getDocket());

                    uploadDocumentsFragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.replace(R.id.layout_container, uploadDocumentsFragment, null);
                    fragmentTransaction.commit();
                } else {
                    Timber.Forest.e("Docket No is empty", new Object[0]);
                    Toast.makeText(getActivity(), "Docket is empty. Please go back and try again", Toast.LENGTH_SHORT).show();
                }

            } else if (id == R.id.textViewWebLink) {
                openWebLink();

            } else if (id == R.id.buttonEditBooking) {

                // Opens the booking form in edit mode with the whole payload. putSerializable
                // needs the payload class to be Serializable, and the compiler checks this. If the
                // data is not loaded yet, null is passed as "booking_data".
                Fragment fragment = new CreateBookingFragment();
                Bundle bundle = new Bundle();
                bundle.putString("operation_type", "Edit");
                bundle.putSerializable("booking_data", bookingDetailsData);

                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.layout_container, fragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs docketNo, which is set only after a successful details load. It passes the docket and
     * booking id to the bottom sheet under "DOCKET_NO" and "BOOKING_ID".
     */
    private void openWebLink() {
        try {
            if (!TextUtils.isEmpty(docketNo)) {
                BottomSheetSendWebLink bottomSheetSendWebLink = new BottomSheetSendWebLink();
                Bundle bundle = new Bundle();
                bundle.putString("DOCKET_NO", docketNo);
                bundle.putString("BOOKING_ID", bookingId);
                bottomSheetSendWebLink.setArguments(bundle);
                bottomSheetSendWebLink.show(getActivity().getSupportFragmentManager(), bottomSheetSendWebLink.getTag());
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_sending_web_link), Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title, the options menu and the up arrow, and registers for events. Registration
     * must pair with the unregister in onStop, since EventBus rejects a second registration of the
     * same subscriber.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            getActivity().setTitle("Booking Details");
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            EventBus.getDefault().register(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes what onStart set. The isRegistered check avoids an EventBus error when onStart failed
     * before it registered.
     */
    @Override
    public void onStop() {
        try {
            super.onStop();
            getActivity().setTitle("");
            setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the delivery-date dialog. The builder's empty button listeners exist only so the
     * buttons are created. After show(), getButton returns them and the listeners are replaced;
     * getButton returns null before show(), so this order is required.
     */
    private void showAddDeliveryDateDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();
            // Inflated with no parent because the dialog supplies its own container through
            // setView.
            View dialogLayout = inflater.inflate(R.layout.dialog_add_actual_delivery, null);
            builder.setView(dialogLayout);
            builder.setTitle("Add Delivery Date");
            // Back presses and taps outside do not close the dialog; only Cancel or OK with a date
            // does.
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                }
            });

            final AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // Own button listeners keep the dialog open when no date was picked
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a date, the update request is sent and the dialog closes at once. The
                    // result comes back through updateDeliveryDate's callbacks, not through this
                    // dialog.
                    if (!TextUtils.isEmpty(pickedActualDeliveryDate)) {
                        updateDeliveryDate(pickedActualDeliveryDate);
                        alertDialog.dismiss();

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.error_select_actual_delivery_date), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

            // These lookups run on the inflated layout after show() and store the views in fields,
            // so the DATE_PICKED handler and updateDeliveryDate can reach them.
            textViewPickActualDeliveryDate = dialogLayout.findViewById(R.id.textViewSelectActualDeliveryDate);
            progressBarActualDeliveryDate = dialogLayout.findViewById(R.id.progressBarActualDeliveryDate);

            textViewPickActualDeliveryDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chosen date is expected to come back as a DATE_PICKED event, which
                    // onMessageEvent stores in pickedActualDeliveryDate.
                    DatePickerFragment newFragment = new DatePickerFragment();
                    newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
                }
            });

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the picked delivery date and, once the server accepts it, stops the trip. It requires
     * url_prefix, a non-empty bookingId and the dialog's progress bar; if any is missing, the user
     * sees the generic error.
     */
    private void updateDeliveryDate(String pickedDate) {
        try {
            if (!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(bookingId) && progressBarActualDeliveryDate != null) {
                Call<CommonResponse> apiCall = ApiClient.getClient(url_prefix).create(ApiInterface.class).updateActualDeliveryDate(new UpdateActualDeliveryRequest(bookingId, pickedDate));
                progressBarActualDeliveryDate.setVisibility(View.VISIBLE);

                apiCall.enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        progressBarActualDeliveryDate.setVisibility(View.GONE);
                        // A null body only hides the spinner. The code "000", compared ignoring
                        // case, counts as success; any other code shows the delivery-date error
                        // and leaves the picked date in place.
                        if (response != null && response.body() != null) {
                            if (response.body().getCode().equalsIgnoreCase("000")) {
                                // The date is cleared before the trip action, so the next dialog
                                // starts with no date. The trip result arrives later as a
                                // START_STOP_TRIP event, which hides progressBarTrip.
                                pickedActualDeliveryDate = "";
                                if (bookingId != null) {
                                    StartStopTripUtil.makeActionCalls("OFF", bookingId, getActivity());
                                    mBinder.progressBarTrip.setVisibility(View.VISIBLE);

                                } else {
                                    Timber.Forest.e("bookingDetails is null when stop trip button is clicked", new Object[0]);
                                }

                            } else {
                                Toast.makeText(getActivity(), getString(R.string.error_updating_actual_delivery_date), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        try {
                            progressBarActualDeliveryDate.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before a trip action, with one listener for both buttons. In this
     * class it is called only from the start-trip button, with true. Yes sends the "ON" action,
     * and the result comes back as a START_STOP_TRIP event.
     */
    private void showAlert(String message, final boolean startTripButtonClicked) {
        try {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            if (startTripButtonClicked) {
                                // bookingId starts as an empty string, so this check passes before
                                // any details load and an empty id would be sent.
                                if (bookingId != null) {
                                    StartStopTripUtil.makeActionCalls("ON", bookingId, getActivity());
                                    mBinder.progressBarTrip.setVisibility(View.VISIBLE);

                                } else {
                                    Timber.Forest.e("bookingDetails is null when start trip button is clicked", new Object[0]);
                                }
                            } else {
                                Timber.Forest.e("Stop trip condition should never come here", new Object[0]);

                            }

                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.yes, dialogClickListener);
            builder.setNegativeButton(android.R.string.no, dialogClickListener);
            // The dialog is shown and the returned dialog is not kept.
            builder.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives EventBus events on the main thread, and only while registered between onStart and
     * onStop. Events posted while the screen is stopped are not delivered here.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        try {
            boolean status = messageEvent.isSuccess;
            String message = messageEvent.message;

            switch (messageEvent.eventBusMessage) {
                // The trip spinner is hidden first. Success leaves this screen and shows a toast;
                // failure shows the server message, or nothing when it is empty.
                case START_STOP_TRIP: {
                    mBinder.progressBarTrip.setVisibility(View.GONE);
                    if (status) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        Toast.makeText(getActivity(), getString(R.string.success_trip_updated), Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                // The event message carries the picked date. It is shown in the dialog only if the
                // dialog has been built at least once.
                case DATE_PICKED: {
                    this.pickedActualDeliveryDate = messageEvent.message;
                    if (textViewPickActualDeliveryDate != null) {
                        textViewPickActualDeliveryDate.setText("Selected Date : " + pickedActualDeliveryDate);
                    }
                    break;
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
