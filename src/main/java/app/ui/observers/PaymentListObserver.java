/*
 * Applies values passed to b onto a fragment's views. The constructor's kind chooses which value
 * type is expected and which fragment type the stored reference is cast to. Kinds 0 to 2 drive an
 * a4_2 fragment: kind 0 shows either a locked saved-options row or a list of payment modes, kind 1
 * fills an options list or closes the activity, and kind 2 shows a title. Any other kind sets a
 * text color on a b4_2 fragment. Fragment fields are read afresh on each call, and every view is
 * null-checked, so a null view field is simply skipped.
 */
package app.ui.observers;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PaymentMode;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.c_2;
import com.payu.ui.view.fragments.a4_2;
import com.payu.ui.view.fragments.b4_2;

import dravevio.OptionsAdapter;
import dravevio.PaymentModeAdapter;
import com.payu.ui.R;
import resources.DrawableResources;
import resources.StringIds;

import java.util.ArrayList;
import java.util.Collection;

public final class PaymentListObserver implements f3.n_2 {
    /**
     * Fixed per instance; pairing a kind with the wrong fragment type throws ClassCastException on
     * the first value.
     */
    public final int kind;
    /**
     * Typed as Object because, depending on kind, the fragment is cast to either a4_2 or b4_2.
     */
    public final Object fragment;

