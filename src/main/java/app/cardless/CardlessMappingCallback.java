package app.cardless;

import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse;

/**
 * The screen behind the cardless mapping list: told of every change of a row's mobile number or
 * check box.
 */
public interface CardlessMappingCallback {
    void onMappingResult(int position, AddCardlessMappingResponse response, String mobileNumber, boolean checked);
}
