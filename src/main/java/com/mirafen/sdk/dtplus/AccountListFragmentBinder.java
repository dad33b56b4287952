/*
 * Declares the typed handle for the account-list layout, exposing its buttons, list, refresh
 * container, placeholder, image and progress bar as final fields. Static factories either inflate
 * the layout or bind an existing view. The overloads without a component fetch the default
 * data-binding component and delegate to the deprecated variants, which pass the layout id to the
 * data-binding runtime. The concrete subclass supplies the located views to the constructor.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AccountListFragmentBinder extends ViewDataBinding {
   public final FloatingActionButton fabAccountSummary;
   public final FloatingActionButton fabScrollToTop;
   public final FloatingActionButton fabSearchAccounts;
   public final AppCompatImageView imageView;
   public final RelativeLayout layoutPlaceholder;
   public final ProgressBar progressBarAccountList;
   public final RecyclerView recyclerViewAccountsList;
   public final SwipeRefreshLayout swipeRefreshAccounts;

   @Deprecated
   public static AccountListFragmentBinder bind(View view, Object component) {
      // Binds a view that is already inflated; the layout id lets the runtime build the matching
      // binding, which is then cast to this type.
      return (AccountListFragmentBinder)bind(component, view, R.layout.fragment_account_list);
   }

   @Deprecated
   public static AccountListFragmentBinder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Inflates and binds in one call; with attachToParent false the views are not added to
      // parent.
      return (AccountListFragmentBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_list, parent, attachToParent, component);
   }

   @Deprecated
   public static AccountListFragmentBinder inflate(LayoutInflater inflater, Object component) {
      // Inflates with a null parent and false, so the caller must place the returned root itself.
      return (AccountListFragmentBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_list, null, false, component);
   }

   public static AccountListFragmentBinder bind(View view) {
      // Reading the mapper makes sure its holder class is initialized
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // Resolves to the Object-component overload above.
      return bind(view, component);
   }

   public static AccountListFragmentBinder inflate(LayoutInflater inflater) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // The cast picks the two-argument overload that takes an Object component.
      return inflate(inflater, (Object)component);
   }

   public static AccountListFragmentBinder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // Adds the default component and passes parent and the attach choice through unchanged.
      return inflate(inflater, parent, attachToParent, component);
   }

   /**
    * Each view argument is stored once in a matching final field; localFieldCount is passed to the
    * base class, and the subclass passes 0.
    */
   public AccountListFragmentBinder(Object component, View root, int localFieldCount, FloatingActionButton fabAccountSummary, FloatingActionButton fabScrollToTop, FloatingActionButton fabSearchAccounts, AppCompatImageView imageView, RelativeLayout layoutPlaceholder, ProgressBar progressBarAccountList, RecyclerView recyclerViewAccountsList, SwipeRefreshLayout swipeRefreshAccounts) {
      super(component, root, localFieldCount);
      this.fabAccountSummary = fabAccountSummary;
      this.fabScrollToTop = fabScrollToTop;
      this.fabSearchAccounts = fabSearchAccounts;
      this.imageView = imageView;
      this.layoutPlaceholder = layoutPlaceholder;
      this.progressBarAccountList = progressBarAccountList;
      this.recyclerViewAccountsList = recyclerViewAccountsList;
      this.swipeRefreshAccounts = swipeRefreshAccounts;
   }
}
