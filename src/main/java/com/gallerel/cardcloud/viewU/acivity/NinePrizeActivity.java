/*
 * Runs a prize draw screen: a three-column grid of prize images, the user's gold counts, a
 * scrolling winners ticker and a spinning NineLuckPan. Tapping any grid cell calls toPrize, which
 * asks the presenter for a draw only while no draw is pending, as tracked by isPrizing. The
 * presenter's callbacks carry raw JSON strings. One callback fills the page; the other reads a
 * draw result and either shows the result popup at once for type Z or spins the pan and shows the
 * popup when the animation ends. Tapping the popup's button clears isPrizing and calls link() to
 * reload the page.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.NinePainAdpater;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.NinePrizePresenter;
import com.gallerel.cardcloud.retrofit.bean.GetPrizeBean;
import com.gallerel.cardcloud.retrofit.bean.PrizeBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.view.ConfirmPopupwindow;
import com.gallerel.cardcloud.view.MarqueeTextView;
import com.gallerel.cardcloud.view.NineLuckPan;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖header界面
 */

public class NinePrizeActivity extends BaseActivity<NinePrizePresenter> {
    @BindView(R.id.ninepain)
    NineLuckPan ninepain;
    @BindView(R.id.iv_bg_nine)
    ImageView ivBgNine;
    @BindView(R.id.iv_titleimage)
    ImageView ivTitleimage;
    @BindView(R.id.tv_bean_num)
    TextView tvBeanNum;
    @BindView(R.id.rl_ninepain)
    RecyclerView rlNinepain;
    @BindView(R.id.collectRoot)
    LinearLayout collectRoot;
    @BindView(R.id.tv_desc_choujiang)
    TextView tvDescChoujiang;
    @BindView(R.id.tv_name)
    MarqueeTextView tvName;
    @BindView(R.id.tv_howbean)
    TextView tvHowbean;
    /**
     * Created in initNinePain; PListener writes image lists into it, so it must exist before any
     * page data arrives.
     */
    private NinePainAdpater prizeAdapter;
    /**
     * Replaced with a new list on every reload, so a list handed to the adapter earlier is not
     * changed in place.
     */
    List<String> imgList = new ArrayList<>();

    private ConfirmPopupwindow pop;
    /**
     * Prize type of the latest result; the popup button's switch reads it, so it is reassigned
     * before each popup is built.
     */
    String type = "D";
    /**
     * Latest draw response; starts as an empty bean and is read again in onAnimEnd after the spin
     * that PListener2 started finishes.
     */
    private GetPrizeBean bean = new GetPrizeBean();
    /**
     * True while a draw is running. It blocks a second link2() call, and is cleared on error, on a
     * refused draw, or when the result popup's button is tapped.
     */
    private boolean isPrizing = false;
    String beannum = "0";
    /**
     * Ticker text, rebuilt from this prefix on each reload with one "phone:prize  ,  " entry per
     * winner.
     */
    String gundongStr = "中奖名单  :  ";
    String prize_id;

