/*
 * Lays out bank logos from ScoreListBean data as equal tiles that together span the screen width
 * minus 30dp, and on a tap opens a detail screen or shows a toast depending on the entry's flag.
 * onCreateViewHolder derives the tile size from the list size at that moment and stores it in
 * mywidth and myheght, which onBindViewHolder passes to the image loader. The list should
 * therefore be set before the first holders are created.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.bean.ScoreListBean;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.utils.GlideUtils;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ScorehomeAdpater extends RecyclerView.Adapter<ScorehomeAdpater.ShareProfitView> {

    private List<ScoreListBean.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnMonthListClickListener itemClickListener;

    public List<ScoreListBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ScoreListBean.DataBeanX.DataBean> datas) {
        this.datas = datas;
    }

    public void setItemClickListener(OnMonthListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoresanw, parent, false);
        // Skipped on an empty list, which also avoids dividing by zero; the layout's own size is
        // then kept and mywidth and myheght stay 0.
        if (getDatas().size()>0) {
            int widith= DisplayUtil.getWidth(App.context)- DisplayUtil.dip2px(App.context,30);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // For a screen 1080px wide at density 3: 1080 - 90 = 990px, so with 3 entries each
            // tile is 330px wide and 330 * 3 / 5 = 198px high.
            lp.width = widith/getDatas().size();
            lp.height = lp.width* 3/5 ;
            mywidth=lp.width;
            myheght=lp.height;
        }
        return new ShareProfitView(view);
    }


    /**
     * Shared by every row and written only in onCreateViewHolder, so all tiles load at one size.
     */
    int mywidth;
    int myheght;
    @Override
    public void onBindViewHolder(final ShareProfitView holder, final int position) {
        GlideUtils.LoadGlideImage(getDatas().get(position).getBankLogo(),holder.iv_fybmonth,mywidth,myheght);


        holder.iv_fybmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 1 opens ScorebankDetailActivity with the whole entry as the "scorebankBean"
                // extra, flag 2 shows a toast, and any other flag does nothing.
                if (datas.get(position).getFlag()==1){
                    // The adapter holds no Context, so the current activity from App starts the
                    // screen.
                    App.getInstance().getCurrentActivity().startActivity(new Intent(App.getInstance(), ScorebankDetailActivity.class).putExtra("scorebankBean",getDatas().get(position)));
                }else if (datas.get(position).getFlag()==2){
                    ToastUtil.showToast("通道暂未上架");

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.i("brouse", "thistime" + getDatas().size());
        return getDatas().size();
    }


    public interface OnMonthListClickListener {
        void onItemClick(View view, int position);
    }

    class ShareProfitView extends RecyclerView.ViewHolder {
        ImageView iv_fybmonth;
        public ShareProfitView(View itemView) {
            super(itemView);
            iv_fybmonth = itemView.findViewById(R.id.iv_fybmonth);
        }
    }
}
