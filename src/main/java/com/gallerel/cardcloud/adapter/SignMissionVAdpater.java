/*
 * Shows task cards from BeanMesBean data, each with a title, a bean count, a subtitle and an
 * action button labelled with the entry's name. The button is enabled only when the entry's status
 * is "0". The row count is fixed at 4 whatever the list size, and each row's icon is picked by
 * position rather than by data. A button tap sends the position and a type string, built in the
 * shared type field, to the listener.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.retrofit.bean.BeanMesBean;

import java.util.ArrayList;
import java.util.List;

public class SignMissionVAdpater extends RecyclerView.Adapter<SignMissionVAdpater.ShareProfitView> {

    /**
     * getItemCount ignores this list's size, so once it holds any entries it must hold at least 4
     * for every row to bind.
     */
    private List<BeanMesBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMyClickListener itemClickListener;

    public List<BeanMesBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<BeanMesBean.DataBeanX.DataBean> datas) {
        this.datas = datas;
    }

    public void setItemClickListener(OnMyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signmissionv, parent, false);
        return new ShareProfitView(view);
    }

    @Override
    public void onBindViewHolder(final ShareProfitView holder, final int position) {
        // With an empty list the text and button keep what the layout or a recycled holder last
        // had; the click handler and icon below are still set.
        if (datas.size()>0){
        holder.tv_title.setText(""+datas.get(position).getTitle());
        holder.tv_beannumstr.setText("x "+datas.get(position).getGoldbean());
        holder.tv_contentdetail.setText(""+datas.get(position).getSubtitle());
        holder.but_gogetyou.setText(""+datas.get(position).getName());
        // A null status or any value other than "0" disables the button; both branches use the
        // same background, so only the enabled state differs.
        if (datas.get(position).getStatus()!=null&&datas.get(position).getStatus().equals("0")){
            holder.but_gogetyou.setEnabled(true);
            holder.but_gogetyou.setBackgroundResource(R.drawable.viewconer_redyuan);
        }else{
            holder.but_gogetyou.setEnabled(false);
            holder.but_gogetyou.setBackgroundResource(R.drawable.viewconer_redyuan);
        }
        }
        holder.but_gogetyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only position 4 sends the entry's type; every other position sends an empty
                // string.
                if (position==4){
                    type=""+datas.get(position).getType();
                }else {
                    type="";
                }
                itemClickListener.onItemClick(v, position,type);
            }
        });

        // Positions 0 to 3 each get their own icon; any other position falls back to the login
        // logo.
        switch (position){
            case 0:
            holder.iv_beanlist.setImageResource(R.mipmap.bean_share);
            break;
            case 1:
                holder.iv_beanlist.setImageResource(R.mipmap.bean_article);
                break;
            case 2:
                holder.iv_beanlist.setImageResource(R.mipmap.bean_invite);
                break;
            case 3:
                holder.iv_beanlist.setImageResource(R.mipmap.bean_tuiguang);
                break;
            default:
                holder.iv_beanlist.setImageResource(R.mipmap.login_logo);
                break;
        }

    }
/**
 * One field for the whole adapter, overwritten on each tap just before the listener call.
 */
String type="";

    @Override
    public int getItemCount() {
        // Fixed at 4 rows no matter how many entries the list holds.
        return 4;
    }


    public interface OnMyClickListener {
        void onItemClick(View view, int position,String type);
    }

    class ShareProfitView extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_beannumstr;
        TextView tv_contentdetail;
        Button but_gogetyou;
        ImageView iv_beanlist;

        public ShareProfitView(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_contentdetail =itemView.findViewById(R.id.tv_contentdetail);
            tv_beannumstr =itemView.findViewById(R.id.tv_beannumstr);
            but_gogetyou =itemView.findViewById(R.id.but_gogetyou);
            iv_beanlist =itemView.findViewById(R.id.iv_beanlist);
        }
    }
}
