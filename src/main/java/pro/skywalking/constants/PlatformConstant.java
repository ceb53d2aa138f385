/*
 * Shared platform constants: date-time patterns, the loopback address, default flags that turn
 * detailed access logging off and verification on, and a regex that accepts four dot-separated
 * octets from 0 to 255.
 */
package pro.skywalking.constants;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.stereotype.Component;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@Component
public class PlatformConstant {
    //时间格式
    public static final String TIME_SECONDS_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Same as the seconds pattern with the seconds field removed.
     */
    public static final String TIME_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String TIME_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Time of day only, without a date part.
     */
    public static final String TIME_HOUR_TO_SECONDS_FORMAT = "HH:mm:ss";

    //回环IP
    public static final String LOCALHOST_IP = "127.0.0.1";

    /**
     * 是否需要打印详细日志
     * true为打印,false为非打印
     */
    public static final Boolean NEED_PRINT_ACCESS_LOG = Boolean.FALSE;

    /**
     * 是否需要验证,默认需要验证
     */
    public static final Boolean NEED_VERIFY = Boolean.TRUE;

    /**
     * ip校验规则
     */
    public static final String IP_PATTERN = "^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)(\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)){3})$";

}
