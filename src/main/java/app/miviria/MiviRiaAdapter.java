/*
 * Feeds a RecyclerView with one row per ValidateDetailsList entry, showing a vehicle's mobile
 * number, card identifier, vehicle number, type, make and registration year, plus a verify button.
 * onCreateViewHolder inflates the row layout, finds its seventeen child views and wraps them in a
 * VehicleDetailsBinding held by MiviRiaHolder. onBindViewHolder then fills that binding from
 * detailsList at the given position. The button caption comes from verifiedStatus, keyed by
 * vehicle number, and a click handler is attached only when verifyClickListener is set, so both
 * must be in place before rows bind.
 */
package app.miviria;

import app.activity.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList;

import app.utils.ViewInflater;

import kotlin.Unit;

import app.databinding.VehicleDetailsBinding;

import java.util.HashMap;
import java.util.List;

import app.dialogs.ActionClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class MiviRiaAdapter extends BaseAdapter {

    /**
     * Null until assigned from outside; while it is null, onBindViewHolder attaches no click
     * listener to the verify button.
     */
    public Function1<? super ValidateDetailsList, Unit> verifyClickListener;
    /**
     * Holds the caller's list by reference, not a copy. It must be non-null because getItemCount
     * and onBindViewHolder read it without a check.
     */
    public List<ValidateDetailsList> detailsList;
    /**
     * Maps a vehicle number to its verified flag. It is created empty here and only read by this
     * class, so its entries must be put in by whoever holds the adapter. A missing key counts as
     * not verified.
     */
    public HashMap<String, Boolean> verifiedStatus;

    public MiviRiaAdapter(List<ValidateDetailsList> detailsList) {
        this.detailsList = detailsList;
        this.verifiedStatus = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        return detailsList.size();
    }

    /**
     * Keeps the binding built in onCreateViewHolder so that onBindViewHolder reaches each child
     * view without another lookup.
     */
    public final class MiviRiaHolder extends BaseViewHolder {
        public static final int ITEM_TYPE = 0;

        public VehicleDetailsBinding binding;

        public MiviRiaHolder(VehicleDetailsBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.view_vehicle_details, parent, false);
        // Looks up every child view; the first one missing is reported by its resource name
        int missingId;
        // Before each lookup, missingId is set to the id about to be searched, so a break leaves
        // it naming the view that was not found. For example, if tvMobileNo is absent, the first
        // four lookups succeed, missingId holds R.id.tvMobileNo at the break, and control jumps
        // past the block.
        lookup:
        {
            missingId = R.id.llVerifyListView;
            LinearLayout llVerifyListView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llVerifyListView);
            if (llVerifyListView == null) {
                break lookup;
            }
            missingId = R.id.llVerifyView;
            LinearLayout llVerifyView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llVerifyView);
            if (llVerifyView == null) {
                break lookup;
            }
            missingId = R.id.tvCardIdentifier;
            AppCompatTextView tvCardIdentifier = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCardIdentifier);
            if (tvCardIdentifier == null) {
                break lookup;
            }
            missingId = R.id.tvCardIdentifierNo;
            AppCompatTextView tvCardIdentifierNo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCardIdentifierNo);
            if (tvCardIdentifierNo == null) {
                break lookup;
            }
            missingId = R.id.tvMobileNo;
            AppCompatTextView tvMobileNo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMobileNo);
            if (tvMobileNo == null) {
                break lookup;
            }
            missingId = R.id.tvMobileNumber;
            AppCompatTextView tvMobileNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMobileNumber);
            if (tvMobileNumber == null) {
                break lookup;
            }
            missingId = R.id.tvTerminalID;
            AppCompatTextView tvTerminalID = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTerminalID);
            if (tvTerminalID == null) {
                break lookup;
            }
            missingId = R.id.tvTerminalId;
            AppCompatTextView tvTerminalId = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTerminalId);
            if (tvTerminalId == null) {
                break lookup;
            }
            missingId = R.id.tvVehicleMake;
            AppCompatTextView tvVehicleMake = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVehicleMake);
            if (tvVehicleMake == null) {
                break lookup;
            }
            missingId = R.id.tvVehicleMakes;
            AppCompatTextView tvVehicleMakes = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVehicleMakes);
            if (tvVehicleMakes == null) {
                break lookup;
            }
            missingId = R.id.tvVehicleNo;
            AppCompatTextView tvVehicleNo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVehicleNo);
            if (tvVehicleNo == null) {
                break lookup;
            }
            missingId = R.id.tvVehicleNumber;
            AppCompatTextView tvVehicleNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVehicleNumber);
            if (tvVehicleNumber == null) {
                break lookup;
            }
            missingId = R.id.tvVehicleType;
            AppCompatTextView tvVehicleType = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVehicleType);
            if (tvVehicleType == null) {
                break lookup;
            }
            missingId = R.id.tvVehicleTypes;
            AppCompatTextView tvVehicleTypes = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVehicleTypes);
            if (tvVehicleTypes == null) {
                break lookup;
            }
            missingId = R.id.tvYearsOfReg;
            AppCompatTextView tvYearsOfReg = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvYearsOfReg);
            if (tvYearsOfReg == null) {
                break lookup;
            }
            missingId = R.id.tvYearsOfRegs;
            AppCompatTextView tvYearsOfRegs = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvYearsOfRegs);
            if (tvYearsOfRegs == null) {
                break lookup;
            }
            missingId = R.id.verifyButton;
            AppCompatButton verifyButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.verifyButton);
            if (verifyButton == null) {
                break lookup;
            }
            // Reached only when all seventeen lookups succeeded. The root is cast to LinearLayout,
            // so the layout's top element must be one or this line throws ClassCastException.
            VehicleDetailsBinding binding = new VehicleDetailsBinding((LinearLayout) view, llVerifyListView,
                    llVerifyView, tvCardIdentifier, tvCardIdentifierNo, tvMobileNo, tvMobileNumber,
                    tvTerminalID, tvTerminalId, tvVehicleMake, tvVehicleMakes, tvVehicleNo,
                    tvVehicleNumber, tvVehicleType, tvVehicleTypes, tvYearsOfReg, tvYearsOfRegs,
                    verifyButton);
            return new MiviRiaHolder(binding, parent.getContext());
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MiviRiaHolder holder = (MiviRiaHolder) viewHolder;

        ValidateDetailsList eachVehicle = detailsList.get(position);

        // Every row gets the same visibility, with the verify section shown and the list section
        // hidden, so a recycled holder never keeps another state.
        holder.binding.llVerifyView.setVisibility(View.VISIBLE);
        holder.binding.llVerifyListView.setVisibility(View.GONE);

        // Each text field shows "-" when its value is null or empty and shows its text otherwise.
        // The mobile number and the card identifier pass through toString() first.
        if (eachVehicle.getMobileno() == null || Intrinsics.areEqual(eachVehicle.getMobileno(), "")) {
            holder.binding.tvMobileNumber.setText("-");
        } else {
            holder.binding.tvMobileNumber.setText(eachVehicle.getMobileno().toString());
        }

        if (eachVehicle.getCardIdentifier() == null || Intrinsics.areEqual(eachVehicle.getCardIdentifier(), "")) {
            holder.binding.tvCardIdentifierNo.setText("-");
        } else {
            holder.binding.tvCardIdentifierNo.setText(eachVehicle.getCardIdentifier().toString());
        }

        if (eachVehicle.getVechileNo() == null || Intrinsics.areEqual(eachVehicle.getVechileNo(), "")) {
            holder.binding.tvVehicleNumber.setText("-");
        } else {
            holder.binding.tvVehicleNumber.setText(eachVehicle.getVechileNo());
        }

        if (eachVehicle.getVehicleType() == null || Intrinsics.areEqual(eachVehicle.getVehicleType(), "")) {
            holder.binding.tvVehicleTypes.setText("-");
        } else {
            holder.binding.tvVehicleTypes.setText(eachVehicle.getVehicleType());
        }

        if (eachVehicle.getVehicleMake() == null || Intrinsics.areEqual(eachVehicle.getVehicleMake(), "")) {
            holder.binding.tvVehicleMakes.setText("-");
        } else {
            holder.binding.tvVehicleMakes.setText(eachVehicle.getVehicleMake());
        }

        // The year is numeric, so zero takes the place of the empty-string test and also shows
        // "-".
        if (eachVehicle.getYearOfRegistration() == null || eachVehicle.getYearOfRegistration() == 0) {
            holder.binding.tvYearsOfRegs.setText("-");
        } else {
            holder.binding.tvYearsOfRegs.setText(eachVehicle.getYearOfRegistration().toString());
        }

        // The key is the vehicle number, except that null or the literal string "null" becomes "".
        // Comparing with true treats both a missing entry and false as not verified. For example,
        // a null vehicle number with verifiedStatus holding "" → true shows "Verified".
        if(Intrinsics.areEqual(
                verifiedStatus.get(eachVehicle.getVechileNo() == null || Intrinsics.areEqual(eachVehicle.getVechileNo(), "null")? "" : eachVehicle.getVechileNo()),
                true)) {
            holder.binding.verifyButton.setText("Verified");
        } else {
            holder.binding.verifyButton.setText("Verify");
        }
        // The listener is built from this adapter and the row's item. It is created only if
        // verifyClickListener is non-null at bind time.
        if(verifyClickListener != null) {
            holder.binding.verifyButton.setOnClickListener(new ActionClickListener(this, eachVehicle, 8));
        }
    }
}
