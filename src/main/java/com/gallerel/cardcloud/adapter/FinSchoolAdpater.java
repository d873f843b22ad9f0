/*
 * Feeds a RecyclerView with school entries, each drawn in one of two row layouts. getItemViewType
 * picks the layout from the entry's photo type, and onCreateViewHolder inflates that layout and
 * wraps it in the matching holder. onBindViewHolder then tells the holders apart with instanceof
 * and fills in the image, the title and two counts. Each holder type has its own listener, which
 * receives the row's container layout, the position and the id. setDatas only swaps the list
 * reference, so the caller has to notify the RecyclerView before a change shows.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.bean.GallerelSchoolBean;

import java.util.ArrayList;
import java.util.List;

public class FinSchoolAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries in display order. The list starts empty, so getItemCount returns 0 until setDatas is
     * called. setDatas stores the caller's list itself, so later edits to that list reach the next
     * bind.
     */
    private List<GallerelSchoolBean.DataBena> datas = new ArrayList<>();
    private OnFinSchoolListClickListener itemClickListener1;
    private OnFinSchool2ListClickListener itemClickListener2;

    /**
     * Used only to load row images; the layouts are inflated from the parent's context instead.
     */
    private Context context;

    public FinSchoolAdpater(Context context) {
        this.context = context;
    }

    public List<GallerelSchoolBean.DataBena> getDatas() {
        return datas;
    }

    public void setDatas(List<GallerelSchoolBean.DataBena> datas) {
        this.datas = datas;
    }

    public void setItemClickListener1(OnFinSchoolListClickListener itemClickListener) {
        this.itemClickListener1 = itemClickListener;
    }

    public void setItemClickListener2(OnFinSchool2ListClickListener itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The value comes from getItemViewType. Item_Choose gets the large-image layout, and any
        // other value falls through to the second layout.
        if (viewType == Constants.Item_Choose) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finschool,
                    parent, false);

            holder = new FinSchoolViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finschool2,
                    parent, false);
            holder = new FinSchool2ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FinSchoolViewHolder) {
            // The entry's url is loaded into the big image. The title is parsed as HTML, so markup
            // in it renders as formatting rather than showing as tags.
            new ImageManagerLoader().displayImage(context, datas.get(position).getUrl(), ((FinSchoolViewHolder) holder).mIvBigImage);
            ((FinSchoolViewHolder) holder).mTvTitle.setText(Html.fromHtml(datas.get(position).getTitle()));
            ((FinSchoolViewHolder) holder).mTvZhuanfaNum.setText(datas.get(position).getForwardnum() + "转发");
            ((FinSchoolViewHolder) holder).mTvDianzanNum.setText(datas.get(position).getGalikenum() + "点赞");

            // the item layout is handed to the listener while binding
            if (itemClickListener1 != null) {
                // The id becomes a String through concatenation. This call sits inside
                // onBindViewHolder, so it runs again each time a recycled holder is rebound to
                // this position.
                itemClickListener1.onItemClick(((FinSchoolViewHolder) holder).mLlfinSchool1, position, datas.get(position).getId() + "");
            }

        } else if (holder instanceof FinSchool2ViewHolder) {

            // For the second layout the same entry fields fill the second holder's views, and its
            // own listener receives that layout's container.
            new ImageManagerLoader().displayImage(context, datas.get(position).getUrl(), ((FinSchool2ViewHolder) holder).mIvImage);
            ((FinSchool2ViewHolder) holder).mTvTitle.setText(Html.fromHtml(datas.get(position).getTitle()));
            ((FinSchool2ViewHolder) holder).mTvTurnNum.setText(datas.get(position).getForwardnum() + "转发");
            ((FinSchool2ViewHolder) holder).mTvDianzanNum.setText(datas.get(position).getGalikenum() + "点赞");

            if (itemClickListener2 != null) {
                itemClickListener2.onItemClick(((FinSchool2ViewHolder) holder).mLlFinShool2, position, datas.get(position).getId() + "");
            }
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a photo type of exactly "1" selects Item_Choose; every other value selects
        // Item_NoChoose. Both values lead to a layout in onCreateViewHolder.
        return datas.get(position).getPhotoType().equals("1") ? Constants.Item_Choose : Constants.Item_NoChoose;
    }

    /**
     * Holder for the large-image layout. Views are looked up once here, so binding needs no
     * findViewById calls.
     */
    class FinSchoolViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvBigImage;
        ImageView mIvLeftIcon;
        TextView mTvTitle;
        TextView mTvZhuanfaNum;
        TextView mTvDianzanNum;
        LinearLayout mLlfinSchool1;

        public FinSchoolViewHolder(View itemView) {
            super(itemView);
            mIvBigImage = itemView.findViewById(R.id.item_iv_bigImage);
            mIvLeftIcon = itemView.findViewById(R.id.finschool_iv_jingxuan_icon);
            mTvTitle = itemView.findViewById(R.id.finschool_tv_title);
            mTvZhuanfaNum = itemView.findViewById(R.id.finschool_tv_zhuanfa);
            mTvDianzanNum = itemView.findViewById(R.id.finschool_tv_dianzannum);
            mLlfinSchool1 = itemView.findViewById(R.id.finschool_ll_layout);
        }
    }

    class FinSchool2ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;
        TextView mTvTitle;
        TextView mTvTurnNum;
        TextView mTvDianzanNum;
        LinearLayout mLlFinShool2;

        public FinSchool2ViewHolder(View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.iv_itemfin2);
            mTvTitle = itemView.findViewById(R.id.tv_title_itemfin2);
            mTvTurnNum = itemView.findViewById(R.id.tv_turnout);
            mTvDianzanNum = itemView.findViewById(R.id.finschool2_tv_dianzan);
            mLlFinShool2 = itemView.findViewById(R.id.finschool2_ll_layout);
        }
    }

    /**
     * Listener for first-layout rows; onBindViewHolder calls it, not a touch event.
     */
    public interface OnFinSchoolListClickListener {

        /**
         * Called with the item layout when the item is bound.
         *
         * @param view     layout of the item.
         * @param position of the item.
         */
        void onItemClick(View view, int position, String id);
    }

    /**
     * Listener for second-layout rows, called from onBindViewHolder with the second layout's
     * container view.
     */
    public interface OnFinSchool2ListClickListener {

        /**
         * Called with the item layout when the item is bound.
         *
         * @param view     layout of the item.
         * @param position of the item.
         */
        void onItemClick(View view, int position, String id);
    }


}
