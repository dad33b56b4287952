package com.payu.custombrowser;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The members of payu-custom-browser's Bank that its back-button and snooze-cancel handlers use and
 * that the library keeps protected or package-private; the app's shared click dispatchers
 * (app.listeners.ActionClickListener, app.activity.DialogClickListener) and the snooze-cancel
 * branch of transactionsummary.SnoozeClickListener reach them through here.
 */
public final class BankMembers {
    private BankMembers() {
    }

    public static void postToPaytxn(Bank bank) {
        bank.postToPaytxn();
    }

    public static void cancelTransactionNotification(Bank bank) {
        bank.cancelTransactionNotification();
    }

    /** The dialog the bank page keeps open while it waits (the library's field j). */
    public static AlertDialog pendingDialog(Bank bank) {
        return bank.j;
    }

    /** The activity the bank page is attached to (the library's field b). */
    public static Activity activity(Bank bank) {
        return bank.b;
    }

    public static boolean isBackwardJourneyStarted(Bank bank) {
        return bank.backwardJourneyStarted;
    }

    public static void countSnooze(Bank bank, boolean backwardJourney) {
        if (backwardJourney) {
            bank.snoozeCountBackwardJourney++;
        } else {
            bank.snoozeCount++;
        }
    }
}
