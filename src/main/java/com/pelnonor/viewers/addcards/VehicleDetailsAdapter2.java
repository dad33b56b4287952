/*
 * Shows a list of AddCardsModel rows as vehicle detail cards and writes user edits straight back
 * into those models. onCreateViewHolder inflates a card and builds a VehicleViewHolder with its
 * own year and vehicle-type spinner adapters. onBindViewHolder hides every optional field,
 * re-shows fields from the row's card and cardless flags, then swaps in fresh watchers and spinner
 * listeners bound to that row's position. Those listeners edit the same list getUpdatedList
 * returns, so callers read results from it, and the list must be non-empty before any holder is
 * created.
 */
package com.pelnonor.viewers.addcards;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;

import app.databinding.VehicleDetailsCardBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cards.ui.ViewLimitCardsCallback;
import app.addcards.ValidationCallbacks;
import app.activity.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Keep
public final class VehicleDetailsAdapter2 extends BaseAdapter {

    /**
     * Validation callback held for callers through getListener2 and setListener2.
     */
    public ValidationCallbacks listener2;

    /**
     * Callback held for callers through getClickListener and setClickListener.
     */
    public ViewLimitCardsCallback clickListener;


    /**
     * The caller's list itself, kept without copying; watchers mutate its models in place, so the
     * caller sees every edit.
     */
    final List<AddCardsModel> list;
    public VehicleDetailsAdapter2(List<AddCardsModel> updatedList) {
        list = updatedList;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast holds because onCreateViewHolder only ever builds VehicleViewHolder
                // instances.
                VehicleViewHolder vehicleViewHolder = (VehicleViewHolder) holder;
                VehicleDetailsCardBinding b = vehicleViewHolder.binding;
                // Holders are recycled, so every optional field is hidden first; without this
                // reset a row would keep fields shown for the item it last displayed.
                b.cardIdentifierId.setVisibility(View.GONE);
                b.cardIdentifier.setVisibility(View.GONE);
                b.cardConstraint.setVisibility(View.GONE);
                b.spinnerVehicleType.setVisibility(View.GONE);
                b.numberConstraint.setVisibility(View.GONE);
                b.vechileNO.setVisibility(View.GONE);
                b.vehicleType.setVisibility(View.GONE);
                b.yearOfRegistrationId.setVisibility(View.GONE);
                b.vehicleMake.setVisibility(View.GONE);
                b.mobileNumberHeading.setVisibility(View.GONE);
                b.mobileNumberIdConstraint.setVisibility(View.GONE);
                // Intrinsics.areEqual against Boolean.TRUE makes a null flag count as false, so
                // only an explicit true shows fields.
                if (Intrinsics.areEqual(list.get(position).isCard(),Boolean.TRUE)){
                    // The identifier field and its label are always shown together.
                    if (Intrinsics.areEqual(list.get(position).isCardIdentifierVisibleForCard(),Boolean.TRUE)){
                        b.cardIdentifierId.setVisibility(View.VISIBLE);
                        b.cardIdentifier.setVisibility(View.VISIBLE);

                    }
                    if (Intrinsics.areEqual(list.get(position).isCommonForCard(),Boolean.TRUE)){
                        b.cardConstraint.setVisibility(View.VISIBLE);
                        b.spinnerVehicleType.setVisibility(View.VISIBLE);
                        b.numberConstraint.setVisibility(View.VISIBLE);
                        b.vechileNO.setVisibility(View.VISIBLE);
                        b.vehicleType.setVisibility(View.VISIBLE);
                        b.yearOfRegistrationId.setVisibility(View.VISIBLE);
                        b.vehicleMake.setVisibility(View.VISIBLE);
                        b.mobileNumberHeading.setVisibility(View.GONE);
                        b.mobileNumberIdConstraint.setVisibility(View.GONE);
                    }
                }
                // The cardless block runs after the card block, so when both flags are true it
                // wins: with both common flags set, the card block hides the mobile fields and
                // this block shows them again.
                if (Intrinsics.areEqual(list.get(position).isCardLess(),Boolean.TRUE)){
                    if (Intrinsics.areEqual(list.get(position).isMobileNumberVisibleForCardless(),Boolean.TRUE)){
                        b.mobileNumberHeading.setVisibility(View.VISIBLE);
                        b.mobileNumberIdConstraint.setVisibility(View.VISIBLE);
                    }
                    if (Intrinsics.areEqual(list.get(position).isCardIdentifierForCardLess(),Boolean.TRUE)){
                        b.cardIdentifierId.setVisibility(View.VISIBLE);
                        b.cardIdentifier.setVisibility(View.VISIBLE);

                    }
                    if (Intrinsics.areEqual(list.get(position).isCommonForCardLess(),Boolean.TRUE)){
                        b.cardConstraint.setVisibility(View.VISIBLE);
                        b.spinnerVehicleType.setVisibility(View.VISIBLE);
                        b.numberConstraint.setVisibility(View.VISIBLE);
                        b.vechileNO.setVisibility(View.VISIBLE);
                        b.vehicleType.setVisibility(View.VISIBLE);
                        b.yearOfRegistrationId.setVisibility(View.VISIBLE);
                        b.vehicleMake.setVisibility(View.VISIBLE);
                        // Unlike the card case, the common cardless layout includes the mobile
                        // number fields.
                        b.mobileNumberHeading.setVisibility(View.VISIBLE);
                        b.mobileNumberIdConstraint.setVisibility(View.VISIBLE);
                    }
                }



                // The spinner adapters are built once per holder and reattached on each bind.
                b.spinnerYearOfRegistration.setAdapter(vehicleViewHolder.yearAdapter);
                // AllCaps upper-cases typed letters and LengthFilter caps input at 10 characters,
                // so the watchers and the regex check see at most 10 upper-case characters.
                b.vehicleNUmberValueId.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
                // Card identifiers get the same upper-casing with a 16-character cap.
                b.cardIdentifierId.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(16)});
                b.spinnerVehicleType.setAdapter(vehicleViewHolder.vehicleTypeAdapter);
                // A recycled view's EditText still holds the watcher for its previous row;
                // removing it first stops one edit from writing into two models, and the stored
                // field lets the next bind find it.
                b.cardIdentifierId.removeTextChangedListener(vehicleViewHolder.cardIdentifierWatcher);
                vehicleViewHolder.cardIdentifierWatcher = new CardIdentifierWatcher(this, position, vehicleViewHolder);
                b.cardIdentifierId.addTextChangedListener(vehicleViewHolder.cardIdentifierWatcher);
                b.vehicleNUmberValueId.removeTextChangedListener(vehicleViewHolder.vehicleNumberWatcher);
                vehicleViewHolder.vehicleNumberWatcher = new VehicleNumberWatcher(this, position, vehicleViewHolder);
                b.vehicleNUmberValueId.addTextChangedListener(vehicleViewHolder.vehicleNumberWatcher);
                b.vehicleMakeValueId.removeTextChangedListener(vehicleViewHolder.vehicleMakeWatcher);
                // The make watcher only writes to the model, so it needs no holder.
                vehicleViewHolder.vehicleMakeWatcher = new VehicleMakeWatcher(this, position);
                b.vehicleMakeValueId.addTextChangedListener(vehicleViewHolder.vehicleMakeWatcher);
                // setOnItemSelectedListener replaces the previous listener, so spinners need no
                // explicit removal.
                b.spinnerYearOfRegistration.setOnItemSelectedListener(new YearOfRegistrationSelectedListener(this, position));
                b.spinnerVehicleType.setOnItemSelectedListener(new VehicleTypeSelectedListener(this, position));
                b.mobileNumberId.removeTextChangedListener(vehicleViewHolder.mobileNumberWatcher);
                vehicleViewHolder.mobileNumberWatcher = new MobileNumberWatcher(this, position);
                b.mobileNumberId.addTextChangedListener(vehicleViewHolder.mobileNumberWatcher);


    }


    /**
     * Returns the live list that the watchers write into, not a copy.
     */
    public final List<AddCardsModel> getUpdatedList(){
        return list;
    }

    /**
     * Returns the stored callback, or null when none has been set.
     */
    public final ViewLimitCardsCallback getClickListener() {
        final ViewLimitCardsCallback it = this.clickListener;
        if(it != null) {
        return it;
    }

        return null;
    }

    public final void setClickListener( ViewLimitCardsCallback updated) {
        this.clickListener = updated;
    }
    /**
     * Returns the stored validation callback, or null when unset.
     */
    public final ValidationCallbacks getListener2() {
        final ValidationCallbacks vc = this.listener2;
        if (vc != null) {
            return vc;
        }
        return null;
    }

    public final void setListener2(ValidationCallbacks vc) {
        this.listener2 = vc;
    }


    @Override
    public  VehicleViewHolder onCreateViewHolder( ViewGroup parent, int viewType)
    {

        // attachToRoot is false because RecyclerView adds item views itself; viewType is ignored,
        // as every row uses the same layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_details_card, parent, false);
        return new VehicleViewHolder(VehicleDetailsCardBinding.bind(itemView),parent.getContext());
    }

    /**
     * Inner, not static, so its constructor can read the adapter's list for the vehicle-type
     * entries.
     */
    public final class VehicleViewHolder extends BaseViewHolder{
        public VehicleDetailsCardBinding binding;
        public final Context context;
        public final ArrayAdapter<String> vehicleTypeAdapter;
        public final List<String> years;
        public final ArrayAdapter<String> yearAdapter;
        /**
         * The watchers currently attached to this card's fields, kept so the next bind can detach
         * them; null until the first bind.
         */
        public TextWatcher cardIdentifierWatcher;
        public TextWatcher vehicleNumberWatcher;
        public TextWatcher vehicleMakeWatcher;
        public TextWatcher mobileNumberWatcher;

        public VehicleViewHolder(VehicleDetailsCardBinding binding, Context context) {
            super(binding.root);
            this.binding = binding;
            this.context = context;
            // Builds registration years as strings from 1980 up to and including the current year,
            // oldest first: currentYear − 1980 + 1 entries, or none if the clock reports a year
            // before 1980.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            ArrayList<String> arrayList = new ArrayList<>();
            int old_year = 1980;
            if (old_year <= currentYear) {
                int i = old_year;
                while (true) {
                    arrayList.add(String.valueOf(i));
                    if (i == currentYear) {
                        break;
                    }
                    i++;
                }
            }
            this.years = arrayList;
            yearAdapter =new ArrayAdapter<>(this.context, R.layout.support_simple_spinner_dropdown_item, years);
            // Every row's spinner uses the first model's vehicle-type list, so the list must hold
            // at least one item when a holder is built.
            vehicleTypeAdapter = new ArrayAdapter<>(this.context,R.layout.support_simple_spinner_dropdown_item, list.get(0).getVehicleTypeList());

        }
    }
}
