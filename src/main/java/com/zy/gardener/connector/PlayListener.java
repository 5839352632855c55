/*
 * Single no-argument callback named play, with no result.
 */
package com.zy.gardener.connector;

public interface PlayListener {
    void play();
}
