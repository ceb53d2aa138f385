/*
 * Lists order states from unpaid through payment, closing, refund or refund failure to completion;
 * each code string equals its constant name, and getValue returns the display label.
 */
package pro.skywalking.enums;

/**
 * 订单处理状态枚举
 */
public enum OrderStatusEnum {
    NOT_PAY("NOT_PAY", "未支付"),
    PAY_SUCCESS("PAY_SUCCESS", "支付成功"),
    CLOSED("CLOSED", "订单关闭"),
    REFUND("REFUND", "订单退款"),
    REFUND_FAIL("REFUND_FAIL", "退款失败"),
    FINISH("FINISH", "订单完结");
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return this.value;
    }

    OrderStatusEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
