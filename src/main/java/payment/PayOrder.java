/*
 * A plain holder whose order string is null until setOrderInfo is called.
 */
package payment;

/**
 * The order string that the server signed for Alipay (AliPayInfoBean.res).
 */
public class PayOrder {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
