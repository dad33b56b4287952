/*
 * Maps the app's layout resource ids to the data binding classes that wrap an inflated view of
 * each layout, following the DataBinderMapper contract of the Android data binding library.
 * layoutIdToIndex turns a layout id into a dense index from 1 to 112. getDataBinder splits that
 * index into blocks of fifty and hands indices above 100 to getDataBinderForUpperRange. Each case
 * checks the root view's tag against the one string expected for its layout, then either builds
 * the binding or throws. getLayoutId runs the other way, from tag to layout id, through
 * LayoutTagLookup, and convertBrIdToString reads names from BrIdLookup.
 */
package com.pelnonor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivateCardBindingImpl;
import app.databinding.ActivityContactTypeBinding;
import app.databinding.ActivityGlanceBinding;
import app.databinding.ActivityHomeBinding;
import app.databinding.AddCardsBindingImpl;
import app.databinding.AddMappingConfirmationBinding;
import app.databinding.AddMappingConfirmationBinding2;
import app.databinding.BalanceInfoBindingImpl;
import app.databinding.BalanceInfoNavBindingImpl;
import app.databinding.BalanceTransferBinding;
import app.databinding.CardBalanceBinding2;
import app.databinding.CardBalanceConfirmationBinding2;
import app.databinding.CardInfoFragmentBinding;
import app.databinding.CardOptionsBinding2;
import app.databinding.CardToCcmsBinding;
import app.databinding.CardlessTransactionBinding;
import app.databinding.CardsBinding2;
import app.databinding.CcmsToCardBindingImpl;
import app.databinding.ValvoVexBinding2;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.ChangePasswordOtpBindingImpl;
import app.databinding.ConstraintBindingImpl;
import app.databinding.ContactDetailsBindingImpl;
import app.databinding.CustomerDetailsFragmentBinding;
import app.databinding.DetailBannerBindingImpl;
import app.databinding.DtpProfileBinding2;
import app.databinding.EmptyListBinding2;
import app.databinding.ErrorViewBinding;
import app.databinding.ForgotPasswordBinding2;
import app.databinding.FragmentAddElleNoBinding;
import app.databinding.FragmentAddCardlessMappingBinding;
import app.databinding.FragmentAddVehicleDetailsBindingImpl;
import app.databinding.FragmentCardLimitBinding;
import app.databinding.FragmentCardToCardBinding;
import app.databinding.FragmentFeedbackBinding;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentMasterPinBinding;
import app.databinding.FragmentOtpValidationBinding;
import app.databinding.FragmentPriroLinReceiptDetailBinding;
import app.databinding.FragmentPriroLinScannerViewBinding;
import app.databinding.FragmentReceivablePayableDetailsBinding;
import app.databinding.FragmentShowOtpBindingImpl;
import app.databinding.FragmentShowPaycodeBinding;
import app.databinding.FragmentStatementBinding;
import app.databinding.FragmentStatementDownloadBinding;
import app.databinding.FragmentViewNorvaTroBinding;
import app.databinding.FragmentViewInstallationListBinding;
import app.databinding.FragmentViewMappingBindingImpl;
import app.databinding.BrineTorBinding;
import app.databinding.HdfcResponseBinding2;
import app.databinding.HomeBindingImpl;
import app.databinding.HotlistCardBinding;
import app.databinding.HotlistReissueBindingImpl;
import app.databinding.IntroBinding2;
import app.databinding.ItemHeadingBinding;
import app.databinding.ItemNavigationViewBinding;
import app.databinding.ItemSubHeadingBinding;
import app.databinding.LandingBinding2;
import app.databinding.LoadingBindingImpl;
import app.databinding.LoadingSplashBinding;
import app.databinding.LoginOtpValidationBindingImpl;
import app.databinding.LoyaltyBinding2;
import app.databinding.ManageElleNoBinding;
import app.databinding.ManageMerchantElleNoBindingImpl;
import app.databinding.MerchantConfirmationBinding;
import app.databinding.MerchantCustomerIdConfirmationBinding;
import app.databinding.MerchantDetailBinding2;
import app.databinding.MerchantDetailsBinding;
import app.databinding.PridaTroBinding;
import app.databinding.BriroVexBinding2;
import app.databinding.TalleTixFragmentBinding;
import app.databinding.DordaLinBinding;
import app.databinding.MoQuariVexBindingImpl;
import app.databinding.MoTransactionBinding;
import app.databinding.OtpGenerationBindingImpl;
import app.databinding.PaycodeGenerationBinding;
import app.databinding.PeriodBindingImpl;
import app.databinding.EltaRiaBinding2;
import app.databinding.ProfileViewBinding;
import app.databinding.QrDetailsViewBinding2;
import app.databinding.QrOtpVerificationBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.RecyclerSearchBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.RecyclerViewBindingImpl2;
import app.databinding.RechargeAccountBindingImpl;
import app.databinding.ResetMpinBinding2;
import app.databinding.ResetPasswordBinding;
import app.databinding.ResetPinBinding2;
import app.databinding.SetAllCardCCMSLimitFragmentBindingImpl;
import app.databinding.SetCardSalesLimitsFragmentBinding;
import app.databinding.SetCCMSLimitAllCardBindingImpl;
import app.databinding.SmsAlertBindingImpl;
import app.databinding.StatementRequestBinding2;
import app.databinding.TerminalConfirmationBindingImpl;
import app.databinding.TerminalDetailsBinding2;
import app.databinding.TerminalDetailsBinding3;
import app.databinding.TrackApplicationBindingImpl;
import app.databinding.TransactionDetailsBinding2;
import app.databinding.TransactionFragmentBindingImpl;
import app.databinding.TransactionRowBinding;
import app.databinding.TransactionSearchBindingImpl;
import app.databinding.TransactionSummaryFragmentBinding;
import app.databinding.UpdateProfileBindingImpl;
import app.databinding.ViewDuplicateTransactionBinding2;
import app.databinding.ViewLimitCardsBinding3;
import app.databinding.ViewLimitCardsBindingImpl;
import app.databinding.ViewLimitCardsOptionBinding;
import app.databinding.ViewLimitIndividualCardBinding2;
import app.databinding.ViewTransactionFragmentBinding;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.DialogUtils;

