/*
 * Binds a list of bank card offers into rows. Each row shows an icon, name, description, a
 * commission figure, and a title split into two fields. setBankList replaces the list without
 * notifying the view, and each bind reads the list by position. Tapping a row passes the offer's
 * channel, name, poster, code, description and type to the registered OnMyClickListener. Tapping
 * the commission area opens a HomeDialog with the offer's commission details.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.dialog.HomeDialog;
import com.gallerel.cardcloud.retrofit.bean.BankListBean;
import com.gallerel.cardcloud.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditCardListAdpater extends RecyclerView.Adapter<CreditCardListAdpater.ShareProfitView> {
    /**
     * Replaced as a whole by setBankList; binds read it by position.
     */
    List<BankListBean.DataBeanX.DataBean> bankList=new ArrayList<>();

    public List<BankListBean.DataBeanX.DataBean> getBankList() {
        return bankList;
    }

    /**
     * Stores the caller's list, not a copy, and does not notify the view.
     */
    public void setBankList(List<BankListBean.DataBeanX.DataBean> bankList) {
        this.bankList = bankList;
    }

    private Context context;

    public CreditCardListAdpater(Context context) {
        this.context = context;
    }

    /**
     * Receives the tapped row's view and offer fields; the channel, name and poster arrive as
     * text, so a null one becomes "null".
     */
    public interface OnMyClickListener{
        void onMyItemClick(View view, String channelId, String bankName, String posterUrl,
                           String bankCode, String description, String type);
    }
    private OnMyClickListener itemClickListener;
    public void setItemClickListener(OnMyClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_creditcard_list, parent, false);
        return new ShareProfitView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareProfitView holder, int position) {
            final BankListBean.DataBeanX.DataBean bean = getBankList().get(position);
        // Turned into text so that empty and zero can both be tested: "" or "0" shows only the
        // base commission, such as 50, while an extra of 20 shows "50+20".
        String multi=bean.getMulCommission()+"";
        if (multi.equals("")||multi.equals("0")) {
            holder.creditcard_tv_yongjin.setText(bean.getCommission()+ "");
        }else {
            holder.creditcard_tv_yongjin.setText(bean.getCommission()+"+"+bean.getMulCommission());
        }
        // Appending "" shows "null" for a missing name or description instead of throwing.
        holder.itemlist_tv_title.setText(bean.getBankName()+"");
        holder.itemlist_tv_content.setText(bean.getBankDescrip()+"");
        //标题信息
        String bankTitle=bean.getBankTitle();
        // The title holds two parts separated by "$"; "A$B$C" shows "A" and "B", "A$" and "A" show
        // "A" alone.
        if (bankTitle.contains("$")) {
            // split takes a regex, so "$" must be escaped; the limit -1 keeps a trailing empty part.
            String[] contents = bankTitle.split("\\$", -1);
            // Equal to contents[0], the text before the first "$".
            String settlement = bankTitle.substring(0, bankTitle.indexOf("$"));
            String cycle = contents[1];
            holder.tv_jisuan.setText(settlement);
            holder.tv_zhouqi.setText(cycle+"");
        } else {
            // A title without "$" is shown whole in the first field, and the second field is
            // cleared because a reused row may still hold old text.
            holder.tv_jisuan.setText(bankTitle);
            holder.tv_zhouqi.setText("");
        }
        // The icon URL loads with rounded corners.
        GlideUtils.loadRound(App.context,bean.getBankIcon()+"",holder.itemlist_iv_left);
        // Only "1" shows the badge; INVISIBLE keeps the badge's space so rows stay aligned, and a
        // null flag throws NullPointerException.
        if (bean.getIsRecommend().equals("1")){
            holder.iv_isCommand.setVisibility(View.VISIBLE);
        }else {
            holder.iv_isCommand.setVisibility(View.INVISIBLE);
        }
        // setItemClickListener must be called before a row is tapped, because the listener is used
        // with no null check.
        holder.rl_rootcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onMyItemClick(v,bean.getChannelId()+""
                        ,bean.getBankName()+""
                        ,bean.getBankPoster()+""
                        ,bean.getBankCode(),bean.getBankDescrip(),bean.getType());
            }
        });
//        点击碎钞机佣金出现弹窗
        holder.mLlmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(bean);
            }
        });
    }
    /**
     * Opens a HomeDialog built from the offer's name, its full title and both commission values.
     */
    private void showDialog(BankListBean.DataBeanX.DataBean bean) {
        HomeDialog homeDialog=new HomeDialog(context,bean.getBankName(),bean.getBankTitle(),bean.getCommission(),bean.getMulCommission());
        homeDialog.show();
    }
    @Override
    public int getItemCount() {
        return getBankList().size();
    }
    /**
     * Caches each row's views when the row is created.
     */
    class ShareProfitView extends RecyclerView.ViewHolder{
        ImageView itemlist_iv_left;//图标
        RelativeLayout rl_rootcard;//布局
        TextView itemlist_tv_title;//标题
        TextView itemlist_tv_content;//内容
        TextView creditcard_tv_yongjin;//收益
        ImageView iv_isCommand;//是否推荐
        TextView tv_jisuan;//计算周期
        /**
         * Holds the part of the title after the first "$".
         */
        TextView tv_zhouqi;
        /**
         * Commission area whose tap opens the dialog.
         */
        LinearLayout mLlmoney;
        public ShareProfitView(View itemView) {
            super(itemView);
            itemlist_iv_left=itemView.findViewById(R.id.itemlist_iv_left);
            rl_rootcard=itemView.findViewById(R.id.rl_rootcard);
            itemlist_tv_title=itemView.findViewById(R.id.itemlist_tv_title);
            itemlist_tv_content=itemView.findViewById(R.id.itemlist_tv_content);
            creditcard_tv_yongjin=itemView.findViewById(R.id.creditcard_tv_yongjin);
            iv_isCommand=itemView.findViewById(R.id.iv_isCommand);
            tv_jisuan=itemView.findViewById(R.id.tv_jisuan);
            tv_zhouqi=itemView.findViewById(R.id.tv_zhouqi);
            mLlmoney=itemView.findViewById(R.id.creditcard_ll);
        }

    }
}
