package app.listeners;

import com.zenrovex.indiasdk.model.CCPayDataModel;

/**
 * A pay option form (the fragment tagged "frag") that checks the entered payment data before it
 * is submitted.
 */
public interface ValidationListener {
    boolean validate(CCPayDataModel payData);
}
