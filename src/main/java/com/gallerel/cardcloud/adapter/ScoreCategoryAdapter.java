/*
 * Shows score categories, one row per entry with unit, name, usage limit, price and member price.
 * The caller supplies the list with setDatas, and the row count follows that list's size.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.retrofit.bean.ScoreCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ScoreCategoryAdapter extends RecyclerView.Adapter<ScoreCategoryAdapter.ShareProfitView>{
    private List<ScoreCategoryBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMonthListClickListener itemClickListener;
    int mPosition = 0;
    public List<ScoreCategoryBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ScoreCategoryBean.DataBeanX.DataBean> datas) {
        // Keeps the caller's list without copying it or notifying the adapter, so the caller must
        // refresh the view.
        this.datas = datas;
    }

    public void setItemClickListener(OnMonthListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ShareProfitView extends RecyclerView.ViewHolder{
        TextView tv_unit;
        TextView tv_name;
        TextView tv_limit;
        TextView tv_price;
        TextView tv_priceVip;

        public ShareProfitView(View itemView) {
            super(itemView);
            tv_unit = itemView.findViewById(R.id.tv_categoryl1);
            tv_name = itemView.findViewById(R.id.tv_categoryl2);
            tv_limit = itemView.findViewById(R.id.tv_categoryl3);
            tv_price = itemView.findViewById(R.id.tv_categoryl4);
            tv_priceVip = itemView.findViewById(R.id.tv_categoryl5);

        }
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates each row without attaching it, leaving the attach to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scorecategory, parent, false);
        return new ShareProfitView(view);
    }

    @Override
    public void onBindViewHolder(final ShareProfitView holder, final int position) {

        holder.tv_unit.setText(datas.get(position).getUnit());
        holder.tv_name.setText(datas.get(position).getName());
        // An empty limits string is shown as fixed text meaning there is no limit on the number of
        // times; any other value is shown as it is. getLimits must not return null, because equals
        // is called on its result.
        if (datas.get(position).getLimits().equals("")){
            holder.tv_limit.setText("不限次数");
        }else {
            holder.tv_limit.setText(datas.get(position).getLimits());
        }

        holder.tv_price.setText(datas.get(position).getPrice());
        holder.tv_priceVip.setText(datas.get(position).getPriceVip());


    }

    @Override
    public int getItemCount() {
        return getDatas().size();
    }
    public interface OnMonthListClickListener{
        void onItemClick(View view, int position);
    }
}
