package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewDataModel;

import java.util.ArrayList;

public final class ProfileViewItemHelper {
    public ProfileViewItemHelper() {
    }

    // Adds a label/value pair to the list and returns the customer detail at the given index.
    public static Object addPairAndGetCustomerDetail(String label, String value, ArrayList list, ProfileViewDataModel model, int index) {
        // The pair is added even if the lookup below then throws for an out-of-range index.
        list.add(new kotlin.Pair(label, value));
        return model.getGetCustomerDetails().get(index);
    }
}
