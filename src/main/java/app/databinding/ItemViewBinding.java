/*
 * Plain view-binding holder shared by two list-row layouts, each built by its own inflate factory.
 * A factory inflates its layout without attaching it, attaches it to the parent if asked, then
 * looks up each required child in turn. The first missing child aborts with a NullPointerException
 * that names its resource. The views found are stored in five Object-typed slots plus rootView, so
 * callers must cast each slot back to the type that factory put there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnonor.R;

import androidx.viewbinding.ViewBindings;

public final class ItemViewBinding {


    /**
     * Slots are untyped because the two layouts place different view types in the same positions.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final LinearLayout rootView;

    /**
     * Used by inflateTerminal. In order, the slots hold llTopView, the retail outlet text, the
     * outlet name, the status and the terminal id.
     */
    public ItemViewBinding(LinearLayout rootView, LinearLayout topView, TextView textTrans,
                           TextView amount, TextView tvRetailOuterName, TextView time) {
        this.rootView = rootView;
        firstView = topView;
        secondView = textTrans;
        thirdView = amount;
        fourthView = tvRetailOuterName;
        fifthView = time;
    }

    public static ItemViewBinding inflateItemMo(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent's layout params apply without adding
        // the view; it is added by hand only when requested.
        View root = inflater.inflate(R.layout.item_mo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id looked up last, so on failure the message names the first missing view; for
        // example, if itemText is absent, the message names itemText.
        int id;
        // The layout root must be a CardView, or this cast throws ClassCastException.
        CardView cardView = (CardView) root;
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout);
        if (constraintLayout != null) {
            id = R.id.itemBalanceTransferImage;
            AppCompatImageView itemBalanceTransferImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (itemBalanceTransferImage != null) {
                id = R.id.itemText;
                AppCompatTextView itemText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (itemText != null) {
                    id = R.id.llTopView;
                    LinearLayout llTopView = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (llTopView != null) {
                        // Uses the six-argument CardView constructor. The card fills the first two
                        // slots, and rootView holds the inner llTopView, not the inflated card.
                        return new ItemViewBinding(cardView, cardView, constraintLayout, itemBalanceTransferImage, itemText, llTopView);
                    }
                }
            }
        }
        String missingId1 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static ItemViewBinding inflateTerminal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.terminal_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int missingId;
        missingId = R.id.llTopView;
        LinearLayout llTopView = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
        if (llTopView != null) {
            missingId = R.id.retailOutletText;
            TextView retailOutletText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (retailOutletText != null) {
                missingId = R.id.tvRetailOuterName;
                TextView tvRetailOuterName = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (tvRetailOuterName != null) {
                    missingId = R.id.tvStatus;
                    TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, missingId);
                    if (tvStatus != null) {
                        missingId = R.id.tvTerminalId;
                        TextView tvTerminalId = (TextView) ViewBindings.findChildViewById(root, missingId);
                        if (tvTerminalId != null) {
                            // The inflated root must be a LinearLayout, since it becomes rootView.
                            return new ItemViewBinding((LinearLayout) root, llTopView, retailOutletText, tvRetailOuterName, tvStatus, tvTerminalId);
                        }
                    }
                }
            }
        }
        String missingId1 = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public ItemViewBinding(CardView firstView, CardView secondView, ConstraintLayout thirdView,
                           AppCompatImageView fourthView, AppCompatTextView fifthView, LinearLayout rootView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.rootView = rootView;
    }
}
