/*
 * List adapter over a list of SelectImageBean that inflates item_release_image for each row. It
 * keeps the usual holder-in-tag pattern, so each row's child views are looked up once and then
 * reused. The list is held by reference, so the caller's changes to it show up after the adapter
 * is refreshed.
 */
package com.zy.gardener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.gardener.R;
import com.zy.gardener.bean.SelectImageBean;

import java.util.List;

public class ReleaseHeadAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectImageBean> list;
    private LayoutInflater mInflater;
    public ReleaseHeadAdapter(Context context, List<SelectImageBean> list){
        this.mContext=context;
        this.list=list;
        mInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null; the count is taken from it directly.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // is stored as the tag.
        if(view==null){
            holder=new ViewHolder();
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied.
            view=mInflater.inflate(R.layout.item_release_image,null);
            holder.ivIcon = view.findViewById(R.id.iv_icon);
            holder.ivVideo = view.findViewById(R.id.iv_video);
            holder.layoutAdd = view.findViewById(R.id.layout_add);
            holder.tvNumber = view.findViewById(R.id.tv_number);
            view.setTag(holder);
        } else {
            // A recycled row already carries its holder, so no findViewById calls are repeated.
            holder = (ViewHolder) view.getTag();
        }
        SelectImageBean bean=list.get(i);
        return view;
    }

    class ViewHolder{
        ImageView ivIcon;
        ImageView ivVideo;
        RelativeLayout layoutAdd;
        TextView tvNumber;
    }
}
