/*
 * View binding for one terminal row: inflate creates the layout unattached and passes its root to
 * bind. bind finds nine child views by id and builds the instance only if all of them exist. A
 * missing view stops the lookup at the first absent id and raises a NullPointerException with that
 * id's resource name, so the layout and this class must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;

/**
 * View binding of terminal_details_items: the installation and de-installation sections of one
 * terminal row.
 */
public final class TerminalDetailsItemsBinding implements ViewBinding {
  /**
   * bind requires the root itself to be a LinearLayout, because it is cast to one before
   * construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView createdDate;

  @NonNull
  public final AppCompatTextView createdDates;

  @NonNull
  public final LinearLayout installationLayout;

  @NonNull
  public final LinearLayout norvaTroLayout;

  @NonNull
  public final AppCompatTextView regional;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView terminalIdLabel;

  @NonNull
  public final AppCompatTextView terminalIdValue;

  @NonNull
  public final AppCompatTextView zonalOffice;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private TerminalDetailsItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView createdDate, @NonNull AppCompatTextView createdDates,
      @NonNull LinearLayout installationLayout, @NonNull LinearLayout norvaTroLayout,
      @NonNull AppCompatTextView regional, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView terminalIdLabel, @NonNull AppCompatTextView terminalIdValue,
      @NonNull AppCompatTextView zonalOffice) {
    this.rootView = rootView;
    this.createdDate = createdDate;
    this.createdDates = createdDates;
    this.installationLayout = installationLayout;
    this.norvaTroLayout = norvaTroLayout;
    this.regional = regional;
    this.status = status;
    this.terminalIdLabel = terminalIdLabel;
    this.terminalIdValue = terminalIdValue;
    this.zonalOffice = zonalOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens below, so the returned view
    // is always the row's own root, while parent, if given, supplies layout params.
    View root = inflater.inflate(R.layout.terminal_details_items, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalDetailsItemsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it still names the view that was absent.
    int id;
    // Each break jumps past construction to the error path, so no binding ever exists with a null
    // field.
    missingId: {
      id = R.id.createdDate;
      // Searches the descendants of rootView; a view of a different class under this id fails the
      // implicit cast with ClassCastException.
      AppCompatTextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.createdDates;
      AppCompatTextView createdDates = ViewBindings.findChildViewById(rootView, id);
      if (createdDates == null) {
        break missingId;
      }

      id = R.id.installationLayout;
      LinearLayout installationLayout = ViewBindings.findChildViewById(rootView, id);
      if (installationLayout == null) {
        break missingId;
      }

      id = R.id.norvaTroLayout;
      LinearLayout norvaTroLayout = ViewBindings.findChildViewById(rootView, id);
      if (norvaTroLayout == null) {
        break missingId;
      }

      id = R.id.regional;
      AppCompatTextView regional = ViewBindings.findChildViewById(rootView, id);
      if (regional == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.terminalIdLabel;
      AppCompatTextView terminalIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (terminalIdLabel == null) {
        break missingId;
      }

      id = R.id.terminalIdValue;
      AppCompatTextView terminalIdValue = ViewBindings.findChildViewById(rootView, id);
      if (terminalIdValue == null) {
        break missingId;
      }

      id = R.id.zonalOffice;
      AppCompatTextView zonalOffice = ViewBindings.findChildViewById(rootView, id);
      if (zonalOffice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new TerminalDetailsItemsBinding((LinearLayout) rootView, createdDate, createdDates,
          installationLayout, norvaTroLayout, regional, status, terminalIdLabel, terminalIdValue,
          zonalOffice);
    }
    // The name comes from the root's Resources; an id they do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
