/*
 * Shows a bottom sheet of UPI help whose content is built in code from the fragment arguments. The
 * sheet cannot be dragged and cannot be cancelled by back press or an outside touch.
 * onCreateDialog locks dragging once the sheet appears and onActivityCreated turns off cancelling.
 * onViewCreated reads "help_type" and fills the llMain container with one of three layouts: an
 * app-specific hint with an image, a numbered payment guide with two images, or a two-column fee
 * breakdown. Arguments must be set before the sheet is shown, since onViewCreated reads them
 * without a null check, and the toolbar close button is the way provided here to close it.
 */
package app.payment.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.drawables.DrawableIds;
import com.pelnonor.R;
import app.drawables.StringRes;

public class UpiHelpBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Toolbar close button, toolbar title and the container that receives the generated content;
     * all three are bound in onViewCreated, so they are null until the view has been created.
     */
    public ImageView closeButton;
    public TextView titleText;
    public LinearLayout contentLayout;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With cancelling disabled, back press and touches outside the sheet no longer close it;
        // the cancel() call in onClick still works because it is a direct call on the dialog.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar dismiss button is handled; clicks reported from any other view are
        // ignored.
        if (v.getId() == R.id.toolbarDismiss) {

            // getDialog() is null when the fragment is used embedded instead of as a dialog, so
            // cancel is only attempted in dialog mode.
            if (getShowsDialog()) {
                getDialog().cancel();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes such as rotation, so its
        // arguments and fields are kept rather than rebuilt.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog as its
        // dialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Looks up the Material library's sheet container when the dialog appears; if it
                // is absent, the null check simply skips the drag lock.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                if (bottomSheet != null) {
                    // With dragging off, the user cannot swipe the sheet down to close it.
                    BottomSheetBehavior.from(bottomSheet).setDraggable(false);
                }

            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.cc_avenues_fragment_upi_help, container);

        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        closeButton = view.findViewById(R.id.toolbarDismiss);
        titleText = view.findViewById(R.id.toolbarTitle);
        contentLayout = view.findViewById(R.id.llMain);

        closeButton.setOnClickListener(this);

        // getInt returns 0 when the key is missing, so an absent or unrecognised help_type falls
        // through to the fee breakdown in the last branch.
        if (getArguments().getInt("help_type") == 1) {

            // Type 1 needs both "data" (HTML text shown as the hint) and "card_name"; the name
            // comparisons below call a method on card_name, so it must be present.
            String content = getArguments().getString("data");
            String cardName = getArguments().getString("card_name");

            titleText.setText("Where can I find my " + cardName + " UPI?");

            LinearLayout parentLayout = new LinearLayout(getActivity());
            parentLayout.setOrientation(LinearLayout.VERTICAL);

            TextView textView = new TextView(getActivity());
            // API 24 (N) and later use the flag-based fromHtml; older releases only have the
            // single-argument form. The same split repeats for the HTML texts of the guide below.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(content));
            }

            // Maps the app name, ignoring case, to its help image; for example "google pay"
            // selects cc_avenues_help_gpay. A name matching none of the five leaves resource at 0.
            int resource = 0;
            if (cardName.equalsIgnoreCase("BHIM")) {
                resource = DrawableIds.cc_avenues_help_bhim;
            } else if (cardName.equalsIgnoreCase("PhonePe")) {
                resource = DrawableIds.cc_avenues_help_phonepay;
            } else if (cardName.equalsIgnoreCase("Google Pay")) {
                resource = DrawableIds.cc_avenues_help_gpay;
            } else if (cardName.equalsIgnoreCase("Paytm")) {
                resource = DrawableIds.cc_avenues_help_paytm;
            } else if (cardName.equalsIgnoreCase("WhatsApp")) {
                resource = DrawableIds.cc_avenues_help_whatsapp;
            }

            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(16, 16, 16, 16);
            parentLayout.setLayoutParams(layoutParams);

            layoutParams.setMargins(32, 8, 32, 8);
            imageView.setLayoutParams(layoutParams);
            imageView.setMaxHeight(250);

            Drawable drawable = imageView.getContext().getResources().getDrawable(resource);
            // Bounds are half the intrinsic size, truncated to whole pixels: an image 301 by 200
            // pixels gets bounds of 150 by 100.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));

            imageView.setImageDrawable(drawable);

            // The vertical layout stacks children in the order they are added, so the hint text
            // sits above the image.
            parentLayout.addView(textView);
            parentLayout.addView(imageView);

            contentLayout.addView(parentLayout);

        } else if (getArguments().getInt("help_type") == 2) {

            // Type 2 ignores the data and card_name arguments and shows fixed steps.
            titleText.setText("How to pay using UPI?");

            LinearLayout parentLayout = new LinearLayout(getActivity());
            parentLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(16, 16, 16, 16);
            parentLayout.setLayoutParams(params);

            TextView steps = new TextView(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                steps.setText(Html.fromHtml("1. Select your <b>\"UPI\"</b> app option.<br>2. Enter your <b>VPA</b> or <b>UPI ID.</b>", Html.FROM_HTML_MODE_COMPACT));
            } else {
                steps.setText(Html.fromHtml("1. Select your <b>\"UPI\"</b> app option.<br>2. Enter your <b>VPA</b> or <b>UPI ID.</b>"));
            }

            // Children are added in reading order: steps 1 and 2, the VPA image, steps 3 and 4,
            // the notification image, then step 5.
            parentLayout.addView(steps);

            ImageView vpaGuide = new ImageView(getActivity());
            vpaGuide.setMaxHeight(250);

            Drawable drawable = getActivity().getResources().getDrawable(DrawableIds.cc_avenues_help_vpa);
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));

            vpaGuide.setImageDrawable(drawable);
            parentLayout.addView(vpaGuide);

            TextView steps2 = new TextView(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                steps2.setText(Html.fromHtml("3. Click on <b>Make Payment</b> button.<br>4. You will receive a notification from the chosen UPI app.", Html.FROM_HTML_MODE_COMPACT));
            } else {
                steps2.setText(Html.fromHtml("3. Click on <b>Make Payment</b> button.<br>4. You will receive a notification from the chosen UPI app."));
            }

            parentLayout.addView(steps2);

            ImageView googleGuide = new ImageView(getActivity());
            googleGuide.setMaxHeight(250);

            Drawable drawable2 = getActivity().getResources().getDrawable(DrawableIds.cc_avenues_help_google_notification);
            drawable2.setBounds(0, 0, (int) (drawable2.getIntrinsicWidth() * 0.5), (int) (drawable2.getIntrinsicHeight() * 0.5));

            googleGuide.setImageDrawable(drawable2);
            parentLayout.addView(googleGuide);

            TextView steps3 = new TextView(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                steps3.setText(Html.fromHtml("5. This will be like payee@bankone OR payee@banktwo OR XXXXXX is requesting you to pay INR XXX", Html.FROM_HTML_MODE_COMPACT));
            } else {
                steps3.setText(Html.fromHtml("5. This will be like payee@bankone OR payee@banktwo OR XXXXXX is requesting you to pay INR XXX"));
            }

            parentLayout.addView(steps3);

            contentLayout.addView(parentLayout);

        } else {

            // Fee breakdown: the currency label comes from a string resource and prefixes each
            // value.
            String orderCurrency = getActivity().getResources().getString(StringRes.cc_avenues_rs);

            LinearLayout parentLayout = new LinearLayout(getActivity());
            // Horizontal, so the label column and the value column sit side by side.
            parentLayout.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(16, 16, 16, 16);
            parentLayout.setLayoutParams(params);

            // Both strings use the same <br><br> separators, so each label lines up with its value
            // on the same line.
            String labelText = "Order amount: <br><br>Convenience fee: <br><br>Service tax: <br><br><b>Total: </b>";
            String valueText = orderCurrency + ". 100<br><br>" + orderCurrency + ". 10<br><br>" + orderCurrency + ". 10<br><br><b>" + orderCurrency + ". 100</b>";

            TextView labels = new TextView(getActivity()), values = new TextView(getActivity());
            labels.setTextAppearance(getActivity(), android.R.style.TextAppearance_Material_Subhead);
            // TableLayout.LayoutParams extends LinearLayout.LayoutParams, so the third argument
            // acts as a layout weight here: leftover width is split 1 to 2 between labels and
            // values.
            labels.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 1f));

            values.setTextAppearance(getActivity(), android.R.style.TextAppearance_Material_Subhead);
            values.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2f));


            labels.setText(Html.fromHtml(labelText));
            values.setText(Html.fromHtml(valueText));

            parentLayout.addView(labels);
            parentLayout.addView(values);

            contentLayout.addView(parentLayout);

        }

    }
}
