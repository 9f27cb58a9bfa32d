/*
 * Process-wide event bus with one lazily created instance. It wraps a serialized PublishSubject:
 * post pushes any object into it, and toObservable hands out a view filtered by class. Subscribers
 * see only events posted after they subscribe.
 */
package norlaria.com.patriarch.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post 在调用线程上同步送给当前的订阅者。
 */
public class RxBus {
    /**
     * volatile makes the double-checked locking in getDefault publish a fully built instance to
     * other threads.
     */
    private static volatile RxBus defaultInstance;
    private final Subject<Object, Object> bus;

    private RxBus() {
        // SerializedSubject lets post run from several threads at once without overlapping onNext
        // calls.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
