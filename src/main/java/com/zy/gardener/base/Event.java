package com.zy.gardener.base;

/**
 * One message on the RxBus: an action code from Constants and an optional payload.
 */
public class Event {
    public int action;
    public Object object;

    public Event(int action) {
        this.action = action;
    }

    public Event(int action, Object object) {
        this.action = action;
        this.object = object;
    }
}
