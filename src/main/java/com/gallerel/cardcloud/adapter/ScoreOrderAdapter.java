/*
 * Lists exchange orders as one card each, showing the title, order number, submit time, amount
 * and, for one order type, a reason line. setDatas appends pages of orders, setNotif empties the
 * list and redraws it, and setType chooses whether the reason line appears. Each card's copy
 * button puts its order number on the system clipboard.
 */
package com.gallerel.cardcloud.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.bean.ScoreOrderBean;
import com.gallerel.cardcloud.utils.TimeUtils;
import com.gallerel.cardcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreOrderAdapter extends RecyclerView.Adapter<ScoreOrderAdapter.ScoreOrderView> {
    private List<ScoreOrderBean.DataBeanX.DataBean> datas = new ArrayList<>();
    /**
     * Order status key; only "2" shows the reason line. It is read at bind time, so set it before
     * the rows are bound.
     */
    private String type;

    /**
     * Appends rather than replaces, so successive pages add up; no notification is sent here.
     */
    public void setDatas(List<ScoreOrderBean.DataBeanX.DataBean> mData) {
        for (ScoreOrderBean.DataBeanX.DataBean data : mData) {
            this.datas.add(data);
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Clears every order and redraws at once, for example before a fresh first page is loaded.
     */
    public void setNotif() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public ScoreOrderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoreorder_list, parent, false);
        return new ScoreOrderView(view);
    }

    @Override
    public void onBindViewHolder(ScoreOrderView holder, final int position) {
        holder.mTvTitle.setText(datas.get(position).getBankname() + "-" + datas.get(position).getCategoryname());
        holder.mTvOrderNum.setText("订单号：" + datas.get(position).getInTradeNo());
        // The creation time is formatted by TimeUtils.getTime before it is shown.
        holder.mTvTime.setText("提交时间：" + TimeUtils.getTime(datas.get(position).getCreatetime()));
        holder.mTvMoney.setText("兑换金额：" + datas.get(position).getPrice());
        // The constant comes first, so a null type hides the reason line instead of throwing.
        if("2".equals(type)){
            holder.mTvCause.setVisibility(View.VISIBLE);
            holder.mTvCause.setText("原因："+datas.get(position).getNote());
        }else {
            holder.mTvCause.setVisibility(View.GONE);
        }
        holder.mTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the clipboard service from the application context, so the call does not
                // depend on which activity hosts the list.
                ClipboardManager cm = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(datas.get(position).getInTradeNo());
                ToastUtil.showToast("复制成功");
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ScoreOrderView extends RecyclerView.ViewHolder {
        TextView mTvTitle, mTvScore, mTvTime, mTvOrderNum, mTvMoney, mTvCopy,  mTvCause;

        public ScoreOrderView(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.scoreorder_tv_title);
            mTvMoney = itemView.findViewById(R.id.scoreorder_tv_money);
            mTvTime = itemView.findViewById(R.id.scoreorder_tv_time);
            mTvOrderNum = itemView.findViewById(R.id.scoreorder_tv_ordernum);
            mTvCopy = itemView.findViewById(R.id.scoreorder_tv_copy);
            mTvCause = itemView.findViewById(R.id.scoreorder_tv_cause);
        }
    }

}
