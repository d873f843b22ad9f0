/*
 * Lists customer-service contacts from ServiceBean data, each with its service start and end
 * times. Row 0 is always labelled as phone support, and every later row as WeChat support followed
 * by that entry's WeChat id. The label chosen then decides which icons show, and a tap on a row is
 * passed to an optional listener by position. The context and list come in through the
 * constructor, and a null list counts as empty.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.entity.bean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyViewHolder> {
    /**
     * Used to inflate rows, so item views take this context's theme rather than the parent's.
     */
    private Context context;
    private List<ServiceBean.DataBeanX.DataBean> serviceBeanList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ServiceAdapter(Context context, List<ServiceBean.DataBeanX.DataBean> serviceBeanList) {
        this.context = context;
        this.serviceBeanList = serviceBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Row 0 gets the phone label whatever its data holds, yet its times still come from its own
     * entry. Icon visibility is read back from the label just set: a label containing "微信客服" shows
     * the pause icon and hides the arrow, and the phone row does the reverse.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //======================显示名称=================
        if (position == 0) {
            //电话客服
            holder.tv_serviceName.setText("电话客服");
        } else {
            //微信客服
            holder.tv_serviceName.setText("微信客服：" + serviceBeanList.get(position).getWxService());
        }
        //==============时间
        holder.tv_serviceTime.setText(serviceBeanList.get(position).getStartTimeService() + "  " + serviceBeanList.get(position).getEndTimeService());
        //==================设置箭头展示与否以及微信暂停展示与否====================
        if (holder.tv_serviceName.getText().toString().contains("微信客服")) {
            //微信客服
            holder.iv_pause.setVisibility(View.VISIBLE);
            // Each branch sets both icons, so a recycled holder never keeps the other kind's
            // icons.
            holder.iv_arrowRight.setVisibility(View.GONE);
        } else {
            //电话客服
            holder.iv_pause.setVisibility(View.GONE);
            holder.iv_arrowRight.setVisibility(View.VISIBLE);
        }
        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of failing on size().
        return serviceBeanList == null ? 0 : serviceBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * iv_header is looked up but never set here, so it shows whatever the layout defines.
         */
        private LinearLayout ll_rootView;
        private ImageView iv_header, iv_pause, iv_arrowRight;
        private TextView tv_serviceName, tv_serviceTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_serviceName = itemView.findViewById(R.id.tv_serviceName);
            tv_serviceTime = itemView.findViewById(R.id.tv_serviceTime);
            iv_pause = itemView.findViewById(R.id.iv_pause);
            iv_arrowRight = itemView.findViewById(R.id.iv_arrowRight);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
