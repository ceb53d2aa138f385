/*
 * Lists the error codes the platform reports, each pairing a numeric code with a user-facing
 * message; the codes in the 1000s cover login and API access, and 2001 covers arithmetic failures.
 */
package pro.skywalking.enums;

/**
 * 错误码枚举
 */
public enum ErrorCode {
    // 未携带token
    ERROR_NO_TOKEN(1001, "未携带token，请先登录"),
    // token无效或已过期
    ERROR_TOKEN_INVALID(1002, "token无效或已过期，请重新登录"),
    // 接口已停用
    API_NOT_ACCESS(1003, "接口已停用，禁止访问"),
    // 数学计算错误
    MATHEMATICAL_CAL_ERROR(2001, "数学计算错误");

    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return this.message;
    }

    ErrorCode(Integer code, String message) {
        this.code = code;
        this.message = message;
    }
}
