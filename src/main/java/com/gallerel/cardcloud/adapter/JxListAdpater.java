/*
 * Feeds a RecyclerView with one row per monthly performance record. Each bind takes the month
 * number from the record's month time for the row title. It also builds a YjlineBean for the row's
 * YjLineView, holding two amounts as text and two ratios, each ratio being an amount divided by a
 * fixed maximum from Constants.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.bean.PerformanceDetailBean;
import com.gallerel.cardcloud.retrofit.bean.YjlineBean;
import com.gallerel.cardcloud.view.YjLineView;

import java.util.ArrayList;
import java.util.List;

public class JxListAdpater extends RecyclerView.Adapter<JxListAdpater.ShareProfitView> {

    private List<PerformanceDetailBean.DataBeanX.DataBean.ListBean> list = new ArrayList<>();
    private OnMyClickListener itemClickListener;

    public List<PerformanceDetailBean.DataBeanX.DataBean.ListBean> getDatas() {
        return list;
    }

    public void setDatas(List<PerformanceDetailBean.DataBeanX.DataBean.ListBean> list) {
        this.list = list;
    }

    public void setItemClickListener(OnMyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jxlist,
                parent, false);
        return new ShareProfitView(view);
    }

    @Override
    public void onBindViewHolder(ShareProfitView holder, final int position) {
        // A new bean is made on each bind, so no values carry over between recycled rows.
        YjlineBean yjlineBean = new YjlineBean();
        // monthTime is yyyyMM; its last two digits are the month.
        String month = String.valueOf(list.get(position).getMonthTime() % 100);
        // Taking the remainder drops any leading zero, so a value ending in 07 is shown as 7
        // followed by the month character.
        holder.tv_title.setText(month + "月");
        // The first value is the monthly bonus plus the own amount, and the second is the overall
        // achievement. Both are numbers that become text through string concatenation.
        yjlineBean.setYj1("" + (list.get(position).getMonthBonus() + list.get(position).getAmtSelf()));
        yjlineBean.setYj2("" + list.get(position).getAllAch());
        // Ratio of that summed amount to MAXPRO, computed as a double and parsed back to a Float
        // from its string form. For example, 250 against a maximum of 1000 gives 0.25.
        yjlineBean.setMax(Float.valueOf("" + (list.get(position).getMonthBonus() + list.get(position).getAmtSelf())/ Constants.MAXPRO.doubleValue()));
        // The achievement value gets the same treatment against MAXARCH.
        yjlineBean.setMax2(Float.valueOf("" + list.get(position).getAllAch()/Constants.MAXARCH.doubleValue()));
        holder.yjLineView.setBean(yjlineBean);
    }

    @Override
    public int getItemCount() {
        return getDatas().size();
    }

    class ShareProfitView extends RecyclerView.ViewHolder {
        TextView tv_title;
        YjLineView yjLineView;
        RelativeLayout rl_messagecontiner;

        public ShareProfitView(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            yjLineView = itemView.findViewById(R.id.yjline_view);
            rl_messagecontiner = itemView.findViewById(R.id.rl_messagecontiner);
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
