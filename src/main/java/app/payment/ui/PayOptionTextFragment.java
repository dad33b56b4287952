/*
 * Shows one text view holding the description of the first entry in viewModel.payOptions. When
 * that list is null or empty, the text is left as the layout defines it.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnonor.R;

public class PayOptionTextFragment extends BasePayFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.cc_avenues_fragment_blank, container, false);
        TextView textView = root.findViewById(R.id.text);
        if (viewModel.payOptions != null && viewModel.payOptions.size() > 0){
            textView.setText(viewModel.payOptions.get(0).getPayOptDesc());
        }
        return root;
    }
}
