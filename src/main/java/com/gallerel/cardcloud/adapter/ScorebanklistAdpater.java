/*
 * Shows banks, each with a rounded logo and a name from item_scorebank. The list is set from
 * outside by reference. Tapping a logo checks the bank's flag and either opens
 * ScorebankDetailActivity with that bank's data or shows a toast.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.bean.ScoreListBean;
import com.gallerel.cardcloud.utils.GlideUtils;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ScorebanklistAdpater extends RecyclerView.Adapter<ScorebanklistAdpater.ShareProfitView> {
    private List<ScoreListBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMonthListClickListener itemClickListener;
    int mPosition = 0;

    public List<ScoreListBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself and sends no notification; the caller must refresh the
     * RecyclerView after setting it.
     */
    public void setDatas(List<ScoreListBean.DataBeanX.DataBean> datas) {
        this.datas = datas;
    }

    public void setItemClickListener(OnMonthListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scorebank, parent, false);
        return new ShareProfitView(view);
    }


    @Override
    public void onBindViewHolder(ShareProfitView holder, final int position) {
        // Logo loading is handed to GlideUtils.LoadRoundBanner, which fills the image view from
        // the logo string.
        GlideUtils.LoadRoundBanner(getDatas().get(position).getBankLogo(), holder.iv_fybmonth);
        holder.tv_fybtext.setText(getDatas().get(position).getBankName());
        holder.iv_fybmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 1 opens the detail screen and passes the bean under "scorebankBean". Flag 2
                // shows a fixed toast. Any other flag value does nothing on tap.
                if (datas.get(position).getFlag() == 1) {
                    App.getInstance().getCurrentActivity().startActivity(new Intent(App.getInstance(), ScorebankDetailActivity.class).putExtra("scorebankBean", getDatas().get(position)));
                } else if(datas.get(position).getFlag() == 2){
                    ToastUtil.showToast("通道暂未上架");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call; RecyclerView calls this often, so the log line repeats.
        Log.i("brouse", "thistime" + getDatas().size());
        return getDatas().size();
    }

    /**
     * Only the logo and name views are looked up; the logo view also carries the click listener.
     */
    class ShareProfitView extends RecyclerView.ViewHolder {
        ImageView iv_fybmonth;
        TextView tv_fybtext;

        public ShareProfitView(View itemView) {
            super(itemView);
            iv_fybmonth = itemView.findViewById(R.id.iv_fybmonth);
            tv_fybtext = itemView.findViewById(R.id.tv_fybtext);
        }
    }


    public interface OnMonthListClickListener {
        void onItemClick(View view, int position);
    }
}
