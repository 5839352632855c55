package com.zy.gardener.network;

/**
 * An error the server reported itself; RxSubscriber shows msg.
 */
public class ServerException extends RuntimeException {
    public String msg;

    public ServerException(String msg) {
        super(msg);
        this.msg = msg;
    }
}
