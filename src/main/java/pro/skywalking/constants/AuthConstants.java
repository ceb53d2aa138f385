/*
 * Holds authentication constants: the parent ID of top-level nodes, the token name, and key
 * prefixes for platform and app tokens, user sketches, roles, permissions and login captchas, each
 * ending in a colon so it is joined with an identifier.
 */
package pro.skywalking.constants;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Only tokenValidTime is filled from configuration by Spring and gets Lombok accessors; the static
 * constants are read directly, without an instance.
 */
@Setter
@Getter
@ToString
@Component
@EqualsAndHashCode
public class AuthConstants {

    //顶级节点的父ID
    public static final String TOP_NODE_ID = "0";

    //token key
    public static final String TOKEN_KEY = "token";

    //token有效时间
    @Value("${baseConstant.constant.tokenValidTime}")
    private Long tokenValidTime;

    //平台用户缓存简图前缀key
    public static final String PLATFORM_AUTH_USER_SKETCH_PREFIX ="platform_auth_user_sketch_prefix:";

    //平台令牌前缀key
    public static final String PLATFORM_AUTH_TOKEN_PREFIX ="platform_auth_token_prefix:";

    //平台角色前缀key
    public static final String PLATFORM_AUTH_USER_ROLE_PREFIX ="platform_auth_user_role_prefix:";

    //平台权限前缀key
    public static final String PLATFORM_AUTH_USER_PERMISSION_PREFIX ="platform_auth_user_permission_prefix:";

    //app令牌前缀key
    public static final String APP_AUTH_TOKEN_PREFIX = "app_auth_token_prefix:";

    //App用户缓存简图前缀key
    public static final String APP_AUTH_USER_SKETCH_PREFIX = "app_auth_user_sketch_prefix:";

    //用户登录时，验证码前缀
    public static final String CAPTCHA_CACHE_PREFIX = "captcha_cache_prefix:";

}
