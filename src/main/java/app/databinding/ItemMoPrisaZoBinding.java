/*
 * Binds the views of one list-item layout using view binding. inflate creates the layout and looks
 * up each required child by id. It then either builds an instance holding all of them or throws an
 * exception naming the first id it could not find. The instance only holds final references, and
 * getRoot returns the inflated LinearLayout. Lookups run in a fixed order, so on a broken layout
 * that order decides which id is reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;

/**
 * Unlike the data-binding classes, this one is final and not backed by ViewDataBinding. It holds
 * no listener or observable state and never refreshes its views by itself.
 */
public final class ItemMoPrisaZoBinding {
  /**
   * This is the inflated layout root itself. It is never looked up by id; inflate only casts the
   * inflated view to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView batchIdView;

  @NonNull
  public final AppCompatTextView earningView;

  @NonNull
  public final AppCompatTextView earningsView;

  /**
   * This field and saleCardView are typed as CardView. If a layout change makes either one a
   * different widget type, the generic lookup's implicit cast fails with a ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final CardView payBaleCardView;

  @NonNull
  public final AppCompatTextView reloadView;

  @NonNull
  public final AppCompatTextView reloadsView;

  @NonNull
  public final AppCompatTextView saleView;

  @NonNull
  public final CardView saleCardView;

  @NonNull
  public final AppCompatTextView settlementDataView;

  @NonNull
  public final AppCompatTextView settlementDatasView;

  @NonNull
  public final AppCompatTextView tvBatchValueView;

  @NonNull
  public final AppCompatTextView tvJDEStatussView;

  @NonNull
  public final AppCompatTextView tvTerminalIDValueView;

  @NonNull
  public final AppCompatTextView tvTerminalIdValueView;

  /**
   * tvBatchIDView and tvBatchIdView come from separate ids, R.id.tvBatchID and R.id.tvBatchId,
   * whose names differ only in letter case. The tvTerminalID and tvTerminalId pairs work the same
   * way, so edits must use the exact spelling.
   */
  @NonNull
  public final AppCompatTextView tvBatchIDView;

  @NonNull
  public final AppCompatTextView tvBatchIdView;

  @NonNull
  public final AppCompatTextView tvEarningView;

  @NonNull
  public final AppCompatTextView tvEarningsView;

  @NonNull
  public final AppCompatTextView tvJDEStatusView;

  @NonNull
  public final AppCompatTextView tvReloadView;

  @NonNull
  public final AppCompatTextView tvReloadsView;

  @NonNull
  public final AppCompatTextView tvSaleView;

  @NonNull
  public final AppCompatTextView tvSettlementDataView;

  @NonNull
  public final AppCompatTextView tvSettlementDatasView;

  @NonNull
  public final AppCompatTextView tvTerminalIDView;

  @NonNull
  public final AppCompatTextView tvTerminalIdView;

