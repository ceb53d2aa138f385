/*
 * Unchecked exception that carries a numeric error code next to its message; Lombok's @Getter
 * generates getCode for the final field.
 */
package pro.skywalking.exception;

import lombok.Getter;

/**
 * 业务异常，携带错误码，异常信息即错误信息
 */
@Getter
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 4061732202885069884L;

    private final Integer code;

    public BusinessException(Integer code, String message) {
        super(message);
        this.code = code;
    }
}
