/*
 * Shows team members as a RecyclerView list, one row per entry with a head image, name and masked
 * phone number. Callers append entries with setDatas, empty the list with reSetDatas, and register
 * a listener that gets the tapped row view and its position.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.bean.MyTeamBean;
import com.gallerel.cardcloud.view.ImageViewPlus;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.MyViewHolder> {


    Context context;
    /**
     * Entries are shown in list order. The list object is kept for the adapter's whole life, so
     * setDatas and reSetDatas change its contents instead of replacing it.
     */
    private List<MyTeamBean.DataBeanX.DataBean> datas = new ArrayList<>();
    /**
     * Must be set before any row is tapped, because a tap calls it without a null check.
     */
    private OnMyClickListener itemClickListener;
    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_name;
        private TextView tv_phoneNum;
        private TextView tv_connect;
        private ImageViewPlus iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phoneNum = itemView.findViewById(R.id.tv_phoneNum);
            tv_connect = itemView.findViewById(R.id.tv_connect);

        }
    }

    public MyTeamAdapter(Context context){
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes attachToRoot false so RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_team_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        new ImageManagerLoader().displayImage(App.getInstance(),datas.get(position).getAgentPhoto(),holder.iv_head);
        holder.tv_name.setText(datas.get(position).getAgentName());
        // Masks the middle digits by keeping characters 0-2 and 7-10, so "13812345678" shows as
        // "138****5678". agentTel must have at least 11 characters, or substring throws.
        String startPhone = datas.get(position).getAgentTel().substring(0,3);
        String endPhone = datas.get(position).getAgentTel().substring(7,11);
        String phone = startPhone+"****"+endPhone;
        holder.tv_phoneNum.setText(phone);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                itemClickListener.onMyItemClick(v,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends each entry to the current list instead of replacing it. It does not notify the
     * adapter, so the caller must refresh the view before new rows appear.
     */
    public void setDatas(List<MyTeamBean.DataBeanX.DataBean> datas) {
        for (MyTeamBean.DataBeanX.DataBean mData : datas) {
            this.datas.add(mData);
        }
    }
    public List<MyTeamBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }


    /**
     * Empties the list and redraws, so the next setDatas starts from nothing.
     */
    public void reSetDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * 回调
     */
    public void setItemClickListener(OnMyClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    public interface OnMyClickListener{
        void onMyItemClick(View view, int position);
    }
}
