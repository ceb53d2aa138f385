/*
 * Registers the executor for @Async methods, both as the bean named threadPoolTaskExecutor and as
 * the default that AsyncConfigurer hands to Spring. It keeps 10 core threads and a 10-slot queue,
 * and it can grow to at most 50 threads.
 */
package pro.skywalking.configuration.async;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.AsyncConfigurer;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
@EnableAsync
public class AsyncExecutorConfig implements AsyncConfigurer {
    private static final Logger log = LoggerFactory.getLogger(AsyncExecutorConfig.class);

    @Bean(name = "threadPoolTaskExecutor")
    public Executor getAsyncExecutor() {
        log.info(">>>>>>>>>>>>>>>>>>>start asyncServiceExecutor<<<<<<<<<<<<<<<<<<");
        ThreadPoolTaskExecutor executor = new VisibleThreadPoolTaskExecutor();
        //核心线程数
        executor.setCorePoolSize(10);
        //最大线程数
        executor.setMaxPoolSize(50);
        //线程池所使用的缓冲队列
        executor.setQueueCapacity(10);
        executor.setThreadNamePrefix("async-service-task-");
        // Tasks fill the 10 core threads first, then the 10 queue slots, and only then extra
        // threads up to 50. Task number 61, arriving while all of those are busy, runs on the
        // submitting thread instead of being rejected, which slows the caller down.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());

        executor.initialize();
        return executor;
    }
}
