/*
 * Maps Android layout resource ids and view tag strings to the binding class for each of this
 * package's 68 layouts, and maps binding variable ids to their names. A caller passes a root view
 * and an R.layout id to getDataBinder. The id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 68, and that number picks one of
 * two helper switches. The chosen helper checks the view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binder. getLayoutId runs the other
 * way, turning such a tag string into the R.layout id through InnerLayoutIdLookup, so its result
 * can be passed back into getDataBinder. The lookup tables are static, filled once in static
 * initializers, and the methods here only read them.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.glide.ExpressionUtil;

import com.mirafen.sdk.dtplus.databinding.BottomSheetSearchAccountsBinderImpl;
import com.mirafen.sdk.dtplus.databinding.BottomSheetSearchBookingBinderImpl;
import com.mirafen.sdk.dtplus.databinding.BottomSheetSimpleSearchBinderImpl;
import com.mirafen.sdk.dtplus.databinding.InvoiceBookingSelectionBinderImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

/**
 * Extends DataBinderMapper from the data binding library, and the overrides below implement its
 * lookup contract. Apart from the static tables, which are built when the class is first
 * initialized, no method here keeps state, so one instance behaves the same as another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 68, in the same order as the R.layout entries
   * below. Numbering starts at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as not one of these layouts. Each value also fixes which helper handles
   * it: (value - 1) / 50 selects the helper, so 1 to 50 go to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYSDKMAIN = 2;

  private static final int LAYOUT_BOTTOMSHEETACCOUNTSUMMARY = 3;

  private static final int LAYOUT_BOTTOMSHEETADDMETADATA = 4;

  private static final int LAYOUT_BOTTOMSHEETNOTE = 5;

  private static final int LAYOUT_BOTTOMSHEETSEARCHACCOUNTS = 6;

  private static final int LAYOUT_BOTTOMSHEETSEARCHBOOKINGS = 7;

  private static final int LAYOUT_BOTTOMSHEETSIMPLESEARCH = 8;

  private static final int LAYOUT_BOTTOMSHEETWEBLINK = 9;

  private static final int LAYOUT_DIALOGADDDEDUCTIONCHARGE = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 11;

  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 12;

  private static final int LAYOUT_FRAGMENTADDACCOUNTTRANSACTION = 13;

  private static final int LAYOUT_FRAGMENTADDEDITBOOKINGEXPENSE = 14;

  private static final int LAYOUT_FRAGMENTADDEDITVEHICLEEXPENSE = 15;

  private static final int LAYOUT_FRAGMENTALLTRANSACTIONS = 16;

  private static final int LAYOUT_FRAGMENTBOOKINGSDETAIL = 17;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETIMAGE = 18;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 19;

  private static final int LAYOUT_FRAGMENTCREATEBOOKING = 20;

  private static final int LAYOUT_FRAGMENTCUSTOMERADDRESS = 21;

  private static final int LAYOUT_FRAGMENTFILLINVOICEFORM = 22;

  private static final int LAYOUT_FRAGMENTFILLVOUCHERFORM = 23;

  private static final int LAYOUT_FRAGMENTFULLPAYMENT = 24;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGE = 25;

  private static final int LAYOUT_FRAGMENTINPROGRESSBOOKINGS = 26;

  private static final int LAYOUT_FRAGMENTINVOICEBOOKINGSELECTION = 27;

  private static final int LAYOUT_FRAGMENTMYBOOKINGS = 28;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 29;

  private static final int LAYOUT_FRAGMENTPARTIALPAYMENT = 30;

  private static final int LAYOUT_FRAGMENTPASTBOOKINGS = 31;

  private static final int LAYOUT_FRAGMENTPROFILE = 32;

  private static final int LAYOUT_FRAGMENTREPORTSELECTION = 33;

  private static final int LAYOUT_FRAGMENTRESOURCECUSTOMER = 34;

  private static final int LAYOUT_FRAGMENTRESOURCEDRIVER = 35;

  private static final int LAYOUT_FRAGMENTRESOURCETEAM = 36;

  private static final int LAYOUT_FRAGMENTRESOURCETRUCKER = 37;

  private static final int LAYOUT_FRAGMENTRESOURCEVEHICLE = 38;

  private static final int LAYOUT_FRAGMENTRESOURCESLIST = 39;

  private static final int LAYOUT_FRAGMENTUPCOMINGBOOKINGS = 40;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENTS = 41;

  private static final int LAYOUT_FRAGMENTVEHICLEACCOUNTDETAILS = 42;

  private static final int LAYOUT_FRAGMENTWEBVIEWINVOICE = 43;

  private static final int LAYOUT_FRAGMENTWEBVIEWREPORT = 44;

  private static final int LAYOUT_FRAGMENTWEBVIEWVOUCHER = 45;

  private static final int LAYOUT_ITEMLAYOUTBOOKINGEXPENSES = 46;

  private static final int LAYOUT_ITEMLAYOUTBOOKINGS = 47;

  private static final int LAYOUT_ITEMLAYOUTDOCKETLIST = 48;

  private static final int LAYOUT_ITEMLAYOUTDOCKETTRANSACTIONS = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a layout before this one would shift it to 51, and its case would then have to move
   * to the second helper.
   */
  private static final int LAYOUT_ITEMLAYOUTDOCUMENTIMAGES = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Every
   * constant from here to 68 needs its case in that helper, not the first.
   */
  private static final int LAYOUT_ITEMLAYOUTNAVIGATIONMENU = 51;

  private static final int LAYOUT_ITEMLAYOUTTRANSACTION = 52;

  private static final int LAYOUT_ITEMLAYOUTVEHICLEEXPENSES = 53;

  private static final int LAYOUT_ITEMROWACCOUNTTRANSACTIONS = 54;

  private static final int LAYOUT_ITEMROWBOOKINGACCOUNT = 55;

  private static final int LAYOUT_ITEMROWBOOKINGEXPENSE = 56;

  private static final int LAYOUT_ITEMROWBOOKINGSFORINVOICE = 57;

  private static final int LAYOUT_ITEMROWCUSTOMERADDRESS = 58;

  private static final int LAYOUT_ITEMROWDEDUCTIONCHARGE = 59;

  private static final int LAYOUT_ITEMROWINVOICE = 60;

  private static final int LAYOUT_ITEMROWINVOICEPARTIALPAYMENT = 61;

  private static final int LAYOUT_ITEMROWMETADATA = 62;

  private static final int LAYOUT_ITEMROWRESOURCE = 63;

  private static final int LAYOUT_ITEMROWVEHICLEACCOUNT = 64;

  private static final int LAYOUT_ITEMROWVEHICLEEARNINGS = 65;

  private static final int LAYOUT_ITEMROWVEHICLEEXPENSE = 66;

  private static final int LAYOUT_ITEMROWVEHICLEGENERALEXPENSES = 67;

  /**
   * 68 is the highest local number and equals the count of layouts; it lands in the second helper
   * as (68 - 1) / 50 = 1. A new layout would take 69 and would still be routed to helper 1 up to
   * 100. Number 101 would select a third group, and the switch in getDataBinder has no case for
   * that.
   */
  private static final int LAYOUT_ITEMROWVEHICLETRIPEXPENSES = 68;

  /**
   * Translates an R.layout resource id into the local number above, and the 68 passed in is only
   * an initial capacity. A layout missing from this table reads back as 0, and getDataBinder then
   * returns null for it without inspecting the view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs a resource id with its local number. If two puts used the same resource id,
    // the later one would replace the earlier, so each R.layout field must appear once. The order
    // of the puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_main, LAYOUT_ACTIVITYSDKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_account_summary, LAYOUT_BOTTOMSHEETACCOUNTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_metadata, LAYOUT_BOTTOMSHEETADDMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_note, LAYOUT_BOTTOMSHEETNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search_accounts, LAYOUT_BOTTOMSHEETSEARCHACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search_bookings, LAYOUT_BOTTOMSHEETSEARCHBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_simple_search, LAYOUT_BOTTOMSHEETSIMPLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_web_link, LAYOUT_BOTTOMSHEETWEBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_deduction_charge, LAYOUT_DIALOGADDDEDUCTIONCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_list, LAYOUT_FRAGMENTACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account_transaction, LAYOUT_FRAGMENTADDACCOUNTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_booking_expense, LAYOUT_FRAGMENTADDEDITBOOKINGEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_vehicle_expense, LAYOUT_FRAGMENTADDEDITVEHICLEEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_transactions, LAYOUT_FRAGMENTALLTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookings_detail, LAYOUT_FRAGMENTBOOKINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_image, LAYOUT_FRAGMENTBOTTOMSHEETIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_booking, LAYOUT_FRAGMENTCREATEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_address, LAYOUT_FRAGMENTCUSTOMERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_invoice_form, LAYOUT_FRAGMENTFILLINVOICEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_voucher_form, LAYOUT_FRAGMENTFILLVOUCHERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_payment, LAYOUT_FRAGMENTFULLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image, LAYOUT_FRAGMENTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_progress_bookings, LAYOUT_FRAGMENTINPROGRESSBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_booking_selection, LAYOUT_FRAGMENTINVOICEBOOKINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bookings, LAYOUT_FRAGMENTMYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partial_payment, LAYOUT_FRAGMENTPARTIALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_bookings, LAYOUT_FRAGMENTPASTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_selection, LAYOUT_FRAGMENTREPORTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_customer, LAYOUT_FRAGMENTRESOURCECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_driver, LAYOUT_FRAGMENTRESOURCEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_team, LAYOUT_FRAGMENTRESOURCETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_trucker, LAYOUT_FRAGMENTRESOURCETRUCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_vehicle, LAYOUT_FRAGMENTRESOURCEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resources_list, LAYOUT_FRAGMENTRESOURCESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_bookings, LAYOUT_FRAGMENTUPCOMINGBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_documents, LAYOUT_FRAGMENTUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_account_details, LAYOUT_FRAGMENTVEHICLEACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_invoice, LAYOUT_FRAGMENTWEBVIEWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_report, LAYOUT_FRAGMENTWEBVIEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_voucher, LAYOUT_FRAGMENTWEBVIEWVOUCHER);
    // Activity, bottom sheet, dialog and fragment layouts end at 45, and list item layouts take 46
    // to 68. The split between helpers at 50 falls inside the item layouts, not at this boundary.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_booking_expenses, LAYOUT_ITEMLAYOUTBOOKINGEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_bookings, LAYOUT_ITEMLAYOUTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_docket_list, LAYOUT_ITEMLAYOUTDOCKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_docket_transactions, LAYOUT_ITEMLAYOUTDOCKETTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_document_images, LAYOUT_ITEMLAYOUTDOCUMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_navigation_menu, LAYOUT_ITEMLAYOUTNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_transaction, LAYOUT_ITEMLAYOUTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_vehicle_expenses, LAYOUT_ITEMLAYOUTVEHICLEEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_account_transactions, LAYOUT_ITEMROWACCOUNTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_booking_account, LAYOUT_ITEMROWBOOKINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_booking_expense, LAYOUT_ITEMROWBOOKINGEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_bookings_for_invoice, LAYOUT_ITEMROWBOOKINGSFORINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_customer_address, LAYOUT_ITEMROWCUSTOMERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_deduction_charge, LAYOUT_ITEMROWDEDUCTIONCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_invoice, LAYOUT_ITEMROWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_invoice_partial_payment, LAYOUT_ITEMROWINVOICEPARTIALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_metadata, LAYOUT_ITEMROWMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_resource, LAYOUT_ITEMROWRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_vehicle_account, LAYOUT_ITEMROWVEHICLEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_vehicle_earnings, LAYOUT_ITEMROWVEHICLEEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_vehicle_expense, LAYOUT_ITEMROWVEHICLEEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_vehicle_general_expenses, LAYOUT_ITEMROWVEHICLEGENERALEXPENSES);
    // Last entry, so after this block the table holds 68 keys matching the 68 local numbers. When
    // a layout is added or removed, the constants, this table, the helper cases and
    // InnerLayoutIdLookup must all be changed together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_vehicle_trip_expenses, LAYOUT_ITEMROWVEHICLETRIPEXPENSES);
  }

  /**
   * Builds the binder for local numbers 1 to 50. Each case compares the tag with the literal
   * "layout/<layout name>_0" string for that layout, and a match constructs the binding class from
   * the component and view. Any other tag, including a non-String object, throws
   * IllegalArgumentException naming the layout and the tag received. A number with no case falls
   * out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already passed the > 0 check in getDataBinder and been routed here because
    // (internalId - 1) / 50 == 0, so only values 1 to 50 arrive from that caller.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCAMERA: {
        // The comparison is written as literal.equals(tag), so a tag of any type is accepted by
        // equals and simply yields false. tag is never null here because getDataBinder rejects a
        // null tag first.
        if ("layout/activity_camera_0".equals(tag)) {
          return new CameraActivityBinderImpl(component, view);
        }
        // Reached when the view carries a tag that is not this layout's string, for example
        // "layout/activity_sdk_main_0" passed with the camera layout's id. The fixed text and the
        // received tag go to ExpressionUtil.concatToString to form the message.
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for activity_camera is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSDKMAIN: {
        if ("layout/activity_sdk_main_0".equals(tag)) {
          return new SdkMainActivityBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for activity_sdk_main is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETACCOUNTSUMMARY: {
        if ("layout/bottom_sheet_account_summary_0".equals(tag)) {
          return new AccountsFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for bottom_sheet_account_summary is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETADDMETADATA: {
        if ("layout/bottom_sheet_add_metadata_0".equals(tag)) {
          return new AddMetadataBottomSheetBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for bottom_sheet_add_metadata is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETNOTE: {
        if ("layout/bottom_sheet_note_0".equals(tag)) {
          return new BottomSheetNoteBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for bottom_sheet_note is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETSEARCHACCOUNTS: {
        if ("layout/bottom_sheet_search_accounts_0".equals(tag)) {
          // This class, the next two and InvoiceBookingSelectionBinderImpl come from the imported
          // databinding subpackage. The other binder classes named in these switches are not
          // imported, so they resolve within com.mirafen.sdk.dtplus.
          return new BottomSheetSearchAccountsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for bottom_sheet_search_accounts is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETSEARCHBOOKINGS: {
        if ("layout/bottom_sheet_search_bookings_0".equals(tag)) {
          return new BottomSheetSearchBookingBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for bottom_sheet_search_bookings is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETSIMPLESEARCH: {
        if ("layout/bottom_sheet_simple_search_0".equals(tag)) {
          return new BottomSheetSimpleSearchBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for bottom_sheet_simple_search is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMSHEETWEBLINK: {
        if ("layout/bottom_sheet_web_link_0".equals(tag)) {
          return new BottomSheetWebLinkBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for bottom_sheet_web_link is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGADDDEDUCTIONCHARGE: {
        if ("layout/dialog_add_deduction_charge_0".equals(tag)) {
          return new AddDeductionChargeBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for dialog_add_deduction_charge is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new AccountDetailsFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_account_details is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTACCOUNTLIST: {
        if ("layout/fragment_account_list_0".equals(tag)) {
          return new AccountListFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_account_list is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTADDACCOUNTTRANSACTION: {
        if ("layout/fragment_add_account_transaction_0".equals(tag)) {
          return new AddAccountTransactionBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_add_account_transaction is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTADDEDITBOOKINGEXPENSE: {
        if ("layout/fragment_add_edit_booking_expense_0".equals(tag)) {
          return new AddBookingExpenseFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_add_edit_booking_expense is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTADDEDITVEHICLEEXPENSE: {
        if ("layout/fragment_add_edit_vehicle_expense_0".equals(tag)) {
          return new AddEditVehicleExpenseFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_add_edit_vehicle_expense is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALLTRANSACTIONS: {
        if ("layout/fragment_all_transactions_0".equals(tag)) {
          return new AllTransactionsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_all_transactions is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBOOKINGSDETAIL: {
        if ("layout/fragment_bookings_detail_0".equals(tag)) {
          return new BookingsDetailBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_bookings_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETIMAGE: {
        if ("layout/fragment_bottom_sheet_image_0".equals(tag)) {
          return new BottomSheetImageFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_bottom_sheet_image is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOMMONLIST: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new CommonListFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_common_list is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATEBOOKING: {
        if ("layout/fragment_create_booking_0".equals(tag)) {
          return new CreateBookingBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_create_booking is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCUSTOMERADDRESS: {
        if ("layout/fragment_customer_address_0".equals(tag)) {
          return new CustomerAddressFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_customer_address is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILLINVOICEFORM: {
        if ("layout/fragment_fill_invoice_form_0".equals(tag)) {
          return new CreateInvoiceFormBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_fill_invoice_form is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILLVOUCHERFORM: {
        if ("layout/fragment_fill_voucher_form_0".equals(tag)) {
          return new FillVoucherFormBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_fill_voucher_form is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFULLPAYMENT: {
        if ("layout/fragment_full_payment_0".equals(tag)) {
          return new FullPaymentInvoiceBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_full_payment is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFULLSCREENIMAGE: {
        if ("layout/fragment_full_screen_image_0".equals(tag)) {
          return new FullScreenFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_full_screen_image is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINPROGRESSBOOKINGS: {
        if ("layout/fragment_in_progress_bookings_0".equals(tag)) {
          return new InProgressBookingsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_in_progress_bookings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINVOICEBOOKINGSELECTION: {
        if ("layout/fragment_invoice_booking_selection_0".equals(tag)) {
          return new InvoiceBookingSelectionBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_invoice_booking_selection is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYBOOKINGS: {
        if ("layout/fragment_my_bookings_0".equals(tag)) {
          return new BookingsFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_my_bookings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNAVIGATION: {
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new NavigationFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_navigation is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPARTIALPAYMENT: {
        if ("layout/fragment_partial_payment_0".equals(tag)) {
          return new PartialPaymentInvoiceBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_partial_payment is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPASTBOOKINGS: {
        if ("layout/fragment_past_bookings_0".equals(tag)) {
          return new PastBookingsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_past_bookings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTREPORTSELECTION: {
        if ("layout/fragment_report_selection_0".equals(tag)) {
          return new ReportSelectionFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_report_selection is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRESOURCECUSTOMER: {
        if ("layout/fragment_resource_customer_0".equals(tag)) {
          return new ResourceCustomerFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_resource_customer is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRESOURCEDRIVER: {
        if ("layout/fragment_resource_driver_0".equals(tag)) {
          return new ResourceVehicleFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_resource_driver is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRESOURCETEAM: {
        if ("layout/fragment_resource_team_0".equals(tag)) {
          return new ResourceTeamFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_resource_team is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRESOURCETRUCKER: {
        if ("layout/fragment_resource_trucker_0".equals(tag)) {
          return new ResourceTruckerFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_resource_trucker is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRESOURCEVEHICLE: {
        if ("layout/fragment_resource_vehicle_0".equals(tag)) {
          return new ResourceDriverFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_resource_vehicle is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRESOURCESLIST: {
        if ("layout/fragment_resources_list_0".equals(tag)) {
          return new ResourcesListFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_resources_list is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUPCOMINGBOOKINGS: {
        if ("layout/fragment_upcoming_bookings_0".equals(tag)) {
          return new UpcomingBookingsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_upcoming_bookings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUPLOADDOCUMENTS: {
        if ("layout/fragment_upload_documents_0".equals(tag)) {
          return new UploadDocumentsFragmentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_upload_documents is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVEHICLEACCOUNTDETAILS: {
        if ("layout/fragment_vehicle_account_details_0".equals(tag)) {
          return new VehicleAccountDetailsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_vehicle_account_details is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWEBVIEWINVOICE: {
        if ("layout/fragment_web_view_invoice_0".equals(tag)) {
          return new WebViewInvoiceBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_web_view_invoice is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWEBVIEWREPORT: {
        if ("layout/fragment_web_view_report_0".equals(tag)) {
          return new WebViewReportBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_web_view_report is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWEBVIEWVOUCHER: {
        if ("layout/fragment_web_view_voucher_0".equals(tag)) {
          return new WebViewVoucherBinderImpl(component, view);
        }
        // Local number 45, the last non-item layout. The cases after it, through 50, handle item
        // layouts that still belong to this first helper.
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for fragment_web_view_voucher is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLAYOUTBOOKINGEXPENSES: {
        if ("layout/item_layout_booking_expenses_0".equals(tag)) {
          return new ItemLayoutBookingExpensesImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_layout_booking_expenses is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLAYOUTBOOKINGS: {
        if ("layout/item_layout_bookings_0".equals(tag)) {
          return new ItemLayoutBookingsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_layout_bookings is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLAYOUTDOCKETLIST: {
        if ("layout/item_layout_docket_list_0".equals(tag)) {
          return new ItemLayoutDocketListBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_layout_docket_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLAYOUTDOCKETTRANSACTIONS: {
        if ("layout/item_layout_docket_transactions_0".equals(tag)) {
          return new ItemLayoutDocketTransactionsImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_layout_docket_transactions is invalid. Received: ", tag));
      }
      // Local number 50, the last case this helper serves. The navigation menu item at 51 is
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_ITEMLAYOUTDOCUMENTIMAGES: {
        if ("layout/item_layout_document_images_0".equals(tag)) {
          return new ItemLayoutDocumentBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_layout_document_images is invalid. Received: ", tag));
      }
    }
    // Only reached when internalId matches no case. The routing in getDataBinder does not produce
    // such a number among the defined 1 to 50, and in that situation callers would receive null
    // rather than an exception.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0 for local numbers 51 to 68. It checks
   * the tag against the literal string and constructs the binder on a match. Otherwise it throws
   * IllegalArgumentException, and it returns null for a number with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends values whose (internalId - 1) / 50 equals 1, that is 51 to 100. Only 51
    // to 68 have cases, so anything from 69 to 100 would fall through to the null return.
    switch(internalId) {
      case  LAYOUT_ITEMLAYOUTNAVIGATIONMENU: {
        if ("layout/item_layout_navigation_menu_0".equals(tag)) {
          return new NavigationMenuItemBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_layout_navigation_menu is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLAYOUTTRANSACTION: {
        if ("layout/item_layout_transaction_0".equals(tag)) {
          return new ItemTransactionBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_layout_transaction is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLAYOUTVEHICLEEXPENSES: {
        if ("layout/item_layout_vehicle_expenses_0".equals(tag)) {
          return new ItemLayoutVehicleExpensesImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_layout_vehicle_expenses is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWACCOUNTTRANSACTIONS: {
        if ("layout/item_row_account_transactions_0".equals(tag)) {
          return new ItemRowAccountTransactionsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_account_transactions is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWBOOKINGACCOUNT: {
        if ("layout/item_row_booking_account_0".equals(tag)) {
          return new ItemRowAccountBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_booking_account is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWBOOKINGEXPENSE: {
        if ("layout/item_row_booking_expense_0".equals(tag)) {
          return new ItemRowBookingExpenseBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_booking_expense is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWBOOKINGSFORINVOICE: {
        if ("layout/item_row_bookings_for_invoice_0".equals(tag)) {
          return new ItemRowBookingsForInvoiceBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_bookings_for_invoice is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWCUSTOMERADDRESS: {
        if ("layout/item_row_customer_address_0".equals(tag)) {
          return new ItemRowCustomerAddressBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_customer_address is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWDEDUCTIONCHARGE: {
        if ("layout/item_row_deduction_charge_0".equals(tag)) {
          return new ItemRowDeductionChargeBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_deduction_charge is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWINVOICE: {
        if ("layout/item_row_invoice_0".equals(tag)) {
          return new ItemRowInvoiceBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_invoice is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWINVOICEPARTIALPAYMENT: {
        if ("layout/item_row_invoice_partial_payment_0".equals(tag)) {
          return new ItemRowInvoicePartialPaymentImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_invoice_partial_payment is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWMETADATA: {
        if ("layout/item_row_metadata_0".equals(tag)) {
          return new ItemRowMetadataBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_metadata is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWRESOURCE: {
        if ("layout/item_row_resource_0".equals(tag)) {
          return new ItemRowGeneralBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_resource is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWVEHICLEACCOUNT: {
        if ("layout/item_row_vehicle_account_0".equals(tag)) {
          return new ItemRowVehicleAccountsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_vehicle_account is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWVEHICLEEARNINGS: {
        if ("layout/item_row_vehicle_earnings_0".equals(tag)) {
          return new ItemRowVehicleEarningsBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_vehicle_earnings is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWVEHICLEEXPENSE: {
        if ("layout/item_row_vehicle_expense_0".equals(tag)) {
          return new ItemRowVehicleExpenseBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_vehicle_expense is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMROWVEHICLEGENERALEXPENSES: {
        if ("layout/item_row_vehicle_general_expenses_0".equals(tag)) {
          return new ItemRowVehicleGeneralExpensesBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_vehicle_general_expenses is invalid. Received: ", tag));
      }
      // Local number 68, the final case. A new layout would get its case appended after this one
      // in the same helper, as long as its number stays at or below 100.
      case  LAYOUT_ITEMROWVEHICLETRIPEXPENSES: {
        if ("layout/item_row_vehicle_trip_expenses_0".equals(tag)) {
          return new ItemRowVehicleTripExpensesBinderImpl(component, view);
        }
        throw new IllegalArgumentException(ExpressionUtil.concatToString("The tag for item_row_vehicle_trip_expenses is invalid. Received: ", tag));
      }
    }
    // Returned for numbers in this helper's range that have no case.
    return null;
  }

  /**
   * Returns a new one-element list on each call, and the capacity of 1 matches the single
   * dependency. Listing the androidx base adapters mapper declares it as a dependency of this
   * mapper, so it is consulted in addition to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance and a fresh ArrayList are created on every call. Changing the
    // returned list therefore has no effect on later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is present, giving
   * "_all", and SparseArray.get returns null for every other id, including negative ones.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys triggers that nested class's static initializer on first use, so
    // the entry for 0 is in place before the lookup runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Main entry for a single root view. For R.layout.item_layout_navigation_menu the lookup gives
   * 51, the tag is checked, and (51 - 1) / 50 = 1 selects internalGetViewDataBinding1. A view
   * tagged "layout/item_layout_navigation_menu_0" then yields a NavigationMenuItemBinderImpl. An
   * id not in the table yields 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test depends on local numbers starting at 1, because a missing key reads as 0 from
    // SparseIntArray.get.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. The null check comes before routing, so both
      // helpers can assume the tag is not null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than a null
        // result. This keeps it distinct from the null returned for an unknown layout id.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method.
      switch((localizedLayoutId-1)/50) {
        // Group 0 covers local numbers 1 to 50: for 1, (1 - 1) / 50 = 0, and for 50, 49 / 50 = 0
        // in integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100, and with 68 layouts only 51 to 68 are used.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any group number without a case, such as a local
    // number of 101 or more.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id. A null tag returns 0 before the
   * map is touched. An unrecognised string also returns 0, because HashMap.get gives null and the
   * ternary substitutes 0. For example, "layout/fragment_profile_0" returns
   * R.layout.fragment_profile, which getDataBinder then translates to local number 32.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that nested class on first use, so all 68
    // entries are present before the first lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key cannot cause a
    // NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding that spans several root views. It returns null for a null or empty
   * array, and for a known layout it throws when the first view has no tag. Every other path also
   * returns null, since no layout here is built from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the table behind convertBrIdToString. sKeys is public and static, so it is shared by all
   * mapper instances and can be read from outside this class.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 1, for the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id registered, under the name "_all", so convertBrIdToString
      // returns null for any other id.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor prevents instances, so the class is used only through its static
     * field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the table behind getLayoutId. Its keys are the same "layout/<name>_0" strings the helper
   * switches compare against, and its values are the R.layout ids. The keys and switch literals
   * must stay identical, or a tag accepted by one would be unknown to the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 68 entries, one per layout. The constructor argument is only the initial capacity, and
     * the HashMap resizes itself as entries pass its load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key must match the literal in the corresponding helper case exactly. A typo would
      // make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_sdk_main_0", R.layout.activity_sdk_main);
      sKeys.put("layout/bottom_sheet_account_summary_0", R.layout.bottom_sheet_account_summary);
      sKeys.put("layout/bottom_sheet_add_metadata_0", R.layout.bottom_sheet_add_metadata);
      sKeys.put("layout/bottom_sheet_note_0", R.layout.bottom_sheet_note);
      sKeys.put("layout/bottom_sheet_search_accounts_0", R.layout.bottom_sheet_search_accounts);
      sKeys.put("layout/bottom_sheet_search_bookings_0", R.layout.bottom_sheet_search_bookings);
      sKeys.put("layout/bottom_sheet_simple_search_0", R.layout.bottom_sheet_simple_search);
      sKeys.put("layout/bottom_sheet_web_link_0", R.layout.bottom_sheet_web_link);
      sKeys.put("layout/dialog_add_deduction_charge_0", R.layout.dialog_add_deduction_charge);
      sKeys.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      sKeys.put("layout/fragment_account_list_0", R.layout.fragment_account_list);
      sKeys.put("layout/fragment_add_account_transaction_0", R.layout.fragment_add_account_transaction);
      sKeys.put("layout/fragment_add_edit_booking_expense_0", R.layout.fragment_add_edit_booking_expense);
      sKeys.put("layout/fragment_add_edit_vehicle_expense_0", R.layout.fragment_add_edit_vehicle_expense);
      sKeys.put("layout/fragment_all_transactions_0", R.layout.fragment_all_transactions);
      sKeys.put("layout/fragment_bookings_detail_0", R.layout.fragment_bookings_detail);
      sKeys.put("layout/fragment_bottom_sheet_image_0", R.layout.fragment_bottom_sheet_image);
      sKeys.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      sKeys.put("layout/fragment_create_booking_0", R.layout.fragment_create_booking);
      sKeys.put("layout/fragment_customer_address_0", R.layout.fragment_customer_address);
      sKeys.put("layout/fragment_fill_invoice_form_0", R.layout.fragment_fill_invoice_form);
      sKeys.put("layout/fragment_fill_voucher_form_0", R.layout.fragment_fill_voucher_form);
      sKeys.put("layout/fragment_full_payment_0", R.layout.fragment_full_payment);
      sKeys.put("layout/fragment_full_screen_image_0", R.layout.fragment_full_screen_image);
      sKeys.put("layout/fragment_in_progress_bookings_0", R.layout.fragment_in_progress_bookings);
      sKeys.put("layout/fragment_invoice_booking_selection_0", R.layout.fragment_invoice_booking_selection);
      sKeys.put("layout/fragment_my_bookings_0", R.layout.fragment_my_bookings);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/fragment_partial_payment_0", R.layout.fragment_partial_payment);
      sKeys.put("layout/fragment_past_bookings_0", R.layout.fragment_past_bookings);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_report_selection_0", R.layout.fragment_report_selection);
      sKeys.put("layout/fragment_resource_customer_0", R.layout.fragment_resource_customer);
      sKeys.put("layout/fragment_resource_driver_0", R.layout.fragment_resource_driver);
      sKeys.put("layout/fragment_resource_team_0", R.layout.fragment_resource_team);
      sKeys.put("layout/fragment_resource_trucker_0", R.layout.fragment_resource_trucker);
      sKeys.put("layout/fragment_resource_vehicle_0", R.layout.fragment_resource_vehicle);
      sKeys.put("layout/fragment_resources_list_0", R.layout.fragment_resources_list);
      sKeys.put("layout/fragment_upcoming_bookings_0", R.layout.fragment_upcoming_bookings);
      sKeys.put("layout/fragment_upload_documents_0", R.layout.fragment_upload_documents);
      sKeys.put("layout/fragment_vehicle_account_details_0", R.layout.fragment_vehicle_account_details);
      sKeys.put("layout/fragment_web_view_invoice_0", R.layout.fragment_web_view_invoice);
      sKeys.put("layout/fragment_web_view_report_0", R.layout.fragment_web_view_report);
      sKeys.put("layout/fragment_web_view_voucher_0", R.layout.fragment_web_view_voucher);
      sKeys.put("layout/item_layout_booking_expenses_0", R.layout.item_layout_booking_expenses);
      sKeys.put("layout/item_layout_bookings_0", R.layout.item_layout_bookings);
      sKeys.put("layout/item_layout_docket_list_0", R.layout.item_layout_docket_list);
      sKeys.put("layout/item_layout_docket_transactions_0", R.layout.item_layout_docket_transactions);
      sKeys.put("layout/item_layout_document_images_0", R.layout.item_layout_document_images);
      sKeys.put("layout/item_layout_navigation_menu_0", R.layout.item_layout_navigation_menu);
      sKeys.put("layout/item_layout_transaction_0", R.layout.item_layout_transaction);
      sKeys.put("layout/item_layout_vehicle_expenses_0", R.layout.item_layout_vehicle_expenses);
      sKeys.put("layout/item_row_account_transactions_0", R.layout.item_row_account_transactions);
      sKeys.put("layout/item_row_booking_account_0", R.layout.item_row_booking_account);
      sKeys.put("layout/item_row_booking_expense_0", R.layout.item_row_booking_expense);
      sKeys.put("layout/item_row_bookings_for_invoice_0", R.layout.item_row_bookings_for_invoice);
      sKeys.put("layout/item_row_customer_address_0", R.layout.item_row_customer_address);
      sKeys.put("layout/item_row_deduction_charge_0", R.layout.item_row_deduction_charge);
      sKeys.put("layout/item_row_invoice_0", R.layout.item_row_invoice);
      sKeys.put("layout/item_row_invoice_partial_payment_0", R.layout.item_row_invoice_partial_payment);
      sKeys.put("layout/item_row_metadata_0", R.layout.item_row_metadata);
      sKeys.put("layout/item_row_resource_0", R.layout.item_row_resource);
      sKeys.put("layout/item_row_vehicle_account_0", R.layout.item_row_vehicle_account);
      sKeys.put("layout/item_row_vehicle_earnings_0", R.layout.item_row_vehicle_earnings);
      sKeys.put("layout/item_row_vehicle_expense_0", R.layout.item_row_vehicle_expense);
      sKeys.put("layout/item_row_vehicle_general_expenses_0", R.layout.item_row_vehicle_general_expenses);
      // Last of the 68 entries, for the layout whose local number is
      // LAYOUT_ITEMROWVEHICLETRIPEXPENSES, the final one.
      sKeys.put("layout/item_row_vehicle_trip_expenses_0", R.layout.item_row_vehicle_trip_expenses);
    }

    /**
     * No instances are created, and lookups go through the static sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}
