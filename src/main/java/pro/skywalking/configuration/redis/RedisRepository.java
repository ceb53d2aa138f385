/*
 * Spring component that reads plain string values from Redis by key through the injected
 * StringRedisTemplate.
 */
package pro.skywalking.configuration.redis;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis操作
 */
@Component
public class RedisRepository {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 读取缓存，key不存在时返回null
     */
    public String get(String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }
}
