/*
 * Puts a FastJson converter, built by FastJsonHttpMessageConverterBuilder, at the front of Spring
 * MVC's HTTP message converters. It also exposes an ObjectMapper bean that writes objects with no
 * properties instead of failing on them.
 */
package pro.skywalking.configuration.message;

import com.alibaba.fastjson2.support.spring.http.converter.FastJsonHttpMessageConverter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class JackSonMapperConfig implements WebMvcConfigurer {

    @Override
    public void configureMessageConverters(List<HttpMessageConverter<?>> converters) {
        FastJsonHttpMessageConverter fastJsonHttpMessageConverter = FastJsonHttpMessageConverterBuilder.buildFastJsonHttpMessageConverter();
        // Index 0 puts it ahead of any converters already in the list. Spring uses the first
        // converter that can handle the type and media type, so FastJson wins for JSON bodies.
        converters.add(0, fastJsonHttpMessageConverter);
    }

    @Bean
    public ObjectMapper objectMapper() {
        return new ObjectMapper()
                // 忽略了空对象（没有任何属性字段的对象）的序列化错误
                .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
    }
}
