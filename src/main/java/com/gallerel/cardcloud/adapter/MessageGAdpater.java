/*
 * Lists group push messages in RecyclerView rows built from the item_pushmessage layout. Each bind
 * writes the title, the creation time formatted by TimeUtils and the content. It toggles the
 * unread marker from the read flag and attaches a container click handler that passes the view,
 * the position and the message id to the listener. Because setDatas only replaces the list
 * reference, whoever calls it has to notify the RecyclerView.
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
import com.gallerel.cardcloud.retrofit.bean.PushGMessageBean;
import com.gallerel.cardcloud.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageGAdpater extends RecyclerView.Adapter<MessageGAdpater.ShareProfitView> {

    private List<PushGMessageBean.DataBeanX.DataBean.ListBean> list = new ArrayList<>();
    private OnMyClickListener itemClickListener;

    public List<PushGMessageBean.DataBeanX.DataBean.ListBean> getDatas() {
        return list;
    }

    public void setDatas(List<PushGMessageBean.DataBeanX.DataBean.ListBean> list) {
        this.list = list;
    }

    public void setItemClickListener(OnMyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MessageGAdpater.ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pushmessage,
                parent, false);
        return new MessageGAdpater.ShareProfitView(view);
    }

    @Override
    public void onBindViewHolder(MessageGAdpater.ShareProfitView holder, final int position) {
        // This guards only the text filling; the click handler is attached even when it is
        // skipped.
        if (list.size() > 0) {
            holder.tv_title.setText(""+list.get(position).getTitle());
            // The createTime value goes through TimeUtils.getTime to become display text.
            holder.tv_messagetime.setText("" + TimeUtils.getTime(list.get(position).getCreateTime()));
            holder.tv_contentdetail.setText(""+list.get(position).getContent());
            // Visibility is set in both branches so that a recycled holder never keeps the
            // previous message's marker state. Only the exact string "1" marks a message as read.
            if (list.get(position).getIsRead().equals("1")){
                holder.iv_topleft.setVisibility(View.GONE);
            }else{
                holder.iv_topleft.setVisibility(View.VISIBLE);

            }
        }

        holder.rl_messagecontiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position fixed at bind time, and the message id converted to a
                // String through concatenation.
                itemClickListener.onItemClick(v, position, "" + list.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return getDatas().size();
    }

    class ShareProfitView extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_contentdetail;
        TextView tv_messagetime;
        RelativeLayout rl_messagecontiner;
        ImageView iv_topleft;

        public ShareProfitView(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_contentdetail = itemView.findViewById(R.id.tv_contentdetail);
            tv_messagetime = itemView.findViewById(R.id.tv_messagetime);
            rl_messagecontiner = itemView.findViewById(R.id.rl_messagecontiner);
            // The view with id imageView serves as the unread marker.
            iv_topleft = itemView.findViewById(R.id.imageView);
        }
    }

    public interface OnMyClickListener {

        /**
         * Called when the view is clicked.
         *
         * @param view     view that is clicked.
         * @param position of the clicked.
         */
        void onItemClick(View view, int position, String id);


    }
}
