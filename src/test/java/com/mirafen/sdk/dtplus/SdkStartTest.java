package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;

import com.mirafen.sdk.dtplus.utils.DataCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example of starting the SDK from a host program: SdkMainActivity with the user's id in
 * "mirafen_user_id". The SDK loads the user's franchise from its backend and shows its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest extends SdkScreenTest {

    @Test
    public void startsWithTheUsersFranchiseAndShowsTheMenu() {
        openSdk();
        DataCache cache = DataCache.getInstance(activity);
        assertEquals("FR01", cache.getData("franchise_id"));
        assertEquals("Trucker Franchise", cache.getData("franchise_type"));
        assertEquals("dtplus", cache.getData("url_prefix"));
        check(texts(activity.findViewById(R.id.recyclerViewNavigationMenus)).contains("Bookings"), "menu shows Bookings");
    }
}
