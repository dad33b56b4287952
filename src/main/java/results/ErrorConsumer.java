package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenrovex.indiasdk.PayDetailsFragment;

import dialogs.VerifyDialogFragment;

/**
 * The pay detail screen's return from the UPI app (kind 1): the transaction is verified with the
 * service while the verify dialog shows, at once when the bank's response is already in, else as
 * soon as it arrives. Kind 7 is the payment view model's error: the wait dialog closes and the
 * error reaches the screen that started the payment.
 */
public final class ErrorConsumer implements ActivityResultCallback<ActivityResult>, io.reactivex.functions.Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 1) {
            PayDetailsFragment fragment = (PayDetailsFragment) target;
            fragment.verifyDialog = new VerifyDialogFragment();
            fragment.verifyDialog.setCancelable(false);
            fragment.verifyDialog.show(fragment.getChildFragmentManager(), "verify_dialog");
            if (fragment.responseReceived) {
                fragment.verifyTransaction();
            } else {
                fragment.verifyOnResponse = true;
            }
        }
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 7) {
            app.payment2.PaymentViewModel viewModel = (app.payment2.PaymentViewModel) target;
            viewModel.dismissProgress();
            String message = error.getMessage();
            viewModel.callback.onError(message == null ? "Something went wrong" : message);
        }
    }
}
