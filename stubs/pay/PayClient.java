// Stand-in for the payment service's SDK, which can't be had here: no payment ever goes through.
package pay;

public class PayClient {
    /** Whether the order was paid: never here, so the order stays unpaid. */
    public static boolean pay(String orderNo, String money) {
        return false;
    }
}
