/*
 * Binds score-exchange entries into RecyclerView cards, inflating item_scoredetail for each row
 * and filling it in onBindViewHolder. Each row takes its text from the entry, its color theme from
 * its position modulo 3, and its exchange figures from the global Constants.MYSCORE divided by the
 * entry's unit. The data list and the caculate flag are both set from outside; the flag decides
 * for every row whether the calculation block shows. Tapping a card's tv_scoredetai9 layout opens
 * ScorebankCategoryActivity with that entry.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.bean.ScoreDetailBean;
import com.gallerel.cardcloud.viewU.acivity.ScorebankCategoryActivity;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailAdapter extends RecyclerView.Adapter<ScoreDetailAdapter.ShareProfitView> {
    /**
     * Starts empty, so getItemCount returns 0 until setDatas is called.
     */
    private List<ScoreDetailBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMonthListClickListener itemClickListener;
    private Context context;
    int mPosition = 0;
    /**
     * Holds "0" to hide the calculation block on every row; any other value shows it. It must not
     * be null, because onBindViewHolder calls equals on it.
     */
    private String caculate="0";

    /**
     * The context is kept to read color resources while binding.
     */
    public ScoreDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the adapter.
     */
    public List<ScoreDetailBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list itself and sends no change notification, so the caller must call
     * notifyDataSetChanged (or a similar method) for the RecyclerView to redraw.
     */
    public void setDatas(List<ScoreDetailBean.DataBeanX.DataBean> datas) {
        this.datas = datas;
    }


    public void setItemClickListener(OnMonthListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public String getCaculate() {
        return caculate;
    }

    /**
     * Takes effect only on rows bound afterwards; rows already on screen keep their state until
     * they are rebound.
     */
    public void setCaculate(String caculate) {
        this.caculate = caculate;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoredetail, parent, false);
        return new ShareProfitView(view);
    }


    @Override
    public void onBindViewHolder(final ShareProfitView holder, final int position) {
        // Both branches set visibility because holders are recycled; setting only one would let a
        // reused row keep the badge of a previous entry. INVISIBLE keeps the badge's space, so the
        // layout does not shift.
        if (datas.get(position).getTuijian().equals("1")) {
            holder.tv_tuijian.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tuijian.setVisibility(View.INVISIBLE);
        }
        // GONE, unlike the badge above, removes the block's space entirely.
        if (caculate.equals("0")) {
            holder.ll_scorecaculate.setVisibility(View.GONE);
        } else {
            holder.ll_scorecaculate.setVisibility(View.VISIBLE);
        }

        // Rows cycle through three color themes: positions 0, 3 and 6 use the first, 1, 4 and 7
        // the second, and 2, 5 and 8 the third. Each theme sets the background drawable, the text
        // colors and the divider lines, so a recycled row does not keep another theme's colors.
        switch (position % 3) {
            case 0:
                holder.tv_scoredetai9.setBackgroundResource(R.drawable.viewconer_scoreblue);
                holder.tv_scoredetai5s.setTextColor(Color.parseColor("#874FF5"));
                holder.tv_scoredetai6s.setTextColor(Color.parseColor("#874FF5"));
                holder.tv_scoredetai7s.setTextColor(Color.parseColor("#874FF5"));
                holder.tv_scoredetai8s.setTextColor(Color.parseColor("#874FF5"));
                holder.tv_scoredetai10s.setTextColor(Color.parseColor("#874FF5"));
                holder.mTvLine1.setBackgroundColor(context.getResources().getColor(R.color.color_874ff5));
                holder.mTvLine2.setBackgroundColor(context.getResources().getColor(R.color.color_874ff5));
                holder.mTvLine3.setBackgroundColor(context.getResources().getColor(R.color.color_874ff5));
                holder.tv_scoredetai5.setTextColor(Color.parseColor("#874FF5"));
                holder.tv_scoredetai6.setTextColor(Color.parseColor("#874FF5"));
                holder.tv_scoredetai7.setTextColor(Color.parseColor("#874FF5"));
                holder.tv_scoredetai8.setTextColor(Color.parseColor("#874FF5"));
                break;
            case 1:
                holder.tv_scoredetai9.setBackgroundResource(R.drawable.viewconer_scoreyellow);
                holder.tv_scoredetai5s.setTextColor(Color.parseColor("#FFA127"));
                holder.tv_scoredetai6s.setTextColor(Color.parseColor("#FFA127"));
                holder.tv_scoredetai7s.setTextColor(Color.parseColor("#FFA127"));
                holder.tv_scoredetai8s.setTextColor(Color.parseColor("#FFA127"));
                holder.tv_scoredetai10s.setTextColor(Color.parseColor("#FFA127"));
                holder.tv_scoredetai5.setTextColor(Color.parseColor("#FFA127"));
                holder.tv_scoredetai6.setTextColor(Color.parseColor("#FFA127"));
                holder.tv_scoredetai7.setTextColor(Color.parseColor("#FFA127"));
                holder.tv_scoredetai8.setTextColor(Color.parseColor("#FFA127"));
                holder.mTvLine1.setBackgroundColor(context.getResources().getColor(R.color.color_ffa127));
                holder.mTvLine2.setBackgroundColor(context.getResources().getColor(R.color.color_ffa127));
                holder.mTvLine3.setBackgroundColor(context.getResources().getColor(R.color.color_ffa127));
                break;
            case 2:
                holder.tv_scoredetai9.setBackgroundResource(R.drawable.viewconer_scorebluelittle);
                holder.tv_scoredetai5s.setTextColor(Color.parseColor("#3475F8"));
                holder.tv_scoredetai6s.setTextColor(Color.parseColor("#3475F8"));
                holder.tv_scoredetai7s.setTextColor(Color.parseColor("#3475F8"));
                holder.tv_scoredetai8s.setTextColor(Color.parseColor("#3475F8"));
                holder.tv_scoredetai10s.setTextColor(Color.parseColor("#3475F8"));
                holder.tv_scoredetai5.setTextColor(Color.parseColor("#3475F8"));
                holder.tv_scoredetai6.setTextColor(Color.parseColor("#3475F8"));
                holder.tv_scoredetai7.setTextColor(Color.parseColor("#3475F8"));
                holder.tv_scoredetai8.setTextColor(Color.parseColor("#3475F8"));
                holder.mTvLine1.setBackgroundColor(context.getResources().getColor(R.color.color_3475F8));
                holder.mTvLine2.setBackgroundColor(context.getResources().getColor(R.color.color_3475F8));
                holder.mTvLine3.setBackgroundColor(context.getResources().getColor(R.color.color_3475F8));
                break;
            default:
                holder.tv_scoredetai9.setBackgroundResource(R.drawable.viewconer_scoreblue);
                break;
        }
        holder.tv_scoredetai0.setText(datas.get(position).getName());
        holder.tv_scoredetai1.setText(datas.get(position).getAdv());
        holder.tv_scoredetai2.setText(datas.get(position).getUnit());
        // An empty limits string means there is no limit, so a fixed label is shown instead of the
        // raw value.
        if (datas.get(position).getLimits().equals("")) {
            holder.tv_scoredetai3.setText("不限次数");
        } else {
            holder.tv_scoredetai3.setText(datas.get(position).getLimits());
        }
        holder.tv_scoredetai4.setText("" + datas.get(position).getCost());


        // Exchangeable amount is counted in whole units; a score below one unit exchanges nothing
        if (Constants.MYSCORE > Integer.parseInt(datas.get(position).getUnit()) || Constants.MYSCORE == Integer.parseInt(datas.get(position).getUnit())) {
            // Unit must parse as a positive integer, or this throws. Example: MYSCORE 25000 and
            // unit "10000" give unitCount = 2, scorevalue 20000.0, tv7 "2" and remainder tv8
            // "5000".
            int unitCount = Constants.MYSCORE / Integer.parseInt(datas.get(position).getUnit());
            // The int product becomes a float, so tv_scoredetai5 shows a decimal point, for
            // example 20000.0.
            float scorevalue = Integer.parseInt(datas.get(position).getUnit()) * unitCount;
            holder.tv_scoredetai5.setText("" + scorevalue);
            // Shows cost per 10000 units times the exchangeable score. With cost "80" and
            // scorevalue 20000.0 this is 80 × 20000 / 10000 = 160.0. The cost must parse as a
            // float.
            holder.tv_scoredetai6.setText("" + Float.parseFloat(datas.get(position).getCost()) * scorevalue / 10000);
            holder.tv_scoredetai7.setText("" + Constants.MYSCORE / Integer.parseInt(datas.get(position).getUnit()));
            holder.tv_scoredetai8.setText("" + Constants.MYSCORE % Integer.parseInt(datas.get(position).getUnit()));
        } else {
            // Below one unit nothing can be exchanged, so the whole score is left over. MYSCORE
            // 3000 with unit "10000" shows 0, 0 and 0, with a remainder of 3000.
            holder.tv_scoredetai7.setText("0");
            holder.tv_scoredetai5.setText("0");
            holder.tv_scoredetai6.setText("0");
            holder.tv_scoredetai8.setText(""+Constants.MYSCORE);
        }


        // The listener captures the position passed at bind time and looks up the entry only when
        // tapped, reading the adapter's current list.
        holder.tv_scoredetai9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the app's current activity with the application context in the
                // Intent.
                App.getInstance().getCurrentActivity().startActivity(new Intent(App.getInstance(), ScorebankCategoryActivity.class).putExtra("scorecategorybean", getDatas().get(position)));
            }
        });
    }

    /**
     * Reads the size of whatever list setDatas last stored.
     */
    @Override
    public int getItemCount() {
        return getDatas().size();
    }

    /**
     * Looks up each view once when the row is inflated, so binding only has to set values.
     */
    class ShareProfitView extends RecyclerView.ViewHolder {
        TextView tv_scoredetai0, tv_scoredetai1, tv_scoredetai2, tv_scoredetai3, tv_scoredetai4, tv_scoredetai5, tv_scoredetai6, tv_scoredetai7, tv_scoredetai8, tv_tuijian, tv_scoredetai5s, tv_scoredetai6s, tv_scoredetai7s, tv_scoredetai8s, tv_scoredetai10s, mTvLine1, mTvLine2, mTvLine3;
        LinearLayout tv_scoredetai9, ll_scorecaculate;

        public ShareProfitView(View itemView) {
            super(itemView);
            tv_scoredetai0 = itemView.findViewById(R.id.tv_scoredetai0);
            tv_scoredetai1 = itemView.findViewById(R.id.tv_scoredetai1);
            tv_scoredetai2 = itemView.findViewById(R.id.tv_scoredetai2);
            tv_scoredetai3 = itemView.findViewById(R.id.tv_scoredetai3);
            tv_scoredetai4 = itemView.findViewById(R.id.tv_scoredetai4);
            tv_scoredetai5 = itemView.findViewById(R.id.tv_scoredetai5);
            tv_scoredetai6 = itemView.findViewById(R.id.tv_scoredetai6);
            tv_scoredetai7 = itemView.findViewById(R.id.tv_scoredetai7);
            tv_scoredetai8 = itemView.findViewById(R.id.tv_scoredetai8);
            tv_scoredetai9 = itemView.findViewById(R.id.tv_scoredetai9);
            tv_tuijian = itemView.findViewById(R.id.tv_tuijian);
            tv_scoredetai5s = itemView.findViewById(R.id.tv_scoredetai5s);
            tv_scoredetai6s = itemView.findViewById(R.id.tv_scoredetai6s);
            tv_scoredetai7s = itemView.findViewById(R.id.tv_scoredetai7s);
            tv_scoredetai8s = itemView.findViewById(R.id.tv_scoredetai8s);
            tv_scoredetai10s = itemView.findViewById(R.id.tv_scoredetai10s);
            mTvLine1 = itemView.findViewById(R.id.scoredetail_tv1);
            mTvLine2 = itemView.findViewById(R.id.scoredetail_tv2);
            mTvLine3 = itemView.findViewById(R.id.scoredetail_tv3);
            ll_scorecaculate = itemView.findViewById(R.id.ll_scorecaculate);

        }
    }


    /**
     * Listener type accepted by setItemClickListener; it receives the clicked view and a row
     * position.
     */
    public interface OnMonthListClickListener {
        void onItemClick(View view, int position);
    }
}
