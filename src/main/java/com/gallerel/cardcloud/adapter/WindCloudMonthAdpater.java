/*
 * Shows a row of month labels held as plain strings, with the selected label in red and the rest
 * in grey. mPosition holds the selected index and starts at 0. Tapping a different label redraws
 * the old and new rows. Every tap, on the selected label too, is reported to the listener.
 * setDatas swaps the list reference without sending any notify call.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;

import java.util.ArrayList;
import java.util.List;

public class WindCloudMonthAdpater extends RecyclerView.Adapter<WindCloudMonthAdpater.ShareProfitView> {

    private List<String> datas = new ArrayList<>();
    private OnMonthListClickListener itemClickListener;

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    public void setItemClickListener(OnMonthListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.windcloudmonthitem, parent, false);
        return new ShareProfitView(view);
    }

    /**
     * Index of the red label; the click code treats -1 as no selection, though nothing here sets
     * it.
     */
    int mPosition = 0;

    @Override
    public void onBindViewHolder(final ShareProfitView holder, final int position) {
        // Concatenating with "" turns a null entry into the text "null" rather than passing null
        // to setText.
        holder.tv_fybmonth.setText("" + getDatas().get(position));
        // Both branches set colour and background so recycled holders do not keep a stale
        // highlight.
        if (position==mPosition){
            holder.tv_fybmonth.setTextColor(App.getInstance().getResources().getColor(R.color.red));
            holder.tv_fybmonth.setBackgroundResource(R.drawable.viewconer_circle_red);
        }else {
            holder.tv_fybmonth.setTextColor(App.getInstance().getResources().getColor(R.color.textgraycolor));
            holder.tv_fybmonth.setBackgroundResource(R.drawable.viewcorner_circle_grey);
        }

        holder.tv_fybmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选中位置不同才修改
                Log.i("cjl","mPosition="+mPosition+";    position="+position);
                // A re-tap on the selected label redraws nothing; with 2 selected, tapping 5
                // redraws row 2 grey, stores 5, then redraws row 5 red.
                if (mPosition!=position) {
                    if (mPosition!=position&&mPosition!=-1) {
                        notifyItemChanged(mPosition);
                        mPosition = position;
                        notifyItemChanged(position);
                    }else if (mPosition==-1){
                        mPosition=position;
                        notifyItemChanged(position);
                    }
                }
                 // Runs for every tap, after any selection change.
                 itemClickListener.onItemClick(view, position);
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
        TextView tv_fybmonth;

        public ShareProfitView(View itemView) {
            super(itemView);
            tv_fybmonth = (TextView) itemView.findViewById(R.id.tv_fybmonth);

        }
    }
}
