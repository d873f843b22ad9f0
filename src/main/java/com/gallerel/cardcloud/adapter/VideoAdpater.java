/*
 * Shows videos from CardVideoBean data, each row with a title and a cover image loaded through
 * ImageManagerLoader, and reports row taps to the listener by position. setDatas appends to the
 * adapter's own list instead of replacing it, and reSetDatas empties it. A caller can load pages
 * by clearing once, then appending each page.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.bean.CardVideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoAdpater extends RecyclerView.Adapter<VideoAdpater.ShareProfitView> {

    /**
     * The adapter keeps this list object for its whole life; it is only added to or cleared.
     */
    private List<CardVideoBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMyClickListener itemClickListener;

    public List<CardVideoBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    /**
     * Each element is added to the adapter's own list, so later changes to the passed list do not
     * reach it; two pages of 10 give 20 rows. No notify call is sent here, so the caller must
     * refresh after appending.
     */
    public void setDatas(List<CardVideoBean.DataBeanX.DataBean> datas) {
        for (CardVideoBean.DataBeanX.DataBean mData : datas) {
            this.datas.add(mData);
        }
    }
    /**
     * Notifies at once so the view drops its rows before new data arrives.
     */
    public void reSetDatas(){
        datas.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnMyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
        return new ShareProfitView(view);
    }


    @Override
    public void onBindViewHolder(final ShareProfitView holder, final int position) {
        CardVideoBean.DataBeanX.DataBean bean=datas.get(position);
        holder.video_title.setText(bean.getTitle());
        new ImageManagerLoader().displayImage(App.getInstance(),bean.getPic(),holder.video_image);
        holder.rl_rootvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so a listener must be set before any row can be tapped.
                itemClickListener.onMyItemClick(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public interface OnMyClickListener {
        void onMyItemClick(View view, int position);
    }

    class ShareProfitView extends RecyclerView.ViewHolder {
        RelativeLayout rl_rootvideo;
        ImageView video_image;
        TextView video_title;

        public ShareProfitView(View itemView) {
            super(itemView);
            video_image = itemView.findViewById(R.id.video_image);
            video_title = itemView.findViewById(R.id.video_title);
            rl_rootvideo=itemView.findViewById(R.id.rl_rootvideo);

        }
    }
}
