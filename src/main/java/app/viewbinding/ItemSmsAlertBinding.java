/*
 * Holds the views of one SMS alert row: the root ConstraintLayout, a ConstraintLayout named
 * layoutRoot, and the check box listOfAlert. All three are set once by the constructor and are
 * final.
 */
package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Generated view binding of item_sms_alert.xml (SmsAlertAdapter binds the views itself).
 */
public final class ItemSmsAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialCheckBox listOfAlert;

  public ItemSmsAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutRoot, @NonNull MaterialCheckBox listOfAlert) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.listOfAlert = listOfAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view returned here is the one a list row attaches.
    return rootView;
  }
}
