/*
 * Wraps Spring's ThreadPoolTaskExecutor so that every execute and submit call first logs a
 * snapshot of the pool's counters and then passes the task to the parent unchanged. The snapshot
 * is taken before the task is handed over, so the logged counts never include the task being
 * submitted.
 */
package pro.skywalking.configuration.async;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 提交任务时打印线程池的运行情况
 */
public class VisibleThreadPoolTaskExecutor extends ThreadPoolTaskExecutor {
    private static final Logger log = LoggerFactory.getLogger(VisibleThreadPoolTaskExecutor.class);

    private static final long serialVersionUID = -3225489652357936416L;

    /**
     * Reads the live JDK pool, which the parent creates only on initialization, so this works only
     * after the executor is initialized; the counts are approximate because they are read while
     * worker threads run.
     */
    private void showThreadPoolInfo(String prefix) {
        ThreadPoolExecutor threadPoolExecutor = getThreadPoolExecutor();
        // The thread name prefix comes first so lines from several pools can be told apart; prefix
        // is the caller's label, such as "do submit".
        log.info("{}, {}, taskCount [{}], completedTaskCount [{}], activeCount [{}], queueSize [{}]",
                getThreadNamePrefix(), prefix, threadPoolExecutor.getTaskCount(), threadPoolExecutor.getCompletedTaskCount(),
                threadPoolExecutor.getActiveCount(), threadPoolExecutor.getQueue().size());
    }

    @Override
    public void execute(Runnable task) {
        showThreadPoolInfo("do execute");
        super.execute(task);
    }

    @Override
    public Future<?> submit(Runnable task) {
        showThreadPoolInfo("do submit");
        return super.submit(task);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        showThreadPoolInfo("do submit");
        return super.submit(task);
    }
}
