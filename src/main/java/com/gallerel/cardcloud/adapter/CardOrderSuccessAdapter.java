/*
 * Lists successful card orders using the same row layout as the order list. Each row fills the
 * bank icon and name, update time, user name, phone, trade number and a referrer source with its
 * level. setData appends to the adapter's own list rather than replacing it, and only reSetDatas
 * notifies the view. The copy button on each row reports its position to the registered
 * OnItemClickListener.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.bean.CardOrderSuccessBean;
import com.gallerel.cardcloud.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CardOrderSuccessAdapter extends RecyclerView.Adapter<CardOrderSuccessAdapter.MyViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Owned by this adapter; setData adds to it, and reSetDatas empties it.
     */
    private List<CardOrderSuccessBean.DataBeanX.DataBean> data=new ArrayList<>();
    private Context context;

    public CardOrderSuccessAdapter(Context context){
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CardOrderSuccessAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the card order row layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_order_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardOrderSuccessAdapter.MyViewHolder holder, final int position) {

        // The position is captured at bind time; taps do nothing while no listener is set.
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        new ImageManagerLoader().displayImage(context, data.get(position).getIconUrl(), holder.iv_bank);
        holder.tv_bankName.setText(data.get(position).getBankName());
        holder.tv_time.setText(""+ TimeUtils.getTime(data.get(position).getUpdateTime()));
        holder.tv_phoneNum.setText(data.get(position).getUserPhone());
        holder.tv_userName.setText(data.get(position).getUserName());
        holder.tv_phoneNum.setText(data.get(position).getUserPhone());
        holder.tv_orderNum.setText(data.get(position).getTradeNo());
        // Always shown here, with no action3 check; for example, a level of 3 gives "name(3级)".
        holder.tv_source.setText(data.get(position).getTruename()+"("+data.get(position).getLevelnum()+"级)");
    }

    /**
     * Appends each item in order, so two calls with 10 items each leave 20; the view is not
     * notified, and a null list throws NullPointerException.
     */
    public void setData(List<CardOrderSuccessBean.DataBeanX.DataBean> list) {
        for (CardOrderSuccessBean.DataBeanX.DataBean mData : list) {
            this.data.add(mData);
        }

    }

    public void reSetDatas(){
        // Empties the list and tells the view to redraw.
        data.clear();
        notifyDataSetChanged();
    }

    public List<CardOrderSuccessBean.DataBeanX.DataBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_bank;
        private ImageView iv_pause;
        private TextView tv_bankName;
        private TextView tv_time;
        private TextView tv_userName;
        private TextView tv_phoneNum;
        private TextView tv_orderNum;
        private TextView tv_source;
        private TextView tv_copy;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_bank = (ImageView) itemView.findViewById(R.id.iv_bank);
            iv_pause = (ImageView) itemView.findViewById(R.id.iv_pause);
            tv_bankName = (TextView) itemView.findViewById(R.id.tv_bankName);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_userName = (TextView) itemView.findViewById(R.id.tv_userName);
            tv_phoneNum = (TextView) itemView.findViewById(R.id.tv_phoneNum);
            tv_orderNum = (TextView) itemView.findViewById(R.id.tv_orderNum);
            tv_source = (TextView) itemView.findViewById(R.id.tv_source);
            tv_copy = (TextView) itemView.findViewById(R.id.tv_copy);
        }
    }

    /**
     * Receives the position of the row whose copy button was tapped.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
