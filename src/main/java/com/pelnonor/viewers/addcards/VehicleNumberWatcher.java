/*
 * Tracks one row's vehicle number: each change stores the text in the row's AddCardsModel and
 * strips spaces from the field. After the edit it checks the text against the model's regex,
 * showing an error and setting VFlag.
 */
package com.pelnonor.viewers.addcards;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class VehicleNumberWatcher implements TextWatcher {
    public final VehicleDetailsAdapter2 adapter;
    public final int position;
    public final VehicleDetailsAdapter2.VehicleViewHolder holder;

    public VehicleNumberWatcher( VehicleDetailsAdapter2 adapter,  int pos,  VehicleDetailsAdapter2.VehicleViewHolder holder) {
        this.adapter = adapter;
        position = pos;
        this.holder = holder;
    }

    public void afterTextChanged(Editable s) {

         adapter.getUpdatedList().get(position).getVehicleRegex();
         // The pattern is compiled again from the model on every edit; an invalid pattern throws
         // PatternSyntaxException here.
         Pattern pattern = Pattern.compile(adapter.getUpdatedList().get(position).getVehicleRegex());

         String.valueOf(s);
        // matches() needs the whole text to fit; with a pattern like [A-Z]{2}[0-9]+, "AB12" passes
        // but "AB12X" fails.
        if (!pattern.matcher(String.valueOf(s)).matches()) {
            holder.binding.vehicleNUmberValueId.setError("Invalid vehicle number");
            adapter.getUpdatedList().get(position).setVFlag(false);

        } else {
            holder.binding.vehicleNUmberValueId.setError(null  );
            adapter.getUpdatedList().get(position).setVFlag(true);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged( CharSequence s, int start, int before, int count) {
        adapter.getUpdatedList().get(position).setVehicleNumber(String.valueOf(s));

        // setText re-enters this watcher, and the nested pass stores the stripped value and then
        // stops: "AB 12" becomes "AB12" with the cursor at 4.
        if (StringsKt.contains(String.valueOf(s), " ", false)){
            String update = StringsKt.replace(String.valueOf(s), " ", "", false);
            holder.binding.vehicleNUmberValueId.setText(update);
            holder.binding.vehicleNUmberValueId.setSelection(update.length());
        }
    }
}
