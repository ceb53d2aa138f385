/*
 * Runtime-visible marker for classes or methods that carries a required permission string, empty
 * by default, and an accessStatus flag that defaults to true.
 */
package pro.skywalking.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口权限控制注解
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ApiPerm {
    String needPerm() default "";

    boolean accessStatus() default true;

}
