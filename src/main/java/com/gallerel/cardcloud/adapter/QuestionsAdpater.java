/*
 * Lists questions as expandable rows, each showing a title. Tapping a row flips that entry's
 * isvisible flag and redraws, which shows or hides the content text and its divider line. The
 * expanded state is kept in the data objects, not the views, so it survives view recycling.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.retrofit.bean.QuestionsBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionsAdpater extends RecyclerView.Adapter<QuestionsAdpater.ShareProfitView> {
    /**
     * setDatas replaces this list with the caller's own list, not a copy.
     */
    private List<QuestionsBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMonthListClickListener itemClickListener;

    public List<QuestionsBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }
    public void setDatas(List<QuestionsBean.DataBeanX.DataBean> datas) {
        // Does not notify the adapter, so the caller must refresh after setting.
        this.datas = datas;
    }

    public void setItemClickListener(OnMonthListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ShareProfitView extends RecyclerView.ViewHolder {

        TextView tv_questiondetail;
        TextView tv_quesiontitle;
        TextView mTvLine;
        TextView mTvRight;
        RelativeLayout rl_questions;

        public ShareProfitView(View itemView) {
            super(itemView);
            rl_questions = itemView.findViewById(R.id.rl_quesion);
            tv_questiondetail = itemView.findViewById(R.id.tv_questiondetail);
            tv_quesiontitle = itemView.findViewById(R.id.tv_quesiontitle);
            mTvLine = itemView.findViewById(R.id.tv_questions_line);
            mTvRight = itemView.findViewById(R.id.tv_showdetail);


        }
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questions, parent, false);
        return new ShareProfitView(view);
    }

    @Override
    public void onBindViewHolder(ShareProfitView holder, final int position) {
        holder.rl_questions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the entry at the bound position, then redraws every row so
                // onBindViewHolder applies the new state.
                datas.get(position).setIsvisible(!datas.get(position).isvisible());
                notifyDataSetChanged();
            }
        });
        // Concatenating with "" turns a null title or content into the text "null" instead of
        // throwing.
        holder.tv_quesiontitle.setText("" + datas.get(position).getTitle());
        holder.tv_questiondetail.setText("" + datas.get(position).getContent());
        // Both branches set visibility, so a recycled holder never keeps another row's expanded or
        // collapsed state.
        if (datas.get(position).isvisible()) {
            holder.tv_questiondetail.setVisibility(View.VISIBLE);
            holder.mTvLine.setVisibility(View.VISIBLE);
        } else {
            holder.tv_questiondetail.setVisibility(View.GONE);
            holder.mTvLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnMonthListClickListener {
        void onItemClick(View view, int position);
    }

}
