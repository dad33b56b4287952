package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's binder mapper builds its error text through the library helper app.glide.ExpressionUtil:
 * a view inflated from another layout is refused with the tag it carried.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    @Test
    public void aWrongTagIsRefusedWithTheTagItCarried() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/activity_other_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_camera);
            fail("a view with another layout's tag must be refused");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_camera is invalid. Received: layout/activity_other_0", e.getMessage());
        }
    }
}
