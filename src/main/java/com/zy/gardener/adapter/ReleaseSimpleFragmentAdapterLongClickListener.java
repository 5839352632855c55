/*
 * Forwards a long press on a page view to the owning adapter's instantiateItemLongClick, passing
 * along the page data captured at construction. All six values are final, so each view needs its
 * own listener instance holding that page's data.
 */
package com.zy.gardener.adapter;

import android.view.View;

public final class ReleaseSimpleFragmentAdapterLongClickListener implements View.OnLongClickListener {
    public final ReleaseSimpleFragmentAdapter adapter;
    public final boolean isFile;
    public final int position;
    public final String name;
    public final String path;
    public final int type;

    public ReleaseSimpleFragmentAdapterLongClickListener(ReleaseSimpleFragmentAdapter adapter, boolean isFile, int position, String name, String path, int type) {
        this.adapter = adapter;
        this.isFile = isFile;
        this.position = position;
        this.name = name;
        this.path = path;
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The adapter's boolean result is returned unchanged, so the adapter decides whether the
        // long press counts as consumed.
        return this.adapter.instantiateItemLongClick(this.isFile, this.position, this.name, this.path, this.type, view);
    }
}
