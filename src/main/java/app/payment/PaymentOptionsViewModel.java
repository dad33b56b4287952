/*
 * Keeps an order's pay options after init and derives state for the option the user picks.
 * selectPayOption copies that option's details (sorted), vault settings and EMI list into fields
 * that joinUpiQrs then reads. Vault entries of OPTCRDC and OPTDBCRD options are gathered so
 * clearSelections can deselect them with the options. Every method needs init first, because
 * payOptions starts null.
 */
package app.payment;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.comparators.OptionOrderComparators;
import app.listeners.StringUtils;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.model.CCEmiOptionsList;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class PaymentOptionsViewModel extends ViewModel {
    public ArrayList<CCPayOptionsModel> payOptions;
    public ArrayList<CCPayOptionDetail> payOptionDetails;
    public AvenueOrder order;

    public CCMerchantSettings merchantSettings;
    public ArrayList<CCEmiOptionsList> emiOptions;
    public ArrayList<CCVaultSettingList> vaultSettings;
    public HashMap extras;
    public CCTransModel transModel;
    /**
     * Static, so all instances share it, and reassigning it changes the sort order used by every
     * later selectPayOption call.
     */
    public static Comparator<CCPayOptionDetail> detailComparator = OptionOrderComparators.PAY_OPTION_DETAIL;

    public void init(
                final Context context, final ArrayList<CCPayOptionsModel> payOptions,
                     final CCMerchantSettings merchantSettings,
                     final AvenueOrder order, final CCTransModel transModel
    ) {
        this.payOptions = payOptions;
        this.merchantSettings = merchantSettings;
        this.order = order;
        this.transModel = transModel;
    }

    public void selectPayOption(int position) {
        payOptionDetails = payOptions.get(position).getPayOptionDetails();
        // Sorts in place, so the list held by the selected option model is reordered too; a null
        // details list is left as null.
        if(payOptionDetails !=null) Collections.sort(payOptionDetails,  detailComparator);
        // When the new option has no vault list, the previous selection's vaultSettings stay,
        // while emiOptions is always overwritten, even with null.
        if (payOptions.get(position).getVaultSettingList() != null) {
            vaultSettings = payOptions.get(position).getVaultSettingList();
        }
        emiOptions = payOptions.get(position).getEmiOptionsList();
    }

    public void clearSelections() {
        for(CCPayOptionsModel item: payOptions){
            item.setSelected(false);
        }

        for (CCVaultSettingList item: collectVaultSettings()) {
            item.setSelected(false);
        }
    }

    public String joinUpiQrs() {
        String data = "";
        // Concatenates each detail's UPI QR value in sorted order with no separator, so details
        // "a" and "b" give "ab". selectPayOption must have run first, because this loop needs a
        // non-null payOptionDetails.
        for (CCPayOptionDetail detail : payOptionDetails) {
            data =  StringUtils.newBuilder(data).append(detail.getAccountUpiqr()).toString();
        }
        return data;
    }

    public List<CCVaultSettingList> collectVaultSettings() {
        List<CCVaultSettingList> itemsVaultSettings =new ArrayList<>();
        for(CCPayOptionsModel item: payOptions) {
            // An option's type can match only one of the two strings, so each option's vault list
            // is added at most once. Every option needs a non-null type, or equals throws.
            if (item.getPayOptType().equals("OPTCRDC") && item.getVaultSettingList() != null) {
                itemsVaultSettings.addAll(item.getVaultSettingList());
            }
            if (item.getPayOptType().equals("OPTDBCRD") && item.getVaultSettingList() != null) {
                itemsVaultSettings.addAll(item.getVaultSettingList());
            }
        }
        return itemsVaultSettings;
    }
}