  public ItemMoPrisaZoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView batchIdView, @NonNull AppCompatTextView earningView,
      @NonNull AppCompatTextView earningsView, @NonNull CardView payBaleCardView,
      @NonNull AppCompatTextView reloadView, @NonNull AppCompatTextView reloadsView,
      @NonNull AppCompatTextView saleView, @NonNull CardView saleCardView,
      @NonNull AppCompatTextView settlementDataView,
      @NonNull AppCompatTextView settlementDatasView, @NonNull AppCompatTextView tvBatchIDView,
      @NonNull AppCompatTextView tvBatchIdView, @NonNull AppCompatTextView tvBatchValueView,
      @NonNull AppCompatTextView tvEarningView, @NonNull AppCompatTextView tvEarningsView,
      @NonNull AppCompatTextView tvJDEStatusView, @NonNull AppCompatTextView tvJDEStatussView,
      @NonNull AppCompatTextView tvReloadView, @NonNull AppCompatTextView tvReloadsView,
      @NonNull AppCompatTextView tvSaleView, @NonNull AppCompatTextView tvSettlementDataView,
      @NonNull AppCompatTextView tvSettlementDatasView, @NonNull AppCompatTextView tvTerminalIDView,
      @NonNull AppCompatTextView tvTerminalIDValueView, @NonNull AppCompatTextView tvTerminalIdView,
      @NonNull AppCompatTextView tvTerminalIdValueView) {
    this.rootView = rootView;
    this.batchIdView = batchIdView;
    this.earningView = earningView;
    this.earningsView = earningsView;
    this.payBaleCardView = payBaleCardView;
    this.reloadView = reloadView;
    this.reloadsView = reloadsView;
    this.saleView = saleView;
    this.saleCardView = saleCardView;
    this.settlementDataView = settlementDataView;
    this.settlementDatasView = settlementDatasView;
    this.tvBatchValueView = tvBatchValueView;
    this.tvJDEStatussView = tvJDEStatussView;
    this.tvTerminalIDValueView = tvTerminalIDValueView;
    this.tvTerminalIdValueView = tvTerminalIdValueView;
    this.tvBatchIDView = tvBatchIDView;
    this.tvBatchIdView = tvBatchIdView;
    this.tvEarningView = tvEarningView;
    this.tvEarningsView = tvEarningsView;
    this.tvJDEStatusView = tvJDEStatusView;
    this.tvReloadView = tvReloadView;
    this.tvReloadsView = tvReloadsView;
    this.tvSaleView = tvSaleView;
    this.tvSettlementDataView = tvSettlementDataView;
    this.tvSettlementDatasView = tvSettlementDatasView;
    this.tvTerminalIDView = tvTerminalIDView;
    this.tvTerminalIdView = tvTerminalIdView;
  }

  /**
   * Returns the stored LinearLayout, the same view that inflate produced, so callers can place it
   * in a view hierarchy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view. When attachToParent is false, parent may be null and only shapes the inflation.
   */
  @NonNull
  public static ItemMoPrisaZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters generated from
    // parent but is not added yet.
    View root = inflater.inflate(R.layout.item_mo_sale_reload_earnings, parent, false);
    // Attaching happens before the lookups, so if a lookup then fails and throws, root stays added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the throw with id still holding the id that was just searched for.
    missingId: {
      id = R.id.batchId;
      AppCompatTextView batchIdView = ViewBindings.findChildViewById(root, id);
      if (batchIdView == null) {
        break missingId;
      }

      id = R.id.earning;
      AppCompatTextView earningView = ViewBindings.findChildViewById(root, id);
      if (earningView == null) {
        break missingId;
      }

      id = R.id.earnings;
      AppCompatTextView earningsView = ViewBindings.findChildViewById(root, id);
      if (earningsView == null) {
        break missingId;
      }

      id = R.id.payBaleCardView;
      CardView payBaleCardView = ViewBindings.findChildViewById(root, id);
      if (payBaleCardView == null) {
        break missingId;
      }

      id = R.id.reload;
      AppCompatTextView reloadView = ViewBindings.findChildViewById(root, id);
      if (reloadView == null) {
        break missingId;
      }

      id = R.id.reloads;
      AppCompatTextView reloadsView = ViewBindings.findChildViewById(root, id);
      if (reloadsView == null) {
        break missingId;
      }

      // Suppose R.id.sale and R.id.saleCardView are both absent. The break at the sale check exits
      // first, so the exception names only the sale id.
      id = R.id.sale;
      AppCompatTextView saleView = ViewBindings.findChildViewById(root, id);
      if (saleView == null) {
        break missingId;
      }

      id = R.id.saleCardView;
      CardView saleCardView = ViewBindings.findChildViewById(root, id);
      if (saleCardView == null) {
        break missingId;
      }

      id = R.id.settlementData;
      AppCompatTextView settlementDataView = ViewBindings.findChildViewById(root, id);
      if (settlementDataView == null) {
        break missingId;
      }

      id = R.id.settlementDatas;
      AppCompatTextView settlementDatasView = ViewBindings.findChildViewById(root, id);
      if (settlementDatasView == null) {
        break missingId;
      }

      id = R.id.tvBatchID;
      AppCompatTextView tvBatchIDView = ViewBindings.findChildViewById(root, id);
      if (tvBatchIDView == null) {
        break missingId;
      }

      id = R.id.tvBatchId;
      AppCompatTextView tvBatchIdView = ViewBindings.findChildViewById(root, id);
      if (tvBatchIdView == null) {
        break missingId;
      }

      id = R.id.tvBatchValue;
      AppCompatTextView tvBatchValueView = ViewBindings.findChildViewById(root, id);
      if (tvBatchValueView == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      AppCompatTextView tvEarningView = ViewBindings.findChildViewById(root, id);
      if (tvEarningView == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      AppCompatTextView tvEarningsView = ViewBindings.findChildViewById(root, id);
      if (tvEarningsView == null) {
        break missingId;
      }

      id = R.id.tvJDEStatus;
      AppCompatTextView tvJDEStatusView = ViewBindings.findChildViewById(root, id);
      if (tvJDEStatusView == null) {
        break missingId;
      }

      id = R.id.tvJDEStatuss;
      AppCompatTextView tvJDEStatussView = ViewBindings.findChildViewById(root, id);
      if (tvJDEStatussView == null) {
        break missingId;
      }

      id = R.id.tvReload;
      AppCompatTextView tvReloadView = ViewBindings.findChildViewById(root, id);
      if (tvReloadView == null) {
        break missingId;
      }

      id = R.id.tvReloads;
      AppCompatTextView tvReloadsView = ViewBindings.findChildViewById(root, id);
      if (tvReloadsView == null) {
        break missingId;
      }

      id = R.id.tvSale;
      AppCompatTextView tvSaleView = ViewBindings.findChildViewById(root, id);
      if (tvSaleView == null) {
        break missingId;
      }

      id = R.id.tvSettlementData;
      AppCompatTextView tvSettlementDataView = ViewBindings.findChildViewById(root, id);
      if (tvSettlementDataView == null) {
        break missingId;
      }

      id = R.id.tvSettlementDatas;
      AppCompatTextView tvSettlementDatasView = ViewBindings.findChildViewById(root, id);
      if (tvSettlementDatasView == null) {
        break missingId;
      }

      id = R.id.tvTerminalID;
      AppCompatTextView tvTerminalIDView = ViewBindings.findChildViewById(root, id);
      if (tvTerminalIDView == null) {
        break missingId;
      }

      id = R.id.tvTerminalIDValue;
      AppCompatTextView tvTerminalIDValueView = ViewBindings.findChildViewById(root, id);
      if (tvTerminalIDValueView == null) {
        break missingId;
      }

      id = R.id.tvTerminalId;
      AppCompatTextView tvTerminalIdView = ViewBindings.findChildViewById(root, id);
      if (tvTerminalIdView == null) {
        break missingId;
      }

      id = R.id.tvTerminalIdValue;
      AppCompatTextView tvTerminalIdValueView = ViewBindings.findChildViewById(root, id);
      if (tvTerminalIdValueView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout's root
      // element is a LinearLayout; if it is not, a ClassCastException is thrown here.
      return new ItemMoPrisaZoBinding((LinearLayout) root, batchIdView, earningView,
          earningsView, payBaleCardView, reloadView, reloadsView, saleView, saleCardView,
          settlementDataView, settlementDatasView, tvBatchIDView, tvBatchIdView, tvBatchValueView,
          tvEarningView, tvEarningsView, tvJDEStatusView, tvJDEStatussView, tvReloadView,
          tvReloadsView, tvSaleView, tvSettlementDataView, tvSettlementDatasView, tvTerminalIDView,
          tvTerminalIDValueView, tvTerminalIdView, tvTerminalIdValueView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. The message
    // then names the view, for example ending in id/tvSale when that lookup failed.
    String missingId = root.getResources().getResourceName(id);
    // Throwing a NullPointerException here makes a missing view fail at inflation time, not later
    // when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
