/*
 * Reacts to each UiState emitted for the customer profile screen: it hides the fragment's loader,
 * shows an information dialog for message and failure states, and for a success turns the
 * response's customer record into label/value rows. The success path reads the first
 * GetCustomerDetail of the response data and builds four lists: application details, communication
 * and permanent address, key official, and fleet details. Each list is pushed with setValue into
 * its own event field on the fragment's ProfileViewModel. Most missing text values are normalized
 * so that null or the literal text "null" becomes empty and then "N/A". A null response or an
 * empty detail list sets the matching event to null, and the fragment given at construction is the
 * only state held.
 */
package profile.view;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.location.FormatHelper;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.profile.profileview.GetCustomerDetail;
import com.pelnonor.viewers.profile.profileview.ProfileViewDataModel;
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewModel;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin function object of arity one, so it can be passed wherever a Function1 over UiState is
 * expected; invoke receives the raw state and casts it itself.
 */
public final class ProfileStateObserver extends Lambda implements Function1 {

    /**
     * Fragment that every branch of invoke uses for its loader, activity, strings and view model;
     * it is set once by the constructor.
     */
    public final ProfileViewFragment fragment;

    @Override
    public Object invoke(Object state) {
        UiState uiState = (UiState) state;
        // Runs before the type check, so the loader is dismissed whatever the outcome, including
        // error states.
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            // A fragment with no activity gets no dialog at all; the message is dropped without
            // any fallback.
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                // A Message without text falls back to this fixed wording.
                if (message == null) {
                    message = "Invalid Customer Id.";
                }

                ProfileViewFragment owner = this.fragment;
                // The dismiss action is constructed with the fragment, so closing the dialog can
                // act on the same screen.
                CommonUtilsKt.showInformationDialog(activity, message, new ProfileViewDismissDialogAction(owner));
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                if (message == null) {
                    // When the error has no message, the localized something_went_wrong_try_again
                    // string is shown instead.
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }

                ProfileViewFragment owner = this.fragment;
                CommonUtilsKt.showInformationDialog(activity, message, new ProfileViewDismissDialogHandler(owner));
            }
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;

            // Application details
            ProfileViewModel basicModel = this.fragment.getProfileViewModel();
            // success.value must be a Response or null; any other type makes this cast throw
            // ClassCastException before any event is set.
            Response basicResponse = (Response) success.value;
            ProfileViewDataModel basicData;
            if (basicResponse != null) {
                basicData = (ProfileViewDataModel) basicResponse.getData();
            } else {
                basicData = null;
            }

