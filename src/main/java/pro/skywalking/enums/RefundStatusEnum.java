/*
 * Maps refund states between a numeric code, a wxCode string and a display label. Both static
 * lookups scan the constants in declaration order for the first exact, case-sensitive wxCode match
 * through StrUtil.equals, and fall back to ABNORMAL when nothing matches.
 */
package pro.skywalking.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Arrays;
import java.util.Optional;

/**
 * 退款处理状态枚举
 */
public enum RefundStatusEnum {
    SUCCESS(1,"SUCCESS",  "退款成功"),
    CLOSED(2,"CLOSED", "退款关闭"),
    PROCESSING(3, "PROCESSING", "退款处理中"),
    ABNORMAL(4,"ABNORMAL", "退款异常");

    /**
     * Numeric codes run 1 to 4 in declaration order, so SUCCESS is 1 and ABNORMAL is 4.
     */
    private Integer code;
    private String wxCode;
    private String value;

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Matching is exact and case-sensitive on wxCode, so an unknown or null code falls back to
     * ABNORMAL's code, 4.
     */
    public static Integer getCodeByWxCode(String wxCode) {
        Optional<RefundStatusEnum> optional = Arrays.asList(RefundStatusEnum.values()).stream().filter(item -> {
            if (StrUtil.equals(item.getWxCode(), wxCode)) {
                return true;
            }
            return false;
        }).findFirst();
        if (!optional.isPresent()) {
            return ABNORMAL.getCode();
        }
        return optional.get().getCode();
    }

    /**
     * Runs the same scan as getCodeByWxCode but returns the label. An unmatched input such as
     * "REFUNDED" returns ABNORMAL's label instead of null, so a caller cannot tell a miss from a
     * real ABNORMAL.
     */
    public static String getValueByWxCode(String wxCode) {
        Optional<RefundStatusEnum> optional = Arrays.asList(RefundStatusEnum.values()).stream().filter(item -> {
            if (StrUtil.equals(item.getWxCode(), wxCode)) {
                return true;
            }
            return false;
        }).findFirst();
        if (!optional.isPresent()) {
            return ABNORMAL.getValue();
        }
        return optional.get().getValue();
    }

    public String getWxCode() {
        return this.wxCode;
    }

    RefundStatusEnum(Integer code, String wxCode, String value) {
        this.code = code;
        this.wxCode = wxCode;
        this.value = value;
    }
}
