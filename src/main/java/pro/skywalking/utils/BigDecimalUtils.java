/*
 * Static BigDecimal helpers for scaling by fixed factors and for checked division. The
 * divideOneHundred overloads turn BigDecimal, Integer, Long or String input into a BigDecimal and
 * pass it through the three-argument overload to divideAny. divideAny rejects a zero divisor via
 * checkAndThrowBusinessException, then divides at the given scale and rounding, which defaults to
 * two places, half-up. The other helpers call BigDecimal arithmetic directly, with no null checks
 * or rounding, and handleMoneyYuanToFen turns a yuan string into an integer fen amount.
 */
package pro.skywalking.utils;

import java.math.BigDecimal;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import pro.skywalking.enums.ErrorCode;
import pro.skywalking.exception.BusinessException;

public class BigDecimalUtils {

    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");

    /**
     * Message passed to checkAndThrowBusinessException when divideAny gets a zero divisor.
     */
    public static final String NOT_ALLOW_ZERO = "除数不能为零";

    public static final BigDecimal ONE_THOUSAND = new BigDecimal("1000");

    public static final BigDecimal MINUS_ONE = new BigDecimal("-1");

    /**
     * 乘法
     *
     * @param a
     * @param b
     * @return
     */
    public static BigDecimal multiply(BigDecimal a, BigDecimal b) {
        return a.multiply(b);
    }

    /**
     * 除法
     *
     * @param a
     * @param b
     * @return
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b) {
        // Exact division with no scale, which skips the check in divideAny: it throws
        // ArithmeticException for a zero divisor or for a non-terminating quotient such as 1/3.
        return a.divide(b);
    }

    public static BigDecimal multiplyOneHundred(BigDecimal decimal) {
        return decimal.multiply(ONE_HUNDRED);
    }

    /**
     * 除以100
     * 四舍五入保留两位小数
     *
     * @param bigDecimal
     * @return
     */
    public static BigDecimal divideOneHundred(BigDecimal bigDecimal) {
        if (CheckParam.isNull(bigDecimal)) {
            return BigDecimal.ZERO;
        }
        // Example: 1234.5 becomes 12.345, which rounds half-up at scale 2 to 12.35.
        return divideOneHundred(bigDecimal, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal divideOneHundred(Integer number) {
        if (CheckParam.isNull(number)) {
            return BigDecimal.ZERO;
        }
        return divideOneHundred(BigDecimal.valueOf(number), 2, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal divideOneHundred(Long number) {
        if (CheckParam.isNull(number)) {
            return BigDecimal.ZERO;
        }
        return divideOneHundred(BigDecimal.valueOf(number), 2, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal divideOneHundred(String number) {
        if (CheckParam.isNull(number)) {
            return BigDecimal.ZERO;
        }
        // Null or empty gives ZERO; a non-numeric or blank string makes the BigDecimal constructor
        // throw NumberFormatException.
        return divideOneHundred(new BigDecimal(number), 2, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal divideOneHundred(BigDecimal bigDecimal, int scale) {
        return divideOneHundred(bigDecimal, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 除以100
     *
     * @param bigDecimal
     * @param scale
     * @param roundingMode
     * @return
     */
    public static BigDecimal divideOneHundred(BigDecimal bigDecimal, int scale, int roundingMode) {
        // Routed through divideAny so every divideOneHundred overload shares its zero-divisor
        // check.
        return divideAny(bigDecimal, ONE_HUNDRED, scale, roundingMode);
    }

    /**
     * 除法做校验
     *
     * @param bigDecimal
     * @param divisor
     * @param scale        小数点
     * @param roundingMode
     * @return
     */
    public static BigDecimal divideAny(BigDecimal bigDecimal, BigDecimal divisor, int scale, int roundingMode) {
        // Uses compareTo rather than equals, so zero at any scale, such as 0.00, is rejected too.
        checkAndThrowBusinessException(divisor.compareTo(BigDecimal.ZERO) != 0, NOT_ALLOW_ZERO);
        return bigDecimal.divide(divisor, scale, roundingMode);
    }

    /**
     * 校验抛异常
     *
     * @param expression
     * @param errorMsg
     */
    public static void checkAndThrowBusinessException(boolean expression, String errorMsg) {
        // An empty message falls back to the error code's own text, so the thrown exception
        // carries either the caller's message or the one from ErrorCode.
        if (StringUtils.isEmpty(errorMsg)) {
            errorMsg = ErrorCode.MATHEMATICAL_CAL_ERROR.getMessage();
        }
        // The expression is the condition that must hold, and the exception is thrown when it is
        // false.
        if (!expression) {
            throw new BusinessException(ErrorCode.MATHEMATICAL_CAL_ERROR.getCode(), errorMsg);
        }
    }

    /**
     * 乘以1000
     *
     * @param bigDecimal
     * @return
     */
    public static BigDecimal multiplyOneThousand(BigDecimal bigDecimal) {
        return bigDecimal.multiply(ONE_THOUSAND);
    }

    /**
     * 除以1000
     *
     * @param bigDecimal
     * @return
     */
    public static BigDecimal divideOneThousand(BigDecimal bigDecimal) {
        // This exact division cannot fail, because dividing by 1000 always gives a terminating
        // decimal: 5 gives 0.005.
        return bigDecimal.divide(ONE_THOUSAND);
    }

    /**
     * BigDecimal类型转换为字符串类型
     *
     * @param bigDecimal
     * @return
     */
    public static String bigDecimalToString(BigDecimal bigDecimal) {
        // Null yields an empty string rather than "null", and toString may use exponent form, as
        // in 1E+3.
        return Objects.isNull(bigDecimal) ? "" : bigDecimal.toString();
    }

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return a.add(b);
    }

    /**
     * 减法
     *
     * @param a
     * @param b
     * @return
     */
    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        return a.subtract(b);
    }

    /**
     * 元转换为分
     *
     * @param cargoCompensationAmount
     */
    public static Integer handleMoneyYuanToFen(String cargoCompensationAmount) {
        if (StringUtils.isEmpty(cargoCompensationAmount)) {
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(cargoCompensationAmount);
        bigDecimal = bigDecimal.multiply(ONE_HUNDRED);
        // intValue drops the fraction instead of rounding, so "12.345" gives 1234.5 and then 1234;
        // values past the int range wrap around.
        return bigDecimal.intValue();
    }

}
