/*
 * Implemented by list items to report their integer view type.
 */
package com.zy.gardener.connector;

public interface IMultiItem {
    int getItemViewType();
}
