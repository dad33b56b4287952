/*
 * Declares the typed handle for the account-details layout: it exposes each view in that layout as
 * a final field and offers static factories that either inflate the layout or bind an already
 * inflated view. The factories that take no component read the default data-binding component and
 * forward to the deprecated overloads, which pass the layout id to the data-binding runtime. That
 * runtime builds a concrete subclass whose constructor hands the located views to this class's
 * constructor.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AccountDetailsFragmentBinder extends ViewDataBinding {
   public final Barrier barrierAfterDocketValues;
   public final Barrier barrierAfterSalesValues;
   public final CardView cardViewAccountInfo;
   public final FloatingActionButton fabAccountNotes;
   public final ProgressBar progressBarAccountDetails;
   public final TabLayout tabLayoutAccountDetails;
   public final AppCompatTextView textViewDocket;
   public final AppCompatTextView textViewDocketLabel;
   public final AppCompatTextView textViewMargin;
   public final AppCompatTextView textViewMarginLabel;
   public final AppCompatTextView textViewMarginPercent;
   public final AppCompatTextView textViewMarginPercentLabel;
   public final AppCompatTextView textViewPaidToDriver;
   public final AppCompatTextView textViewPaidToDriverLabel;
   public final AppCompatTextView textViewPendingCollection;
   public final AppCompatTextView textViewPendingCollectionLabel;
   public final AppCompatTextView textViewPickupDate;
   public final AppCompatTextView textViewPickupDateLabel;
   public final AppCompatTextView textViewPurchase;
   public final AppCompatTextView textViewPurchaseLabel;
   public final AppCompatTextView textViewSale;
   public final AppCompatTextView textViewSaleLabel;
   public final AppCompatTextView textViewVehicleNo;
   public final AppCompatTextView textViewVehicleNoLabel;
   public final ViewPager viewPagerAccountDetails;

   /**
    * Attaches to a view that already exists; the layout id is passed on so the runtime can build
    * the matching binding for that view before the result is cast to this type.
    */
   @Deprecated
   public static AccountDetailsFragmentBinder bind(View view, Object component) {
      return (AccountDetailsFragmentBinder)bind(component, view, R.layout.fragment_account_details);
   }

   @Deprecated
   public static AccountDetailsFragmentBinder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Inflates the layout and builds its binding in one step; with attachToParent set to true
      // the new views are added to parent, and with false parent is passed on but the views are
      // not added.
      return (AccountDetailsFragmentBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_details, parent, attachToParent, component);
   }

   @Deprecated
   public static AccountDetailsFragmentBinder inflate(LayoutInflater inflater, Object component) {
      // Passes a null parent and false, so the inflated views belong to no parent, and the caller
      // must add the returned root itself.
      return (AccountDetailsFragmentBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_details, null, false, component);
   }

   /**
    * The preferred way to attach to an inflated view, using whichever component DataBindingUtil
    * reports as the default.
    */
   public static AccountDetailsFragmentBinder bind(View view) {
      // Reading the mapper makes sure its holder class is initialized
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // Resolves to the two-argument overload that takes an Object component, so both paths end in
      // the same runtime bind call.
      return bind(view, component);
   }

   /**
    * Inflates without a parent: the default component is forwarded to the two-argument overload,
    * which passes a null parent and false.
    */
   public static AccountDetailsFragmentBinder inflate(LayoutInflater inflater) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // The cast selects the overload whose second parameter is an Object component.
      return inflate(inflater, (Object)component);
   }

   public static AccountDetailsFragmentBinder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // Adds the default component and forwards parent and attachToParent unchanged.
      return inflate(inflater, parent, attachToParent, component);
   }

   /**
    * Called only with views the runtime has already found in the inflated hierarchy. Each argument
    * is stored once in a final field of the same name, so the fields stay fixed for the life of
    * the binding.
    */
   public AccountDetailsFragmentBinder(Object component, View root, int localFieldCount, Barrier barrierAfterDocketValues, Barrier barrierAfterSalesValues, CardView cardViewAccountInfo, FloatingActionButton fabAccountNotes, ProgressBar progressBarAccountDetails, TabLayout tabLayoutAccountDetails, AppCompatTextView textViewDocket, AppCompatTextView textViewDocketLabel, AppCompatTextView textViewMargin, AppCompatTextView textViewMarginLabel, AppCompatTextView textViewMarginPercent, AppCompatTextView textViewMarginPercentLabel, AppCompatTextView textViewPaidToDriver, AppCompatTextView textViewPaidToDriverLabel, AppCompatTextView textViewPendingCollection, AppCompatTextView textViewPendingCollectionLabel, AppCompatTextView textViewPickupDate, AppCompatTextView textViewPickupDateLabel, AppCompatTextView textViewPurchase, AppCompatTextView textViewPurchaseLabel, AppCompatTextView textViewSale, AppCompatTextView textViewSaleLabel, AppCompatTextView textViewVehicleNo, AppCompatTextView textViewVehicleNoLabel, ViewPager viewPagerAccountDetails) {
      // localFieldCount tells the base class how many observable fields to track; the concrete
      // subclass passes 0.
      super(component, root, localFieldCount);
      this.barrierAfterDocketValues = barrierAfterDocketValues;
      this.barrierAfterSalesValues = barrierAfterSalesValues;
      this.cardViewAccountInfo = cardViewAccountInfo;
      this.fabAccountNotes = fabAccountNotes;
      this.progressBarAccountDetails = progressBarAccountDetails;
      this.tabLayoutAccountDetails = tabLayoutAccountDetails;
      this.textViewDocket = textViewDocket;
      this.textViewDocketLabel = textViewDocketLabel;
      this.textViewMargin = textViewMargin;
      this.textViewMarginLabel = textViewMarginLabel;
      this.textViewMarginPercent = textViewMarginPercent;
      this.textViewMarginPercentLabel = textViewMarginPercentLabel;
      this.textViewPaidToDriver = textViewPaidToDriver;
      this.textViewPaidToDriverLabel = textViewPaidToDriverLabel;
      this.textViewPendingCollection = textViewPendingCollection;
      this.textViewPendingCollectionLabel = textViewPendingCollectionLabel;
      this.textViewPickupDate = textViewPickupDate;
      this.textViewPickupDateLabel = textViewPickupDateLabel;
      this.textViewPurchase = textViewPurchase;
      this.textViewPurchaseLabel = textViewPurchaseLabel;
      this.textViewSale = textViewSale;
      this.textViewSaleLabel = textViewSaleLabel;
      this.textViewVehicleNo = textViewVehicleNo;
      this.textViewVehicleNoLabel = textViewVehicleNoLabel;
      this.viewPagerAccountDetails = viewPagerAccountDetails;
   }
}
