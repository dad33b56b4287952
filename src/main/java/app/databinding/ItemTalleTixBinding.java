/*
 * View binding for a card-shaped list item. inflate inflates layout item_mo_dashboard, looks up
 * the three required children by id, and returns a binding holding them. If any child is absent,
 * it throws an exception naming the first id it could not find. The card root serves as rootView;
 * the constructor takes it twice and keeps one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;

public final class ItemTalleTixBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final LinearLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemText;

    public ItemTalleTixBinding(@NonNull CardView rootView,
        @NonNull CardView cardDashboard,
        @NonNull LinearLayout constraintLayout,
        @NonNull androidx.appcompat.widget.AppCompatImageView itemImage,
        @NonNull androidx.appcompat.widget.AppCompatTextView itemText) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @NonNull
    public static ItemTalleTixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards uses parent only for layout
        // parameters and returns the item's own root; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_mo_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last id looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            // The cast assumes the layout's root element is a CardView.
            CardView cardDashboard = (CardView)root;

            id = R.id.constraintLayout;
            LinearLayout constraintLayout = ((LinearLayout) ViewBindings.findChildViewById(root, id));
            if (constraintLayout == null) {
                // Breaking leaves the labeled block and skips the return, falling through to the
                // exception.
                break missingId;
            }

            id = R.id.itemImage;
            AppCompatImageView itemImage = ((AppCompatImageView) ViewBindings.findChildViewById(root, id));
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.itemText;
            AppCompatTextView itemText = ((AppCompatTextView) ViewBindings.findChildViewById(root, id));
            if (itemText == null) {
                break missingId;
            }

            return new ItemTalleTixBinding(cardDashboard, cardDashboard, constraintLayout,
                    itemImage, itemText);
        }
        // Example: if itemImage is absent, id is R.id.itemImage at the break, and its resource
        // name is appended to the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
