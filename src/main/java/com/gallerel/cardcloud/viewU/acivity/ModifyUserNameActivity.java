/*
 * Lets the user edit a nickname and submits it to the server through the injected presenter.
 * onCreate inflates the layout, binds the widgets and then runs init, which fills the edit field
 * from the "username" extra and wires the clear icon, the back row and the confirm text. The
 * confirm handler sends an encrypted parameter map and registers a listener that parses the reply.
 * On success the trimmed name goes back to the caller as the activity result.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.ModifyUserNamePresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.ModifyUserNameBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改用户名
 */

public class ModifyUserNameActivity extends BaseActivity<ModifyUserNamePresenter> {

    @BindView(R.id.tv_title_mid)
    TextView mTvtitle;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.modify_et_username)
    EditText mEtUserName;
    @BindView(R.id.modify_iv_delete)
    ImageView mIvDelete;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyusername);
        // Binding must come before init, because init dereferences every bound field.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTvtitle.setText("修改昵称");
        mRlBack.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");
        mTvRight.setVisibility(View.VISIBLE);
        // A missing extra yields null here, and the field then starts out empty.
        String userName=getIntent().getStringExtra("username");
        mEtUserName.setText(userName);
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtUserName.setText("");
            }
        });
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns a name of only spaces, such as "   ", into an empty string, which
                // is rejected with a toast instead of being sent.
                String username=mEtUserName.getText().toString().trim();
                if (EmptyUtil.isEmpty(username)){
                    ToastUtil.showlongToast("请输入用户名");
                }else {
                    Map<String,String> map=new HashMap<>();
                    // The request carries the stored app token under Constants.APPTOKEN plus the
                    // new name. The whole map is then replaced by the result of
                    // ParameterProcessing.encryptionParameter before it is handed to the
                    // presenter.
                    map.put(Constants.APPTOKEN,SharedPreferenceUtil.getSharedStringData(App.context,Constants.APPTOKEN));
                    map.put("name",username);
                    map= ParameterProcessing.encryptionParameter(map);
                    mPresenter.getModifyUserName(map);
                    mPresenter.setListener(new ModifyUserNamePresenter.PresenterListener() {
                        @Override
                        public void PListener(String json) {
                            LogUtils.e("username",json);
                            ModifyUserNameBean bean= GsonUtils.json2Bean(json,ModifyUserNameBean.class);
                            // Success needs both status "200" and code "000"; any other pair shows
                            // the server's message and keeps the screen open.
                            if (bean.getStatus().equals("200") && bean.getCode().equals("000")){
                                Intent intent=new Intent();
                                // The caller gets RESULT_OK and the field's current trimmed text
                                // under the same "username" key used for the incoming extra.
                                intent.putExtra("username",mEtUserName.getText().toString().trim());
                                setResult(RESULT_OK,intent);
                                ToastUtil.showToast("修改成功");
                                finish();
                            }else {
                                ToastUtil.showToast(bean.getMessage());
                            }
                        }

                        @Override
                        public void PListener2(String json) {

                        }

                        @Override
                        public void PListener3(String json) {

                        }
                    });
                }
            }
        });
    }


}
