/*
 * Serializable response carrying a single verification result flag that stays false until a caller
 * sets it.
 */
package pro.skywalking.verify;

import java.io.Serializable;

import lombok.Data;

/**
 * 响应结果：true、false
 *
 */
@Data
public class PlatformVerifyResp implements Serializable {

    private static final long serialVersionUID = -6436023373592663556L;

    private Boolean verify = false;
}
