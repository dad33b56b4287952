package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewDataModel;

import java.util.List;

import kotlin.Pair;

/**
 * The row step of the profile tabs: appends the row (label, value) to the tab's list and hands back
 * the customer detail at [index], whose next field the caller reads for the following row.
 */
public final class ProfileRows {
    private ProfileRows() {
    }

    public static Object addRow(String label, String value, List<Pair<String, String>> rows,
            ProfileViewDataModel data, int index) {
        rows.add(new Pair<>(label, value));
        return data.getGetCustomerDetails().get(index);
    }
}
