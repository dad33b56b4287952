/*
 * Callbacks the cardless card adapter uses to report a confirmed card deletion and a typed
 * 10-character mobile number.
 */
package app.landadex.ui;

import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse;

public interface CardlessActionListener {

    void removeCard(int index, LandaDexResponse response);

    void onMobileNumberEntered(int index, LandaDexResponse response, String mobileNumber);
}
