/*
 * Shows equity records as rows of four text columns from item_scoresheet_list, filled from each
 * record's name, content, kefuUrl and days. Records arrive through setDatas, which appends them to
 * the adapter's own list.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.retrofit.bean.ScoreEquityBean;

import java.util.ArrayList;
import java.util.List;

public class ScoreEquityAdapter extends RecyclerView.Adapter<ScoreEquityAdapter.ScoreEquityView> {
    private List<ScoreEquityBean.DataBeanX.DataBean>datas=new ArrayList<>();


    /**
     * Copies each element into the internal list, so repeated calls add up entries. It sends no
     * notification, so the caller must refresh the view. A null list throws in the loop.
     */
    public void setDatas(List<ScoreEquityBean.DataBeanX.DataBean> mData) {
        for (ScoreEquityBean.DataBeanX.DataBean data:mData){
            this.datas.add(data);
        }

    }


    @Override
    public ScoreEquityView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoresheet_list, parent, false);
        return new ScoreEquityView(view);
    }


    @Override
    public void onBindViewHolder(final ScoreEquityView holder, final int position) {
        // All four values are set on every bind, overwriting whatever a recycled row showed.
        holder.sheetRow1.setText(datas.get(position).getName());
        holder.sheetRow2.setText(datas.get(position).getContent());
        holder.sheetRow3.setText(datas.get(position).getKefuUrl());
        holder.sheetRow4.setText(datas.get(position).getDays());
    }



    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ScoreEquityView extends RecyclerView.ViewHolder {
        TextView sheetRow1,sheetRow2,sheetRow3,sheetRow4;

        public ScoreEquityView(View itemView) {
            super(itemView);
            sheetRow1 = itemView.findViewById(R.id.tv_sheetRow1);
            sheetRow2 = itemView.findViewById(R.id.tv_sheetRow2);
            sheetRow3 = itemView.findViewById(R.id.tv_sheetRow3);
            sheetRow4 = itemView.findViewById(R.id.tv_sheetRow4);

        }
    }

}
