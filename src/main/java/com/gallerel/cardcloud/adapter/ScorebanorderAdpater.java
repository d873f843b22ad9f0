/*
 * Shows a row of category labels from ScoreCategoryBean data, one TextView per entry, with one
 * entry highlighted as selected. mPosition holds the selected index and starts at 0, so the first
 * entry is highlighted before any tap. A tap moves the highlight by redrawing the old and new
 * rows, then reports the position to the registered listener. setDatas swaps the list reference
 * without sending any notify call, so the caller must refresh the view after it.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.bean.ScoreCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ScorebanorderAdpater extends RecyclerView.Adapter<ScorebanorderAdpater.ShareProfitView> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setDatas is called.
     */
    private List<ScoreCategoryBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMonthListClickListener itemClickListener;

    public List<ScoreCategoryBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ScoreCategoryBean.DataBeanX.DataBean> datas) {
        this.datas = datas;
    }

    public void setItemClickListener(OnMonthListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoreorder, parent, false);
        return new ShareProfitView(view);
    }

    /**
     * Index of the highlighted row; the click code treats -1 as no selection, though nothing in
     * this class sets it to -1.
     */
    int mPosition = 0;

    @Override
    public void onBindViewHolder(final ShareProfitView holder, final int position) {
        // Both branches set background and text colour, because a recycled holder keeps the
        // styling of the row it last showed.
        if (position==mPosition){
            holder.tv_fybtext.setBackgroundResource(R.drawable.viewconer_scoreorederblue);
            holder.tv_fybtext.setTextColor(App.context.getResources().getColor(R.color.color_98AEF9));
        }else {
            holder.tv_fybtext.setBackgroundResource(R.drawable.viewcorner_circle_greylittle);
            holder.tv_fybtext.setTextColor(App.context.getResources().getColor(R.color.textcolor));
        }

        holder.tv_fybtext.setText(getDatas().get(position).getName());
        holder.tv_fybtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-tapping the selected row only redraws it; tapping row 3 while row 0 is
                // selected redraws row 0 grey, stores 3, then redraws row 3 blue.
                if (mPosition==position){
                    notifyItemChanged(position);
                }else if (mPosition!=position&&mPosition!=-1) {
                    notifyItemChanged(mPosition);
                    mPosition=position;
                    notifyItemChanged(position);
                }else if (mPosition==-1){
                    mPosition=position;
                    notifyItemChanged(position);
                }
                // Runs after the selection update on every tap, re-taps included.
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.i("brouse", "thistime" + getDatas().size());
        return getDatas().size();
    }


    public interface OnMonthListClickListener {
        void onItemClick(View view, int position);
    }

    class ShareProfitView extends RecyclerView.ViewHolder {
        ImageView iv_fybmonth;
        TextView tv_fybtext;

        public ShareProfitView(View itemView) {
            super(itemView);
            iv_fybmonth = itemView.findViewById(R.id.iv_fybmonth);
            tv_fybtext =itemView.findViewById(R.id.tv_fybtext);
        }
    }
}
