/*
 * Lists common questions fetched through QuestionsPresenter in a vertical RecyclerView. init
 * issues one request carrying the stored app token, page 1 and a page size of 1000, after passing
 * the parameters through ParameterProcessing.encryptionParameter, and then shows a loading view.
 * The listener it registers parses the JSON reply into QuestionsBean and either fills the adapter,
 * shows the empty layout or, on code 101, calls ToolUtis.showLogtimepassDialog.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.QuestionsAdpater;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.QuestionsPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.QuestionsBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToolUtis;
import com.gallerel.cardcloud.view.MyRelayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//==================================== 常见问题 ===================================================

public class QuestionsActivity extends BaseActivity<QuestionsPresenter> {

    @BindView(R.id.rl_questions)
    RecyclerView rlQuestions;
    @BindView(R.id.pubheader_text)
    TextView pubheaderText;
    @BindView(R.id.rl_pubheader_back)
    RelativeLayout mRlBack;
    @BindView(R.id.loadingview)
    MyRelayout loadingview;
    @BindView(R.id.empty_ll_layout)
    LinearLayout mEmptyLayout;
    private int page = 1;
    /**
     * With page fixed at 1 and a page size of 1000, the whole list is asked for in one request;
     * neither value changes after this.
     */
    private int pageSize = 1000;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        pubheaderText.setText("常见问题");
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlQuestions.setLayoutManager(layoutManager);

        QuestionsAdpater adatper = new QuestionsAdpater();
        rlQuestions.setAdapter(adatper);

        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // The map is replaced by the copy returned from encryptionParameter, and only that copy is
        // sent.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getQuestions(map);
        // PListener, or PListener2 when the request fails, hides this loading view.
        loadingview.setVisibility(View.VISIBLE);

        mPresenter.setListener(new QuestionsPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                loadingview.setVisibility(View.GONE);
                QuestionsBean bean = GsonUtils.json2Bean(json, QuestionsBean.class);
                // Success needs status "200" and code "000"; status "200" with code "101" opens
                // the ToolUtis dialog, and any other pair leaves the list untouched with the
                // loading view already hidden.
                if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                    List<QuestionsBean.DataBeanX.DataBean> data = bean.getData().getData();
                    // A null or empty list shows the empty layout, and the adapter keeps whatever
                    // it held before.
                    if (data != null && data.size() > 0) {
                        mEmptyLayout.setVisibility(View.GONE);
                        // The adapter created in init is captured here; it receives the new list
                        // and notifyDataSetChanged redraws every row.
                        adatper.setDatas(data);
                        adatper.notifyDataSetChanged();
                    } else {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getStatus().equals("200") && bean.getCode().equals("101")) {
                    ToolUtis.showLogtimepassDialog(QuestionsActivity.this);
                }
            }

            // PListener2 gets a failed request's text; PListener3 has no use on this screen.
            @Override
            public void PListener2(String json) {
                loadingview.setVisibility(View.GONE);
            }

            @Override
            public void PListener3(String json) {

            }
        });
    }
}
