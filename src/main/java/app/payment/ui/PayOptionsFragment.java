/*
 * Shows the payment options held by the activity-scoped PaymentOptionsViewModel in one
 * RecyclerView. Up to three options get a horizontal list adapter, and more get a four-column grid
 * adapter. Both adapters receive a Bundle with the options, the order, its instructions and the
 * merchant settings. Tapping the view-all button asks the adapter to expand through
 * ViewAllListener, calls submitPayment with no data, then removes child fragments tagged "frag".
 * Selecting an option also calls submitPayment with no data, then shows the button.
 */
package app.payment.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.model.CCPayOptionsModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.PayOptionsAdapter;
import app.listeners.PayOptionsGridAdapter;
import app.progress.ProgressDialog2;
import app.drawables.ColorRes;
import app.drawables.DrawableIds;
import com.pelnonor.R;
import app.payment.PaymentOptionsViewModel;

public class PayOptionsFragment extends BasePayFragment implements View.OnClickListener {

    /**
     * Scoped to the activity, so it is the same instance sibling fragments get from that activity.
     */
    public PaymentOptionsViewModel viewModel2;
    public RecyclerView optionsRecycler;
    public RecyclerView.Adapter optionsAdapter;
    public RecyclerView.LayoutManager optionsLayoutManager;
    public ImageView viewAllFab;
    /**
     * Not reassigned in this class. It is the value passed to onViewAll.
     */
    public boolean viewAllFlag = true;


    /**
     * GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    public void setFabVisible(boolean visibility) {
        if (visibility) {
            viewAllFab.setVisibility(View.VISIBLE);
        } else {
            viewAllFab.setVisibility(View.GONE);
        }
    }

    /**
     * If clicked is true, only the button's visibility changes, following fromChild. Otherwise
     * every child fragment tagged "frag" is removed, each in its own committed transaction, and
     * the button is left as it is.
     */
    public void updateViewAllState(boolean clicked, boolean fromChild) {
        if (clicked) {
            setFabVisible(fromChild);
        } else {
            List<Fragment> childFragmentList = getChildFragmentManager().getFragments();
            for (Fragment fragment : childFragmentList) {
                if (fragment != null && fragment.getTag().equals("frag")) {
                    FragmentManager manager = getChildFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();

                    transaction.remove(fragment);
                    transaction.commit();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cast requires the current adapter to implement ViewAllListener.
        if (v.getId() == R.id.fabViewAll) {
            if (optionsAdapter != null)
                ((ViewAllListener) optionsAdapter).onViewAll(viewAllFlag);
            submitPayment(null,null);
            updateViewAllState(false, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_content_layout, container, false);
        optionsRecycler = view.findViewById(R.id.recyclerView);
        viewAllFab = view.findViewById(R.id.fabViewAll);
        viewAllFab.setOnClickListener(this);
        // The button background must be a LayerDrawable with a GradientDrawable at layer id fab1.
        // Layer 1 is mutated before tinting so the color filter does not spread to other users of
        // the same drawable.
        LayerDrawable backgound = (LayerDrawable) viewAllFab.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) backgound.findDrawableByLayerId(R.id.fab1);
        gradientDrawable.setColor(ColorRes.backgroundColor);

        Drawable layerdrawable = backgound.getDrawable(1).mutate();
        layerdrawable.setColorFilter(ColorRes.tintColor, PorterDuff.Mode.SRC_IN);

        new ProgressDialog2().setCancelable(false);

        viewModel2 = new ViewModelProvider(getActivity()).get(PaymentOptionsViewModel.class);

        ArrayList<CCPayOptionsModel> optionsList = viewModel2.payOptions;

        optionsRecycler.setHasFixedSize(true);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(DrawableIds.cc_avenues_divider));

        DividerItemDecoration itemDecorator2 = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        itemDecorator2.setDrawable(getResources().getDrawable(DrawableIds.cc_avenues_divider));

        optionsRecycler.addItemDecoration(itemDecorator);
        optionsRecycler.addItemDecoration(itemDecorator2);

        Bundle bundle = new Bundle();
        // The adapters read these keys, so the names must stay in step with them.
        bundle.putParcelableArrayList("optionList", optionsList);
        bundle.putParcelable("orderDetails", viewModel2.order);
        bundle.putParcelable("si", viewModel2.order.instructions);
        bundle.putParcelable("merchantSetting", viewModel2.merchantSettings);

        // Examples: 3 options give a horizontal list with the button hidden. 5 give the grid with
        // the button left as the layout sets it. 9 give the grid with the button shown.
        if (optionsList.size() <= 3) {
            setFabVisible(false);
            optionsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

            optionsAdapter = new PayOptionsAdapter(getActivity(), bundle);
        } else {
            optionsLayoutManager = new GridLayoutManager(getActivity(), 4);

            optionsAdapter = new PayOptionsGridAdapter(getActivity(), bundle, this);

            if (optionsList.size() > 8) {
                setFabVisible(true);
            }
        }
        optionsRecycler.setLayoutManager(optionsLayoutManager);

        optionsRecycler.setAdapter(optionsAdapter);

        return view;
    }

    @Override
    public void onOptionSelected(int index) {
        // Unlike onClick, this path makes the button visible instead of removing the tagged child
        // fragments.
        submitPayment(null, null);
        updateViewAllState(true, true);
    }



    /**
     * The grid adapter can implement this to expand or collapse when view-all is tapped. clicked
     * receives viewAllFlag.
     */
    public interface ViewAllListener
    {
        void onViewAll(boolean clicked);
    }
}
