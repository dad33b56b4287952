/*
 * Trims the fragment's amount field after every edit to at most 15 digits before the dot and 2
 * after it. The trimmed text is written back, with the cursor moved to the end.
 */
package app.recharge;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AmountTextWatcher implements TextWatcher {
	public final RechargeAccountFragment fragment;

	@Override
	public void afterTextChanged(Editable it) {
		String text = String.valueOf(it);
		if (text.length() != 0) {
			String input;
			// A leading dot gets a zero in front, so ".5" becomes "0.5".
			if (text.charAt(0) == '.') {
				input = "0" + text;
			} else {
				input = text;
			}

			// Keep at most 15 integer digits and 2 decimal digits
			int decimals = 0;
			int digits = 0;
			boolean seenDot = false;
			String amount = "";

			for (int count = 0; count < input.length(); ++count) {
				char c = input.charAt(count);
				if (c != '.' && !seenDot) {
					if (++digits > 15) {
						// Stopping here drops the sixteenth integer digit and everything after it,
						// including any decimals.
						break;
					}
				} else if (c == '.') {
					seenDot = true;
				} else if (++decimals > 2) {
					break;
				}

				amount = amount + c;
			}

			// The result is compared with the original text, so the added zero also forces a
			// rewrite. Because setText calls this watcher again, rewriting only on a difference
			// ends that loop: the second pass yields equal text.
			if (!Intrinsics.areEqual(amount, text)) {
				this.fragment.binding.amountInput.setText((CharSequence) amount);
				this.fragment.binding.amountInput.setSelection(amount.length());
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}

	public AmountTextWatcher(RechargeAccountFragment fragment) {
		this.fragment = fragment;
	}
}
