/*
 * Applies each UiState from the mapping request to the AddMappingFragment screen. Every state
 * first hides the loader. A Message shows a dialog that leaves the screen when closed, and a
 * Failure shows a dialog that only closes. A Success either builds a new ElleNoAdapter over the
 * returned card list, with the fragment as its listener, or switches to the empty layout. Any
 * other state only hides the loader. The fragment's binding is dereferenced on every Success, so a
 * Success must arrive while the fragment's view exists.
 */
package app.elleno;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.NewAddDataMappingListResponse;

import app.databinding.AddMappingBinding;
import app.state.UiState;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class MappingStateHandler extends Lambda implements Function1 {
    public final AddMappingFragment fragment;
    public MappingStateHandler(AddMappingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        UiState state = (UiState) obj;
        // Runs for every state, including those that none of the branches below handle.
        this.fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            // When the fragment is detached, getActivity returns null and the message is not
            // shown.
            if (activity != null) {
                String message = ((UiState.Message) state).message;
                if (message == null) {
                    // A null message falls back to the generic try-again string.
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, new FragmentBackAfterDismiss(this.fragment));
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // The Throwable's own message is shown, or the generic string when it has none.
                String errorMessage = ((UiState.Failure) state).error.getMessage();
                if (errorMessage == null) {
                    errorMessage = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, errorMessage, DismissDialog.INSTANCE);
            }
        } else if (state instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) state).value;
            // Becomes true only when the response, its data and the getGetCustomerDetails list are
            // all non-null and the list has at least one entry. Example: data with two customer
            // details gives true, while a null response, null data or an empty list gives false
            // and the empty layout. The rows below are taken from getGetCustomerCardDetails, which
            // is a separate list.
            boolean hasCustomerDetails = false;
            if (response != null) {
                NewAddDataMappingListResponse data = (NewAddDataMappingListResponse) response.getData();
                if (data != null) {
                    Collection list = data.getGetCustomerDetails();
                    if (list != null) {
                        if (!list.isEmpty()) {
                            hasCustomerDetails = true;
                        }
                    }
                }
            }
            AddMappingFragment addMappingFragment = this.fragment;
            if (hasCustomerDetails) {
                AddMappingBinding addMappingBinding = addMappingFragment.binding;
                if (addMappingBinding == null) {
                    addMappingBinding = null;
                }
                addMappingBinding.button.setVisibility(View.VISIBLE);
                AddMappingBinding addMappingBinding2 = addMappingFragment.binding;
                if (addMappingBinding2 == null) {
                    addMappingBinding2 = null;
                }
                addMappingBinding2.recyclerView.setVisibility(View.VISIBLE);
                AddMappingBinding addMappingBinding3 = addMappingFragment.binding;
                if (addMappingBinding3 == null) {
                    addMappingBinding3 = null;
                }
                addMappingBinding3.mappingView.emptyLayout.setVisibility(View.GONE);
                // To reach this branch, value and its data were already found to be non-null; they
                // are read again here to get the card list.
                Object res = ((Response) ((UiState.Success) state).value).getData();
                List<GetCustomerCardDetailResponse> items = ((NewAddDataMappingListResponse) res).getGetCustomerCardDetails();
                // Built before the adapter so the divider added below can use its orientation.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(addMappingFragment.requireContext());
                AddMappingBinding addMappingBinding4 = addMappingFragment.binding;
                if (addMappingBinding4 == null) {
                    addMappingBinding4 = null;
                }
                addMappingBinding4.recyclerView.setLayoutManager(linearLayoutManager);
                AddMappingBinding addMappingBinding5 = addMappingFragment.binding;
                if (addMappingBinding5 == null) {
                    addMappingBinding5 = null;
                }
                addMappingBinding5.recyclerView.setNestedScrollingEnabled(false);
                // A new adapter is built on each Success and stored on the fragment, replacing any
                // earlier one.
                addMappingFragment.elleNoAdapter = new ElleNoAdapter(items);
                ElleNoAdapter elleNoAdapter = addMappingFragment.elleNoAdapter;
                if (elleNoAdapter == null) {
                    elleNoAdapter = null;
                }
                // The listener is set before the adapter is attached, so every row that can be
                // tapped already has a listener.
                elleNoAdapter.listener = addMappingFragment;
                AddMappingBinding addMappingBinding6 = addMappingFragment.binding;
                if (addMappingBinding6 == null) {
                    addMappingBinding6 = null;
                }
                // Keeps up to 100 off-screen row views before they go to the recycled pool.
                addMappingBinding6.recyclerView.setItemViewCacheSize(100);
                AddMappingBinding addMappingBinding7 = addMappingFragment.binding;
                if (addMappingBinding7 == null) {
                    addMappingBinding7 = null;
                }
                RecyclerView recyclerView = addMappingBinding7.recyclerView;
                ElleNoAdapter cardAdapter = addMappingFragment.elleNoAdapter;
                if (cardAdapter == null) {
                    cardAdapter = null;
                }
                recyclerView.setAdapter(cardAdapter);
                AddMappingBinding addMappingBinding8 = addMappingFragment.binding;
                if (addMappingBinding8 == null) {
                    addMappingBinding8 = null;
                }
                // The divider follows the layout manager's orientation, which is vertical by
                // default.
                addMappingBinding8.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(addMappingFragment.requireContext(), linearLayoutManager.getOrientation()));
                AddMappingBinding addMappingBinding9 = addMappingFragment.binding;
                CommonUtilsKt.scheduleListAnimation((addMappingBinding9 != null ? addMappingBinding9 : null).recyclerView);
            } else {
                AddMappingBinding addMappingBinding10 = addMappingFragment.binding;
                if (addMappingBinding10 == null) {
                    addMappingBinding10 = null;
                }
                // INVISIBLE rather than GONE keeps the button and list taking layout space.
                addMappingBinding10.button.setVisibility(View.INVISIBLE);
                AddMappingBinding addMappingBinding11 = addMappingFragment.binding;
                if (addMappingBinding11 == null) {
                    addMappingBinding11 = null;
                }
                addMappingBinding11.recyclerView.setVisibility(View.INVISIBLE);
                AddMappingBinding addMappingBinding12 = addMappingFragment.binding;
                if (addMappingBinding12 == null) {
                    addMappingBinding12 = null;
                }
                // The empty layout takes the list's place, and its text is set to the no-mapping
                // message.
                addMappingBinding12.mappingView.emptyLayout.setVisibility(View.VISIBLE);
                AddMappingBinding addMappingBinding13 = addMappingFragment.binding;
                if (addMappingBinding13 == null) {
                    addMappingBinding13 = null;
                }
                addMappingBinding13.mappingView.emptyText.setText(addMappingFragment.getString(R.string.no_mapping_found));
            }
        }
        return Unit.INSTANCE;
    }
}
