package payment;

/**
 * One Alipay payment request handed to AliPayHelper.pay together with its order.
 */
public class AliPayRequest {
}
