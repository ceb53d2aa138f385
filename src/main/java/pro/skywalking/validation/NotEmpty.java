/*
 * Bean Validation constraint for fields, getters and parameters whose check is done by
 * NotEmptyValidator; message, groups and payload are the three members that javax.validation
 * requires every constraint to declare.
 */
package pro.skywalking.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

import pro.skywalking.validation.validator.NotEmptyValidator;

/**
 * 非空校验注解
 */
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = NotEmptyValidator.class)
public @interface NotEmpty {

    String message() default "不可为空";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