/**
 * A layout is handled only when it appears in three places kept in step: an index in
 * layoutIdToIndex, a case with that index in getDataBinder or getDataBinderForUpperRange, and its
 * tag in LayoutTagLookup. If the index exists but no case matches it, getDataBinder returns null.
 * If the layout id is missing from layoutIdToIndex, it is treated as unknown and never reaches a
 * switch. If the tag is missing from LayoutTagLookup, getLayoutId returns 0 for it. All state is
 * static, built once at class initialization and only read afterwards by the code shown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout resource id into a small index from 1 to 112, so the dispatch can switch on
   * dense labels and split them into blocks. SparseIntArray.get returns 0 for a missing key, so 0
   * stands for a layout this mapper does not know, and no entry may use it; getDataBinder relies
   * on the test index > 0. The argument 112 is only the starting capacity, equal to the number of
   * puts below. Adding entries still works but grows the array.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(112);

  static {
    // Indices run 1, 2, 3 up to 112 with no gaps, in alphabetical order of layout name, and each
    // one equals a case label further down. Inserting a layout in the middle shifts every later
    // index, so each later case label must shift with it. Entries that cross 50 or 100 move into
    // another block and therefore into another switch. A duplicate key would keep only the value
    // of its last put.
    layoutIdToIndex.put(R.layout.activity_contact_details, 1);
    layoutIdToIndex.put(R.layout.activity_contact_type, 2);
    layoutIdToIndex.put(R.layout.activity_glance, 3);
    layoutIdToIndex.put(R.layout.activity_hdfc_response, 4);
    layoutIdToIndex.put(R.layout.activity_home, 5);
    layoutIdToIndex.put(R.layout.activity_intro, 6);
    layoutIdToIndex.put(R.layout.activity_landing, 7);
    layoutIdToIndex.put(R.layout.activity_view_de_installation_list_fragment, 8);
    layoutIdToIndex.put(R.layout.banner_layout, 9);
    layoutIdToIndex.put(R.layout.custom_loader, 10);
    layoutIdToIndex.put(R.layout.customer_details_fragment, 11);
    layoutIdToIndex.put(R.layout.empty_list, 12);
    layoutIdToIndex.put(R.layout.fragment_activate_deactivate_card, 13);
    layoutIdToIndex.put(R.layout.fragment_add_card_mapping, 14);
    layoutIdToIndex.put(R.layout.fragment_add_cardless_mapping, 15);
    layoutIdToIndex.put(R.layout.fragment_add_cards, 16);
    layoutIdToIndex.put(R.layout.fragment_add_mapping_confirmation, 17);
    layoutIdToIndex.put(R.layout.fragment_all_add_mapping_confirmation, 18);
    layoutIdToIndex.put(R.layout.fragment_balance_info, 19);
    layoutIdToIndex.put(R.layout.fragment_balance_transfer, 20);
    layoutIdToIndex.put(R.layout.fragment_c_c_n_reset, 21);
    layoutIdToIndex.put(R.layout.fragment_card_balance, 22);
    layoutIdToIndex.put(R.layout.fragment_card_balance_confirmation, 23);
    layoutIdToIndex.put(R.layout.fragment_card_info, 24);
    layoutIdToIndex.put(R.layout.fragment_card_limit, 25);
    layoutIdToIndex.put(R.layout.fragment_card_option, 26);
    layoutIdToIndex.put(R.layout.fragment_card_to_card, 27);
    layoutIdToIndex.put(R.layout.fragment_card_to_ccms, 28);
    layoutIdToIndex.put(R.layout.fragment_cardless_transaction, 29);
    layoutIdToIndex.put(R.layout.fragment_cards, 30);
    layoutIdToIndex.put(R.layout.fragment_cccms_to_card, 31);
    layoutIdToIndex.put(R.layout.fragment_change_password, 32);
    layoutIdToIndex.put(R.layout.fragment_change_password_otp_validation, 33);
    layoutIdToIndex.put(R.layout.fragment_custom_loader, 34);
    layoutIdToIndex.put(R.layout.fragment_customer_merchant_id_confirmation, 35);
    layoutIdToIndex.put(R.layout.fragment_feedback, 36);
    layoutIdToIndex.put(R.layout.fragment_forgot_password, 37);
    layoutIdToIndex.put(R.layout.fragment_fuel_redemptions, 38);
    layoutIdToIndex.put(R.layout.fragment_home, 39);
    layoutIdToIndex.put(R.layout.fragment_hotlist_card, 40);
    layoutIdToIndex.put(R.layout.fragment_hotlist_reissue, 41);
    layoutIdToIndex.put(R.layout.fragment_location, 42);
    layoutIdToIndex.put(R.layout.fragment_login, 43);
    layoutIdToIndex.put(R.layout.fragment_login_otp_validation, 44);
    layoutIdToIndex.put(R.layout.fragment_loyalty, 45);
    layoutIdToIndex.put(R.layout.fragment_m_o_customer, 46);
    layoutIdToIndex.put(R.layout.fragment_manage_card_mapping, 47);
    layoutIdToIndex.put(R.layout.fragment_manage_merchant_card_mapping, 48);
    layoutIdToIndex.put(R.layout.fragment_master_pin, 49);
    layoutIdToIndex.put(R.layout.fragment_merchant_confirmation, 50);
    layoutIdToIndex.put(R.layout.fragment_merchant_details, 51);
    layoutIdToIndex.put(R.layout.fragment_mo_approvals, 52);
    layoutIdToIndex.put(R.layout.fragment_mo_dash_board, 53);
    layoutIdToIndex.put(R.layout.fragment_mo_merchant_detail, 54);
    layoutIdToIndex.put(R.layout.fragment_mo_merchant_search, 55);
    layoutIdToIndex.put(R.layout.fragment_mo_merchants, 56);
    layoutIdToIndex.put(R.layout.fragment_mo_termianlmanagement, 57);
    layoutIdToIndex.put(R.layout.fragment_mo_terminal, 58);
    layoutIdToIndex.put(R.layout.fragment_mo_terminal_details, 59);
    layoutIdToIndex.put(R.layout.fragment_mo_transaction_details, 60);
    layoutIdToIndex.put(R.layout.fragment_otp_generation, 61);
    layoutIdToIndex.put(R.layout.fragment_otp_validation, 62);
    layoutIdToIndex.put(R.layout.fragment_paycode_generation, 63);
    layoutIdToIndex.put(R.layout.fragment_period, 64);
    layoutIdToIndex.put(R.layout.fragment_pin_unblock, 65);
    layoutIdToIndex.put(R.layout.fragment_profile_dtp, 66);
    layoutIdToIndex.put(R.layout.fragment_profile_view, 67);
    layoutIdToIndex.put(R.layout.fragment_profile_view_address, 68);
    layoutIdToIndex.put(R.layout.fragment_profile_view_basic_information, 69);
    layoutIdToIndex.put(R.layout.fragment_profile_view_key_official_details, 70);
    layoutIdToIndex.put(R.layout.fragment_profile_view_other_details, 71);
    layoutIdToIndex.put(R.layout.fragment_q_r_details_view, 72);
    layoutIdToIndex.put(R.layout.fragment_q_r_sale_o_t_p_verification, 73);
    layoutIdToIndex.put(R.layout.fragment_q_r_sale_receipt_detail, 74);
    layoutIdToIndex.put(R.layout.fragment_q_r_sale_scanner_view, 75);
    layoutIdToIndex.put(R.layout.fragment_receivable_payable_details, 76);
    layoutIdToIndex.put(R.layout.fragment_recharge_account, 77);
    layoutIdToIndex.put(R.layout.fragment_reset, 78);
    layoutIdToIndex.put(R.layout.fragment_reset_m_p_i_n, 79);
    layoutIdToIndex.put(R.layout.fragment_sale_reload_earnings, 80);
    layoutIdToIndex.put(R.layout.fragment_set_all_card_c_c_m_s_limit, 81);
    layoutIdToIndex.put(R.layout.fragment_set_card_sales_limits, 82);
    layoutIdToIndex.put(R.layout.fragment_set_ccms_limit_all_card, 83);
    layoutIdToIndex.put(R.layout.fragment_show_otp, 84);
    layoutIdToIndex.put(R.layout.fragment_show_paycode, 85);
    layoutIdToIndex.put(R.layout.fragment_sms_alert, 86);
    layoutIdToIndex.put(R.layout.fragment_statement, 87);
    layoutIdToIndex.put(R.layout.fragment_statement_download, 88);
    layoutIdToIndex.put(R.layout.fragment_statement_request, 89);
    layoutIdToIndex.put(R.layout.fragment_terminal_confirmation, 90);
    layoutIdToIndex.put(R.layout.fragment_track_application, 91);
    layoutIdToIndex.put(R.layout.fragment_transaction, 92);
    layoutIdToIndex.put(R.layout.fragment_transaction_details, 93);
    layoutIdToIndex.put(R.layout.fragment_update_profile, 94);
    layoutIdToIndex.put(R.layout.fragment_view_card_mapping, 95);
    layoutIdToIndex.put(R.layout.fragment_view_de_installation, 96);
    layoutIdToIndex.put(R.layout.fragment_view_duplicate_transaction, 97);
    layoutIdToIndex.put(R.layout.fragment_view_installation_list, 98);
    layoutIdToIndex.put(R.layout.fragment_view_limit_card_individual, 99);
    layoutIdToIndex.put(R.layout.fragment_view_limit_card_option, 100);
    layoutIdToIndex.put(R.layout.fragment_view_limit_cards, 101);
    layoutIdToIndex.put(R.layout.fragment_view_limits_individual_card, 102);
    layoutIdToIndex.put(R.layout.fragment_view_statement, 103);
    layoutIdToIndex.put(R.layout.fragment_view_transaction_summary, 104);
    layoutIdToIndex.put(R.layout.fragment_webview, 105);
    layoutIdToIndex.put(R.layout.item_navigation_view, 106);
    layoutIdToIndex.put(R.layout.nav_header_main, 107);
    layoutIdToIndex.put(R.layout.profile_view_layout_one, 108);
    layoutIdToIndex.put(R.layout.profile_view_layout_two, 109);
    layoutIdToIndex.put(R.layout.reset_pin_fragment, 110);
    layoutIdToIndex.put(R.layout.vehicle_details_fragment, 111);
    // 112 is the highest index and falls in block 2, which getDataBinderForUpperRange serves. A
    // new index 113 would also give (113 - 1) / 50 = 2 and reach that method, but there it would
    // hit the default case and return null until a matching case is added.
    layoutIdToIndex.put(R.layout.view_connectivity, 112);
  }

  /**
   * Builds the binding for one inflated root view of a known layout. The layout id is mapped
   * through layoutIdToIndex and the view's tag must be present. The index then picks a case that
   * compares the tag and constructs the binding from the given component and view; this mapper
   * stores neither. The result is null when the id is not in layoutIdToIndex. A known id with a
   * missing tag throws RuntimeException. A known id with a tag other than the expected one throws
   * IllegalArgumentException, so a mismatched view is never passed over silently.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any layout not listed above, is absent from the table. get
    // then returns 0, the test below fails, and the method returns null without touching the view
    // at all.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. It is typed Object, so each case calls
      // equals on the expected string literal rather than on the tag. A tag of another type, such
      // as an Integer, then compares unequal and leads to IllegalArgumentException instead of a
      // ClassCastException.
      final Object tag = view.getTag();
      // Without a tag, no case can confirm which layout the view came from, so the method throws
      // rather than returning null. Null is also the result for an unknown layout id, and the two
      // situations would otherwise look alike to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layout indices are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // The division rounds down, and subtracting 1 first keeps each multiple of 50 in the lower
      // block. Index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives 50 / 50 = 1,
      // index 100 gives 99 / 50 = 1 and index 101 gives 100 / 50 = 2. Block 0 therefore covers
      // indices 1 to 50.
      if(block == 0) {
        // No case uses break, because each one either returns a new binding or throws, so control
        // never falls from one case into the next. A new case written in this style needs both the
        // return and the throw to keep that true.
        switch(localizedLayoutId) {
          // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". The
          // name inside it matches the layout whose index is this case label, and the comparison
          // is exact and case-sensitive. A match constructs the paired binding class. Anything
          // else throws IllegalArgumentException with a message that names the expected layout and
          // appends the received tag. For example, a view tagged "layout/activity_glance_0" that
          // arrives with the id of activity_contact_details produces a message showing both names.
          case  1: {
            if ("layout/activity_contact_details_0".equals(tag)) {
              return new ContactDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_contact_type_0".equals(tag)) {
              return new ActivityContactTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_type is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_glance_0".equals(tag)) {
              return new ActivityGlanceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_glance is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_hdfc_response_0".equals(tag)) {
              return new HdfcResponseBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_hdfc_response is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/activity_intro_0".equals(tag)) {
              return new IntroBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/activity_landing_0".equals(tag)) {
              return new LandingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
          }
          // The tag comes from the layout name, not from the binding class. Here the layout
          // activity_view_de_installation_list_fragment is paired with TransactionRowBinding.
          // Renaming the binding class leaves this tag, the index entry and the LayoutTagLookup
          // entry unchanged, while renaming the layout means changing all three.
          case  8: {
            if ("layout/activity_view_de_installation_list_fragment_0".equals(tag)) {
              return new TransactionRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_view_de_installation_list_fragment is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/banner_layout_0".equals(tag)) {
              return new DetailBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
          }
          // custom_loader here at index 10 and fragment_custom_loader at index 34 are different
          // layouts with different tags. This case builds LoadingSplashBinding and case 34 builds
          // LoadingBindingImpl, so a view of one passed with the other's layout id throws.
          case  10: {
            if ("layout/custom_loader_0".equals(tag)) {
              return new LoadingSplashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_loader is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/customer_details_fragment_0".equals(tag)) {
              return new CustomerDetailsFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for customer_details_fragment is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/empty_list_0".equals(tag)) {
              return new EmptyListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for empty_list is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/fragment_activate_deactivate_card_0".equals(tag)) {
              return new ActivateCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activate_deactivate_card is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/fragment_add_card_mapping_0".equals(tag)) {
              return new FragmentAddElleNoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_card_mapping is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/fragment_add_cardless_mapping_0".equals(tag)) {
              return new FragmentAddCardlessMappingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cardless_mapping is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/fragment_add_cards_0".equals(tag)) {
              return new AddCardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_cards is invalid. Received: " + tag);
          }
          // Indices 17 and 18 differ only by the all_ in the layout name. This case builds
          // AddMappingConfirmationBinding and case 18 builds AddMappingConfirmationBinding2, and
          // only the exact tag decides between them.
          case  17: {
            if ("layout/fragment_add_mapping_confirmation_0".equals(tag)) {
              return new AddMappingConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_mapping_confirmation is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/fragment_all_add_mapping_confirmation_0".equals(tag)) {
              return new AddMappingConfirmationBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_add_mapping_confirmation is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/fragment_balance_info_0".equals(tag)) {
              return new BalanceInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_balance_info is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/fragment_balance_transfer_0".equals(tag)) {
              return new BalanceTransferBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_balance_transfer is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/fragment_c_c_n_reset_0".equals(tag)) {
              return new ValvoVexBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_c_c_n_reset is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/fragment_card_balance_0".equals(tag)) {
              return new CardBalanceBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_balance is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/fragment_card_balance_confirmation_0".equals(tag)) {
              return new CardBalanceConfirmationBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_balance_confirmation is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/fragment_card_info_0".equals(tag)) {
              return new CardInfoFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_info is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/fragment_card_limit_0".equals(tag)) {
              return new FragmentCardLimitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_limit is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/fragment_card_option_0".equals(tag)) {
              return new CardOptionsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_option is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/fragment_card_to_card_0".equals(tag)) {
              return new FragmentCardToCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_to_card is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/fragment_card_to_ccms_0".equals(tag)) {
              return new CardToCcmsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_to_ccms is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/fragment_cardless_transaction_0".equals(tag)) {
              return new CardlessTransactionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cardless_transaction is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/fragment_cards_0".equals(tag)) {
              return new CardsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/fragment_cccms_to_card_0".equals(tag)) {
              return new CcmsToCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cccms_to_card is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new ChangePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/fragment_change_password_otp_validation_0".equals(tag)) {
              return new ChangePasswordOtpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password_otp_validation is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/fragment_custom_loader_0".equals(tag)) {
              return new LoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_custom_loader is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/fragment_customer_merchant_id_confirmation_0".equals(tag)) {
              return new MerchantCustomerIdConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_merchant_id_confirmation is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/fragment_feedback_0".equals(tag)) {
              return new FragmentFeedbackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/fragment_forgot_password_0".equals(tag)) {
              return new ForgotPasswordBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/fragment_fuel_redemptions_0".equals(tag)) {
              return new BrineTorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fuel_redemptions is invalid. Received: " + tag);
          }
          // fragment_home at index 39 builds HomeBindingImpl, while activity_home at index 5
          // builds ActivityHomeBinding. Both tags end in home_0, so comparing the full string is
          // what keeps the two apart.
          case  39: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/fragment_hotlist_card_0".equals(tag)) {
              return new HotlistCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotlist_card is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/fragment_hotlist_reissue_0".equals(tag)) {
              return new HotlistReissueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotlist_reissue is invalid. Received: " + tag);
          }
          // fragment_location is paired with ConstraintBindingImpl. The class name gives no hint
          // of the layout, so this pairing is found by the layout name or by index 42, not by the
          // class.
          case  42: {
            if ("layout/fragment_location_0".equals(tag)) {
              return new ConstraintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/fragment_login_otp_validation_0".equals(tag)) {
              return new LoginOtpValidationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_otp_validation is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/fragment_loyalty_0".equals(tag)) {
              return new LoyaltyBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/fragment_m_o_customer_0".equals(tag)) {
              return new BriroVexBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_m_o_customer is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/fragment_manage_card_mapping_0".equals(tag)) {
              return new ManageElleNoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manage_card_mapping is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/fragment_manage_merchant_card_mapping_0".equals(tag)) {
              return new ManageMerchantElleNoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manage_merchant_card_mapping is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/fragment_master_pin_0".equals(tag)) {
              return new FragmentMasterPinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_master_pin is invalid. Received: " + tag);
          }
          // Index 50 is the last case of block 0, since (50 - 1) / 50 = 0. Its neighbour
          // fragment_merchant_details, at index 51, already belongs to block 1 and sits in the
          // next switch.
          case  50: {
            if ("layout/fragment_merchant_confirmation_0".equals(tag)) {
              return new MerchantConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_merchant_confirmation is invalid. Received: " + tag);
          }
        }
        // Reached only for an index from 1 to 50 that has no case above. Every index in that range
        // has one now, so this null applies only if an index is added to the table without its
        // case.
        return null;
      }
      // Block 1 covers indices 51 to 100, because (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. The
      // tag used here is the same non-null value read above.
      if(block == 1) {
        switch(localizedLayoutId) {
          case  51: {
            if ("layout/fragment_merchant_details_0".equals(tag)) {
              return new MerchantDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_merchant_details is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/fragment_mo_approvals_0".equals(tag)) {
              return new PridaTroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_approvals is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/fragment_mo_dash_board_0".equals(tag)) {
              return new TalleTixFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_dash_board is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/fragment_mo_merchant_detail_0".equals(tag)) {
              return new MerchantDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_merchant_detail is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/fragment_mo_merchant_search_0".equals(tag)) {
              return new RecyclerSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_merchant_search is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/fragment_mo_merchants_0".equals(tag)) {
              return new DordaLinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_merchants is invalid. Received: " + tag);
          }
          // The tag repeats the layout name fragment_mo_termianlmanagement letter for letter, as
          // it is spelled in the index table and in LayoutTagLookup. Changing it here alone would
          // make every view of that layout fail the comparison and throw.
          case  57: {
            if ("layout/fragment_mo_termianlmanagement_0".equals(tag)) {
              return new MoQuariVexBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_termianlmanagement is invalid. Received: " + tag);
          }
          // Indices 58 and 59 build two different classes: TerminalDetailsBinding2 for
          // fragment_mo_terminal and TerminalDetailsBinding3 for fragment_mo_terminal_details. The
          // class suffix does not follow the index, so each pairing has to be checked by its tag.
          case  58: {
            if ("layout/fragment_mo_terminal_0".equals(tag)) {
              return new TerminalDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_terminal is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/fragment_mo_terminal_details_0".equals(tag)) {
              return new TerminalDetailsBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_terminal_details is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/fragment_mo_transaction_details_0".equals(tag)) {
              return new MoTransactionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mo_transaction_details is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/fragment_otp_generation_0".equals(tag)) {
              return new OtpGenerationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp_generation is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/fragment_otp_validation_0".equals(tag)) {
              return new FragmentOtpValidationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp_validation is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/fragment_paycode_generation_0".equals(tag)) {
              return new PaycodeGenerationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_paycode_generation is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/fragment_period_0".equals(tag)) {
              return new PeriodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_period is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/fragment_pin_unblock_0".equals(tag)) {
              return new EltaRiaBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pin_unblock is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/fragment_profile_dtp_0".equals(tag)) {
              return new DtpProfileBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_dtp is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/fragment_profile_view_0".equals(tag)) {
              return new ProfileViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_view is invalid. Received: " + tag);
          }
          // The four profile sub-layouts at indices 68 to 71 each build their own class:
          // RecyclerBinding, RecyclerViewBindingImpl, RecyclerViewBindingImpl2 and
          // RecyclerBinding4. Each binding is tied to its own layout's tag, so one class is not
          // used for another even where the names look alike.
          case  68: {
            if ("layout/fragment_profile_view_address_0".equals(tag)) {
              return new RecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_view_address is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/fragment_profile_view_basic_information_0".equals(tag)) {
              return new RecyclerViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_view_basic_information is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/fragment_profile_view_key_official_details_0".equals(tag)) {
              return new RecyclerViewBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_view_key_official_details is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/fragment_profile_view_other_details_0".equals(tag)) {
              return new RecyclerBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_view_other_details is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/fragment_q_r_details_view_0".equals(tag)) {
              return new QrDetailsViewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_q_r_details_view is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/fragment_q_r_sale_o_t_p_verification_0".equals(tag)) {
              return new QrOtpVerificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_q_r_sale_o_t_p_verification is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/fragment_q_r_sale_receipt_detail_0".equals(tag)) {
              return new FragmentPriroLinReceiptDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_q_r_sale_receipt_detail is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/fragment_q_r_sale_scanner_view_0".equals(tag)) {
              return new FragmentPriroLinScannerViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_q_r_sale_scanner_view is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/fragment_receivable_payable_details_0".equals(tag)) {
              return new FragmentReceivablePayableDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_receivable_payable_details is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/fragment_recharge_account_0".equals(tag)) {
              return new RechargeAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_account is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/fragment_reset_0".equals(tag)) {
              return new ResetPasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/fragment_reset_m_p_i_n_0".equals(tag)) {
              return new ResetMpinBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_m_p_i_n is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/fragment_sale_reload_earnings_0".equals(tag)) {
              return new TransactionSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sale_reload_earnings is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/fragment_set_all_card_c_c_m_s_limit_0".equals(tag)) {
              return new SetAllCardCCMSLimitFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_all_card_c_c_m_s_limit is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_set_card_sales_limits_0".equals(tag)) {
              return new SetCardSalesLimitsFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_card_sales_limits is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_set_ccms_limit_all_card_0".equals(tag)) {
              return new SetCCMSLimitAllCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_ccms_limit_all_card is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_show_otp_0".equals(tag)) {
              return new FragmentShowOtpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_otp is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_show_paycode_0".equals(tag)) {
              return new FragmentShowPaycodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_paycode is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_sms_alert_0".equals(tag)) {
              return new SmsAlertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_alert is invalid. Received: " + tag);
          }
          // fragment_statement at index 87 builds FragmentStatementBinding.
          // fragment_view_statement at index 103 builds ViewTransactionFragmentBinding in
          // getDataBinderForUpperRange. The two statement layouts live in different methods
          // because their indices fall in different blocks.
          case  87: {
            if ("layout/fragment_statement_0".equals(tag)) {
              return new FragmentStatementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/fragment_statement_download_0".equals(tag)) {
              return new FragmentStatementDownloadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_download is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/fragment_statement_request_0".equals(tag)) {
              return new StatementRequestBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_request is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/fragment_terminal_confirmation_0".equals(tag)) {
              return new TerminalConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_terminal_confirmation is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/fragment_track_application_0".equals(tag)) {
              return new TrackApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_track_application is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/fragment_transaction_0".equals(tag)) {
              return new TransactionFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/fragment_transaction_details_0".equals(tag)) {
              return new TransactionDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/fragment_update_profile_0".equals(tag)) {
              return new UpdateProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/fragment_view_card_mapping_0".equals(tag)) {
              return new FragmentViewMappingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_card_mapping is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/fragment_view_de_installation_0".equals(tag)) {
              return new FragmentViewNorvaTroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_de_installation is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/fragment_view_duplicate_transaction_0".equals(tag)) {
              return new ViewDuplicateTransactionBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_duplicate_transaction is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/fragment_view_installation_list_0".equals(tag)) {
              return new FragmentViewInstallationListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_installation_list is invalid. Received: " + tag);
          }
          // fragment_view_limit_card_individual builds ViewLimitCardsBindingImpl.
          // fragment_view_limit_cards at index 101 builds ViewLimitCardsBinding3, and
          // fragment_view_limits_individual_card at 102 builds ViewLimitIndividualCardBinding2.
          // These layout names, together with fragment_view_limit_card_option at 100, differ only
          // in small parts, so the whole tag string has to match.
          case  99: {
            if ("layout/fragment_view_limit_card_individual_0".equals(tag)) {
              return new ViewLimitCardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_limit_card_individual is invalid. Received: " + tag);
          }
          // Index 100 closes block 1, because (100 - 1) / 50 = 1. Index 101, the next layout in
          // name order, is handled by getDataBinderForUpperRange.
          case  100: {
            if ("layout/fragment_view_limit_card_option_0".equals(tag)) {
              return new ViewLimitCardsOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_limit_card_option is invalid. Received: " + tag);
          }
        }
        // As with the null after block 0, this applies only to an index from 51 to 100 with no
        // case, and all fifty currently have one.
        return null;
      }
      // Indices 101 to 112 give block 2 and go to the separate method with the index resolved and
      // the tag already checked here, so the null-tag test is not repeated there. Its result is
      // returned unchanged, including null for an index it has no case for.
      if(block == 2) {
        return getDataBinderForUpperRange(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is unknown, which gives index 0, or when the block is 3 or more.
    // Since 112 is the highest index in the table, block 2 is the largest that can occur.
    return null;
  }

  /**
   * Continues the dispatch for indices 101 to 112 with the same one-tag-per-layout check used in
   * getDataBinder. It expects localizedLayoutId to come from layoutIdToIndex and tag to be read
   * from view. It does not test the tag for null, so a direct call with a null tag fails the
   * equals test and throws IllegalArgumentException ending in "Received: null", not the
   * RuntimeException that getDataBinder gives. Any index outside 101 to 112, including 0, reaches
   * the default case and returns null.
   */
  public final ViewDataBinding getDataBinderForUpperRange(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/fragment_view_limit_cards_0".equals(tag)) {
          return new ViewLimitCardsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_limit_cards is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_view_limits_individual_card_0".equals(tag)) {
          return new ViewLimitIndividualCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_limits_individual_card is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_view_statement_0".equals(tag)) {
          return new ViewTransactionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_statement is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_view_transaction_summary_0".equals(tag)) {
          return new TransactionSummaryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_transaction_summary is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // item_navigation_view builds ItemNavigationViewBinding. As in every case, the expected tag
      // ends in _0, which is the only variant of each layout this mapper recognizes.
      case  106: {
        if ("layout/item_navigation_view_0".equals(tag)) {
          return new ItemNavigationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation_view is invalid. Received: " + tag);
      }
      // nav_header_main builds BalanceInfoNavBindingImpl, a different class from the
      // BalanceInfoBindingImpl that case 19 builds for fragment_balance_info. The header and the
      // fragment layout keep separate bindings even though their class names are close.
      case  107: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new BalanceInfoNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      // profile_view_layout_one and profile_view_layout_two, at indices 108 and 109, build
      // ItemHeadingBinding and ItemSubHeadingBinding respectively. Their tags differ only in one
      // word.
      case  108: {
        if ("layout/profile_view_layout_one_0".equals(tag)) {
          return new ItemHeadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_view_layout_one is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/profile_view_layout_two_0".equals(tag)) {
          return new ItemSubHeadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_view_layout_two is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/reset_pin_fragment_0".equals(tag)) {
          return new ResetPinBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_pin_fragment is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/vehicle_details_fragment_0".equals(tag)) {
          return new FragmentAddVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_details_fragment is invalid. Received: " + tag);
      }
      // view_connectivity builds ErrorViewBinding and is the last pairing. A layout added after it
      // in name order needs index 113, a case in this switch and an entry in LayoutTagLookup.
      case  112: {
        if ("layout/view_connectivity_0".equals(tag)) {
          return new ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_connectivity is invalid. Received: " + tag);
      }
      // getDataBinder never sends indices 1 to 100 here, so this default only answers direct calls
      // with other indices, returning null for them.
      default:
        return null;
    }
  }

  /**
   * Counterpart of getDataBinder for an array of root views, keyed by the tag of the first view. A
   * null or empty array returns null at once, which also guarantees that views[0] exists below.
   * For a layout id found in layoutIdToIndex, a null tag on the first view throws RuntimeException
   * as in the single-view method. Apart from that throw, every input leads to null, since this
   * method builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in getDataBinder: an unknown id gives 0, skips the tag check and ends in
    // null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id through LayoutTagLookup.layoutTags. A
   * null tag returns 0 before the map is touched. An unknown tag also returns 0, the same
   * not-found value that layoutIdToIndex uses. For example, "layout/fragment_login_0" yields the
   * value stored under that key in layoutTags, while "layout/fragment_login_1", or
   * "fragment_login" without the prefix, yields 0, because only exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading LayoutTagLookup here triggers its static initializer on first use, so the map is
    // filled before this get. The result stays boxed until the null check below, because unboxing
    // a null Integer would throw NullPointerException for every unknown tag.
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a bindable id in BrIdLookup. Id 0 gives "_all", id 1 gives
   * "clickListener", and any other id gives null, because SparseArray.get returns null for a
   * missing key. The value is returned as is, so callers must allow for null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers from libraries: the base adapters mapper of the data binding
   * library and two mappers from other packages. Each call builds a new list holding new
   * instances, so nothing is shared between calls and the caller may keep or change the list. The
   * capacity 3 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirafen.sdk.dtplus.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. As a nested static class, it is
   * initialized on its first use rather than when DataBinderMapperImpl loads, so a caller that
   * never asks for a layout by tag never fills it. Every tag stored here has the form
   * "layout/<layout name>_0" and equals the string that a dispatch case compares against, so
   * adding or renaming a layout means updating both places.
   */
  public static class LayoutTagLookup {
    /**
     * Keyed by tag string and valued by layout resource id. The capacity 112 equals the number of
     * layouts listed in layoutIdToIndex and is only a starting size.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(112);

    static {
      // Twenty-eight putEntries calls each pass layoutTags with four layout id and tag pairs, 112
      // pairs in all, in the same order as layoutIdToIndex. The argument order is fixed: the first
      // layout id comes before the map, then its tag, then the remaining id and tag pairs.
      // getLayoutId depends on each tag arriving next to its own layout id. A group edited by hand
      // must keep that alternation, and a layout added here also needs its index and case.
      DialogUtils.putEntries(R.layout.activity_contact_details, layoutTags, "layout/activity_contact_details_0",
          R.layout.activity_contact_type, "layout/activity_contact_type_0", R.layout.activity_glance,
          "layout/activity_glance_0", R.layout.activity_hdfc_response, "layout/activity_hdfc_response_0");
      DialogUtils.putEntries(R.layout.activity_home, layoutTags, "layout/activity_home_0", R.layout.activity_intro,
          "layout/activity_intro_0", R.layout.activity_landing, "layout/activity_landing_0",
          R.layout.activity_view_de_installation_list_fragment,
          "layout/activity_view_de_installation_list_fragment_0");
      DialogUtils.putEntries(R.layout.banner_layout, layoutTags, "layout/banner_layout_0", R.layout.custom_loader,
          "layout/custom_loader_0", R.layout.customer_details_fragment, "layout/customer_details_fragment_0",
          R.layout.empty_list, "layout/empty_list_0");
      DialogUtils.putEntries(R.layout.fragment_activate_deactivate_card, layoutTags,
          "layout/fragment_activate_deactivate_card_0", R.layout.fragment_add_card_mapping,
          "layout/fragment_add_card_mapping_0", R.layout.fragment_add_cardless_mapping,
          "layout/fragment_add_cardless_mapping_0", R.layout.fragment_add_cards, "layout/fragment_add_cards_0");
      DialogUtils.putEntries(R.layout.fragment_add_mapping_confirmation, layoutTags,
          "layout/fragment_add_mapping_confirmation_0", R.layout.fragment_all_add_mapping_confirmation,
          "layout/fragment_all_add_mapping_confirmation_0", R.layout.fragment_balance_info,
          "layout/fragment_balance_info_0", R.layout.fragment_balance_transfer, "layout/fragment_balance_transfer_0");
      DialogUtils.putEntries(R.layout.fragment_c_c_n_reset, layoutTags, "layout/fragment_c_c_n_reset_0",
          R.layout.fragment_card_balance, "layout/fragment_card_balance_0",
          R.layout.fragment_card_balance_confirmation, "layout/fragment_card_balance_confirmation_0",
          R.layout.fragment_card_info, "layout/fragment_card_info_0");
      DialogUtils.putEntries(R.layout.fragment_card_limit, layoutTags, "layout/fragment_card_limit_0",
          R.layout.fragment_card_option, "layout/fragment_card_option_0", R.layout.fragment_card_to_card,
          "layout/fragment_card_to_card_0", R.layout.fragment_card_to_ccms, "layout/fragment_card_to_ccms_0");
      DialogUtils.putEntries(R.layout.fragment_cardless_transaction, layoutTags,
          "layout/fragment_cardless_transaction_0", R.layout.fragment_cards, "layout/fragment_cards_0",
          R.layout.fragment_cccms_to_card, "layout/fragment_cccms_to_card_0", R.layout.fragment_change_password,
          "layout/fragment_change_password_0");
      DialogUtils.putEntries(R.layout.fragment_change_password_otp_validation, layoutTags,
          "layout/fragment_change_password_otp_validation_0", R.layout.fragment_custom_loader,
          "layout/fragment_custom_loader_0", R.layout.fragment_customer_merchant_id_confirmation,
          "layout/fragment_customer_merchant_id_confirmation_0", R.layout.fragment_feedback,
          "layout/fragment_feedback_0");
      DialogUtils.putEntries(R.layout.fragment_forgot_password, layoutTags, "layout/fragment_forgot_password_0",
          R.layout.fragment_fuel_redemptions, "layout/fragment_fuel_redemptions_0", R.layout.fragment_home,
          "layout/fragment_home_0", R.layout.fragment_hotlist_card, "layout/fragment_hotlist_card_0");
      DialogUtils.putEntries(R.layout.fragment_hotlist_reissue, layoutTags, "layout/fragment_hotlist_reissue_0",
          R.layout.fragment_location, "layout/fragment_location_0", R.layout.fragment_login,
          "layout/fragment_login_0", R.layout.fragment_login_otp_validation,
          "layout/fragment_login_otp_validation_0");
      DialogUtils.putEntries(R.layout.fragment_loyalty, layoutTags, "layout/fragment_loyalty_0",
          R.layout.fragment_m_o_customer, "layout/fragment_m_o_customer_0", R.layout.fragment_manage_card_mapping,
          "layout/fragment_manage_card_mapping_0", R.layout.fragment_manage_merchant_card_mapping,
          "layout/fragment_manage_merchant_card_mapping_0");
      // This group crosses the line between index 50 and index 51, fragment_merchant_confirmation
      // and fragment_merchant_details. The tag table has no blocks, so grouping by four here is
      // independent of the dispatch blocks.
      DialogUtils.putEntries(R.layout.fragment_master_pin, layoutTags, "layout/fragment_master_pin_0",
          R.layout.fragment_merchant_confirmation, "layout/fragment_merchant_confirmation_0",
          R.layout.fragment_merchant_details, "layout/fragment_merchant_details_0",
          R.layout.fragment_mo_approvals, "layout/fragment_mo_approvals_0");
      DialogUtils.putEntries(R.layout.fragment_mo_dash_board, layoutTags, "layout/fragment_mo_dash_board_0",
          R.layout.fragment_mo_merchant_detail, "layout/fragment_mo_merchant_detail_0",
          R.layout.fragment_mo_merchant_search, "layout/fragment_mo_merchant_search_0",
          R.layout.fragment_mo_merchants, "layout/fragment_mo_merchants_0");
      DialogUtils.putEntries(R.layout.fragment_mo_termianlmanagement, layoutTags,
          "layout/fragment_mo_termianlmanagement_0", R.layout.fragment_mo_terminal,
          "layout/fragment_mo_terminal_0", R.layout.fragment_mo_terminal_details,
          "layout/fragment_mo_terminal_details_0", R.layout.fragment_mo_transaction_details,
          "layout/fragment_mo_transaction_details_0");
      DialogUtils.putEntries(R.layout.fragment_otp_generation, layoutTags, "layout/fragment_otp_generation_0",
          R.layout.fragment_otp_validation, "layout/fragment_otp_validation_0",
          R.layout.fragment_paycode_generation, "layout/fragment_paycode_generation_0",
          R.layout.fragment_period, "layout/fragment_period_0");
      DialogUtils.putEntries(R.layout.fragment_pin_unblock, layoutTags, "layout/fragment_pin_unblock_0",
          R.layout.fragment_profile_dtp, "layout/fragment_profile_dtp_0", R.layout.fragment_profile_view,
          "layout/fragment_profile_view_0", R.layout.fragment_profile_view_address,
          "layout/fragment_profile_view_address_0");
      DialogUtils.putEntries(R.layout.fragment_profile_view_basic_information, layoutTags,
          "layout/fragment_profile_view_basic_information_0",
          R.layout.fragment_profile_view_key_official_details,
          "layout/fragment_profile_view_key_official_details_0", R.layout.fragment_profile_view_other_details,
          "layout/fragment_profile_view_other_details_0", R.layout.fragment_q_r_details_view,
          "layout/fragment_q_r_details_view_0");
      DialogUtils.putEntries(R.layout.fragment_q_r_sale_o_t_p_verification, layoutTags,
          "layout/fragment_q_r_sale_o_t_p_verification_0", R.layout.fragment_q_r_sale_receipt_detail,
          "layout/fragment_q_r_sale_receipt_detail_0", R.layout.fragment_q_r_sale_scanner_view,
          "layout/fragment_q_r_sale_scanner_view_0", R.layout.fragment_receivable_payable_details,
          "layout/fragment_receivable_payable_details_0");
      DialogUtils.putEntries(R.layout.fragment_recharge_account, layoutTags, "layout/fragment_recharge_account_0",
          R.layout.fragment_reset, "layout/fragment_reset_0", R.layout.fragment_reset_m_p_i_n,
          "layout/fragment_reset_m_p_i_n_0", R.layout.fragment_sale_reload_earnings,
          "layout/fragment_sale_reload_earnings_0");
      DialogUtils.putEntries(R.layout.fragment_set_all_card_c_c_m_s_limit, layoutTags,
          "layout/fragment_set_all_card_c_c_m_s_limit_0", R.layout.fragment_set_card_sales_limits,
          "layout/fragment_set_card_sales_limits_0", R.layout.fragment_set_ccms_limit_all_card,
          "layout/fragment_set_ccms_limit_all_card_0", R.layout.fragment_show_otp, "layout/fragment_show_otp_0");
      DialogUtils.putEntries(R.layout.fragment_show_paycode, layoutTags, "layout/fragment_show_paycode_0",
          R.layout.fragment_sms_alert, "layout/fragment_sms_alert_0", R.layout.fragment_statement,
          "layout/fragment_statement_0", R.layout.fragment_statement_download,
          "layout/fragment_statement_download_0");
      DialogUtils.putEntries(R.layout.fragment_statement_request, layoutTags,
          "layout/fragment_statement_request_0", R.layout.fragment_terminal_confirmation,
          "layout/fragment_terminal_confirmation_0", R.layout.fragment_track_application,
          "layout/fragment_track_application_0", R.layout.fragment_transaction, "layout/fragment_transaction_0");
      DialogUtils.putEntries(R.layout.fragment_transaction_details, layoutTags,
          "layout/fragment_transaction_details_0", R.layout.fragment_update_profile,
          "layout/fragment_update_profile_0", R.layout.fragment_view_card_mapping,
          "layout/fragment_view_card_mapping_0", R.layout.fragment_view_de_installation,
          "layout/fragment_view_de_installation_0");
      DialogUtils.putEntries(R.layout.fragment_view_duplicate_transaction, layoutTags,
          "layout/fragment_view_duplicate_transaction_0", R.layout.fragment_view_installation_list,
          "layout/fragment_view_installation_list_0", R.layout.fragment_view_limit_card_individual,
          "layout/fragment_view_limit_card_individual_0", R.layout.fragment_view_limit_card_option,
          "layout/fragment_view_limit_card_option_0");
      // This group starts at fragment_view_limit_cards, index 101, the first layout served by
      // getDataBinderForUpperRange. Its tags equal the strings compared in that method.
      DialogUtils.putEntries(R.layout.fragment_view_limit_cards, layoutTags, "layout/fragment_view_limit_cards_0",
          R.layout.fragment_view_limits_individual_card, "layout/fragment_view_limits_individual_card_0",
          R.layout.fragment_view_statement, "layout/fragment_view_statement_0",
          R.layout.fragment_view_transaction_summary, "layout/fragment_view_transaction_summary_0");
      DialogUtils.putEntries(R.layout.fragment_webview, layoutTags, "layout/fragment_webview_0",
          R.layout.item_navigation_view, "layout/item_navigation_view_0", R.layout.nav_header_main,
          "layout/nav_header_main_0", R.layout.profile_view_layout_one, "layout/profile_view_layout_one_0");
      // The last group ends with view_connectivity, index 112, so the tag table and the index
      // table close on the same layout.
      DialogUtils.putEntries(R.layout.profile_view_layout_two, layoutTags, "layout/profile_view_layout_two_0",
          R.layout.reset_pin_fragment, "layout/reset_pin_fragment_0", R.layout.vehicle_details_fragment,
          "layout/vehicle_details_fragment_0", R.layout.view_connectivity, "layout/view_connectivity_0");
    }
  }

  /**
   * Bindable id names returned by convertBrIdToString, indexed by bindable id. Id 0, "_all", is
   * the data binding library's id for a change to every property of an observable object, and id 1
   * is "clickListener". The capacity 2 equals the two puts. This nested class is initialized the
   * first time convertBrIdToString reads it.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "clickListener");
    }
  }
}
