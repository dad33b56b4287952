/*
 * Builds the binding of the vehicle details layout. inflate creates the view tree and hands it to
 * bind, which looks up seventeen child views by id, one by one, and passes them with the root to
 * the constructor. The lookups run inside a labelled block, and the first id that is not found
 * breaks out of it. The code after the block then throws a NullPointerException naming that id, so
 * a binding is returned only when every view exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnonor.R;

/**
 * Generated view binding of view_vehicle_details.xml.
 */
public final class VehicleDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVerifyListView;

  @NonNull
  public final LinearLayout llVerifyView;

  @NonNull
  public final AppCompatTextView tvCardIdentifier;

  @NonNull
  public final AppCompatTextView tvCardIdentifierNo;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  /**
   * tvTerminalID and tvTerminalId below differ only in letter case; they are two ids and two
   * views, and bind looks up each one.
   */
  @NonNull
  public final AppCompatTextView tvTerminalID;

  @NonNull
  public final AppCompatTextView tvTerminalId;

  @NonNull
  public final AppCompatTextView tvVehicleMake;

  @NonNull
  public final AppCompatTextView tvVehicleMakes;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  @NonNull
  public final AppCompatTextView tvVehicleTypes;

  @NonNull
  public final AppCompatTextView tvYearsOfReg;

  @NonNull
  public final AppCompatTextView tvYearsOfRegs;

  @NonNull
  public final AppCompatButton verifyButton;

  public VehicleDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVerifyListView, @NonNull LinearLayout llVerifyView, @NonNull AppCompatTextView tvCardIdentifier, @NonNull AppCompatTextView tvCardIdentifierNo, @NonNull AppCompatTextView tvMobileNo, @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvTerminalID, @NonNull AppCompatTextView tvTerminalId, @NonNull AppCompatTextView tvVehicleMake, @NonNull AppCompatTextView tvVehicleMakes, @NonNull AppCompatTextView tvVehicleNo, @NonNull AppCompatTextView tvVehicleNumber, @NonNull AppCompatTextView tvVehicleType, @NonNull AppCompatTextView tvVehicleTypes, @NonNull AppCompatTextView tvYearsOfReg, @NonNull AppCompatTextView tvYearsOfRegs, @NonNull AppCompatButton verifyButton) {
    this.rootView = rootView;
    this.llVerifyListView = llVerifyListView;
    this.llVerifyView = llVerifyView;
    this.tvCardIdentifier = tvCardIdentifier;
    this.tvCardIdentifierNo = tvCardIdentifierNo;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNumber = tvMobileNumber;
    this.tvTerminalID = tvTerminalID;
    this.tvTerminalId = tvTerminalId;
    this.tvVehicleMake = tvVehicleMake;
    this.tvVehicleMakes = tvVehicleMakes;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
    this.tvVehicleTypes = tvVehicleTypes;
    this.tvYearsOfReg = tvYearsOfReg;
    this.tvYearsOfRegs = tvYearsOfRegs;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then inflate would return the parent instead
    // of the layout's root. Attaching is done by hand afterwards, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      // The order follows the constructor. Example: if tvMobileNo is absent, the first four
      // lookups succeed, the fifth breaks out with id set to R.id.tvMobileNo, and the views after
      // it are never searched.
      id = R.id.llVerifyListView;
      // findChildViewById searches below rootView and yields null when rootView is not a
      // ViewGroup, so such a root fails here, at the first id.
      LinearLayout llVerifyListView = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyListView == null) {
        break missingId;
      }

      id = R.id.llVerifyView;
      LinearLayout llVerifyView = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyView == null) {
        break missingId;
      }

      id = R.id.tvCardIdentifier;
      AppCompatTextView tvCardIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIdentifier == null) {
        break missingId;
      }

      id = R.id.tvCardIdentifierNo;
      AppCompatTextView tvCardIdentifierNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIdentifierNo == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      AppCompatTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvTerminalID;
      AppCompatTextView tvTerminalID = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalID == null) {
        break missingId;
      }

      id = R.id.tvTerminalId;
      AppCompatTextView tvTerminalId = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalId == null) {
        break missingId;
      }

      id = R.id.tvVehicleMake;
      AppCompatTextView tvVehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleMake == null) {
        break missingId;
      }

      id = R.id.tvVehicleMakes;
      AppCompatTextView tvVehicleMakes = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleMakes == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tvVehicleTypes;
      AppCompatTextView tvVehicleTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypes == null) {
        break missingId;
      }

      id = R.id.tvYearsOfReg;
      AppCompatTextView tvYearsOfReg = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsOfReg == null) {
        break missingId;
      }

      id = R.id.tvYearsOfRegs;
      AppCompatTextView tvYearsOfRegs = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsOfRegs == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      // The generic result is cast at this assignment, so a view of another type under this id
      // throws ClassCastException instead of breaking out.
      AppCompatButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here; a root of any other type throws ClassCastException.
      return new VehicleDetailsBinding((LinearLayout) rootView, llVerifyListView, llVerifyView, tvCardIdentifier, tvCardIdentifierNo, tvMobileNo, tvMobileNumber, tvTerminalID, tvTerminalId, tvVehicleMake, tvVehicleMakes, tvVehicleNo, tvVehicleNumber, tvVehicleType, tvVehicleTypes, tvYearsOfReg, tvYearsOfRegs, verifyButton);
    }
    // Resources.getResourceName gives the full name in package:type/entry form, which then appears
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
