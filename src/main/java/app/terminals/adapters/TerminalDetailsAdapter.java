/*
 * Shows a list of SearchTerminalData as RecyclerView rows built from the item_mo_terminal_details
 * layout. onCreateViewHolder inflates a row, resolves its thirteen required child views into a
 * TerminalDetailsBinding and wraps that in a TerminalDetailsViewHolder. onBindViewHolder later
 * copies five text values of the item at the bound position into the binding and attaches a
 * MenuItemClickHandler to the row content. The list is kept as passed in and only read here.
 */
package app.terminals.adapters;

import app.activity.BaseViewHolder;
import app.databinding.TerminalDetailsBinding;
import app.menu2.MenuItemClickHandler;
import app.merchant.MerchantActionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.dordalin.search.models.SearchTerminalData;

import java.util.List;

public final class TerminalDetailsAdapter extends BaseAdapter {

  /**
   * Drives both the row count and each bind. Changes made to this list elsewhere reach the screen
   * only after RecyclerView is notified.
   */
  public final List<SearchTerminalData> terminals;
  public MerchantActionListener listener;

  /**
   * The list must be non-null, since getItemCount calls size() on it directly.
   */
  public TerminalDetailsAdapter(List<SearchTerminalData> terminals) {
    this.terminals = terminals;
  }


  @Override
  public int getItemCount() {
    return terminals.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder returns only TerminalDetailsViewHolder, whatever
    // the viewType.
    TerminalDetailsViewHolder viewHolder = (TerminalDetailsViewHolder) holder;

    SearchTerminalData terminalData = terminals.get(position);
    viewHolder.binding.headingText.setText(terminalData.getApprovalDate());
    viewHolder.binding.valueText.setText(terminalData.getDeploymentStatus());
    viewHolder.binding.labelText.setText(terminalData.getMerchantId());
    viewHolder.binding.statusText.setText(terminalData.getTerminalId());
    viewHolder.binding.actionText.setText(terminalData.getTerminalStatus());

    // A new handler is built on every bind, capturing this adapter, the position, the item and the
    // constant 1. Because setOnClickListener replaces the old listener, a recycled row always
    // carries the item last bound to it.
    viewHolder.binding.contentLayout.setOnClickListener(new MenuItemClickHandler(this, position, terminalData, 1));

  }

  // inflating and returning our view holder
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
    // row's layout params are resolved against it.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mo_terminal_details, parent, false);

    // Looks up every required child; the first one missing is reported by its resource name.
    int missingId = R.id.linearLayout;
    // Each cast assumes the layout declares that ID on the named view class; a different class
    // throws ClassCastException, and only a null result turns into the named error below.
    LinearLayoutCompat linearLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout);
    if (linearLayout != null) {
      // missingId is moved forward just before each lookup, so on failure it names the view whose
      // lookup returned null. For example, if tvStatus is absent, the first eight checks pass and
      // the exception names tvStatus.
      missingId = R.id.llViewLink;
      LinearLayoutCompat llViewLink = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.llViewLink);
      if (llViewLink != null) {
        missingId = R.id.tvApprovalDate;
        AppCompatTextView tvApprovalDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvApprovalDate);
        if (tvApprovalDate != null) {
          missingId = R.id.tvApprovalDateValue;
          AppCompatTextView tvApprovalDateValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvApprovalDateValue);
          if (tvApprovalDateValue != null) {
            missingId = R.id.tvDeploymentStatus;
            AppCompatTextView tvDeploymentStatus = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDeploymentStatus);
            if (tvDeploymentStatus != null) {
              missingId = R.id.tvDeploymentStatusValue;
              AppCompatTextView tvDeploymentStatusValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                  R.id.tvDeploymentStatusValue);
              if (tvDeploymentStatusValue != null) {
                missingId = R.id.tvMerchantId;
                AppCompatTextView tvMerchantId = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMerchantId);
                if (tvMerchantId != null) {
                  missingId = R.id.tvMerchantIdValue;
                  AppCompatTextView tvMerchantIdValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMerchantIdValue);
                  if (tvMerchantIdValue != null) {
                    missingId = R.id.tvStatus;
                    AppCompatTextView tvStatus = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvStatus);
                    if (tvStatus != null) {
                      missingId = R.id.tvStatusValue;
                      AppCompatTextView tvStatusValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvStatusValue);
                      if (tvStatusValue != null) {
                        missingId = R.id.tvTerminalId;
                        AppCompatTextView tvTerminalId = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTerminalId);
                        if (tvTerminalId != null) {
                          missingId = R.id.tvTerminalIdValue;
                          AppCompatTextView tvTerminalIdValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                              R.id.tvTerminalIdValue);
                          if (tvTerminalIdValue != null) {
                            missingId = R.id.tvViewLink;
                            AppCompatTextView tvViewLink = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvViewLink);
                            if (tvViewLink != null) {
                              // The root must be a ConstraintLayout. The arguments must follow
                              // TerminalDetailsBinding's constructor order, because most share the
                              // AppCompatTextView type and a swap would still compile while
                              // binding the wrong views.
                              TerminalDetailsBinding binding = new TerminalDetailsBinding((ConstraintLayout) view,
                                  linearLayout, llViewLink, tvApprovalDate, tvApprovalDateValue, tvDeploymentStatus,
                                  tvDeploymentStatusValue, tvMerchantId, tvMerchantIdValue, tvStatus, tvStatusValue,
                                  tvTerminalId, tvTerminalIdValue, tvViewLink);
                              return new TerminalDetailsViewHolder(binding, parent.getContext());
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. getResourceName gives the full
    // package:type/entry name used in the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Keeps the binding so onBindViewHolder reaches the row's views without new lookups. The
   * binding's root layout is what gets passed to BaseViewHolder.
   */
  public final class TerminalDetailsViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public TerminalDetailsBinding binding;

    public TerminalDetailsViewHolder(@NonNull TerminalDetailsBinding binding, Context context) {
      super(binding.rootLayout);
      this.binding = binding;
    }

  }
}
