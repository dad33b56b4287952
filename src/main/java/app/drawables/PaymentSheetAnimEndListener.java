package app.drawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.view.View;
import com.zenrovex.indiasdk.PaymentOptionsSheet;

/**
 * Hides the sheet's breakup once its fade-out ends. View.GONE means the breakup also gives up
 * its layout space.
 */
public class PaymentSheetAnimEndListener extends AnimatorListenerAdapter {
    public final PaymentOptionsSheet sheet;

    public PaymentSheetAnimEndListener(PaymentOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        sheet.breakupLayout.setVisibility(View.GONE);
    }
}
