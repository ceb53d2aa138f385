/*
 * Builds a Spring HTTP message converter backed by fastjson2 that handles application/json in
 * UTF-8 and formats dates with the platform's seconds-precision pattern. Each call creates a new
 * converter and config, so every caller gets its own instance.
 */
package pro.skywalking.configuration.message;

import com.alibaba.fastjson2.support.config.FastJsonConfig;
import com.alibaba.fastjson2.support.spring.http.converter.FastJsonHttpMessageConverter;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.springframework.http.MediaType;

import pro.skywalking.constants.PlatformConstant;

public class FastJsonHttpMessageConverterBuilder {

    /**
     * 使用fastjson2读写JSON，UTF-8编码，时间格式yyyy-MM-dd HH:mm:ss
     */
    public static FastJsonHttpMessageConverter buildFastJsonHttpMessageConverter() {
        FastJsonHttpMessageConverter converter = new FastJsonHttpMessageConverter();
        FastJsonConfig fastJsonConfig = new FastJsonConfig();
        fastJsonConfig.setCharset(StandardCharsets.UTF_8);
        fastJsonConfig.setDateFormat(PlatformConstant.TIME_SECONDS_FORMAT);
        converter.setFastJsonConfig(fastJsonConfig);
        converter.setDefaultCharset(StandardCharsets.UTF_8);
        // Supporting only application/json leaves requests and responses of every other media type
        // to other converters.
        converter.setSupportedMediaTypes(Collections.singletonList(MediaType.APPLICATION_JSON));
        return converter;
    }
}
