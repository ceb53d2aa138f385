/*
 * Bean Validation check behind the NotEmpty annotation: a value passes exactly when
 * CheckParam.isNull reports it as not null, and no settings are read from the annotation.
 */
package pro.skywalking.validation.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import pro.skywalking.utils.CheckParam;
import pro.skywalking.validation.NotEmpty;

public class NotEmptyValidator implements ConstraintValidator<NotEmpty, Object> {

    @Override
    public void initialize(NotEmpty notEmpty) {
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        return !CheckParam.isNull(value);
    }
}
