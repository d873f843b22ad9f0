/*
 * Shows a two-tab classroom screen. One tab holds a horizontal row of video categories above a
 * two-column video grid; the other holds a vertical list of topics. Both lists support
 * pull-to-refresh and load-more. On view creation it binds views and fires the category, first
 * video page and first topic page requests through the presenter, then registers one presenter
 * listener whose callbacks deliver the topic, category and video replies. The page counters, the
 * chosen category in type and the accumulated topic list are shared between the refresh handlers
 * and those callbacks, and tab taps or change and changeVideo swap which container is visible.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.FinSchoolAdpater;
import com.gallerel.cardcloud.adapter.VideoAdpater;
import com.gallerel.cardcloud.adapter.WindCloudMonthAdpater;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseFragment;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.ClassroomFragmentPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.CardVideoBean;
import com.gallerel.cardcloud.retrofit.bean.GallerelSchoolBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.PubUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.view.MyRelayout;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassroomFragment extends BaseFragment<ClassroomFragmentPresenter> {
	FinSchoolAdpater adpater;
	VideoAdpater videoAdapater;
	/**
	 * Topics accumulated across pages and cleared only by pull-to-refresh. Item clicks index into
	 * it by position, so it has to stay in step with what the adapter shows.
	 */
	private List<GallerelSchoolBean.DataBena> mArrayList = new ArrayList<>();
    private List<CardVideoBean.DataBeanX.DataBean> mVideoArrayList = new ArrayList<>();
	List mCourseList;
	Unbinder unbinder;
	@BindView(R.id.rl_left)
	RelativeLayout rl_left;
	@BindView(R.id.tv_title_mid)
	TextView tv_title_mid;
	@BindView(R.id.view)
	View view;
	@BindView(R.id.ll_waitConfirm)
	LinearLayout ll_waitConfirm;
	@BindView(R.id.tv_confirm)
	TextView tv_confirm;
	@BindView(R.id.view_waitConfirm)
	View view_waitConfirm;
	@BindView(R.id.ll_success)
	LinearLayout ll_success;
	@BindView(R.id.tv_success)
	TextView tv_success;
	@BindView(R.id.view_success)
	View view_success;
	@BindView(R.id.recycleview_monthchoice)
	RecyclerView recycleviewMonthchoice;
	@BindView(R.id.tv_videocontent)
	TextView tvVideocontent;
	@BindView(R.id.rl_finschool_video)
	RecyclerView rlFinschoolVideo;
	@BindView(R.id.refreshlayout_video)
	SmartRefreshLayout refreshlayoutVideo;
	@BindView(R.id.ll_container)
	LinearLayout llContainer;
	@BindView(R.id.rl_cardfansay)
	RelativeLayout rlCardfansay;
	@BindView(R.id.rl_finschool)
	RecyclerView rlFinschool;
	@BindView(R.id.empty_ll_layout)
	LinearLayout emptyLlLayout;
	@BindView(R.id.refreshlayout)
	SmartRefreshLayout refreshlayout;
	@BindView(R.id.loadingview)
	MyRelayout loadingview;

	String isLogin = "";
	String userId = "";

	/**
	 * Drives the topic list. Page holds the page number last requested.
	 */
	private int pageSize = 10;
	private int Page = 1;
    /**
     * VideoPage is the next video page to request. It moves forward only after a video reply that
     * contains items.
     */
    private int VideoPageSize = 20;
    private int VideoPage = 1;
	private List<String> typeList;
	private List<String> descriptionList;
	/**
	 * Category value sent before any category list arrives. It is replaced by an entry of typeList
	 * when a category is tapped.
	 */
	private String type = "1";//卡视频类型
    private static final int REFRESH_VIDEO_LIST = 1;

    /**
     * Set by pull-to-refresh so the next video reply clears the grid before the new page is handed
     * over.
     */
    private boolean isRefreshVideoList = false;

	@Override
	protected void initInject() {
		getFragmentComponent().inject(this);
	}

	@Override
	public int setLayout() {
		return R.layout.fragment_message;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// super builds the view from setLayout's layout. Binding has to follow at once, because
		// every later step touches bound fields.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		rl_left.setVisibility(View.GONE);
		this.view.setVisibility(View.GONE);
		tv_title_mid.setText("卡课堂");
		// Fires all three first requests, then registers the listener through which their replies
		// come back.
		initTableHead();
        initListVideo();
		initListsay();
		initDataReturn();
		return view;
	}
	private void initTableHead() {
		mPresenter.getCardVedioTypeList();
	}

    private void initListVideo() {
        GridLayoutManager layoutManage = new GridLayoutManager(getContext(), 2);
        rlFinschoolVideo.setLayoutManager(layoutManage);
        videoAdapater = new VideoAdpater();
        rlFinschoolVideo.setAdapter(videoAdapater);
        videoAdapater.setItemClickListener(new VideoAdpater.OnMyClickListener() {
            @Override
            public void onMyItemClick(View view, int position) {
                // Opens the tapped video's URL, taken from the adapter's own data rather than from
                // mVideoArrayList.
                Intent intent = new Intent(App.getInstance(), CommonWebViewActivity.class);
                intent.putExtra("title", "视频详情");
                intent.putExtra("webUrl", videoAdapater.getDatas().get(position).getUrl());
                startActivity(intent);
            }
        });

        initRefreshVideo();

        mPresenter.getCardVedioList(type,String.valueOf(VideoPage),String.valueOf(VideoPageSize));
    }

	private void initListsay() {

		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		rlFinschool.setLayoutManager(layoutManager);
		adpater = new FinSchoolAdpater(getContext());
		rlFinschool.setAdapter(adpater);

		adpater.setItemClickListener1(new FinSchoolAdpater.OnFinSchoolListClickListener() {
			@Override
			public void onItemClick(View view, final int position, final String articleId) {
				// This callback does not open the page itself; it installs a click listener on the
				// item view. The page opens when that listener receives a click.
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The stored login flag defaults to "0" when never set, so only an
						// explicit "1" opens the article. Otherwise the login flow starts.
						if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN, "0"))) {
							// The URL is h5url + "userId=" + stored user id + "&Id=" + item id;
							// for h5url "…?", user 7 and item 42 it gives "…?userId=7&Id=42".
							// wxurl gets "state=7-42#wechat_redirect". Html.fromHtml turns the
							// title's markup into text before "" + makes it a String.
							App.context.startActivity(new Intent(App.context, WebActivity.class).
									putExtra("url", mArrayList.get(position).getH5url() + "userId=" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "") + "&Id=" + mArrayList.get(position).getId()).
											putExtra("title", "详情").
											putExtra("arttitle", "" + Html.fromHtml(mArrayList.get(position).getTitle())).
											putExtra("wxurl", mArrayList.get(position).getWxh5url() + "state=" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "") + "-" + mArrayList.get(position).getId() + "#wechat_redirect").
											putExtra("articleid", articleId).
											putExtra("type", "school").
											setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						} else {
							PubUtils.startLogin("");
						}
					}
				});
			}
		});
		// The second click path builds exactly the same intent as the first one.
		adpater.setItemClickListener2(new FinSchoolAdpater.OnFinSchool2ListClickListener() {
			@Override
			public void onItemClick(View view, final int position, final String articleId) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN, "0"))) {
							App.context.startActivity(new Intent(App.context, WebActivity.class).
									putExtra("url", mArrayList.get(position).getH5url() + "userId=" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "") + "&Id=" + mArrayList.get(position).getId()).
											putExtra("title", "详情").
											putExtra("arttitle", "" + Html.fromHtml(mArrayList.get(position).getTitle())).
											putExtra("wxurl", mArrayList.get(position).getWxh5url() + "state=" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "") + "-" + mArrayList.get(position).getId() + "#wechat_redirect").
											putExtra("articleid", articleId).
											putExtra("type", "school").
											setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						} else {
							PubUtils.startLogin("");
						}
					}
				});
			}
		});
		// Requests the first topic page. The parameter map is passed through
		// ParameterProcessing.encryptionParameter before it is sent.
		Map<String, String> map = new HashMap<>();
		map.put("pageSize", String.valueOf(pageSize));
		map.put("page", String.valueOf(Page));
		map = ParameterProcessing.encryptionParameter(map);
		initRefresh();
		// The loading overlay stays visible until PListener or PListenerError hides it.
		loadingview.setVisibility(View.VISIBLE);
		mPresenter.getUniversityTopicList(map);
	}

	private void initDataReturn() {
		mPresenter.setListener(new ClassroomFragmentPresenter.PresenterListener() {
			@Override
			public void PListener(String json) {
				LogUtils.e("school", json);
				// The overlay is hidden and both refresh animations are ended whatever the reply
				// holds.
				loadingview.setVisibility(View.GONE);
				refreshlayout.finishRefresh();
				refreshlayout.finishLoadmore();
				GallerelSchoolBean bean = GsonUtils.json2Bean(json, GallerelSchoolBean.class);
				// Both status "200" and code "000" must match; any other reply leaves the list and
				// the empty view as they were.
				if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {

					// Appends, so load-more grows the list (10 + 10 = 20 with pageSize 10). After
					// a pull-to-refresh the list was cleared first, so it starts over.
					mArrayList.addAll(bean.getData().getData());
					// The empty view appears only when nothing has accumulated, and in that case
					// the adapter is not updated.
					if(mArrayList.size()==0){
						emptyLlLayout.setVisibility(View.VISIBLE);
					}else{
						emptyLlLayout.setVisibility(View.GONE);
						adpater.setDatas(mArrayList);
						adpater.notifyDataSetChanged();
					}
				}
			}

            @Override
            public void PListener2(String json) {
                DealCardVideoTypeList(json);

            }

            @Override
            public void PListener3(String json) {
                DealCardVideoList(json);
            }

        @Override
			public void PListenerError() {
				// An error only hides the overlay; Page, the list and the refresh animations are
				// left as they are.
				loadingview.setVisibility(View.GONE);
			}
		});
	}

    private void DealCardVideoTypeList(String json) {
        Log.i("cjl","卡视频类型列表："+json.toString());

        // Rebuilds three parallel lists. Index i in each refers to the same category: its label,
        // its description and its value.
        mCourseList=new ArrayList<>();
        descriptionList=new ArrayList<>();
        typeList=new ArrayList<>();
        try {
            JSONObject jsonObject=new JSONObject(json);
            // Only code is checked. Any other code leaves all three lists empty, so no description
            // is shown and the row has no items.
            if(jsonObject.optString("code").equals("000")){
                JSONArray dataArray=jsonObject.optJSONObject("data").getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject typeObject=dataArray.getJSONObject(i);
                    mCourseList.add(typeObject.opt("label"));
                    descriptionList.add(typeObject.optString("description"));
                    typeList.add(typeObject.optString("value"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shows the first category's description but leaves type unchanged, so the initial value
        // "1" is still the one requested.
        if(descriptionList.size()>0){
            tvVideocontent.setText(descriptionList.get(0));
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycleviewMonthchoice.setLayoutManager(layoutManager);
        WindCloudMonthAdpater typeAdpater = new WindCloudMonthAdpater();
        recycleviewMonthchoice.setAdapter(typeAdpater);
        typeAdpater.setDatas(mCourseList);
        typeAdpater.setItemClickListener(new WindCloudMonthAdpater.OnMonthListClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // A tap shows that category's description, switches type, clears the grid, resets
                // VideoPage to 1 and requests page 1. The reply then moves VideoPage on to 2.
                try {
                    tvVideocontent.setText(descriptionList.get(position));
                    type = typeList.get(position);
                    loadingview.setVisibility(View.VISIBLE);
                    videoAdapater.reSetDatas();
                    VideoPage = 1;
                    mPresenter.getCardVedioList(type, "1", String.valueOf(VideoPageSize));
                    refreshlayoutVideo.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Scrolls the row so the last label is in view.
        recycleviewMonthchoice.scrollToPosition(mCourseList.size()-1);
        typeAdpater.notifyDataSetChanged();
    }

    private void DealCardVideoList(String json) {
        // Only a pull-to-refresh sets this flag. A category tap clears the adapter itself before
        // requesting.
        if(isRefreshVideoList){
            isRefreshVideoList = false;
            videoAdapater.reSetDatas();
        }
        Log.i("cjl","卡视频列表：类型="+type+"  页数="+VideoPage+"  "+json);
        loadingview.setVisibility(View.GONE);
        refreshlayoutVideo.finishLoadmore();
        refreshlayoutVideo.finishRefresh();
        CardVideoBean mBean = GsonUtils.json2Bean(json, CardVideoBean.class);
        // An unreadable reply parses to null and an error reply has no data: the list stays.
        if (mBean == null || mBean.getData() == null) {
            return;
        }
        // Example: VideoPage is 1 and the reply holds 20 items, so it becomes 2 and the next
        // load-more asks for page 2. An empty reply leaves the counter unchanged.
        if (mBean.getData().getData().size() > 0) {
            VideoPage++;
        }
        // Hands this page's items to the adapter; how they combine with earlier items depends on
        // VideoAdpater.setDatas.
        videoAdapater.setDatas(mBean.getData().getData());
        videoAdapater.notifyDataSetChanged();
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bindings after super has run. A second unbind would throw.
		unbinder.unbind();
	}

	@OnClick({R.id.rl_left, R.id.ll_waitConfirm, R.id.ll_success})
	public void onClick(View view) {
		// Switches tabs. ll_waitConfirm shows the video container llContainer and hides
		// rlCardfansay; ll_success does the reverse and restyles both tab labels.
		switch (view.getId()) {
			case R.id.ll_waitConfirm://卡视频
				tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
				tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
				// setFlags replaces all paint flags with fake bold alone rather than adding it.
				tv_confirm.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
				view_waitConfirm.setVisibility(View.VISIBLE);
				tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
				tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				view_success.setVisibility(View.INVISIBLE);
				rlCardfansay.setVisibility(View.GONE);
				llContainer.setVisibility(View.VISIBLE);
				break;
			case R.id.ll_success://风云校园
				tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
				tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				view_waitConfirm.setVisibility(View.INVISIBLE);
				tv_success.setTextColor(getResources().getColor(R.color.dark_gray));
				tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
				tv_success.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
				view_success.setVisibility(View.VISIBLE);
				rlCardfansay.setVisibility(View.VISIBLE);
				llContainer.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}
	public void startLogin() {
		Intent intent = new Intent(App.context, LoginTwoActivity.class);//登录界面
		intent.putExtra("title", "BusinessSchoolFragment");
		// Starts the login screen with request code 1 so its result comes back to this fragment.
		startActivityForResult(intent, 1);
	}
    private void initRefreshVideo() {
        refreshlayoutVideo.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshlayoutVideo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh marks the list for clearing, resets VideoPage and requests page
                // 1. finishRefresh runs at once here, and the reply handler calls it again.
                loadingview.setVisibility(View.VISIBLE);
                isRefreshVideoList = true;
                VideoPage=1;
                mPresenter.getCardVedioList(type, "1", String.valueOf(VideoPageSize));
                refreshlayoutVideo.finishRefresh();
            }
        });
        refreshlayoutVideo.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sends the current VideoPage without changing it; only a non-empty reply advances
                // the counter.
                Log.i("cjl","卡视频上拉加载第"+String.valueOf(VideoPage)+"页");
                mPresenter.getCardVedioList(type, String.valueOf(VideoPage), String.valueOf(VideoPageSize));
                refreshlayoutVideo.finishLoadmore();
            }
        });
    }

	private void initRefresh() {
		refreshlayout.setRefreshHeader(new ClassicsHeader(mActivity));
		refreshlayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Resets Page and clears the list before the request, so the reply appended in
				// PListener starts the list fresh.
				Page = 1;
				mArrayList.clear();
				Map<String, String> map = new HashMap<>();
				map.put("pageSize", String.valueOf(pageSize));
				map.put("page", String.valueOf(Page));
				map = ParameterProcessing.encryptionParameter(map);
				loadingview.setVisibility(View.VISIBLE);
				mPresenter.getUniversityTopicList(map);
				refreshlayout.finishRefresh();
			}
		});
		refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				// Page is increased before the request, so the first load-more asks for page 2.
				Page = Page + 1;
				Map<String, String> map = new HashMap<>();
				map.put("pageSize", String.valueOf(pageSize));
				map.put("page", String.valueOf(Page));
				map = ParameterProcessing.encryptionParameter(map);
				loadingview.setVisibility(View.VISIBLE);
				mPresenter.getUniversityTopicList(map);
				refreshlayout.finishLoadmore();
			}
		});
	}

	/**
	 * Matches the ll_success branch of onClick, except that the bold flag is not set.
	 */
	public void change(){

		tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
		tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		view_waitConfirm.setVisibility(View.INVISIBLE);
		tv_success.setTextColor(getResources().getColor(R.color.dark_gray));
		tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		view_success.setVisibility(View.VISIBLE);
		rlCardfansay.setVisibility(View.VISIBLE);
		llContainer.setVisibility(View.GONE);

	}
	/**
	 * Matches the ll_waitConfirm branch of onClick, except that the bold flag is not set.
	 */
	public void changeVideo(){

		tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
		tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		view_waitConfirm.setVisibility(View.VISIBLE);
		tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
		tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		view_success.setVisibility(View.INVISIBLE);
		rlCardfansay.setVisibility(View.GONE);
		llContainer.setVisibility(View.VISIBLE);
	}
}
