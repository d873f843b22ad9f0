/*
 * Shows a list of MineBean entries as grid cells, each with an image and a title. Cells are
 * inflated from item_mine_grid with the context given at construction. Each bind fills the cell
 * from the entry at its position, then, if a listener is set, passes it the cell view and position
 * so it can attach its own click handling. The adapter keeps the caller's list object itself.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.retrofit.bean.MineBean;

import java.util.ArrayList;

/**
 * 我的页面宫格。Binding a cell hands its view and position to the listener, which sets the
 * cell's own click listener.
 */
public class RecyclerViewGridAdapter extends RecyclerView.Adapter<RecyclerViewGridAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<MineBean> mArrayList;
    private OnListClickListener clickListener;

    public RecyclerViewGridAdapter(Context context, ArrayList<MineBean> mArrayList) {
        this.context = context;
        this.mArrayList = mArrayList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.minegrid_iv_image);
            tv_title = itemView.findViewById(R.id.minegrid_tv_title);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_grid, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getImage() is used as a drawable resource id.
        holder.iv_image.setImageResource(mArrayList.get(position).getImage());
        holder.tv_title.setText(mArrayList.get(position).getTitle());
        // Runs on every bind, so a recycled cell is reported again with its new position; a
        // listener set after binding reaches only cells bound later.
        if (clickListener != null) {
            clickListener.onItemClick(holder.itemView, position);
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public void setClickListener(OnListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnListClickListener {
        /**
         * Here id is the adapter position, not a view id.
         */
        void onItemClick(View view, int id);
    }
}
