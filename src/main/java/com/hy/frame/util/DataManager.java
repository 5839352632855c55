/*
 * Stores any values under string keys in a HashMap that is created on first use. Storing null
 * deletes the key, so getValue returns null for missing keys and for deleted ones alike.
 */
package com.hy.frame.util;

import com.hy.frame.common.IDataCache;

import java.util.HashMap;
import java.util.Map;

public class DataManager implements IDataCache {
    private Map<String, Object> maps = null;  // 对象值集合

    @Override
    public void putValue(String key, Object val) {
        if (maps == null)
            maps = new HashMap<>();
        if (val == null) {
            // 移除存值
            maps.remove(key);
        } else {
            // 存入值
            maps.put(key, val);
        }
    }

    @Override
    public Object getValue(String key) {
        return maps != null ? maps.get(key) : null;
    }

    @Override
    public void clear() {
        if (maps != null) {
            maps.clear();
        }
        // With the map reset to null, the next putValue creates a fresh map.
        maps = null;
    }
}
