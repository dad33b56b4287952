/*
 * Binds the reset-PIN form and runs its submit logic. The constructor locates twelve views and
 * creates one indexed click listener, which executeBindings attaches to the submit button after a
 * full invalidation. A submit click validates the new and confirmation PINs read from the
 * presenter's fragment. It either shows an information dialog naming the first rule broken, or
 * starts a PIN reset request on the home view model and observes its result. Dirty bits in a long,
 * handled under the object's lock, mark the presenter (0x1) and a full invalidation (0x2).
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.home.requests.ResetCardPinCoroutine;
import app.dialogs.CommonUtilsKt;
import app.login.listeners.IndexedClickListener;
import observers.LiveDataObserver;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.resetpin.DismissDialogHideLoaderSixth;
import com.pelnonor.viewers.cards.resetpin.DismissDialogHideLoaderFifth;
import com.pelnonor.viewers.cards.resetpin.DismissDialogHideLoader;
import com.pelnonor.viewers.cards.resetpin.DismissDialogHideLoaderSecond;
import com.pelnonor.viewers.cards.resetpin.DismissDialogHideLoaderAlt;
import com.pelnonor.viewers.cards.resetpin.ResetPinFragment;
import com.pelnonor.viewers.cards.resetpin.ResetPinResponseHandler;
import com.pelnonor.viewers.cards.resetpin.DismissDialogHideLoaderFourth;
import com.pelnonor.viewers.cards.resetpin.DismissDialogHideLoaderThird;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

public class ResetPinBinding2 extends ResetPinBinding implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 11 come from view ids; slot 0 (the root) and slot 1 (the submit button) come
        // from tags, for twelve slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.cardsHeading, 3);
        sViewsWithIds.put(R.id.cardHeading, 4);
        sViewsWithIds.put(R.id.cardnoValues, 5);
        sViewsWithIds.put(R.id.vehicleNumberHeading, 6);
        sViewsWithIds.put(R.id.vehicleNumber, 7);
        sViewsWithIds.put(R.id.newPin, 8);
        sViewsWithIds.put(R.id.newPinHeading, 9);
        sViewsWithIds.put(R.id.confirmPin, 10);
        sViewsWithIds.put(R.id.confirmPinHeading, 11);
    }

    // OnClickListener
    public final android.view.View.OnClickListener mCallback1;
    public long dirtyFlags = -1L;

    public ResetPinBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ResetPinBinding2(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // The cast order must match the parameter order of the parent constructor; 0 means no
        // observed fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.Space) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Sets bit 0x2 and schedules the first bind, which attaches mCallback1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((ResetPinFragment.ResetPinMarker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ResetPinFragment.ResetPinMarker Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The presenter bit 0x1 drives nothing here; handle reads mPresenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handle(int indexed, android.view.View callbackArg_0) {
        // presenter
        ResetPinFragment.ResetPinMarker Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        // A click with no presenter is ignored. The loader is shown before any check, and every
        // path below ends in either a dialog or a request.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.this$0.showBaseLoader();
            // Both PINs are read from the fragment's own binding, and the card number is read from
            // its selected card, before any validation runs.
            String newPin = String.valueOf(Presenter.this$0.binding.newPinInput.getText());
            String confirmPin = String.valueOf(Presenter.this$0.binding.confirmPinInput.getText());
            ViewLimitCardsResponse card = Presenter.this$0.selectedCard;
            String cardNumber = card.getCardNumber();
            // Checks run in a fixed order and the first failure wins: empty, wrong length,
            // mismatch, all one character, ascending run. For example, new 1234 with confirmation
            // 1243 reports a mismatch, not a sequence.
            if (newPin.length() != 0 && confirmPin.length() != 0) {
                // Length is counted in characters, so both entries must be exactly four long.
                if (newPin.length() == 4 && confirmPin.length() == 4) {
                    // Intrinsics.areEqual compares the two strings by content.
                    if (!Intrinsics.areEqual(newPin, confirmPin)) {
                        CommonUtilsKt.showInformationDialog(Presenter.this$0.requireActivity(), "Pin Mismatch",
                                new DismissDialogHideLoader(Presenter.this$0));
                    } else if (newPin.charAt(0) == newPin.charAt(1) && newPin.charAt(1) == newPin.charAt(2)
                            && newPin.charAt(2) == newPin.charAt(3)) {
                        // Reached when all four characters of the new PIN are equal, for example
                        // 7777; 7778 passes this check.
                        CommonUtilsKt.showInformationDialog(Presenter.this$0.requireActivity(), "All digits of PIN cannot be same",
                                new DismissDialogHideLoaderAlt(Presenter.this$0));
                    } else if (confirmPin.charAt(0) == confirmPin.charAt(1) && confirmPin.charAt(1) == confirmPin.charAt(2)
                            && confirmPin.charAt(2) == confirmPin.charAt(3)) {
                        // The confirmation PIN gets the same test, with its own callback object.
                        CommonUtilsKt.showInformationDialog(Presenter.this$0.requireActivity(), "All digits of PIN cannot be same",
                                new DismissDialogHideLoaderSecond(Presenter.this$0));
                    } else if ((char) (newPin.charAt(0) + 1) == newPin.charAt(1) && (char) (newPin.charAt(1) + 1) == newPin.charAt(2)
                            && (char) (newPin.charAt(2) + 1) == newPin.charAt(3)) {
                        // ascending sequences such as 1234 are rejected
                        CommonUtilsKt.showInformationDialog(Presenter.this$0.requireActivity(), "PIN in Sequence not allowed",
                                new DismissDialogHideLoaderThird(Presenter.this$0));
                    } else if ((char) (confirmPin.charAt(0) + 1) == confirmPin.charAt(1) && (char) (confirmPin.charAt(1) + 1) == confirmPin.charAt(2)
                            && (char) (confirmPin.charAt(2) + 1) == confirmPin.charAt(3)) {
                        // The confirmation PIN gets the same one-step test. Each character must be
                        // exactly one code above the previous one: 4567 fails, while 9012 passes
                        // because the code after 9 is a colon, and descending runs such as 4321
                        // also pass.
                        CommonUtilsKt.showInformationDialog(Presenter.this$0.requireActivity(), "PIN in Sequence not allowed",
                                new DismissDialogHideLoaderFourth(Presenter.this$0));
                    } else {
                        // start the reset request and observe its result
                        ResetPinFragment fragment = Presenter.this$0;
                        // The view model comes from the fragment's homeViewModel holder, and a
                        // fresh MutableLiveData is made on each click to carry this request's
                        // result.
                        HomeViewModel viewModel = (HomeViewModel) fragment.homeViewModel.getValue();
                        MutableLiveData data = new MutableLiveData();
                        // The request runs in the view model's scope, so it is cancelled if the
                        // view model is cleared. It is scheduled at once with no extra context and
                        // receives the card number, the new PIN and the live data.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ResetCardPinCoroutine(viewModel, cardNumber, newPin, data, null));
                        // The live data handed to the request is the one observed here, together
                        // with the fragment and a ResetPinResponseHandler built from it.
                        LiveDataObserver.observe(fragment, data, new ResetPinResponseHandler(Presenter.this$0));
                    }
                } else {
                    // Reached when both entries are non-empty but either is not four characters
                    // long, for example 123 or 12345.
                    CommonUtilsKt.showInformationDialog(Presenter.this$0.requireActivity(), "PIN should be of 4 digits",
                            new DismissDialogHideLoaderFifth(Presenter.this$0));
                }
            } else {
                // Reached when either entry is empty.
                CommonUtilsKt.showInformationDialog(Presenter.this$0.requireActivity(), "Please enter PIN",
                        new DismissDialogHideLoaderSixth(Presenter.this$0));
            }
        }
    }
}
