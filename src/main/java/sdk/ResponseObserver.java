package sdk;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.zenrovex.indiasdk.model.CCAbortTransResp;

/**
 * The web view's observer of the answer to an abort (kind 2): as the payment options sheet does,
 * status 1 closes the screen.
 */
public final class ResponseObserver implements Observer<CCAbortTransResp> {
    public final AppCompatActivity activity;
    public final int kind;

    public ResponseObserver(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(CCAbortTransResp resp) {
        if (resp != null && resp.getStatus() == 1) {
            activity.finish();
        }
    }
}
