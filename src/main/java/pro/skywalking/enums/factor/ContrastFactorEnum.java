/*
 * Names the comparison operators equals, greater than, greater or equal, less or equal and less
 * than; each code string equals its constant name.
 */
package pro.skywalking.enums.factor;

/**
 * 对比因子枚举
 */
public enum ContrastFactorEnum {
    EQUALS("EQUALS"),
    GREATER_THAN("GREATER_THAN"),
    GREATER_THAN_OR_EQUAL_TO("GREATER_THAN_OR_EQUAL_TO"),
    LESS_THAN_OR_EQUAL_TO("LESS_THAN_OR_EQUAL_TO"),
    LESS_THAN("LESS_THAN");

    private String code;

    public String getCode() {
        return code;
    }

    ContrastFactorEnum(String code) {
        this.code = code;
    }
}
