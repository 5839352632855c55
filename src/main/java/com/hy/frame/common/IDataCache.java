/*
 * In-memory store of objects by string key, clearable at once.
 */
package com.hy.frame.common;

/** 内存键值缓存 */
public interface IDataCache {
    void putValue(String key, Object val);

    Object getValue(String key);

    void clear();
}
