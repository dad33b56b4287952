/*
 * Holds the views of one track-application row, rooted in a CardView, for a caller that has
 * already found them. There is no inflate or bind: the constructor takes all thirty-six views and
 * stores each unchanged, and getRoot returns the root card. Thirty of the text views form fifteen
 * value and Heading pairs, while formNumber and status stand alone.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of item_track_application.xml.
 */
public final class TrackApplicationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also public, so callers may read it directly.
   */
  @NonNull
  public final CardView rootView;

  /**
   * First of fifteen value and heading pairs: each value view has a matching field with the
   * Heading suffix, and the two are separate views.
   */
  @NonNull
  public final AppCompatTextView applicationDate;

  @NonNull
  public final AppCompatTextView applicationDateHeading;

  @NonNull
  public final AppCompatTextView cardApprovalDate;

  @NonNull
  public final AppCompatTextView cardApprovalDateHeading;

  @NonNull
  public final AppCompatTextView cardCreationDate;

  @NonNull
  public final AppCompatTextView cardCreationDateHeading;

  @NonNull
  public final AppCompatTextView cardDeliveryDate;

  @NonNull
  public final AppCompatTextView cardDeliveryDateHeading;

  @NonNull
  public final AppCompatTextView cardDispatchedDate;

  @NonNull
  public final AppCompatTextView cardDispatchedDateHeading;

  @NonNull
  public final AppCompatTextView cardPersonalizationDate;

  @NonNull
  public final AppCompatTextView cardPersonalizationDateHeading;

  @NonNull
  public final AppCompatTextView cardType;

  @NonNull
  public final AppCompatTextView cardTypeHeading;

  /**
   * A second CardView, separate from rootView; the constructor stores both as passed and does not
   * check that one contains the other.
   */
  @NonNull
  public final CardView card;

  /**
   * constraintLayoutTwo and mainView are the two ConstraintLayout containers held here; how they
   * nest is set by the layout, not by this class.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final AppCompatTextView customerApprovalDate;

  @NonNull
  public final AppCompatTextView customerApprovalDateHeading;

  @NonNull
  public final AppCompatTextView customerCreationDate;

  @NonNull
  public final AppCompatTextView customerCreationDateHeading;

  @NonNull
  public final AppCompatTextView customerId;

  @NonNull
  public final AppCompatTextView customerIdHeading;

  @NonNull
  public final AppCompatTextView customerType;

  @NonNull
  public final AppCompatTextView customerTypeHeading;

  @NonNull
  public final AppCompatTextView dispatchedAwsNumber;

  @NonNull
  public final AppCompatTextView dispatchedAwsNumberHeading;

  @NonNull
  public final AppCompatTextView dispatchedCourierName;

  @NonNull
  public final AppCompatTextView dispatchedCourierNameHeading;

  /**
   * One of two text fields with no Heading partner; the other is status.
   */
  @NonNull
  public final AppCompatTextView formNumber;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView noOfCardApplied;

  @NonNull
  public final AppCompatTextView noOfCardAppliedHeading;

  @NonNull
  public final AppCompatTextView noOfCardCreated;

  @NonNull
  public final AppCompatTextView noOfCardCreatedHeading;

  /**
   * The last parameter of the constructor, and the second text field without a Heading partner.
   */
  @NonNull
  public final AppCompatTextView status;

  /**
   * The parameter order matches the field order exactly, so a caller passing views by position
   * must keep that sequence. Swapping two views of the same type still compiles but puts text in
   * the wrong place.
   */
  public TrackApplicationItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView applicationDate, @NonNull AppCompatTextView applicationDateHeading, @NonNull AppCompatTextView cardApprovalDate, @NonNull AppCompatTextView cardApprovalDateHeading, @NonNull AppCompatTextView cardCreationDate, @NonNull AppCompatTextView cardCreationDateHeading, @NonNull AppCompatTextView cardDeliveryDate, @NonNull AppCompatTextView cardDeliveryDateHeading, @NonNull AppCompatTextView cardDispatchedDate, @NonNull AppCompatTextView cardDispatchedDateHeading, @NonNull AppCompatTextView cardPersonalizationDate, @NonNull AppCompatTextView cardPersonalizationDateHeading, @NonNull AppCompatTextView cardType, @NonNull AppCompatTextView cardTypeHeading, @NonNull CardView card, @NonNull ConstraintLayout constraintLayoutTwo, @NonNull AppCompatTextView customerApprovalDate, @NonNull AppCompatTextView customerApprovalDateHeading, @NonNull AppCompatTextView customerCreationDate, @NonNull AppCompatTextView customerCreationDateHeading, @NonNull AppCompatTextView customerId, @NonNull AppCompatTextView customerIdHeading, @NonNull AppCompatTextView customerType, @NonNull AppCompatTextView customerTypeHeading, @NonNull AppCompatTextView dispatchedAwsNumber, @NonNull AppCompatTextView dispatchedAwsNumberHeading, @NonNull AppCompatTextView dispatchedCourierName, @NonNull AppCompatTextView dispatchedCourierNameHeading, @NonNull AppCompatTextView formNumber, @NonNull ConstraintLayout mainView, @NonNull AppCompatTextView noOfCardApplied, @NonNull AppCompatTextView noOfCardAppliedHeading, @NonNull AppCompatTextView noOfCardCreated, @NonNull AppCompatTextView noOfCardCreatedHeading, @NonNull AppCompatTextView status) {
    // No null checks are made; @NonNull is only an annotation for tools.
    this.rootView = rootView;
    this.applicationDate = applicationDate;
    this.applicationDateHeading = applicationDateHeading;
    this.cardApprovalDate = cardApprovalDate;
    this.cardApprovalDateHeading = cardApprovalDateHeading;
    this.cardCreationDate = cardCreationDate;
    this.cardCreationDateHeading = cardCreationDateHeading;
    this.cardDeliveryDate = cardDeliveryDate;
    this.cardDeliveryDateHeading = cardDeliveryDateHeading;
    this.cardDispatchedDate = cardDispatchedDate;
    this.cardDispatchedDateHeading = cardDispatchedDateHeading;
    this.cardPersonalizationDate = cardPersonalizationDate;
    this.cardPersonalizationDateHeading = cardPersonalizationDateHeading;
    this.cardType = cardType;
    this.cardTypeHeading = cardTypeHeading;
    this.card = card;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.customerApprovalDate = customerApprovalDate;
    this.customerApprovalDateHeading = customerApprovalDateHeading;
    this.customerCreationDate = customerCreationDate;
    this.customerCreationDateHeading = customerCreationDateHeading;
    this.customerId = customerId;
    this.customerIdHeading = customerIdHeading;
    this.customerType = customerType;
    this.customerTypeHeading = customerTypeHeading;
    this.dispatchedAwsNumber = dispatchedAwsNumber;
    this.dispatchedAwsNumberHeading = dispatchedAwsNumberHeading;
    this.dispatchedCourierName = dispatchedCourierName;
    this.dispatchedCourierNameHeading = dispatchedCourierNameHeading;
    this.formNumber = formNumber;
    this.mainView = mainView;
    this.noOfCardApplied = noOfCardApplied;
    this.noOfCardAppliedHeading = noOfCardAppliedHeading;
    this.noOfCardCreated = noOfCardCreated;
    this.noOfCardCreatedHeading = noOfCardCreatedHeading;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns rootView, not card; both are CardView, so the type alone does not tell them apart.
    return rootView;
  }
}
