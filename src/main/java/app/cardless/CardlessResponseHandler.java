/*
 * Kotlin Function1 that reacts to a UiState for an AddCardlessMappingFragment, always hiding the
 * loader first. A Message shows the empty state and an information dialog, and a Failure only
 * shows a dialog. A Success with a non-empty data list sets up the RecyclerView with a new
 * CardlessMappingAdapter, while a Success with null or empty data falls back to the empty state.
 * Any other state only hides the loader.
 */
package app.cardless;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import kotlin.Unit;

import app.databinding.CardlessMappingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CardlessResponseHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object state) {
        this.invoke((UiState) state);
        return Unit.INSTANCE;
    }

    public final void invoke(UiState result) {
        fragment.hideBaseLoader();

        boolean isMessage = result instanceof UiState.Message;
        if (isMessage) {
            AddCardlessMappingFragment.showEmptyState(fragment);

            // getActivity is null while the fragment is detached; then no dialog appears, but the
            // empty state above is still shown.
            FragmentActivity activity = fragment.getActivity();

            if (activity != null) {
                String s = ((UiState.Message) result).message;
                // A null message falls back to the generic try-again string.
                if (s == null) {
                    s = fragment.getString(R.string.something_went_wrong_try_again);
                }

                CommonUtilsKt.showInformationDialog(activity, s, (Function1) CloseDialogAction.INSTANCE);
            }
        } else if (result instanceof UiState.Failure) {
            // Unlike a Message, a Failure leaves the current list or empty state as it is.
            FragmentActivity activity = fragment.getActivity();

            if (activity != null) {
                String value = ((UiState.Failure) result).error.getMessage();

                CommonUtilsKt.showInformationDialog(activity, value == null ? fragment.getString(R.string.something_went_wrong_try_again) : value, (Function1) ConfirmDismissAction.INSTANCE);
            }
        } else if (result instanceof UiState.Success) {
            Response value1 = (Response) ((UiState.Success) result).value;
            // condition becomes true only when the response and its data are non-null and the list
            // holds at least one element.
            boolean condition = false;

            if (value1 != null) {
                List list = (List) value1.getData();

                if (list != null && !list.isEmpty()) {
                    condition = true;
                }
            }

            if (condition) {
                AddCardlessMappingFragment mappingFragment = fragment;

                CardlessMappingBinding binding = mappingFragment.binding;

                binding.recyclerView.setVisibility(View.VISIBLE);
                mappingFragment.binding.summary.emptyLayout.setVisibility(View.GONE);
                mappingFragment.binding.submitButton.setVisibility(View.VISIBLE);

                Response value2 = (Response) (((UiState.Success) result).value);

                List items = (List) value2.getData();

                LinearLayoutManager layoutManager = new LinearLayoutManager(mappingFragment.requireContext());

                mappingFragment.binding.recyclerView.setLayoutManager(layoutManager);

                mappingFragment.binding.recyclerView.setNestedScrollingEnabled(false);

                // A new adapter is built on each Success, and its listener is set to the fragment
                // straight away so that row edits have a receiver.
                mappingFragment.adapter = new CardlessMappingAdapter(items);

                CardlessMappingAdapter adapter = mappingFragment.adapter;
                adapter.listener = mappingFragment;

                // Up to 100 scrolled-off rows stay in the view cache, so scrolling back to them
                // reuses their views without running onBindViewHolder again.
                mappingFragment.binding.recyclerView.setItemViewCacheSize(100);

                mappingFragment.binding.recyclerView.setAdapter(mappingFragment.adapter);

                // The divider follows the layout manager's orientation, which is vertical by
                // default.
                mappingFragment.binding.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(
                        mappingFragment.requireContext(), layoutManager.getOrientation()));

                CommonUtilsKt.scheduleListAnimation(mappingFragment.binding.recyclerView);
            } else {
                AddCardlessMappingFragment.showEmptyState(fragment);
            }
        }
    }

    public final AddCardlessMappingFragment fragment;

    public CardlessResponseHandler(AddCardlessMappingFragment addCardlessMappingFragment) {
        super(1);
        this.fragment = addCardlessMappingFragment;
    }
}
