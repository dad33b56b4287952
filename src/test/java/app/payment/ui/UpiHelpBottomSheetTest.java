/*
 * Checks both layouts of the UPI help sheet and how it may be closed. open() builds a resumed
 * activity, passes help_type in the arguments and shows the sheet through the fragment manager. It
 * then runs pending transactions and idles the main looper, so the dialog and its views exist
 * before the test reads them. tearDown winds the activity down after each test.
 */
package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnonor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The UPI help sheet that the UPI payment screen opens: the "how to pay" steps (help_type 2) and
 * the sample fee breakdown (any other help_type); only its close button dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpiHelpBottomSheetTest {

    /**
     * Holds the activity built by open(). It stays null if a test never opens the sheet, and
     * tearDown skips that case.
     */
    private ActivityController<AppCompatActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            // Pausing, stopping and destroying the activity ends its fragments too, so one test's
            // sheet cannot leak into the next.
            controller.pause().stop().destroy();
        }
    }

    private UpiHelpBottomSheet open(int helpType) {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        UpiHelpBottomSheet sheet = new UpiHelpBottomSheet();
        Bundle args = new Bundle();
        args.putInt("help_type", helpType);
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), "upi_help");
        // show() only queues the fragment transaction. Without running it and idling the looper,
        // getDialog() and the views would not yet exist.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void howToPayStepsShowAndCloseButtonDismisses() {
        UpiHelpBottomSheet sheet = open(2);
        Dialog dialog = sheet.getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("How to pay using UPI?", sheet.titleText.getText().toString());
        // the steps: text, guide picture, text, picture, text
        LinearLayout steps = (LinearLayout) sheet.contentLayout.getChildAt(0);
        // The expected five children are the step texts and guide pictures in turn. A change to
        // the steps changes this count.
        assertEquals(5, steps.getChildCount());
        assertTrue(((TextView) steps.getChildAt(0)).getText().toString().contains("Select your"));

        // The button is looked up in the dialog window's view tree, because the sheet's views live
        // there and not in the activity. The looper is then idled so that the dismissal takes
        // effect.
        dialog.getWindow().getDecorView().findViewById(R.id.toolbarDismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherHelpTypeShowsTheSampleFeeBreakdownAndIsNotCancelable() {
        UpiHelpBottomSheet sheet = open(0);
        LinearLayout row = (LinearLayout) sheet.contentLayout.getChildAt(0);
        // Each fee row holds a label view and a value view. Only the label text is checked.
        assertEquals(2, row.getChildCount());
        String labels = ((TextView) row.getChildAt(0)).getText().toString();
        assertTrue(labels, labels.contains("Convenience fee"));
        // setCancelable(false): back does not close the sheet
        sheet.getDialog().onBackPressed();
        // The looper is idled before the check so that any dismissal caused by back would already
        // have happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());
    }
}
