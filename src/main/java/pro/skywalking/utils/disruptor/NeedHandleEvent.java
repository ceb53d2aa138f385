package pro.skywalking.utils.disruptor;

/**
 * 环形队列中待处理的事件
 */
public class NeedHandleEvent {
}
