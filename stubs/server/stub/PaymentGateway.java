package stub;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain stand-in for the payment gateways (PayU, CCAvenue, Paytm, Amazon Pay): billing services
 * that this machine cannot reach. It keeps the orders the stub server opens and answers every one
 * of them UNPAID. Only a test's own call ({@link #markPaid}) makes an order paid; nothing in the
 * app or the server can. No money moves anywhere but in the stub's tables.
 */
public final class PaymentGateway {

    /** What the gateway says of an order. */
    public enum Status { UNPAID, PAID }

    /** One order: who pays, how much, and the gateway's verdict. */
    public static final class Order {
        public final String orderId;
        public final String customerId;
        public final BigDecimal amount;
        Status status = Status.UNPAID;
        /** Set once the paid amount has been credited, so an order credits only once. */
        boolean credited;

        Order(String orderId, String customerId, BigDecimal amount) {
            this.orderId = orderId;
            this.customerId = customerId;
            this.amount = amount;
        }

        public Status status() {
            return status;
        }
    }

    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int next = 1;

    /** Opens an order of the customer for the amount; it starts unpaid. */
    public synchronized Order open(String customerId, BigDecimal amount) {
        String orderId = "PNO" + (100000 + next++);
        Order order = new Order(orderId, customerId, amount);
        orders.put(orderId, order);
        return order;
    }

    /** The order of that id, or null. */
    public synchronized Order find(String orderId) {
        return orders.get(orderId);
    }

    /** The gateway's verdict on the order: UNPAID unless a test marked it paid. */
    public synchronized Status status(String orderId) {
        Order order = orders.get(orderId);
        return order == null ? Status.UNPAID : order.status;
    }

    /** For a test only: the customer has paid this order at the gateway. */
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no such order: " + orderId);
        order.status = Status.PAID;
    }

    /** True once, for a paid order not credited yet; then the order counts as credited. */
    synchronized boolean takeCredit(Order order) {
        if (order.status != Status.PAID || order.credited) return false;
        order.credited = true;
        return true;
    }
}
