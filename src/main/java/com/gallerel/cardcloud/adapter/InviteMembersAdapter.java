/*
 * Builds the pages of a ViewPager that shows invite posters. getCount reports nine times the list
 * size, and instantiateItem wraps the position back into the list with a modulo, so the posters
 * repeat as the user swipes. Each page is inflated fresh and filled with the user's ID, photo,
 * name and phone from shared preferences. It also gets a QR code that encodes the share address
 * plus the user id, and tapping the code opens BigQRCodeActivity. A poster image is drawn only for
 * entries whose tag matches TAg, which callers can change through setTAg.
 */
package com.gallerel.cardcloud.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.view.ImageViewPlus;
import com.gallerel.cardcloud.viewU.acivity.BigQRCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class InviteMembersAdapter extends PagerAdapter {

    /**
     * Poster entries; an empty list makes getCount 0.
     */
    private List<InviteMembersBean.DataBeanX.DataBean> data = new ArrayList<>();

    /**
     * Tag an entry must carry for its poster image to be loaded. It is "2" unless setTAg changes
     * it.
     */
    String TAg = "2";

    /**
     * These are read from preferences and rewritten on every instantiateItem call, so they hold
     * whatever the most recently created page read.
     */
    String id;
    String headerUrl;
    String phone;
    String agentName;
    String userId;


    public String getTAg() {
        return TAg;
    }

    public void setTAg(String TAg) {
        this.TAg = TAg;
    }

    public void setData(List<InviteMembersBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    public List<InviteMembersBean.DataBeanX.DataBean> getData() {
        return data;
    }

    @Override
    public int getCount() {
        // Example: with 3 entries the pager has 27 positions, and position 7 shows entry 7 % 3 =
        // 1.
        return data.size() * 9;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison
        // matches them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(App.context).inflate(R.layout.include_invite_layout, null);
        ImageView picture = view.findViewById(R.id.invite_iv_picture);
        RelativeLayout mRlPoster = view.findViewById(R.id.invite_rl_layout);
        ImageView mIvZxing = view.findViewById(R.id.invite_iv_qr);
        TextView mTvId = view.findViewById(R.id.invitemembers_id);
        ImageView mIvHeader = view.findViewById(R.id.me_ci_header);
        TextView mtvUser = view.findViewById(R.id.invitemembers_name);
        TextView mTvPhone = view.findViewById(R.id.invitemembers_phone);

        // The user id is read here with an empty default for the QR payload and the click extra.
        // The displayed id below reads the same key with a fallback text, so the ID line still
        // shows when the key is missing.
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_POSTER + "userid=" + userId, 500, 500);
        mIvZxing.setImageBitmap(bitmap);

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

        ImageViewPlus plus = new ImageViewPlus(App.context,null);
        plus.setScaleType(ImageView.ScaleType.FIT_CENTER);

        if (data.size() == 0) {
            plus.setImageResource(R.mipmap.bg_default_cre);
            return plus;
        }

        InviteMembersBean.DataBeanX.DataBean bean = getData().get(position % data.size());

        // getPhone serves as the image address. The rounded-corner transform uses a 15 px radius,
        // and the image is sized to 530 by 940.
        if (!EmptyUtil.isEmpty(bean.getPhone()) && bean.getTag().equals(TAg)) {

            Glide.with(App.context)
                    .load(bean.getPhone())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)).override(530, 940))
                    .into(picture);
            ((ViewPager) container).addView(mRlPoster);

        }
        mIvZxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an Activity.
                App.context.startActivity(new Intent(App.context, BigQRCodeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("userid", userId));
            }
        });
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    public interface OnListClickListener {
        void onItemClick(View view, int position);
    }


}
