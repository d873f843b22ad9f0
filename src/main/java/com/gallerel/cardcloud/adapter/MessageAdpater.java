/*
 * Feeds a RecyclerView with push messages, one item_pushmessage row each. Binding fills in the
 * title, the formatted creation time and the content, and shows or hides an unread marker from the
 * read flag. It also sets a click handler on the row container that reports the view, the position
 * and the message id to the registered listener. setDatas only swaps the list reference, so the
 * caller must notify the RecyclerView afterwards.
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
import com.gallerel.cardcloud.retrofit.bean.PushMessageBean;
import com.gallerel.cardcloud.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageAdpater extends RecyclerView.Adapter<MessageAdpater.ShareProfitView> {

    private List<PushMessageBean.DataBeanX.DataBean.ListBean> list = new ArrayList<>();
    private MessageAdpater.OnMyClickListener itemClickListener;

    public List<PushMessageBean.DataBeanX.DataBean.ListBean> getDatas() {
        return list;
    }

    public void setDatas(List<PushMessageBean.DataBeanX.DataBean.ListBean> list) {
        this.list = list;
    }

    public void setItemClickListener(MessageAdpater.OnMyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MessageAdpater.ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pushmessage,
                parent, false);
        return new MessageAdpater.ShareProfitView(view);
    }

    @Override
    public void onBindViewHolder(MessageAdpater.ShareProfitView holder, final int position) {
        // This check guards only the text filling; the click handler below is attached either way.
        if (list.size() > 0) {
            holder.tv_title.setText(""+list.get(position).getTitle());
            // TimeUtils.getTime turns the createTime value into display text.
            holder.tv_messagetime.setText("" + TimeUtils.getTime(list.get(position).getCreateTime()));
            holder.tv_contentdetail.setText(""+list.get(position).getContent());
            // Both branches set visibility because holders are recycled: a read row must hide a
            // marker left visible by an earlier unread message, and the reverse. Only the exact
            // string "1" counts as read.
            if (list.get(position).getIsRead().equals("1")){
                holder.iv_topleft.setVisibility(View.GONE);
            }else{
                holder.iv_topleft.setVisibility(View.VISIBLE);

            }
        }

        holder.rl_messagecontiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, and the id is turned
                // into a String by concatenation.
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
            // The unread marker is the view with id imageView in the row layout.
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