    /**
     * Asks the activity component to inject this activity, which sets mPresenter from its
     * provider.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nineprize);
        // Binding must come before initNinePain and the listeners, because all of them touch the
        // bound view fields.
        ButterKnife.bind(this);
        initNinePain();
        // Fixed rules text for the draw, rendered from an HTML fragment so the <br/> tags put one
        // rule on each line.
        tvDescChoujiang.setText(Html.fromHtml("<tr>\n" +
                "\n" +
                "        <td>1.抽中\"金豆\",可到\"金豆明细\"中查看</td><br/>\n" +
                "        <td>2.抽中\"现金\",可到\"现金明细\"中查看</td><br/>\n" +
                "        <td>3.抽到\"实物\",将邮寄给您,请务必填写正确收件人信息</td><br/>\n" +
                "\n" +
                "    </tr>"));
        mPresenter.link();
        // PListener and PListener2 test the raw JSON text for "code":"000" by substring before
        // parsing. PListener then also requires status 200, while PListener2 checks status only
        // when the type is not Z.
        mPresenter.setListener(new NinePrizePresenter.PresenterListener() {
            @Override
            public void PListener(String s) {

                if (s.contains("\"code\":\"000\"")) {
                    PrizeBean prizeBean = GsonUtils.json2Bean(s, PrizeBean.class);
                    if (prizeBean.getStatus().equals("200")) {
                        // Each reload (after every draw) fills the grid and the ticker afresh.
                        imgList = new ArrayList<>();
                        gundongStr = "中奖名单  :  ";
                        beannum = prizeBean.getData().getData().getMyGolds() + "";
                        tvBeanNum.setText(prizeBean.getData().getData().getMyGolds() + "");
                        tvHowbean.setText(prizeBean.getData().getData().getUseGolds() + "");
                        Glide.with(NinePrizeActivity.this)
                                .load(prizeBean.getData().getData().getTetilImg())
                                .into(ivTitleimage);
                        Glide.with(NinePrizeActivity.this)
                                .load(prizeBean.getData().getData().getBackimg())
                                .into(ivBgNine);
                        // Grid images: one per beanlist entry, then nowImg appended last. With
                        // eight beanlist entries the list holds nine cells.
                        List<PrizeBean.DataBeanX.DataBean.BeanlistBean> beanlist = prizeBean.getData().getData().getBeanlist();
                        for (int i = 0; i < beanlist.size(); i++) {
                            // Concatenating with "" turns a null URL into the text "null" rather
                            // than a null entry.
                            imgList.add(beanlist.get(i).getPhotoUrl()+"");
                        }
                        imgList.add(prizeBean.getData().getData().getNowImg()+"");
                        List<PrizeBean.DataBeanX.DataBean.PrizesDetailBean> prizesDetail = prizeBean.getData().getData().getPrizesDetail();
                        for (int i = 0; i < prizesDetail.size(); i++) {
                            gundongStr += prizesDetail.get(i).getAgentPhone() + ":" + prizesDetail.get(i).getPrizesName() + "  ,  ";
                        }
                        tvName.setText(gundongStr);
                        // The adapter is updated only when there are at least nine images; a
                        // shorter list leaves the grid showing whatever it had before.
                        if (imgList.size() > 8) {
                            prizeAdapter.setImageList(imgList);
                            prizeAdapter.notifyDataSetChanged();

                        }
                    }
                }
            }

            @Override
            public void PListener2(String s) {
                LogUtils.e("gprize", s);
                if (s.contains("\"code\":\"000\"")) {
                    bean = GsonUtils.json2Bean(s, GetPrizeBean.class);
                    // Type Z shows the result popup at once with no spin; any other type with
                    // status 200 spins the pan, and its popup waits for onAnimEnd.
                    if (bean.getData().getData().getBean().getType().equals("Z")) {
                        type = bean.getData().getData().getBean().getType();
                        pop = new ConfirmPopupwindow(NinePrizeActivity.this,
                                bean.getData().getData().getTetilmess(),
                                bean.getData().getData().getEndmess() + "",
                                bean.getData().getData().getBean().getPhotoUrlMin() + "",
                                type,
                                bean.getData().getData().getBean().getValue() + "",
                                bean.getData().getData().getBean().getType() + "");

                        pop.showPopupWindow(collectRoot);
                        pop.setPasswordInputListener(new ConfirmPopupwindow.OnPasswordInputListener() {
                            @Override
                            public void onItemClick() {
                                // Type A with a non-empty detail id opens GiftAddressActivity with
                                // that id as prizes_id and dismisses; with no id the popup stays
                                // open. B, C, D and Z only dismiss, and any other type leaves the
                                // popup up. In every case the guard is cleared and the page
                                // reloaded.
                                switch (type) {
                                    case "A":
                                        if (bean.getData().getData().getDetilID() != null && !bean.getData().getData().getDetilID().equals("")) {
                                            startActivity(new Intent(NinePrizeActivity.this, GiftAddressActivity.class)
                                                    .putExtra("prizes_id", bean.getData().getData().getDetilID() + ""));
                                            pop.dismiss();
                                        }
                                        break;
                                    case "B":
                                        pop.dismiss();
                                        break;
                                    case "C":
                                        pop.dismiss();
                                        break;
                                    case "D":
                                        pop.dismiss();
                                        break;
                                    case "Z":
                                        pop.dismiss();
                                        break;
                                }
                                // Clearing the guard here, once the user acts on the result, is
                                // what allows the next draw.
                                isPrizing = false;
                                mPresenter.link();
                            }
                        });
                    } else {
                        if (bean.getStatus().equals("200")) {
                            // The pan index is zero-based while the server id is one-based, so id
                            // "3" lands on index 2; the id must parse as an integer.
                            ninepain.setmLuckNum(Integer.parseInt(bean.getData().getData().getBean().getId()) - 1);
                            ninepain.startAnim();
                        } else {
                            // With code 000 but a status other than 200, nothing spins, so the
                            // guard is released here.
                            isPrizing = false;
                        }
                    }
                } else {
                    // A refused draw (e.g. an expired login) spins nothing, so another is allowed.
                    isPrizing = false;
                }
            }

            @Override
            public void PListener3(String s) {

            }

            @Override
            public void PListenerError(String s) {
                // A failed request would otherwise leave isPrizing true and block every later
                // draw.
                isPrizing = false;
                LogUtils.e("prize", s);
            }
        });
        //监听动画结束
        ninepain.setOnLuckPanAnimEndListener(new NineLuckPan.OnLuckPanAnimEndListener() {
            @Override
            public void onAnimEnd(int id, String prizeName) {
                // Reads the bean saved by PListener2, so the popup shows the same result whose id
                // drove this spin.
                rlNinepain.setClickable(true);
                type = bean.getData().getData().getBean().getType();
                pop = new ConfirmPopupwindow(NinePrizeActivity.this,
                        bean.getData().getData().getTetilmess(),
                        bean.getData().getData().getEndmess() + "",
                        bean.getData().getData().getBean().getPhotoUrlMin() + "",
                        type,
                        bean.getData().getData().getBean().getValue() + "",
                        bean.getData().getData().getBean().getType() + "");
                pop.showPopupWindow(collectRoot);
                pop.setPasswordInputListener(new ConfirmPopupwindow.OnPasswordInputListener() {
                    @Override
                    public void onItemClick() {
                        // Same handling as the type Z popup in PListener2: only type A with a
                        // detail id leaves for GiftAddressActivity, other listed types just
                        // dismiss, and then the guard is cleared and the page reloaded.
                        switch (type) {
                            case "A":
                                if (bean.getData().getData().getDetilID() != null && !bean.getData().getData().getDetilID().equals("")) {
                                    startActivity(new Intent(NinePrizeActivity.this, GiftAddressActivity.class)
                                            .putExtra("prizes_id", bean.getData().getData().getDetilID() + ""));
                                    pop.dismiss();
                                }
                                break;
                            case "B":
                                pop.dismiss();
                                break;
                            case "C":
                                pop.dismiss();
                                break;
                            case "D":
                                pop.dismiss();
                                break;
                            case "Z":
                                pop.dismiss();
                                break;
                        }
                        isPrizing = false;
                        mPresenter.link();
                    }
                });




            }
        });
    }

    private void initNinePain() {
        //初始化网格管理器
        GridLayoutManager layoutManage = new GridLayoutManager(getBaseContext(), 3);
        rlNinepain.setLayoutManager(layoutManage);
        prizeAdapter = new NinePainAdpater();
        rlNinepain.setAdapter(prizeAdapter);
        prizeAdapter.notifyDataSetChanged();
        // Every cell starts a draw the same way; the clicked view is ignored.
        prizeAdapter.setItemClickListener(new NinePainAdpater.OnMyClickListener() {
            @Override
            public void onMyItemClick(View view) {
                toPrize();
            }
        });
    }

    public void toPrize() {
        // Taps while a draw is pending are dropped silently; nothing is queued.
        if (!isPrizing) {
            mPresenter.link2();
            isPrizing = true;
        }
    }


    /**
     * Back header click, wired by the view binder, closes the screen.
     */
    @OnClick(R.id.rl_pubheader_back)
    public void onViewClicked() {
        finish();
    }


}
