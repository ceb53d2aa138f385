/*
 * Disruptor event factory that creates empty NeedHandleEvent instances to fill ring buffer slots.
 */
package pro.skywalking.utils.disruptor;

import com.lmax.disruptor.EventFactory;

public class DataFactory implements EventFactory<NeedHandleEvent> {

    @Override
    public NeedHandleEvent newInstance() {
        return new NeedHandleEvent();
    }
}
