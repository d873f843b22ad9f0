/*
 * Lists WithDrawListBean entries, one row each with the money type, the formatted creation time
 * and the pay amount, inflated from item_withdraw_list. Each bind also sets a click handler on the
 * row. That handler passes the tapped view and that entry's order id to the listener.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.retrofit.bean.WithDrawListBean;
import com.gallerel.cardcloud.utils.TimeUtils;

import java.util.ArrayList;

/**
 * 提现/收入明细: one row per order (type, time, amount). A row tap reports the row's order id.
 */
public class WithDrawListAdapter extends RecyclerView.Adapter<WithDrawListAdapter.MyViewHolder> {

    /**
     * Starts empty, so no rows show until setmArrayList is called.
     */
    private ArrayList<WithDrawListBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    private OnMyClickListener listener;

    /**
     * Only swaps the reference; RecyclerView is not notified here.
     */
    public void setmArrayList(ArrayList<WithDrawListBean.DataBeanX.DataBean> mArrayList) {
        this.mArrayList = mArrayList;
    }

    /**
     * The click handler reads this field at tap time, so a listener set or cleared after rows are
     * bound still takes effect.
     */
    public void setListener(OnMyClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_time;
        private TextView tv_money;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.withdraw_tv_type);
            tv_time = itemView.findViewById(R.id.withdraw_tv_time);
            tv_money = itemView.findViewById(R.id.withdraw_tv_money);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declaring it final lets the click handler capture this row's entry. Because the handler
        // is replaced on every bind, a recycled row reports the order id of the entry it now
        // shows.
        final WithDrawListBean.DataBeanX.DataBean bean = mArrayList.get(position);
        holder.tv_type.setText(bean.getMoneyType());
        holder.tv_time.setText("" + TimeUtils.getTime(bean.getCreatetime()));
        holder.tv_money.setText(bean.getPay());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMyItemClick(v, bean.getOrder_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public interface OnMyClickListener {
        void onMyItemClick(View view, String orderid);
    }
}
