package pro.skywalking.configuration.auth.app;

import javax.annotation.Resource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registered only when server.type is app. With platform, PlatformAuthConfig applies instead. With
 * any other value, neither token interceptor is registered.
 */
@ConditionalOnProperty(prefix = "server", name = "type", havingValue = "app")
@Configuration
public class AppAuthConfig implements WebMvcConfigurer {

    @Resource
    private AppAuthInterceptor authorizationInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(authorizationInterceptor)
                // 对来自/api/** 这个链接来的请求进行拦截
                .addPathPatterns("/api/**");
    }
}
