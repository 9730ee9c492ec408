package com.fentavel.app.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.fragment.FansListFragmen;
import com.fentavel.app.model.TeamInfoModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

/**
 * 我的团队
 */
public class FansInfoActivity extends BaseActivity {

    public int page = 1;
    private FansListFragmen fansListFragmen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_info);
        setWhiteStatusBar(true);
        initView();
        initData();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText(Utils.getString(R.string.string_wode_tuandui));
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        fansListFragmen = FansListFragmen.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fans, fansListFragmen).commitNow();
    }

    public void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TEAM_INFO)
                .params("page", page)
                .execute(new CommonCallBack<TeamInfoModel>() {
                    @Override
                    public void onSuccess(TeamInfoModel model) {
                        if (model.code == 200) {
                            fansListFragmen.setData(model.data.list, page);
                        } else {
                            ToastUtils.toastShort(model.msg);
                        }
                    }
                });
    }
}
