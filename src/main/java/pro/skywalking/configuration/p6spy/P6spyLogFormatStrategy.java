package pro.skywalking.configuration.p6spy;

import cn.hutool.core.util.StrUtil;

import com.p6spy.engine.spy.appender.MessageFormattingStrategy;

/**
 * <p>
 * 自定义P6Spy日志格式
 */
public class P6spyLogFormatStrategy implements MessageFormattingStrategy {

    /**
     * 自定义P6Spy日志格式
     *
     * @param connectionId 链接ID
     * @param now          执行sql的时间
     * @param elapsed      执行sql的耗时
     * @param category     sql分类，executed等
     * @param prepared     预编译sql
     * @param sql          真实sql
     * @param url          链接数据库url
     */
    @Override
    public String formatMessage(int connectionId, String now, long elapsed, String category, String prepared, String sql, String url) {
        // Logs the final SQL with parameters filled in, not the prepared form; the now, category
        // and prepared arguments are ignored.
        return StrUtil.format("链接ID:{}，SQL耗时:{}毫秒，\n 连接信息:{}，\n 最终执行SQL:{}\n ", connectionId, elapsed, url, sql);
    }
}
