/*
 * Functional interface mapping a value of type T to a BigDecimal, usable as a lambda target.
 */
package pro.skywalking.stream;

import java.math.BigDecimal;

@FunctionalInterface
public interface ToBigDecimalFunction<T> {

    BigDecimal applyAsBigDecimal(T t);
}
