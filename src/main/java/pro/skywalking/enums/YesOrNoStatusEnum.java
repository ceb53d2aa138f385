/*
 * Two-state flag with codes 1 for YES and 2 for NO, each with a label. Both lookups return a label
 * and fall back to NO's label when no constant matches.
 */
package pro.skywalking.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Arrays;
import java.util.Optional;

/**
 * 是否 状态枚举
 */
public enum YesOrNoStatusEnum {
    YES(1, "正常"),
    NO(2, "禁用");

    private Integer code;
    private String value;

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Compares the given text with each label ignoring case and returns the matched constant's
     * label; a null or unmatched input gives NO's label.
     */
    public static String getCodeByValue(String value) {
        Optional<YesOrNoStatusEnum> optional = Arrays.asList(YesOrNoStatusEnum.values()).stream().filter(item -> {
            if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                return true;
            }
            return false;
        }).findFirst();
        if (!optional.isPresent()) {
            return NO.getValue();
        }
        return optional.get().getValue();
    }

    /**
     * Integer.compareTo matches by numeric value rather than by reference. A null code throws
     * NullPointerException there, and an unknown code such as 3 returns NO's label.
     */
    public static String getValueByCode(Integer code) {
        Optional<YesOrNoStatusEnum> optional = Arrays.asList(YesOrNoStatusEnum.values()).stream().filter(item -> {
            if (item.getCode().compareTo(code) == 0) {
                return true;
            }
            return false;
        }).findFirst();
        if (!optional.isPresent()) {
            return NO.getValue();
        }
        return optional.get().getValue();
    }

    YesOrNoStatusEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }
}
