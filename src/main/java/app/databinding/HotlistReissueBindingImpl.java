/*
 * Binds a hotlist-and-reissue form by mapping thirteen views, attaching five click listeners and
 * sending every click through handle. handle reads the current handler and works on its fragment's
 * views. The card and vehicle fields open a picker dialog filled from the fragment's card list,
 * and the two radio buttons are kept mutually exclusive by hand. Submit validates the fields and
 * then starts a request coroutine in the view model's scope. Binding state lives in mDirtyFlags,
 * guarded by synchronized(this): invalidateAll and setHandler set bits and request a rebind, and
 * executeBindings takes the bits and clears them.
 */
package app.databinding;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.hotlistcard.GetHotlistReasonResponse;
import com.pelnonor.viewers.cards.hotlistreissue.DialogDismissAction;
import com.pelnonor.viewers.cards.hotlistreissue.DialogDismissHandler;
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.statements.period.PeriodFragment;
import com.pelnonor.viewers.statements.period.PeriodModel;
import com.pelnonor.viewers.statements.statementrequest.StatementResponse;

import app.dialogs.CommonUtilsKt;
import app.home.requests.CardHotlistReissueCoroutine;
import app.login.listeners.IndexedClickListener;
import app.state2.AccountAction;
import app.hotlist.ui.ReissueResultHandler;
import observers.LiveDataObserver;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class HotlistReissueBindingImpl extends HotlistReissueBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps view ids to slots 6 to 12 of the bindings array; slots 0 to 5 are filled from the
     * views' binding tags. The slot numbers must match the indices cast in the private
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.cardsHeading, 7);
        sViewsWithIds.put(R.id.cardHeading, 8);
        sViewsWithIds.put(R.id.vehicleNumberHeading, 9);
        sViewsWithIds.put(R.id.hotlistTypeHeading, 10);
        sViewsWithIds.put(R.id.hotlistTypeSpinner, 11);
        sViewsWithIds.put(R.id.selectPaymentModeHeading, 12);
    }
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation. Starting at -1 leaves every
     * bit pending until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallbackOpenCards;
    public final android.view.View.OnClickListener mCallbackSubmit;
    public final android.view.View.OnClickListener mCallbackOpenVehicles;
    public final android.view.View.OnClickListener mCallbackSelectCard;
    public final android.view.View.OnClickListener mCallbackDeselectCard;

    public HotlistReissueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the root, finding tagged views by their tag index
        // and the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HotlistReissueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.headingText.setTag(null);
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The second argument is the number that handle switches on: 1 is the card picker, 2 the
        // vehicle picker, 3 and 4 the radio choices, and 5 submit. Each listener is created once
        // and attached to its view only in executeBindings.
        this.mCallbackOpenCards = new app.login.listeners.IndexedClickListener(this, 1);
        this.mCallbackSubmit = new app.login.listeners.IndexedClickListener(this, 5);
        this.mCallbackOpenVehicles = new app.login.listeners.IndexedClickListener(this, 2);
        this.mCallbackSelectCard = new app.login.listeners.IndexedClickListener(this, 3);
        this.mCallbackDeselectCard = new app.login.listeners.IndexedClickListener(this, 4);
        // Schedules the first binding pass, which is where the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setHandler is replaced; nothing
                // is lost, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; unknown ids return false, and a value of another type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setHandler((com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment.HotlistReissueHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment.HotlistReissueHolder Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Sets only bit 0x1. The listeners read handler at click time, so a new holder takes
            // effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so changes made during this pass schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation, which the constructor guarantees for the
        // first pass; a handler change alone does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headingText.setOnClickListener(mCallbackOpenCards);
            // radioButtonOne gets callback 4 and radioButtonTwo gets callback 3; in each case the
            // clicked button is the one that ends checked.
            this.radioButtonOne.setOnClickListener(mCallbackDeselectCard);
            this.radioButtonTwo.setOnClickListener(mCallbackSelectCard);
            this.submitButton.setOnClickListener(mCallbackSubmit);
            this.descriptionText.setOnClickListener(mCallbackOpenVehicles);
        }
    }

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment.HotlistReissueHolder handler1 = handler;
        // Starts empty and serves two purposes: it is the fallback preselection for the pickers,
        // and in case 5 it holds the validation error, whose non-empty value blocks the request.
        String message = "";

        // Each case does nothing when no handler is set, so clicks that come before setHandler are
        // ignored.
        switch(sourceId) {
            case 2: {
                // vehicle number picker, limited to the entered card number if there is one
                if (handler1 != null) {
                    HotlistReissueFragment fragment = handler1.getFragment();
                    ArrayList list = new ArrayList<>();
                    for (ViewLimitCardsResponse response : fragment.viewLimitCards) {
                        // Re-read on every loop pass. An empty heading, or the text "null", lists
                        // every vehicle; otherwise only vehicles whose card number equals the
                        // heading are listed. For example, cards A with V1 and B with V2 and a
                        // heading of A give just V1.
                        String cardNumber = fragment.binding.headingText.getText().toString();
                        if (cardNumber == null || Intrinsics.areEqual(cardNumber, "null")) {
                            cardNumber = "";
                        }
                        if (cardNumber.length() == 0) {
                            list.add(new StatementResponse(0, response.getVechileNo()));
                            continue;
                        }
                        if (Intrinsics.areEqual(response.getCardNumber(), cardNumber)) {
                            list.add(new StatementResponse(0, response.getVechileNo()));
                        }
                    }
                    // The picker receives four bundle entries: the list model, the title, the kind
                    // VEHICLE_NUMBER, and the text currently in descriptionText (or the empty
                    // message when that text reads "null").
                    PeriodFragment periodFragment = new PeriodFragment();
                    Pair[] arguments = new Pair[4];
                    PeriodModel model = new PeriodModel(new ArrayList(list));
                    arguments[0] = new Pair<>("INTENT_DATA_1", model);
                    String title = fragment.getString(R.string.select_vehicle_number_card_identifer);
                    arguments[1] = new Pair<>("INTENT_DATA_4", title);
                    arguments[2] = new Pair<>("INTENT_DATA_3", "VEHICLE_NUMBER");
                    String vehicleNumber = fragment.binding.descriptionText.getText().toString();
                    String selected = vehicleNumber != null && !Intrinsics.areEqual(vehicleNumber, "null") ? vehicleNumber : message;
                    arguments[3] = new Pair<>("INTENT_DATA_2", selected);
                    periodFragment.setArguments(BundleKt.bundleOf(arguments));
                    // Shown through the activity's fragment manager under the
                    // AccountAction.MONHTLY_PERIOD tag, the same tag the card picker uses.
                    periodFragment.show(fragment.requireActivity().getSupportFragmentManager(),
                            AccountAction.MONHTLY_PERIOD.getValue());
                }
                break;
            }
            case 3: {
                if (handler1 != null) {
                    // Checking radioButtonTwo unchecks radioButtonOne, and case 4 does the
                    // reverse, so exactly one of the pair is checked after either click.
                    handler1.getFragment().binding.radioButtonTwo.setChecked(true);
                    handler1.getFragment().binding.radioButtonOne.setChecked(false);
                }
                break;
            }
            case 4: {
                if (handler1 != null) {
                    handler1.getFragment().binding.radioButtonTwo.setChecked(false);
                    handler1.getFragment().binding.radioButtonOne.setChecked(true);
                }
                break;
            }
            case 1: {
                // card number picker, skipping cards of form factor 13203
                if (handler1 != null) {
                    HotlistReissueFragment fragment = handler1.getFragment();
                    ArrayList list = new ArrayList<>();
                    for (ViewLimitCardsResponse response : fragment.viewLimitCards) {
                        if (!Intrinsics.areEqual(response.getFormFactorId(), "13203")) {
                            list.add(new StatementResponse(0, response.getCardNumber()));
                        }
                    }
                    // When filtering leaves no card, an information dialog replaces the picker;
                    // the dialog needs the activity, so nothing is shown once the fragment is
                    // detached.
                    if (list.isEmpty()) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.card_number_is_not_present),
                                    DialogDismissAction.INSTANCE);
                        }
                    } else {
                        PeriodFragment periodFragment = new PeriodFragment();
                        Pair[] arguments = new Pair[4];
                        PeriodModel model = new PeriodModel(new ArrayList(list));
                        arguments[0] = new Pair<>("INTENT_DATA_1", model);
                        String title = fragment.getString(R.string.select_card_number);
                        arguments[1] = new Pair<>("INTENT_DATA_4", title);
                        arguments[2] = new Pair<>("INTENT_DATA_3", "CARD_NUMBER");
                        // The current heading text is passed as the preselected value, falling
                        // back to the empty message when it reads "null".
                        String cardNumber = fragment.binding.headingText.getText().toString();
                        String selected = cardNumber != null && !Intrinsics.areEqual(cardNumber, "null") ? cardNumber : message;
                        arguments[3] = new Pair<>("INTENT_DATA_2", selected);
                        periodFragment.setArguments(BundleKt.bundleOf(arguments));
                        periodFragment.show(fragment.requireActivity().getSupportFragmentManager(),
                                AccountAction.MONHTLY_PERIOD.getValue());
                    }
                }
                break;
            }
            case 5: {
                // validate the form and send the hotlist request
                if (handler1 != null) {
                    HotlistReissueFragment fragment = handler1.getFragment();
                    // The spinner's selected item id is turned into text, parsed back below and
                    // used as the index into hotlistReasons. With no selection the id is
                    // AdapterView.INVALID_ROW_ID (Long.MIN_VALUE), which is too large for int and
                    // fails to parse.
                    String selectedPosition = String.valueOf(fragment.binding.spinner.getSelectedItemId());
                    String cardNumber = fragment.binding.headingText.getText().toString();
                    String vehicleNumber = fragment.binding.descriptionText.getText().toString();
                    // The hotlist type is 1 when radioButtonTwo is checked and 2 otherwise.
                    int hotlistType = fragment.binding.radioButtonTwo.isChecked() ? 1 : 2;
                    // The card number is checked first, so when both fields are empty only the
                    // card message is shown.
                    if (cardNumber.length() == 0) {
                        message = fragment.getString(R.string.card_number_is_required);
                    } else if (vehicleNumber.length() == 0) {
                        message = fragment.getString(R.string.vehicle_number_is_required);
                    }
                    if (message.length() > 0) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            CommonUtilsKt.showInformationDialog(activity, message, DialogDismissHandler.INSTANCE);
                        }
                    } else {
                        ArrayList<GetHotlistReasonResponse> reasons = fragment.hotlistReasons;
                        // Stays -1 if the position is empty or cannot be parsed. No request is sent
                        // then, since no reason is picked.
                        int position = -1;
                        try {
                            if (!(selectedPosition == null || selectedPosition.length() == 0)) {
                                position = Integer.parseInt(selectedPosition);
                            }
                        } catch (NumberFormatException ignored) {
                            // an unparsable position stays -1
                        }
                        // An out-of-range index leaves the switch silently, with no dialog; for
                        // example, with three reasons an index of 3 sends nothing.
                        if (position < 0 || position >= reasons.size()) {
                            break;
                        }
                        // The request carries the reason's status id as text, not the spinner
                        // index.
                        String statusId = String.valueOf(reasons.get(position).getStatusId());
                        // The loader is shown before the request starts. ReissueResultHandler receives
                        // the result through the data LiveData.
                        fragment.showBaseLoader();
                        HomeViewModel viewModel = fragment.getViewModel();
                        String customerId = fragment.customerId;
                        // A new LiveData is made for each submit. The same instance goes to the
                        // coroutine and, with the fragment and a ReissueResultHandler, to
                        // LiveDataObserver.observe.
                        MutableLiveData data = new MutableLiveData();
                        // Runs in viewModelScope, so the request is tied to the view model's
                        // lifetime rather than to the fragment's view.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new CardHotlistReissueCoroutine(data, viewModel, cardNumber, statusId, hotlistType, customerId).invoke(continuation));
                        LiveDataObserver.observe(fragment, data, new ReissueResultHandler(fragment));
                    }
                }
                break;
            }
        }
    }
}
