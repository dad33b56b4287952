package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewAddressFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewItem;

import java.util.List;

/**
 * Turns label/value pairs into address list rows, appending to the adapter's existing items.
 */
public final class ProfileViewAddressItemsConsumer extends oo.h_2 implements no.l_2 {
    public final ProfileViewAddressFragment fragment;

    @Override
    public Object invoke(Object value) {
        List basicInfoList = (List) value;
        // A null list adds nothing; items are appended, never cleared, so repeated calls
        // accumulate rows.
        if (basicInfoList != null) {
            for (eo.f_2 pair : (List<eo.f_2>) basicInfoList) {
                // An empty label marks a section title row.
                if (((CharSequence) pair.a).length() == 0) {
                    ProfileViewAdapter adapter = fragment.adapter;
                    // Type 0 is a title row holding only the value text.
                    ProfileViewItem sectionTitleItem = new ProfileViewItem(0, (String) pair.b);
                    adapter.items.add(sectionTitleItem);
                    adapter.notifyDataSetChanged();
                } else {
                    ProfileViewAdapter adapter = fragment.adapter;
                    // Type 1 is a detail row holding both label and value.
                    ProfileViewItem item = new ProfileViewItem(1, (String) pair.a, (String) pair.b);
                    adapter.items.add(item);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        return eo.p_2.a;
    }

    public ProfileViewAddressItemsConsumer(ProfileViewAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
