package com.jalverex.chat.mvp.model.entry;

/**
 * An order of the shop, as the order endpoints return it. orderStatus: "0" unpaid, "1" awaiting
 * delivery, "2" shipped, "3" finished, "4" closed. estimatedPaymentTime and predictDeliveryTime are
 * the seconds left to pay and to ship; the order list counts them down in place.
 */
public class Order {
    public String orderId;
    public String orderNumber;
    public String orderStatus;
    public String shopId;
    public String productName;
    public String productPicture;
    public String productPrice;
    public Integer totalNum;
    public String payMoney;
    public String originalTotalMoney;
    public String expressMoney;
    public String expressNumber;
    /** "1" Alipay, "2" balance, "3" bank card. */
    public String paymentMethod;
    public String createTime;
    public String endTime;
    public String closeTime;
    /** "1" cancelled by the buyer, "2" not paid in time; any other value means not shipped in time. */
    public String closeSource;
    public String closeReason;
    public String estimatedPaymentTime;
    public String predictDeliveryTime;
    public String receivingName;
    public String receivingPhone;
    public String receivingAddress;
    public String receivingHousenumber;
    /** "1" home, "2" school, "3" company. */
    public String receivingLabel;
    public String remark;
}