            // Only the first customer detail is shown; an empty list is treated like missing data
            // and sets basicInfoEvents to null rather than publishing an empty list.
            if (basicData != null && !basicData.getGetCustomerDetails().isEmpty()) {
                ArrayList<Pair<String, String>> list = new ArrayList<>();
                // Each addRow call gets a label, the display value already derived for it, the
                // shared list, the data model and index 0, and its result is cast to
                // GetCustomerDetail to read the next field. So each field is fetched inside the
                // call that records the one before it, and the order of the chain fixes the row
                // order. This first call carries the section title with an empty label.
                String zonalOfficeName = ((GetCustomerDetail) ProfileRows.addRow("", "Application Details", list,
                        basicData, 0)).getZonalOfficeName();
                // Normalization used for most text fields: null or the text "null" becomes empty,
                // and the next step shows an empty value as N/A. For example, a zonal office name
                // of "null" gives the row Zonal Office / N/A.
                if (zonalOfficeName == null || Intrinsics.areEqual(zonalOfficeName, "null")) {
                    zonalOfficeName = "";
                }

                String regionalOfficeName = ((GetCustomerDetail) ProfileRows.addRow("Zonal Office",
                        zonalOfficeName.length() == 0 ? "N/A" : zonalOfficeName, list, basicData, 0))
                        .getRegionalOfficeName();
                if (regionalOfficeName == null || Intrinsics.areEqual(regionalOfficeName, "null")) {
                    regionalOfficeName = "";
                }

                String customerTypeName = ((GetCustomerDetail) ProfileRows.addRow("Regional Office",
                        regionalOfficeName.length() == 0 ? "N/A" : regionalOfficeName, list, basicData, 0))
                        .getCustomerTypeName();
                if (customerTypeName == null || Intrinsics.areEqual(customerTypeName, "null")) {
                    customerTypeName = "";
                }

                String customerSubtypeName = ((GetCustomerDetail) ProfileRows.addRow("Customer Type",
                        customerTypeName.length() == 0 ? "N/A" : customerTypeName, list, basicData, 0))
                        .getCustomerSubtypeName();
                if (customerSubtypeName == null || Intrinsics.areEqual(customerSubtypeName, "null")) {
                    customerSubtypeName = "";
                }

                String salesArea = ((GetCustomerDetail) ProfileRows.addRow("Customer Sub Type",
                        customerSubtypeName.length() == 0 ? "N/A" : customerSubtypeName, list, basicData, 0))
                        .getSalesArea();
                if (salesArea == null || Intrinsics.areEqual(salesArea, "null")) {
                    salesArea = "";
                }

                // Sales area ends the addRow chain, so its row is appended here directly, under
                // the label Sale Area.
                String salesAreaText = salesArea.length() == 0 ? "N/A" : salesArea;
                list.add(new Pair<>("Sale Area", salesAreaText));
                Long formNumber = ((GetCustomerDetail) basicData.getGetCustomerDetails().get(0)).getFormNumber();
                // Form number is numeric: null shows as 0 rather than N/A, so null gives the row
                // Form Number / 0.
                String formNumberText = String.valueOf(formNumber == null ? 0L : formNumber.longValue());
                list.add(new Pair<>("Form Number", formNumberText));
                String dateOfApplication = ((GetCustomerDetail) basicData.getGetCustomerDetails().get(0))
                        .getDateOfApplication();
                if (dateOfApplication == null || Intrinsics.areEqual(dateOfApplication, "null")) {
                    dateOfApplication = "";
                }

                // Application date uses the usual rule: empty after normalization shows as N/A.
                String dateOfApplicationText = dateOfApplication.length() == 0 ? "N/A" : dateOfApplication;
                list.add(new Pair<>("Application Date", dateOfApplicationText));
                // The list is complete before setValue, so consumers see either the full list or
                // null.
                basicModel.basicInfoEvents.setValue(list);
            } else {
                basicModel.basicInfoEvents.setValue(null);
            }

            // Communication and permanent address
            ProfileViewModel addressModel = this.fragment.getProfileViewModel();
            // Same response, read again for the address block; this block cleans values with
            // FormatHelper.sanitizeString instead of the null or "null" check.
            Response addressResponse = (Response) success.value;
            ProfileViewDataModel addressData = null;
            if (addressResponse != null) {
                addressData = (ProfileViewDataModel) addressResponse.getData();
            }

