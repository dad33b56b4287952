/*
 * Holds the views of the fragment_resource_team layout as final fields on an abstract
 * ViewDataBinding for a team member form with name, email, phone, city, state and a role spinner.
 * Static inflate and bind overloads without a component read DataBindingUtil's default component
 * and forward it to deprecated overloads. Those overloads supply the layout id to ViewDataBinding.
 * Fields are assigned only in the constructor, from views a subclass casts out of its slot array.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ResourceTeamFragmentBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewCity;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewState;

  @NonNull
  public final AppCompatButton buttonSubmitInResourceTeam;

  @NonNull
  public final TextInputEditText editTextEmailId;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPhoneNo;

  @NonNull
  public final FloatingActionButton fabEditTeam;

  @NonNull
  public final ProgressBar progressBarInTeam;

  @NonNull
  public final AppCompatSpinner spinnerSelectRole;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNo;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding and stores fourteen
   * views. The parameters follow the alphabetical field order, in which several types repeat: two
   * auto-complete views, three edit texts and five input layouts. A subclass that passes them in
   * another order would compile but fill fields with the wrong widgets.
   */
  public ResourceTeamFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextViewCity,
      AppCompatAutoCompleteTextView autoCompleteTextViewState,
      AppCompatButton buttonSubmitInResourceTeam, TextInputEditText editTextEmailId,
      TextInputEditText editTextName, TextInputEditText editTextPhoneNo,
      FloatingActionButton fabEditTeam, ProgressBar progressBarInTeam,
      AppCompatSpinner spinnerSelectRole, TextInputLayout textInputLayoutCity,
      TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutName,
      TextInputLayout textInputLayoutPhoneNo, TextInputLayout textInputLayoutState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewCity = autoCompleteTextViewCity;
    this.autoCompleteTextViewState = autoCompleteTextViewState;
    this.buttonSubmitInResourceTeam = buttonSubmitInResourceTeam;
    this.editTextEmailId = editTextEmailId;
    this.editTextName = editTextName;
    this.editTextPhoneNo = editTextPhoneNo;
    this.fabEditTeam = fabEditTeam;
    this.progressBarInTeam = progressBarInTeam;
    this.spinnerSelectRole = spinnerSelectRole;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhoneNo = textInputLayoutPhoneNo;
    this.textInputLayoutState = textInputLayoutState;
  }

  @NonNull
  public static ResourceTeamFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    // The value is read but not used, so only the reference to DataBindingUtil remains.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Hands the default component read above to the component-taking overload, so the returned
    // binding keeps it.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ResourceTeamFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the root view detached, so the caller must add
    // getRoot() to its own hierarchy.
    return ViewDataBinding.<ResourceTeamFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_team, null, false, component);
  }

  @NonNull
  public static ResourceTeamFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Reads the default component as the single-argument overload does, and keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResourceTeamFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent determines the layout parameters of the inflated root. When attachToRoot is true
    // and root is non-null, the inflated view also becomes a child of root.
    return ViewDataBinding.<ResourceTeamFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_team, root, attachToRoot, component);
  }

  public static ResourceTeamFragmentBinder bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds to an existing view rather than inflating the layout.
    return bind(view, component);
  }

  @Deprecated
  public static ResourceTeamFragmentBinder bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates, and the cast is valid only for
    // views inflated from fragment_resource_team.
    return (ResourceTeamFragmentBinder)bind(component, view, R.layout.fragment_resource_team);
  }
}
