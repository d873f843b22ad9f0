/*
 * Pages through invite posters in a ViewPager. Each page is built from the invite layout and shows
 * the current user's QR code, ID, avatar, name and phone, read from shared preferences. The poster
 * list given to setData is repeated nine times, and each pager position maps back to a list item
 * by remainder. Only items whose tag equals TAg and whose phone field is not empty get their image
 * loaded and their poster layout attached to the pager. Tapping a poster opens PostersTwoActivity,
 * and tapping the QR code opens BigQRCodeActivity.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.bean.InviteMembersBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.QRCodeUtil;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.view.ImageViewPlus;
import com.gallerel.cardcloud.viewU.acivity.BigQRCodeActivity;
import com.gallerel.cardcloud.viewU.acivity.PostersTwoActivity;

import java.util.ArrayList;
import java.util.List;

public class AllbankAdapter extends PagerAdapter {
    /**
     * Stores the caller's list itself, not a copy, and does not notify the pager.
     */
    public void setData(List<InviteMembersBean.DataBeanX.DataBean> data) {
        this.data = data;
    }
    /**
     * Refreshed from shared preferences on every instantiateItem call; the click handlers read
     * whatever value the field holds at the moment of the tap.
     */
    String userId;
    String id,headerUrl,phone,agentName;
    private List<InviteMembersBean.DataBeanX.DataBean> data = new ArrayList<>();
/**
 * Tag an item must carry for its poster to load; it defaults to "2".
 */
String TAg="2";
    public String getTAg() {
        return TAg;
    }

    public void setTAg(String TAg) {
        this.TAg = TAg;
    }

    public List<InviteMembersBean.DataBeanX.DataBean> getData() {
        return data;
    }
    @Override
    public int getCount() {
        // Shows the list nine times over: 3 posters give 27 pages, and an empty list gives 0.
        return data.size()*9;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        View view= LayoutInflater.from(App.context).inflate(R.layout.include_invite_layout,null);
        ImageView picture=view.findViewById(R.id.invite_iv_picture);
        RelativeLayout mRlPoster=view.findViewById(R.id.invite_rl_layout);
        ImageView mIvZxing=view.findViewById(R.id.invite_iv_qr);
        TextView mTvId=view.findViewById(R.id.invitemembers_id);
        ImageView mIvHeader=view.findViewById(R.id.me_ci_header);
        TextView mtvUser=view.findViewById(R.id.invitemembers_name);
        TextView mTvPhone=view.findViewById(R.id.invitemembers_phone);
        // Empty when no user ID is stored, in which case the QR code and the poster link end in
        // "userId=".
        userId = SharedPreferenceUtil.getSharedStringData(App.context,Constants.USERID,"");
        // The QR code encodes the card list share URL with this user's ID appended, drawn at 500
        // by 500 pixels.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_CREDITCARDList_URL + "userId=" + userId, 500, 500);
        mIvZxing.setImageBitmap(bitmap);
        // Read again with "无" as the default, so the label shows "ID:无" when no user ID is stored.
        id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无");
        headerUrl = SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto", "");
        phone = SharedPreferenceUtil.getSharedStringData(App.context, "phone", "无");
        agentName = SharedPreferenceUtil.getSharedStringData(App.context, "agentName", "无");
        if (!EmptyUtil.isEmpty(id)) {
            mTvId.setText("ID:" + id);
        }
        if (!EmptyUtil.isEmpty(headerUrl)) {
            new ImageManagerLoader().displayImage(App.context, headerUrl, mIvHeader);
        }
        mtvUser.setText(agentName);
        mTvPhone.setText("电话:"+phone);
        final ImageViewPlus imageViewPlus=new ImageViewPlus(App.context, null);
        imageViewPlus.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (data.size()==0){
            imageViewPlus.setImageResource(R.mipmap.bg_default_cre);
        }else {
            // The remainder maps a repeated position back into the list: with 3 posters, position
            // 7 shows item 1.
            InviteMembersBean.DataBeanX.DataBean bean = getData().get(position%data.size());
            // The phone field holds the poster image URL here; an item with another tag leaves the
            // page's poster unloaded and its layout unattached.
            if (!EmptyUtil.isEmpty(bean.getPhone())&&bean.getTag().equals(TAg)) {
                // Glide rounds the corners by 15 pixels and sizes the image to 530 by 940.
                Glide.with(App.context).load(bean.getPhone())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)).override(530, 940))
                        .into(picture);
                container.addView(mRlPoster);
                // A tap shows this poster alone on PostersTwoActivity.
                picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.context.startActivity(new Intent(App.context, PostersTwoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("imageUrl", bean.getPhone()).putExtra("bankName", "全部银行")
                                .putExtra("creditUrl", Constants.SHARE_CREDITCARDList_URL + "userId=" + userId));
                    }
                });
            }
            // The QR tap is wired for any non-empty list, whatever the tag check decided.
            mIvZxing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    App.context.startActivity(new Intent(App.context, BigQRCodeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("userid", userId));
                }
            });
            return view;
        }
        // Placeholder returned only when the list is empty.
        return imageViewPlus;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager)container).removeView((RelativeLayout)object);
    }
    /**
     * Item tap callback that receives the tapped view and its position.
     */
    public interface OnListClickListener {
        void onItemClick(View view, int position);
    }
}
