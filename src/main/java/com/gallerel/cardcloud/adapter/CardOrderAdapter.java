/*
 * Lists card orders in a RecyclerView, one row per order showing the bank icon, bank name, update
 * time, user name, phone and trade number. The row's copy button reports its position to the
 * registered OnItemClickListener. A source line naming the referrer and level is hidden when the
 * stored "action3" flag is "0". setData swaps the list and reSetDatas empties it, and only
 * reSetDatas notifies the view.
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
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.bean.CardOrderBean;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CardOrderAdapter extends RecyclerView.Adapter<CardOrderAdapter.MyViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Keeps the caller's list itself, so later changes made through either reference are shared;
     * the view is not notified.
     */
    public void setData(List<CardOrderBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    private List<CardOrderBean.DataBeanX.DataBean> data=new ArrayList<>();
    /**
     * Used to inflate rows and to load bank icons.
     */
    private Context context;

    public CardOrderAdapter(Context context){
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CardOrderAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_order_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardOrderAdapter.MyViewHolder holder, final int position) {
        // The listener captures the position at bind time, so if rows move without a rebind, the
        // reported index is the old one.
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        new ImageManagerLoader().displayImage(context, data.get(position).getIconUrl(), holder.iv_bank);
        holder.tv_bankName.setText(data.get(position).getBankName());
        // Concatenating with "" turns the result of TimeUtils.getTime into text, whatever its
        // type.
        holder.tv_time.setText(""+TimeUtils.getTime(data.get(position).getUpdateTime()));
        holder.tv_phoneNum.setText(data.get(position).getUserPhone());
        holder.tv_userName.setText(data.get(position).getUserName());
        holder.tv_phoneNum.setText(data.get(position).getUserPhone());
        holder.tv_orderNum.setText(data.get(position).getTradeNo());
        // Read from shared preferences on every bind: "0" hides the source and its title, and any
        // other value, or null, shows them.
        String action3 = SharedPreferenceUtil.getSharedStringData(App.context, "action3");
        if ("0".equals(action3)){
            holder.tv_source.setVisibility(View.GONE);
            holder.tv_sourceTitle.setVisibility(View.GONE);
        }else {
            holder.tv_sourceTitle.setVisibility(View.VISIBLE);
            holder.tv_source.setVisibility(View.VISIBLE);
            // The source reads as a name followed by its level; for example, a level of 2 gives
            // "name(2级)".
            holder.tv_source.setText(data.get(position).getTruename()+"("+data.get(position).getLevelnum()+"级)");
        }

    }

    public void reSetDatas(){
        // Clears the list in place, so a list passed to setData is emptied for its owner too.
        data.clear();
        notifyDataSetChanged();
    }

    public List<CardOrderBean.DataBeanX.DataBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's views once for each created row, so binds skip the lookups.
     */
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
        private TextView tv_sourceTitle;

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
            tv_sourceTitle=itemView.findViewById(R.id.order_tv_sourcetitle);
        }
    }

    /**
     * Receives the position of the row whose copy button was tapped.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