    public PaymentListObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void b(Object obj) {
        // each kind handles a different LiveData of the fragment
        switch (this.kind) {
            case 0:
                {
                    c_2 result = (c_2) obj;
                    // A null result, a null mode list and an empty one all fall through to hiding
                    // both the b layout and the d container below.
                    if (result != null) {
                        Collection paymentModes = result.a;
                        if (paymentModes != null && !paymentModes.isEmpty()) {
                            RelativeLayout lockContainer;
                            // result.b selects the locked layout; in that branch the e list is
                            // left as it is even though modes exist.
                            if (result.b) {
                                a4_2 paymentOptionsFragment = (a4_2) this.fragment;
                                lockContainer = paymentOptionsFragment.d;
                                if (lockContainer != null) {
                                    // 0 is View.VISIBLE and 8 is View.GONE throughout this method.
                                    lockContainer.setVisibility(0);
                                }
                                TextView showMoreText = paymentOptionsFragment.G1;
                                if (showMoreText != null) {
                                    showMoreText.setVisibility(8);
                                }
                                lockContainer = paymentOptionsFragment.d;
                                if (lockContainer != null) {
                                    // requireContext throws if the fragment has no context, unlike
                                    // the getContext calls below, which fall back to a null
                                    // drawable or text.
                                    Context context = paymentOptionsFragment.requireContext();
                                    int backgroundColor = R.color.payu_color_ffffff;
                                    Object compatInstance = b2.a_2.a_5;
                                    lockContainer.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
                                }
                                lockContainer = paymentOptionsFragment.d;
                                if (lockContainer != null) {
                                    // The icon, name, details and offer views are found by id
                                    // inside d, so none of them is touched when d is null.
                                    ImageView imageView = (ImageView) lockContainer.findViewById(R.id.ivPaymentOptionIcon);
                                    if (imageView != null) {
                                        Context context = paymentOptionsFragment.getContext();
                                        imageView.setImageDrawable(context != null ? context.getDrawable(DrawableResources.payu_lock) : null);
                                    }
                                }
                                lockContainer = paymentOptionsFragment.d;
                                if (lockContainer != null) {
                                    TextView textView = (TextView) lockContainer.findViewById(R.id.tvPaymentOptionName);
                                    if (textView != null) {
                                        Context context2 = paymentOptionsFragment.getContext();
                                        textView.setText(context2 != null ? context2.getString(StringIds.payu_unlock_saved_options) : null);
                                    }
                                }
                                lockContainer = paymentOptionsFragment.d;
                                if (lockContainer != null) {
                                    TextView textView2 = (TextView) lockContainer.findViewById(R.id.tvPaymentOptionDetails);
                                    if (textView2 != null) {
                                        Context context3 = paymentOptionsFragment.getContext();
                                        String str = null;
                                        if (context3 != null) {
                                            Object phone = null;
                                            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                                            if (apiLayer != null) {
                                                PayUPaymentParams payUPaymentParams = apiLayer.getPayUPaymentParams();
                                                if (payUPaymentParams != null) {
                                                    // phone stays null when there is no api layer or
                                                    // payment params, and getString still formats the
                                                    // of_user text with that value.
                                                    phone = payUPaymentParams.getPhone();
                                                }
                                            }
                                            str = context3.getString(StringIds.of_user, phone);
                                        }
                                        textView2.setText(str);
                                    }
                                }
                                lockContainer = paymentOptionsFragment.d;
                                if (lockContainer != null) {
                                    TextView textView3 = (TextView) lockContainer.findViewById(R.id.tvOfferText);
                                    if (textView3 == null) {
                                        return;
                                    }
                                    textView3.setVisibility(8);
                                    return;
                                }
                                return;
                            }
                            a4_2 paymentOptionsFragment2 = (a4_2) this.fragment;
                            lockContainer = paymentOptionsFragment2.d;
                            if (lockContainer != null) {
                                // In the unlocked layout the d container is hidden and the e list
                                // is shown in its place.
                                lockContainer.setVisibility(8);
                            }
                            RecyclerView optionsList = paymentOptionsFragment2.e;
                            if (optionsList != null) {
                                optionsList.setVisibility(0);
                            }
                            Integer size = null;
                            ArrayList<PaymentMode> modes = result.a;
                            if (modes != null) {
                                // result.a is the same field already checked non-null and
                                // non-empty above, so size is always set here and unboxing it on
                                // the next check cannot fail.
                                size = modes.size();
                            }
                            ArrayList list;
                            // More than three modes, say five, shows G1 and hands the adapter the
                            // list from b_2.A(result.a, 3); with exactly three, G1 is hidden and
                            // all of result.a is used.
                            if (size.intValue() > 3) {
                                TextView showMoreText2 = paymentOptionsFragment2.G1;
                                if (showMoreText2 != null) {
                                    showMoreText2.setVisibility(0);
                                }
                                list = (ArrayList) kotlin.collections.b_2.A(result.a, 3);
                            } else {
                                TextView showMoreText3 = paymentOptionsFragment2.G1;
                                if (showMoreText3 != null) {
                                    showMoreText3.setVisibility(8);
                                }
                                list = result.a;
                            }
                            RecyclerView optionsList2 = paymentOptionsFragment2.e;
                            if (optionsList2 != null) {
                                // A new PaymentModeAdapter is built on every value from the
                                // fragment's context, its a field and the chosen list.
                                optionsList2.setAdapter(new PaymentModeAdapter(paymentOptionsFragment2.getContext(), paymentOptionsFragment2.a, list));
                            }
                            return;
                        }
                    }
                    LinearLayout headerLayout = ((a4_2) this.fragment).b;
                    if (headerLayout != null) {
                        headerLayout.setVisibility(8);
                    }
                    RelativeLayout lockContainer2 = ((a4_2) this.fragment).d;
                    if (lockContainer2 != null) {
                        lockContainer2.setVisibility(8);
                    }
                    return;
                }
            case 1:
                {
                    ArrayList list = (ArrayList) obj;
                    // A null list hides c and finishes the hosting activity, unless there is no
                    // activity or it is already finishing or destroyed.
                    if (list == null) {
                        LinearLayout emptyLayout = ((a4_2) this.fragment).c;
                        if (emptyLayout != null) {
                            emptyLayout.setVisibility(8);
                        }
                        // getActivity is checked first because requireActivity would throw on a
                        // fragment with no activity.
                        if (((a4_2) this.fragment).getActivity() != null && !((a4_2) this.fragment).requireActivity().isFinishing() && !((a4_2) this.fragment).requireActivity().isDestroyed()) {
                            Activity activity = ((a4_2) this.fragment).getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    } else {
                        // A non-null list, even an empty one, shows F1 and gets a fresh
                        // OptionsAdapter on Y.
                        RelativeLayout optionsLayout = ((a4_2) this.fragment).F1;
                        if (optionsLayout != null) {
                            optionsLayout.setVisibility(0);
                        }
                        a4_2 paymentOptionsFragment3 = (a4_2) this.fragment;
                        RecyclerView optionsRecycler = paymentOptionsFragment3.Y;
                        if (optionsRecycler != null) {
                            optionsRecycler.setAdapter(new OptionsAdapter(paymentOptionsFragment3.a, list));
                        }
                    }
                    return;
                }
            case 2:
                {
                    String title = (String) obj;
                    TextView titleText = ((a4_2) this.fragment).H1;
                    if (titleText != null) {
                        // The title view is made visible on every value, a null title included.
                        titleText.setVisibility(0);
                    }
                    TextView titleText2 = ((a4_2) this.fragment).H1;
                    if (titleText2 != null) {
                        titleText2.setText(title);
                    }
                    return;
                }
            default:
                {
                    // The value is a color resource id, not a color; getColor resolves it against
                    // the fragment's context, and a null value fails when unboxed to int.
                    Integer color = (Integer) obj;
                    b4_2 walletFragment = (b4_2) this.fragment;
                    TextView textView4 = walletFragment.Y;
                    if (textView4 != null) {
                        Context context = walletFragment.getContext();
                        int colorRes = color;
                        Object compatInstance = b2.a_2.a_5;
                        textView4.setTextColor(ContextCompat.getColor(context, colorRes));
                    }
                    return;
                }
        }
    }
}
