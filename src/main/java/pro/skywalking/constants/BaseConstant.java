/*
 * Spring bean exposing the MyBatis-Plus logical-delete values from configuration, so callers
 * compare against the configured deleted and not-deleted flags.
 */
package pro.skywalking.constants;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Both values are injected at startup; an unresolved property placeholder fails bean creation.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
@Component
public class BaseConstant {

    /**
     * 已删除
     */
    @Value("${mybatis-plus.global-config.db-config.logic-delete-value}")
    private Integer deleteStatus;
    /**
     * 未删除
     */
    @Value("${mybatis-plus.global-config.db-config.logic-not-delete-value}")
    private Integer unDeleteStatus;
}
