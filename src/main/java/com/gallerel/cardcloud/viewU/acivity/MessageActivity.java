package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.MessageAdpater;
import com.gallerel.cardcloud.adapter.MessageGAdpater;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.MessagePresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.PushGMessageBean;
import com.gallerel.cardcloud.retrofit.bean.PushMessageBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageActivity extends BaseActivity<MessagePresenter> {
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

	@BindView(R.id.tv_title_left)
	TextView tvTitleLeft;
	@BindView(R.id.tv_title_right)
	TextView tvTitleRight;
	@BindView(R.id.iv_title_search)
	ImageView ivTitleSearch;
	@BindView(R.id.rl_layout)
	RelativeLayout rlLayout;
	@BindView(R.id.ll_title_title)
	LinearLayout llTitleTitle;
	private MessageAdpater messageAdapter;

	@BindView(R.id.rl_finschool_video)
	RecyclerView rlFinschoolMessage;
	@BindView(R.id.refreshlayout_video)
	SmartRefreshLayout refreshlayoutMessage;
	@BindView(R.id.ll_container)
	RelativeLayout rlContainer;
	@BindView(R.id.tv_messange_num)
	TextView tvMessangeNum;
	@BindView(R.id.rl_finschool_video2)
	RecyclerView rlFinschoolMessage2;
	@BindView(R.id.refreshlayout_video2)
	SmartRefreshLayout refreshlayoutMessage2;
	int page=1;
	int page2=1;
	ArrayList<PushMessageBean.DataBeanX.DataBean.ListBean> datalist=new ArrayList<>();
	ArrayList<PushGMessageBean.DataBeanX.DataBean.ListBean> list=new ArrayList<>();
	String TypeFlag="0";

    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlEmpty;
	@BindView(R.id.tv_gmessange_num)
	TextView mTvGMessageNum;
	private MessageGAdpater messageAdapter2;
	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		ButterKnife.bind(this);
		rl_left.setVisibility(View.VISIBLE);
		view.setVisibility(View.GONE);
		tv_title_mid.setText("消息通知");
		tvTitleRight.setVisibility(View.VISIBLE);
		tvTitleRight.setText("全部已读");
		initrefresh();
		initMessagelistone();
		initMessagelisttwo();
		initMessage();
	}

	private void initrefresh() {
		refreshlayoutMessage.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				page=1;
				getMessage();
				refreshlayoutMessage.finishRefresh();
			}
		});
		refreshlayoutMessage.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				page++;
				getMessage();
				refreshlayoutMessage.finishLoadmore();
			}
		});

		refreshlayoutMessage2.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				page2=1;
				getGMessage();
				refreshlayoutMessage2.finishRefresh();
			}
		});
		refreshlayoutMessage2.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				page2++;
				getGMessage();
				refreshlayoutMessage2.finishLoadmore();
			}
		});
	}

	private void initMessagelisttwo() {
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
		rlFinschoolMessage2.setLayoutManager(layoutManager);
		messageAdapter2=new MessageGAdpater();
		messageAdapter2.setItemClickListener(new MessageGAdpater.OnMyClickListener() {
			@Override
			public void onItemClick(View view, int position,String id) {
				changeMessageState("1",id);
				Intent messageIntent = new Intent();
				messageIntent.setClass(App.getInstance(),MessageDetailActivity.class);
				messageIntent.putExtra("title", list.get(position).getTitle()+"")
						.putExtra("time", list.get(position).getCreateTime()+"")
						.putExtra("content", list.get(position).getContent()+"");
				if(list.get(position).getIsRead().equals("0")) {
					list.get(position).setIsRead("1");
					messageAdapter2.setDatas(list);
					messageAdapter2.notifyDataSetChanged();
					int newNUM=Integer.parseInt(SharedPreferenceUtil.getSharedStringData(getBaseContext(),"messageNum","0"))-1;
					if(newNUM<0||newNUM==0){
						newNUM=0;
					}
					SharedPreferenceUtil.setSharedStringData(getBaseContext(),"messageNum",""+newNUM);
					if (String.valueOf(newNUM).equals("0")) {
						mTvGMessageNum.setVisibility(View.GONE);
					} else {
						mTvGMessageNum.setVisibility(View.VISIBLE);
						mTvGMessageNum.setText(""+newNUM);
					}
				}
				startActivityForResult(messageIntent,1);
			}
		});
		rlFinschoolMessage2.setAdapter(messageAdapter2);
	}

	private void initMessagelistone() {
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
		rlFinschoolMessage.setLayoutManager(layoutManager);
		messageAdapter=new MessageAdpater();
		messageAdapter.setItemClickListener(new MessageAdpater.OnMyClickListener() {
			@Override
			public void onItemClick(View view, int position,String id) {
				changeMessageState("0",id);
				Intent messageIntent = new Intent();
				messageIntent.setClass(App.getInstance(),MessageDetailActivity.class);
				messageIntent.putExtra("title", datalist.get(position).getTitle()+"")
						.putExtra("time", datalist.get(position).getCreateTime()+"")
						.putExtra("content", datalist.get(position).getContent()+"");
				if(datalist.get(position).getIsRead().equals("0")){
					datalist.get(position).setIsRead("1");
					messageAdapter.setDatas(datalist);
					messageAdapter.notifyDataSetChanged();
					int newNUM=Integer.parseInt(SharedPreferenceUtil.getSharedStringData(getBaseContext(), Constants.ISRED_NUM,"0"))-1;
					if(newNUM<0||newNUM==0){
						newNUM=0;
					}
					SharedPreferenceUtil.setSharedStringData(getBaseContext(),Constants.ISRED_NUM,""+newNUM);
					if (String.valueOf(newNUM).equals("0")) {
						tvMessangeNum.setVisibility(View.GONE);
					} else {
						tvMessangeNum.setVisibility(View.VISIBLE);
						tvMessangeNum.setText(""+newNUM);
					}
					startActivityForResult(messageIntent,0);
				}else{
					startActivityForResult(messageIntent,1);
				}
			}
		});
		rlFinschoolMessage.setAdapter(messageAdapter);
	}

	private void initMessage() {
		getMessage();

		mPresenter.setListener(new MessagePresenter.PresenterListener() {
			@Override
			public void PListener(String json) {
				LogUtils.e("pushmessage",json);
				if(json.contains("\"code\":\"000\"")){
					PushMessageBean bean=GsonUtils.json2Bean(json,PushMessageBean.class);
					SharedPreferenceUtil.setSharedStringData(getBaseContext(),Constants.ISRED_NUM,""+bean.getData().getData().getIsReadNum());
					SharedPreferenceUtil.setSharedStringData(getBaseContext(),"messageNum",""+bean.getData().getData().getMessageNum());
					if (SharedPreferenceUtil.getSharedStringData(getBaseContext(),Constants.ISRED_NUM,"0").equals("0")) {
						tvMessangeNum.setVisibility(View.GONE);
					} else {
						tvMessangeNum.setVisibility(View.VISIBLE);
						tvMessangeNum.setText(SharedPreferenceUtil.getSharedStringData(getBaseContext(), Constants.ISRED_NUM,"0"));
					}
					if (SharedPreferenceUtil.getSharedStringData(getBaseContext(),"messageNum","0").equals("0")) {
						mTvGMessageNum.setVisibility(View.GONE);
					} else {
						mTvGMessageNum.setVisibility(View.VISIBLE);
						mTvGMessageNum.setText(SharedPreferenceUtil.getSharedStringData(getBaseContext(), "messageNum","0"));
					}
					if(page==1&&datalist!=null){
						datalist.clear();
					}
					datalist.addAll(bean.getData().getData().getList());
                    if (datalist.size() > 0 && datalist != null) {
                        mLlEmpty.setVisibility(View.GONE);
                    } else {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
					messageAdapter.setDatas(datalist);
					messageAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void PListener2(String json) {
				LogUtils.e("pushmessagestate",json);
				if(json.contains("\"code\":\"000\"")){
					if(json.contains("\"data\":\"success\"")){
					}
				}
			}

			@Override
			public void PListener3(String json) {
				LogUtils.e("gmessage",json);
				if(json.contains("\"code\":\"000\"")){
					PushGMessageBean gbean= GsonUtils.json2Bean(json,PushGMessageBean.class);
					SharedPreferenceUtil.setSharedStringData(getBaseContext(),Constants.ISRED_NUM,""+gbean.getData().getData().getIsReadNum());
					SharedPreferenceUtil.setSharedStringData(getBaseContext(),"messageNum",""+gbean.getData().getData().getMessageNum());
					if (SharedPreferenceUtil.getSharedStringData(getBaseContext(),Constants.ISRED_NUM,"0").equals("0")) {
						tvMessangeNum.setVisibility(View.GONE);
					} else {
						tvMessangeNum.setVisibility(View.VISIBLE);
						tvMessangeNum.setText(SharedPreferenceUtil.getSharedStringData(getBaseContext(), Constants.ISRED_NUM,"0"));
					}
					if (SharedPreferenceUtil.getSharedStringData(getBaseContext(),"messageNum","0").equals("0")) {
						mTvGMessageNum.setVisibility(View.GONE);
					} else {
						mTvGMessageNum.setVisibility(View.VISIBLE);
						mTvGMessageNum.setText(SharedPreferenceUtil.getSharedStringData(getBaseContext(), "messageNum","0"));
					}
					if(page2==1&&list!=null){
						list.clear();
					}
					list.addAll(gbean.getData().getData().getList());
                    if (list.size() > 0 && list != null) {
                        mLlEmpty.setVisibility(View.GONE);
                    } else {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
					messageAdapter2.setDatas(list);
					messageAdapter2.notifyDataSetChanged();
				}
			}

			@Override
			public void PListenerError(String json) {
				LogUtils.e("pusherror",json);
			}
		});
	}

	@OnClick({R.id.rl_left,R.id.ll_waitConfirm, R.id.ll_success,R.id.tv_title_right})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_waitConfirm:
				refreshlayoutMessage.setVisibility(View.VISIBLE);
				refreshlayoutMessage2.setVisibility(View.GONE);
				tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
				tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
				tv_confirm.getPaint().setFakeBoldText(true);
				tv_success.getPaint().setFakeBoldText(false);
				view_waitConfirm.setVisibility(View.VISIBLE);
				tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
				tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
				view_success.setVisibility(View.INVISIBLE);
				TypeFlag="0";
				page=1;
				list.clear();
				datalist.clear();
				getMessage();
				break;
			case R.id.ll_success:
				refreshlayoutMessage2.setVisibility(View.VISIBLE);
				refreshlayoutMessage.setVisibility(View.GONE);
				tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
				tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
				view_waitConfirm.setVisibility(View.INVISIBLE);
				tv_success.setTextColor(getResources().getColor(R.color.dark_gray));
				tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
				tv_success.getPaint().setFakeBoldText(true);
				tv_confirm.getPaint().setFakeBoldText(false);
				view_success.setVisibility(View.VISIBLE);
				TypeFlag="1";
				page2=1;
				datalist.clear();
				list.clear();
				getGMessage();
				break;
			case R.id.tv_title_right:
				if(TypeFlag.equals("0")) {
					changeMessageState2("0");
					page = 1;
					datalist.clear();
					getMessage();
				}else{
					changeMessageState2("1");
					page2=1;
					list.clear();
					getGMessage();
				}

				break;
			case R.id.rl_left:
				finish();
				break;
		}
	}

	//获取私人消息
	public  void getMessage(){
		Map<String,String> map=new HashMap<>();
		map.put("type","0");
		map.put("pageSize","10");
		map.put("page",""+page);
		map.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
		map=ParameterProcessing.encryptionParameter(map);
		mPresenter.getMessagePush(map);
	}
	//获取公告消息
	public  void getGMessage(){
		Map<String,String> map=new HashMap<>();
		map.put("type","1");
		map.put("pageSize","10");
		map.put("page",""+page2);
		map.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
		map=ParameterProcessing.encryptionParameter(map);
		mPresenter.getGonggaoPush(map);
	}


	//更改消息状态
	public  void changeMessageState(String type ,String pushid){
		Map<String,String> map=new HashMap<>();
		map.put("type",type);
		map.put("messageId",pushid);
		map.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
		map=ParameterProcessing.encryptionParameter(map);
		mPresenter.changeMessageState(map);
	}
	//全部设置已读
	public  void changeMessageState2(String type ){
		Map<String,String> map=new HashMap<>();
		map.put("type",type);
		map.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.getInstance(), Constants.APPTOKEN));
		map=ParameterProcessing.encryptionParameter(map);
		mPresenter.changeMessageState(map);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 3) {

			int newNUM = Integer.parseInt(SharedPreferenceUtil.getSharedStringData(getBaseContext(), Constants.ISRED_NUM,"0")) - 1;
			if (newNUM < 0 || newNUM == 0) {
				newNUM = 0;
			}
			tvMessangeNum.setText("" + newNUM);
			messageAdapter.setDatas(datalist);
			messageAdapter.notifyDataSetChanged();
		}

	}

}
