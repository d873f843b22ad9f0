/*
 * Lists VenosaDetailBean entries, one row each with the title, the formatted creation time and the
 * goldbean value. Rows are inflated from item_venosa_list with the parent's context. Each bind
 * reads the entry at its position from whichever list is current.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.retrofit.bean.VenosaDetailBean;
import com.gallerel.cardcloud.utils.TimeUtils;

import java.util.ArrayList;

/**
 * 金豆明细: one row per ledger entry (title, time, bean change). The list is kept by reference.
 */
public class VenosaListAdapter extends RecyclerView.Adapter<VenosaListAdapter.MyViewHolder> {

    /**
     * Starts empty, so no rows show until setmArrayList is called.
     */
    private ArrayList<VenosaDetailBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();

    /**
     * Only swaps the reference, and RecyclerView is not notified here. A null list would make
     * getItemCount throw NullPointerException.
     */
    public void setmArrayList(ArrayList<VenosaDetailBean.DataBeanX.DataBean> mArrayList) {
        this.mArrayList = mArrayList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_bean;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.venosa_tv_title);
            tv_time = itemView.findViewById(R.id.venosa_tv_time);
            tv_bean = itemView.findViewById(R.id.venosa_tv_bean);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venosa_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VenosaDetailBean.DataBeanX.DataBean bean = mArrayList.get(position);
        holder.tv_title.setText(bean.getTitle());
        // Concatenating with "" turns whatever TimeUtils.getTime returns into a String.
        holder.tv_time.setText("" + TimeUtils.getTime(bean.getCreatetime()));
        holder.tv_bean.setText(bean.getGoldbean());
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }
}
