package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewKeyOfficalsDetailsFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewItem;

import java.util.List;

/**
 * Turns label/value pairs into key-official rows, appending to the adapter's existing items.
 */
public final class ProfileViewKeyOfficialsObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileViewKeyOfficalsDetailsFragment fragment;

    @Override
    public Object invoke(Object value) {
        List basicInfoList = (List) value;
        // A null list adds nothing; items are appended, never cleared, so repeated calls
        // accumulate rows.
        if (basicInfoList != null) {
            for (kotlin.Pair pair : (List<kotlin.Pair>) basicInfoList) {
                // An empty label marks a section title row.
                if (((CharSequence) pair.getFirst()).length() == 0) {
                    ProfileViewAdapter adapter = fragment.adapter;
                    // Type 0 is a title row holding only the value text.
                    ProfileViewItem sectionTitleItem = new ProfileViewItem(ProfileViewItem.LayoutOne, (String) pair.getSecond());
                    adapter.items.add(sectionTitleItem);
                    adapter.notifyDataSetChanged();
                } else {
                    ProfileViewAdapter adapter = fragment.adapter;
                    // Type 1 is a detail row holding both label and value.
                    ProfileViewItem item = new ProfileViewItem(ProfileViewItem.LayoutTwo, (String) pair.getFirst(), (String) pair.getSecond());
                    adapter.items.add(item);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public ProfileViewKeyOfficialsObserver(ProfileViewKeyOfficalsDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
