/*
 * Drives a WalletFragment's phone verification and payment views from emitted values, with the
 * constructor index fixing which view each instance controls. Most branches toggle visibility,
 * text, input type, enabled state or color on one view and skip it when that view is null. Index 3
 * differs: on true it builds a phone number hint request and wraps it in a PendingIntent for the
 * credentials picker. It then starts that intent for the fragment's CREDENTIAL_REQUEST_CODE result
 * and marks the view model's hintShown. Later true values do not launch the picker again while
 * that flag stays set.
 */
package app.ui.observers;

import androidx.core.content.ContextCompat;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApi;
import com.payu.ui.view.fragments.WalletFragment;

import com.payu.ui.R;

import java.util.Objects;

public final class WalletFragmentObserver implements f3.n_2 {
    /**
     * Selects the branch; 0 to 10 have cases and any other index drives the verify progress
     * indicator.
     */
    public final int index;
    public final WalletFragment fragment;

    public WalletFragmentObserver(final WalletFragment f, final int i) {
        super();
        this.index = i;
        this.fragment = f;
    }

    @Override
    public final void b(final Object t) {
        switch (this.index) {
            case 0: {
                if ((Boolean) t) {
                    if (this.fragment.verifiedIcon != null) {
                        this.fragment.verifiedIcon.setVisibility(View.VISIBLE);
                    }
                } else if (this.fragment.verifiedIcon != null) {
                    this.fragment.verifiedIcon.setVisibility(View.GONE);
                }

                break;
            }
            case 1: {
                // verifyNumberText is driven both here, for visibility, and by index 10, for
                // enabled state and color, so two instances can act on the same view.
                if ((Boolean) t) {
                    if (this.fragment.verifyNumberText != null) {
                        this.fragment.verifyNumberText.setVisibility(View.VISIBLE);
                    }
                } else if (this.fragment.verifyNumberText != null) {
                    this.fragment.verifyNumberText.setVisibility(View.GONE);
                }

                break;
            }
            case 2: {
                // The Integer is a drawable resource id for the phone number layout background;
                // null fails when unboxed.
                Integer res = (Integer) t;
                if (this.fragment.phoneNumberLayout != null) {
                    this.fragment.phoneNumberLayout.setBackgroundResource(res);
                }

                break;
            }
            case 3: {
                // All three conditions are needed: a true value, a non-null view model, and
                // hintShown still false; with a null view model the picker is not launched.
                Boolean requestHint = (Boolean) t;
                if (requestHint && fragment.viewModel != null && !fragment.viewModel.hintShown) {
                    Context context = fragment.getContext();
                    // Without a context the request is dropped and hintShown stays false, so a
                    // later true value can try again.
                    if (context != null) {
                        // Builds the phone number hint picker intent and launches it.
                        HintRequest.Builder builder = new HintRequest.Builder();
                        builder.a = true;
                        // Ensures a non-null array is passed to the HintRequest constructor below.
                        if (builder.b == null) {
                            builder.b = new String[0];
                        }
                        HintRequest hintRequest = new HintRequest(2, builder.c, false, builder.a, builder.b, false,
                                null, null);
                        CredentialsOptions.Builder optionsBuilder = new CredentialsOptions.Builder();
                        optionsBuilder.a = Boolean.TRUE;
                        CredentialsOptions options = new CredentialsOptions(optionsBuilder);
                        GoogleApi client = new je.a_2(context, options);
                        Context clientContext = client.a;
                        String logSessionId = ((Auth.AuthCredentialsOptions) client.d).b;
                        ue.g_2.k(clientContext, "context must not be null");
                        // A null or empty session id from the client options is replaced with the
                        // value of hf.e_2.a(); a non-empty one is used as given.
                        if (TextUtils.isEmpty(logSessionId)) {
                            logSessionId = hf.e_2.a();
                        } else {
                            Objects.requireNonNull(logSessionId, "null reference");
                        }
                        Intent pickerIntent = new Intent("com.google.android.gms.auth.api.credentials.PICKER")
                                .putExtra("claimedCallingPackage", (String) null);
                        pickerIntent.putExtra("logSessionId", logSessionId);
                        // The request reaches the picker as a byte array extra marshalled through
                        // a Parcel, and the parcel is recycled once its bytes have been copied
                        // out.
                        Parcel parcel = Parcel.obtain();
                        hintRequest.writeToParcel(parcel, 0);
                        byte[] requestBytes = parcel.marshall();
                        parcel.recycle();
                        pickerIntent.putExtra("com.google.android.gms.credentials.HintRequest", requestBytes);
                        PendingIntent intent = PendingIntent.getActivity(clientContext, 2000, pickerIntent,
                                hf.f_2.a | 0x8000000);

                        // hintShown is set only after the start call returns without
                        // SendIntentException; a failure is printed and leaves the flag false, so
                        // a later emission can try again.
                        try {
                            fragment.startIntentSenderForResult(intent.getIntentSender(), fragment.CREDENTIAL_REQUEST_CODE,
                                    null, 0, 0, 0, null);

                            if (fragment.viewModel != null) {
                                fragment.viewModel.hintShown = true;
                            }
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 4: {
                String walletName = (String) t;
                if (this.fragment.footerWalletName != null) {
                    this.fragment.footerWalletName.setText(walletName);
                }

                break;
            }
            case 5: {
                String str = (String) t;
                if (this.fragment.phoneNumberLabel != null) {
                    this.fragment.phoneNumberLabel.setText(str);
                }

                break;
            }
            case 6: {
                if ((Boolean) t) {
                    if (this.fragment.footerLayout != null) {
                        this.fragment.footerLayout.setVisibility(View.VISIBLE);
                    }
                } else if (this.fragment.footerLayout != null) {
                    this.fragment.footerLayout.setVisibility(View.GONE);
                }

                break;
            }
            case 7: {
                // A null bitmap is passed through as given, which clears the wallet icon.
                Bitmap bitmap = (Bitmap) t;
                if (this.fragment.walletIcon != null) {
                    this.fragment.walletIcon.setImageBitmap(bitmap);
                }

                break;
            }
            case 8: {
                // The Integer is applied as the phone field's input type; null fails when unboxed.
                Integer type = (Integer) t;
                if (this.fragment.phoneEditText != null) {
                    this.fragment.phoneEditText.setInputType(type);
                }
                break;
            }
            case 9: {
                Boolean payButtonState = (Boolean) t;
                // Enabled and disabled states are shown through both alpha and setEnabled: true
                // gives full alpha and enables the button, false gives half alpha and disables it.
                if (payButtonState) {
                    if (this.fragment.payButton != null) {
                        this.fragment.payButton.setAlpha(1F);
                    }
                    if (this.fragment.payButton != null) {
                        this.fragment.payButton.setEnabled(true);
                    }
                } else {
                    if (fragment.payButton != null) {
                        fragment.payButton.setAlpha(0.5F);
                    }
                    if (fragment.payButton != null) {
                        fragment.payButton.setEnabled(false);
                    }
                }
                break;
            }
            case 10: {
                // Enabled state and text color always change together, so the color reflects
                // whether the verify text can be used.
                if ((Boolean) t) {
                    if (this.fragment.verifyNumberText != null) {
                        this.fragment.verifyNumberText.setEnabled(true);
                    }

                    if (this.fragment.verifyNumberText != null) {
                        // loads the color helper class
                        Object staticRef = b2.a_2.a_5;
                        this.fragment.verifyNumberText.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.one_payu_colorPrimary));
                    }
                } else {
                    if (this.fragment.verifyNumberText != null) {
                        this.fragment.verifyNumberText.setEnabled(false);
                    }

                    if (this.fragment.verifyNumberText != null) {
                        // loads the color helper class
                        Object staticRef = b2.a_2.a_5;
                        this.fragment.verifyNumberText.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_8f9dbd));
                    }
                }
                break;
            }
            // Any index other than 0 to 10, negative ones included, lands here and must carry a
            // Boolean for the verify progress visibility.
            default: {
                if ((Boolean) t) {
                    if (this.fragment.verifyProgress != null) {
                        this.fragment.verifyProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (this.fragment.verifyProgress != null) {
                        this.fragment.verifyProgress.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }
}
