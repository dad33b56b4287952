/*
 * Pushes one value at a time into the views of a CardFragment, with the index given to the
 * constructor fixing which view that value drives for the life of the object. b casts its argument
 * to the type that index expects and writes it to the matching fragment field. The types are
 * Boolean for visibility toggles, Integer for background resources and String for text. Every
 * write is skipped when the target field is null. Indexes 0 to 7 have their own case, and any
 * other index falls to the default, which sets the status text.
 */
package app.ui.observers;

import androidx.core.content.ContextCompat;
import android.view.View;

import com.payu.ui.view.fragments.CardFragment;

import com.payu.ui.R;

public final class CardFragmentObserver implements f3.n_2 {
    /**
     * The fragment whose view fields are written; each case re-reads its field at call time, so a
     * view that is null at that moment is simply skipped.
     */
    public final CardFragment fragment;

    /**
     * Chooses the switch branch in b and never changes after construction, so each bound value
     * needs its own instance.
     */
    public final int index;

    public CardFragmentObserver(final CardFragment f, final int i) {
        super();
        this.index = i;
        this.fragment = f;
    }

    @Override
    public final void b(final Object t) {
        // The cast in each case must match the index: a String passed to index 0 fails with
        // ClassCastException, and a null Boolean or Integer fails when unboxed.
        switch (this.index) {
            case 0: {
                if ((Boolean) t) {
                    if (this.fragment.infoText != null) {
                        this.fragment.infoText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (this.fragment.infoText != null) {
                        this.fragment.infoText.setVisibility(View.GONE);
                    }
                }

                break;
            }
            case 1: {
                // The Integer is used directly as a drawable resource id, so it must name an
                // existing resource.
                Integer background = (Integer) t;
                if (this.fragment.numberLayout != null) {
                    this.fragment.numberLayout.setBackgroundResource(background);
                }

                break;
            }
            case 2: {
                // Same pattern as index 1, applied to the expiry layout here and to the CVV and
                // name layouts in indexes 3 and 4.
                Integer background = (Integer) t;
                if (this.fragment.expiryLayout != null) {
                    this.fragment.expiryLayout.setBackgroundResource(background);
                }

                break;
            }
            case 3: {
                Integer background = (Integer) t;
                if (this.fragment.cvvLayout != null) {
                    this.fragment.cvvLayout.setBackgroundResource(background);
                }

                break;
            }
            case 4: {
                Integer background = (Integer) t;
                if (this.fragment.nameLayout != null) {
                    this.fragment.nameLayout.setBackgroundResource(background);
                }

                break;
            }
            case 5: {
                if ((Boolean) t) {
                    if (this.fragment.progressBar != null) {
                        this.fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                } else if (this.fragment.progressBar != null) {
                    this.fragment.progressBar.setVisibility(View.GONE);
                }

                break;
            }
            case 6: {
                String str = (String) t;
                // A null message hides the message view instead of showing empty text; a non-null
                // one, even an empty string, is set, colored and made visible.
                if (str != null) {
                    if (this.fragment.messageText != null) {
                        this.fragment.messageText.setText(str);
                    }

                    if (this.fragment.messageText != null) {
                        // loads the color helper class
                        Object staticRef = b2.a_2.a_5;
                        this.fragment.messageText.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_de350b));
                    }

                    if (this.fragment.messageText != null) {
                        this.fragment.messageText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (this.fragment.messageText != null) {
                        this.fragment.messageText.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 7: {
                // Unlike index 6, null is not treated as hide: the text is set to the value as
                // given and the view is still made visible, with a different color resource.
                String messageText = (String) t;
                if (this.fragment.messageText != null) {
                    this.fragment.messageText.setText(messageText);
                }

                if (this.fragment.messageText != null) {
                    // loads the color helper class
                    Object staticRef = b2.a_2.a_5;
                    this.fragment.messageText.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_0065ff));
                }

                if (this.fragment.messageText != null) {
                    this.fragment.messageText.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Any index outside 0 to 7, negative ones included, lands here and its value is
            // treated as the status string.
            default: {
                String status = (String) t;
                if (this.fragment.statusText != null) {
                    this.fragment.statusText.setText(status);
                }

                break;
            }
        }
    }
}