            if (addressData != null && !addressData.getGetCustomerDetails().isEmpty()) {
                ArrayList<Pair<String, String>> list = new ArrayList<>();
                // Title row for the communication block; the permanent block's title and rows go
                // into this same list, so both addresses are published together in addressEvents.
                list.add(new Pair<>("", "Communication Address"));
                FormatHelper formatHelper = FormatHelper.DEFAULT;
                // FormatHelper.sanitizeString results are used with length() right away, so each call here
                // must return a non-null string.
                String commAddress1 = formatHelper.sanitizeString(
                        ((GetCustomerDetail) addressData.getGetCustomerDetails().get(0)).getCommunicationAddress1());
                // Each cleaned value becomes N/A when empty and is passed with its label to
                // addRow, whose result supplies the next communication field.
                String commAddress2 = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Address 1",
                        commAddress1.length() == 0 ? "N/A" : commAddress1, list, addressData, 0))
                        .getCommunicationAddress2());
                String commAddress3 = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Address 2",
                        commAddress2.length() == 0 ? "N/A" : commAddress2, list, addressData, 0))
                        .getCommunicationAddress3());
                String commLocation = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Address 3",
                        commAddress3.length() == 0 ? "N/A" : commAddress3, list, addressData, 0))
                        .getCommunicationLocation());
                String commCity = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Location",
                        commLocation.length() == 0 ? "N/A" : commLocation, list, addressData, 0))
                        .getCommunicationCityName());
                String commPincode = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("City",
                        commCity.length() == 0 ? "N/A" : commCity, list, addressData, 0))
                        .getCommunicationPincode());
                String commState = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Pin Code",
                        commPincode.length() == 0 ? "N/A" : commPincode, list, addressData, 0))
                        .getCommunicationStateName());
                String commDistrict = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("State",
                        commState.length() == 0 ? "N/A" : commState, list, addressData, 0))
                        .getCommunicationDistrictName());
                String commOfficePhone = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("District",
                        commDistrict.length() == 0 ? "N/A" : commDistrict, list, addressData, 0))
                        .getCommunicationPhoneNo());
                String commMobile = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Office Phone",
                        commOfficePhone.length() == 0 ? "N/A" : commOfficePhone, list, addressData, 0))
                        .getCommunicationMobileNo());
                String commFax = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Mobile",
                        commMobile.length() == 0 ? "N/A" : commMobile, list, addressData, 0))
                        .getCommunicationFax());
                String commEmail = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Fax",
                        commFax.length() == 0 ? "N/A" : commFax, list, addressData, 0))
                        .getCommunicationEmailid());
                // Email closes the communication chain and is appended directly before the
                // permanent block starts.
                String commEmailText = commEmail.length() == 0 ? "N/A" : commEmail;
                list.add(new Pair<>("Email", commEmailText));
                list.add(new Pair<>("", "Permanent Address"));
                // The permanent chain starts again from the first detail record and repeats the
                // labels Address 1 through Email in the same order.
                String permAddress1 = formatHelper.sanitizeString(
                        ((GetCustomerDetail) addressData.getGetCustomerDetails().get(0)).getPermanentAddress1());
                String permAddress2 = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Address 1",
                        permAddress1.length() == 0 ? "N/A" : permAddress1, list, addressData, 0))
                        .getPermanentAddress2());
                String permAddress3 = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Address 2",
                        permAddress2.length() == 0 ? "N/A" : permAddress2, list, addressData, 0))
                        .getPermanentAddress3());
                String permLocation = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Address 3",
                        permAddress3.length() == 0 ? "N/A" : permAddress3, list, addressData, 0))
                        .getPermanentLocation());
                String permCity = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Location",
                        permLocation.length() == 0 ? "N/A" : permLocation, list, addressData, 0))
                        .getPermanentCityName());
                String permPincode = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("City",
                        permCity.length() == 0 ? "N/A" : permCity, list, addressData, 0))
                        .getPermanentPincode());
                String permState = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Pin Code",
                        permPincode.length() == 0 ? "N/A" : permPincode, list, addressData, 0))
                        .getPermanentStateName());
                String permDistrict = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("State",
                        permState.length() == 0 ? "N/A" : permState, list, addressData, 0))
                        .getPermanentDistrictName());
                // The permanent "Mobile" and "Email" rows below read the communication getters:
                // GetCustomerDetail has no permanent mobile or e-mail.
                String permOfficePhone = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("District",
                        permDistrict.length() == 0 ? "N/A" : permDistrict, list, addressData, 0))
                        .getPermanentPhoneNo());
                String permMobile = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Office Phone",
                        permOfficePhone.length() == 0 ? "N/A" : permOfficePhone, list, addressData, 0))
                        .getCommunicationMobileNo());
                String permFax = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Mobile",
                        permMobile.length() == 0 ? "N/A" : permMobile, list, addressData, 0))
                        .getPermanentFax());
                String permEmail = formatHelper.sanitizeString(((GetCustomerDetail) ProfileRows.addRow("Fax",
                        permFax.length() == 0 ? "N/A" : permFax, list, addressData, 0))
                        .getCommunicationEmailid());
                // Permanent email is appended directly; it comes from getCommunicationEmailid, so
                // it shows the same value as the communication email.
                String permEmailText = permEmail.length() == 0 ? "N/A" : permEmail;
                list.add(new Pair<>("Email", permEmailText));
                // Both address blocks are published in one call, communication rows first.
                addressModel.addressEvents.setValue(list);
            } else {
                // Null data or an empty detail list clears the address rows.
                addressModel.addressEvents.setValue(null);
            }

            // Key official
            ProfileViewModel officialModel = this.fragment.getProfileViewModel();
            Response officialResponse = (Response) success.value;
            ProfileViewDataModel officialData;
            if (officialResponse != null) {
                officialData = (ProfileViewDataModel) officialResponse.getData();
            } else {
                officialData = null;
            }

            // Key official rows follow the same null-or-empty rule and read only the first detail
            // record.
            if (officialData != null && !officialData.getGetCustomerDetails().isEmpty()) {
                ArrayList<Pair<String, String>> list = new ArrayList<>();
                list.add(new Pair<>("", "Key Official"));
                // The name joins the first and last names with a single space between them.
                String name = ((GetCustomerDetail) officialData.getGetCustomerDetails().get(0)).getKeyOfficialFirstName()
                        + " " + ((GetCustomerDetail) officialData.getGetCustomerDetails().get(0)).getKeyOfficialLastName();
                if (name == null || Intrinsics.areEqual(name, "null")) {
                    name = "";
                }

                // Designation, date of birth and office phone continue the addRow chain with the
                // usual normalization to N/A.
                String keyOfficialDesignation = ((GetCustomerDetail) ProfileRows.addRow("Name",
                        name.length() == 0 ? "N/A" : name, list, officialData, 0)).getKeyOfficialDesignation();
                if (keyOfficialDesignation == null || Intrinsics.areEqual(keyOfficialDesignation, "null")) {
                    keyOfficialDesignation = "";
                }

                String keyOfficialDOB = ((GetCustomerDetail) ProfileRows.addRow("Designation",
                        keyOfficialDesignation.length() == 0 ? "N/A" : keyOfficialDesignation, list,
                        officialData, 0)).getKeyOfficialDOB();
                if (keyOfficialDOB == null || Intrinsics.areEqual(keyOfficialDOB, "null")) {
                    keyOfficialDOB = "";
                }

                String keyOfficialPhoneNo = ((GetCustomerDetail) ProfileRows.addRow("Date of Birth",
                        keyOfficialDOB.length() == 0 ? "N/A" : keyOfficialDOB, list, officialData, 0))
                        .getKeyOfficialPhoneNo();
                if (keyOfficialPhoneNo == null || Intrinsics.areEqual(keyOfficialPhoneNo, "null")) {
                    keyOfficialPhoneNo = "";
                }

                String keyOfficialMobile = ((GetCustomerDetail) ProfileRows.addRow("Office Phone",
                        keyOfficialPhoneNo.length() == 0 ? "N/A" : keyOfficialPhoneNo, list, officialData, 0))
                        .getKeyOfficialMobile();
                if (keyOfficialMobile == null || Intrinsics.areEqual(keyOfficialMobile, "null")) {
                    keyOfficialMobile = "";
                }

                String keyOfficialMobileText = keyOfficialMobile.length() == 0 ? "N/A" : keyOfficialMobile;
                // Mobile ends the chain and is appended directly.
                list.add(new Pair<>("Mobile", keyOfficialMobileText));
                String keyOfficialFax = ((GetCustomerDetail) officialData.getGetCustomerDetails().get(0))
                        .getKeyOfficialFax();
                // Fax is normalized to an empty string but never replaced by N/A, so a missing fax
                // shows a blank value.
                String keyOfficialFaxText = keyOfficialFax == null || Intrinsics.areEqual(keyOfficialFax, "null")
                        ? "" : keyOfficialFax;
                list.add(new Pair<>("Fax", keyOfficialFaxText));
                String keyOfficialEmail = ((GetCustomerDetail) officialData.getGetCustomerDetails().get(0))
                        .getKeyOfficialEmail();
                if (keyOfficialEmail == null || Intrinsics.areEqual(keyOfficialEmail, "null")) {
                    keyOfficialEmail = "";
                }

                String keyOfficialEmailText = keyOfficialEmail.length() == 0 ? "N/A" : keyOfficialEmail;
                // Email uses the full rule and shows N/A when empty.
                list.add(new Pair<>("Email", keyOfficialEmailText));
                String keyOfficialDOA = ((GetCustomerDetail) officialData.getGetCustomerDetails().get(0))
                        .getKeyOfficialDOA();
                // Only null is mapped, to an empty string; this row has no N/A substitution.
                String keyOfficialDOAText = (keyOfficialDOA == null ? "" : keyOfficialDOA).toString();
                list.add(new Pair<>("Date of Anniversary", keyOfficialDOAText));
                // Publishes the key official rows, or the else branch below sets null.
                officialModel.officialDetailsEvents.setValue(list);
            } else {
                officialModel.officialDetailsEvents.setValue(null);
            }

            // Fleet details
            ProfileViewModel fleetModel = this.fragment.getProfileViewModel();
            Response fleetResponse = (Response) success.value;
            ProfileViewDataModel fleetData;
            if (fleetResponse != null) {
                fleetData = (ProfileViewDataModel) fleetResponse.getData();
            } else {
                fleetData = null;
            }

            // Null data and an empty detail list are checked separately here, and both set
            // otherDetailsEvents to null.
            if (fleetData != null) {
                boolean empty = fleetData.getGetCustomerDetails().isEmpty();
                if (!empty) {
                    ArrayList<Pair<String, String>> list = new ArrayList<>();
                    list.add(new Pair<>("", "Fleet Details"));
                    Object areaOfOperation = ((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getAreaOfOperation();
                    // Area of operation is an Object shown through toString, with null shown as
                    // blank.
                    String areaOfOperationText = (areaOfOperation == null ? "" : areaOfOperation).toString();
                    list.add(new Pair<>("Area of Operation", areaOfOperationText));
                    // Fleet size is the int sum of the owned HCV, LCV, car/jeep and MUV/SUV
                    // counts, built up step by step; for example 2, 3, 1 and 4 give Fleet Size /
                    // 10. Very large counts can overflow int.
                    int ownedHCV = ((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getFleetSizeNoOfVechileOwnedHCV();
                    int ownedUpToLCV = ((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getFleetSizeNoOfVechileOwnedLCV() + ownedHCV;
                    int ownedUpToCarJeep = ((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getFleetSizeNoOfVechileOwnedCarJeep() + ownedUpToLCV;
                    String fleetSize = String.valueOf(((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getFleetSizeNoOfVechileOwnedMUVSUV() + ownedUpToCarJeep);
                    if (fleetSize == null || Intrinsics.areEqual(fleetSize, "null")) {
                        fleetSize = "";
                    }

                    String fleetSizeText = fleetSize.length() == 0 ? "N/A" : fleetSize;
                    list.add(new Pair<>("Fleet Size", fleetSizeText));
                    Integer vehicleCount = ((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getNoofVechileforAllCards();
                    // A null vehicle count is shown as -1, so null gives the row No of Vehicles
                    // Owned / -1.
                    String vehicleCountText = String.valueOf(vehicleCount == null ? -1 : vehicleCount.intValue());
                    list.add(new Pair<>("No of Vehicles Owned", vehicleCountText));
                    String keyOfficialTypeOfFleetName = ((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getKeyOfficialTypeOfFleetName();
                    if (keyOfficialTypeOfFleetName == null || Intrinsics.areEqual(keyOfficialTypeOfFleetName, "null")) {
                        keyOfficialTypeOfFleetName = "";
                    }

                    // Type of fleet is the only addRow call in this block; its result supplies the
                    // card-applied value.
                    String keyOfficialCardAppliedFor = ((GetCustomerDetail) ProfileRows.addRow("Type of Fleet",
                            keyOfficialTypeOfFleetName.length() == 0 ? "N/A" : keyOfficialTypeOfFleetName,
                            list, fleetData, 0)).getKeyOfficialCardAppliedFor();
                    if (keyOfficialCardAppliedFor == null || Intrinsics.areEqual(keyOfficialCardAppliedFor, "null")) {
                        keyOfficialCardAppliedFor = "";
                    }

                    String cardAppliedText = keyOfficialCardAppliedFor.length() == 0 ? "N/A"
                            : keyOfficialCardAppliedFor;
                    // Card Applied is appended directly and shows N/A when empty.
                    list.add(new Pair<>("Card Applied", cardAppliedText));
                    int monthlySpends1 = ((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getKeyOfficialApproxMonthlySpendsonVechile1();
                    // Monthly spends show the int sum of the two spend fields; for example 5000
                    // and 2500 give 7500. The addition can overflow for very large values.
                    String monthlySpends = String.valueOf(((GetCustomerDetail) fleetData.getGetCustomerDetails().get(0))
                            .getKeyOfficialApproxMonthlySpendsonVechile2() + monthlySpends1);
                    String monthlySpendsText = monthlySpends != null && !Intrinsics.areEqual(monthlySpends, "null")
                            ? monthlySpends : "";
                    list.add(new Pair<>("Monthly Spends on Vehicles", monthlySpendsText));
                    // Publishes the fleet rows as the last of the four events set for a success.
                    fleetModel.otherDetailsEvents.setValue(list);
                } else {
                    fleetModel.otherDetailsEvents.setValue(null);
                }
            } else {
                fleetModel.otherDetailsEvents.setValue(null);
            }
        }

        // Unit is returned because Kotlin callers of a Function1 expect a value.
        return Unit.INSTANCE;
    }

    public ProfileStateObserver(ProfileViewFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching the single UiState parameter of invoke.
        super(1);
        this.fragment = fragment;
    }
}
