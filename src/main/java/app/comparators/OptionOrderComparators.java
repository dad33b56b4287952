package app.comparators;

import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import java.util.Comparator;

/**
 * The orders that the pay-option lists are sorted in.
 */
public final class OptionOrderComparators {

    /** By card display order: an empty or missing order counts as 30. */
    public static final Comparator<CCPayOptionDetail> cardDispOrder = CCPayOptionDetail::compareCardDispOrder;

    /** The details of one pay option (its cards, banks or wallets), by card display order. */
    public static final Comparator<CCPayOptionDetail> PAY_OPTION_DETAIL = cardDispOrder;

    /** By pay-option display order, as the UPI intent apps are listed. */
    public static final Comparator<CCPayOptionDetail> defaultOrder = (left, right) ->
            CCPayOptionDetail.payOptDispOrderComparator.compare(left, right);

    private OptionOrderComparators() {
    }
}
