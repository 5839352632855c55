/*
 * Banner adapter that turns each ManagementBean into a single line of grey text built as "title
 * date". The text is built in code rather than inflated from a layout.
 */
package com.zy.gardener.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.gardener.R;
import com.zy.gardener.bean.ManagementBean;

import java.util.List;

public class ManagementBannerAdapter extends BannerAdapter<ManagementBean,ManagementBannerAdapter.BannerViewHolder> {

    private Context mContext;
    public ManagementBannerAdapter(Context context,List<ManagementBean> mDatas) {
        //设置数据,也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        mContext=context;
    }
    //渲染方法
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //这里我们测试布局就使用TextView来进行
        TextView view = new TextView(parent.getContext());
        // The text fills the whole banner page, so each page shows exactly one entry.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // setLines(1) combined with END ellipsizing cuts long entries off with "…" instead of
        // wrapping them.
        view.setLines(1);
        view.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // mContext must be non-null here, since the colour is resolved through it.
        view.setTextColor(ContextCompat.getColor(mContext,R.color.color999999));
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder{
        TextView imageView;
        public BannerViewHolder(@NonNull TextView view){
            super(view);
            // The field named imageView actually holds the TextView that onBindView writes into.
            this.imageView = view;
        }
    }
    @Override
    public void onBindView(BannerViewHolder holder, ManagementBean data, int position, int size) {
        // Title and date are joined with one space, so title "A" and date "B" display as "A B".
        holder.imageView.setText(data.getTitle() + " "+data.getDate());
    }

    @Override
    public int getItemCount() {
        // Only delegates to the banner base class, which keeps its own count.
        return super.getItemCount();
    }
}
