/*
 * Lock-state codes, where 1 means unlocked and 2 means locked.
 */
package pro.skywalking.constants;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.stereotype.Component;

/**
 * Lombok accessors cover no fields here, since both constants are static.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
@Component
public class LockStatusConstant {

    /**
     * 解锁
     */
    public static final Integer UN_LOCK = 1;
    /**
     * 锁定
     */
    public static final Integer LOCKED = 2;

}
