/*
 * Runs the example app with server.type=app on a random port and checks, through real HTTP calls,
 * four behaviours. Tokens are looked up in Redis under the app prefix, responses are written by
 * fastjson with the seconds date format, @NotEmpty refuses an empty file list, and @Async methods
 * run on the logging executor. Each test writes its token keys straight into Redis before making
 * requests. PlatformServerTest reuses the static post helper and the ONE_FILE body.
 */
package pro.skywalking.configuration.auth;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.annotation.Async;

import pro.skywalking.configuration.async.VisibleThreadPoolTaskExecutor;
import pro.skywalking.enums.ErrorCode;

/**
 * The app server's jobs through ExampleApplication: token checks, JSON, @NotEmpty and the async executor.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "server.type=app")
@Import(AppServerTest.AsyncCaller.class)
@ExtendWith(OutputCaptureExtension.class)
class AppServerTest {

    /**
     * Small one-file body; because the endpoint echoes it, a successful call is recognised by a
     * response body equal to this string.
     */
    static final String ONE_FILE = "{\"fileNameList\":[\"a.png\"]}";

    @Autowired
    TestRestTemplate rest;

    @Autowired
    StringRedisTemplate redis;

    /**
     * A null token leaves out the header entirely, which lets tests cover both the missing-token
     * case and the ?token= query form.
     */
    static ResponseEntity<String> post(TestRestTemplate rest, String path, String token, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (token != null) {
            headers.set("token", token);
        }
        return rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers), String.class);
    }

    @Test
    void tokenIsCheckedInRedisUnderTheAppPrefix() {
        // A platform-prefixed key is also written so the test can show that a token valid only for
        // the other server type fails here.
        redis.opsForValue().set("app_auth_token_prefix:app-token", "1");
        redis.opsForValue().set("platform_auth_token_prefix:platform-only-token", "1");

        // The three failing cases are no token, a token absent from Redis, and one stored only
        // under the platform prefix; the test matches the error message in the body rather than a
        // status code.
        assertThat(post(rest, "/api/files", null, ONE_FILE).getBody()).contains(ErrorCode.ERROR_NO_TOKEN.getMessage());
        assertThat(post(rest, "/api/files", "unknown-token", ONE_FILE).getBody()).contains(ErrorCode.ERROR_TOKEN_INVALID.getMessage());
        assertThat(post(rest, "/api/files", "platform-only-token", ONE_FILE).getBody()).contains(ErrorCode.ERROR_TOKEN_INVALID.getMessage());

        ResponseEntity<String> byHeader = post(rest, "/api/files", "app-token", ONE_FILE);
        assertThat(byHeader.getStatusCode()).isEqualTo(HttpStatus.OK);
        // Exact equality with ONE_FILE shows that the body was echoed and that fastjson wrote it
        // with no added spacing or fields.
        assertThat(byHeader.getBody()).isEqualTo(ONE_FILE);
        // Normal responses are expected to allow any origin.
        assertThat(byHeader.getHeaders().getFirst("Access-Control-Allow-Origin")).isEqualTo("*");
        assertThat(post(rest, "/api/files?token=app-token", null, ONE_FILE).getStatusCode()).isEqualTo(HttpStatus.OK);

        // The preflight OPTIONS call carries no token yet must get 200, so CORS preflight is
        // expected to pass before the login check.
        ResponseEntity<String> options = rest.exchange("/api/files", HttpMethod.OPTIONS, null, String.class);
        assertThat(options.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(options.getHeaders().getFirst("Access-Control-Allow-Credentials")).isEqualTo("true");
        assertThat(options.getHeaders().getFirst("Access-Control-Allow-Methods")).isEqualTo("OPTIONS");

        // /api/record has no @NeedLogin, so it succeeds with no token at all.
        assertThat(rest.getForEntity("/api/record", String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    void jsonIsWrittenByFastjson(@Autowired ObjectMapper objectMapper) throws Exception {
        String record = rest.getForObject("/api/record", String.class);
        // The regex requires exactly one field, accessTime, written as yyyy-MM-dd HH:mm:ss, which
        // is the date pattern set in FastJsonHttpMessageConverterBuilder.
        assertThat(record).matches("\\{\"accessTime\":\"\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\"}");
        // The context's Jackson ObjectMapper is still expected to exist and to write an object
        // with no properties as {} instead of failing.
        assertThat(objectMapper.writeValueAsString(new Object())).isEqualTo("{}");
    }

    @Test
    void emptyFileNameListIsRefused() {
        redis.opsForValue().set("app_auth_token_prefix:app-token", "1");
        // Both an empty list and a missing fileNameList must be refused with 400, while a two-name
        // list passes and is echoed.
        assertThat(post(rest, "/api/files", "app-token", "{\"fileNameList\":[]}").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(post(rest, "/api/files", "app-token", "{}").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        String twoFiles = "{\"fileNameList\":[\"a.png\",\"b.png\"]}";
        assertThat(post(rest, "/api/files", "app-token", twoFiles).getBody()).isEqualTo(twoFiles);
    }

    @Test
    void asyncMethodsRunOnTheVisiblePool(@Autowired @Qualifier("threadPoolTaskExecutor") Executor executor,
                                         @Autowired AsyncCaller caller, CapturedOutput output) throws Exception {
        // The bean named threadPoolTaskExecutor is expected to be the logging subclass.
        assertThat(executor).isInstanceOf(VisibleThreadPoolTaskExecutor.class);
        // get() waits for the proxied call, and the thread name's prefix proves the method ran on
        // that pool rather than on the caller's thread.
        assertThat(caller.threadName().get()).startsWith("async-service-task-");
        // The captured console must contain the counters written by showThreadPoolInfo when the
        // task was submitted.
        assertThat(output.getOut()).contains("taskCount [", "completedTaskCount [", "activeCount [", "queueSize [");
    }

    static class AsyncCaller {
        @Async
        public CompletableFuture<String> threadName() {
            return CompletableFuture.completedFuture(Thread.currentThread().getName());
        }
    }
}
