/*
 * Keeps one lazily created bus for the whole process. post pushes any object into a serialized
 * PublishSubject, and take hands subscribers only the Event instances among them.
 */
package com.zy.gardener.base;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Subscribers receive the events posted after they subscribe.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * ordering rules.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        // Double-checked locking: the volatile field makes an instance built inside the lock
        // visible to threads that skip the lock.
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

    public Observable<Event> take() {
        // Objects posted that are not Event never reach these subscribers.
        return bus.ofType(Event.class);
    }
}
