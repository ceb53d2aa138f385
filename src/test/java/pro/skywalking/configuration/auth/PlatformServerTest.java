/*
 * Repeats the token checks of AppServerTest with server.type=platform, where tokens must be stored
 * under the platform prefix and an app-prefixed one fails. It also checks that an endpoint marked
 * @ApiPerm(accessStatus = false) is refused with the API_NOT_ACCESS message. It shares the post
 * helper and the ONE_FILE body with AppServerTest.
 */
package pro.skywalking.configuration.auth;

import static org.assertj.core.api.Assertions.assertThat;
import static pro.skywalking.configuration.auth.AppServerTest.ONE_FILE;
import static pro.skywalking.configuration.auth.AppServerTest.post;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpStatus;

import pro.skywalking.enums.ErrorCode;

/**
 * The platform server's token checks through ExampleApplication, and its refusal of a closed API.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "server.type=platform")
class PlatformServerTest {

    @Autowired
    TestRestTemplate rest;

    @Autowired
    StringRedisTemplate redis;

    @Test
    void tokenIsCheckedInRedisUnderThePlatformPrefixAndClosedApiIsRefused() {
        redis.opsForValue().set("platform_auth_token_prefix:platform-token", "1");
        // The app-prefixed key is the counterpart of AppServerTest's platform-only token and must
        // not be accepted here.
        redis.opsForValue().set("app_auth_token_prefix:app-only-token", "1");

        // /api/closed has no @NeedLogin, yet it is refused without a token, so the refusal does
        // not depend on logging in.
        assertThat(rest.getForObject("/api/closed", String.class)).contains(ErrorCode.API_NOT_ACCESS.getMessage());
        assertThat(post(rest, "/api/files", null, ONE_FILE).getBody()).contains(ErrorCode.ERROR_NO_TOKEN.getMessage());
        assertThat(post(rest, "/api/files", "app-only-token", ONE_FILE).getBody()).contains(ErrorCode.ERROR_TOKEN_INVALID.getMessage());

        // An echoed body equal to ONE_FILE shows the token passed the check and the request
        // reached the controller.
        assertThat(post(rest, "/api/files", "platform-token", ONE_FILE).getBody()).isEqualTo(ONE_FILE);
        assertThat(post(rest, "/api/files?token=platform-token", null, ONE_FILE).getStatusCode()).isEqualTo(HttpStatus.OK);
    }
}
