/*
 * Boots a Spring Boot app from the test tree whose controller gives the server tests three
 * endpoints. They are a login-guarded POST that echoes its validated body, a GET marked closed
 * through @ApiPerm, and an open GET that returns a new AccessRecordReq.
 */
package pro.skywalking;

import javax.validation.Valid;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pro.skywalking.configuration.oss.meta.MultipleFileAccessUrlMeta;
import pro.skywalking.interceptor.ApiPerm;
import pro.skywalking.interceptor.NeedLogin;
import pro.skywalking.verify.AccessRecordReq;

/**
 * Example service that includes this module: it scans pro.skywalking and plays the caller's part.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @RestController
    @RequestMapping("/api")
    public static class ExampleController {

        @NeedLogin
        @PostMapping("/files")
        public MultipleFileAccessUrlMeta files(@Valid @RequestBody MultipleFileAccessUrlMeta meta) {
            return meta;
        }

        @ApiPerm(accessStatus = false)
        @GetMapping("/closed")
        public void closed() {
        }

        @GetMapping("/record")
        public AccessRecordReq record() {
            return new AccessRecordReq();
        }
    }
}
