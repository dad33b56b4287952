package drawables;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.model.CCAbortTransResp;

import java.util.HashMap;

/**
 * Observers of the payment screens' summary model, picked by kind: 0 takes the options screen's
 * extra post arguments of the chosen gateway, 1 the list screen's answer to an abort.
 */
public final class StatusObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public StatusObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // A null map is ignored, so the previous extras stay in place.
                if (value != null) {
                    ((PayOptionsActivity) target).payOptionsViewModel.extras = (HashMap) value;
                }
                return;
            }
            default: {
                // As the payment options sheet does: status 1 closes the screen.
                CCAbortTransResp resp = (CCAbortTransResp) value;
                if (resp.getStatus() == 1) {
                    ((AppCompatActivity) target).finish();
                }
            }
        }
    }
}
