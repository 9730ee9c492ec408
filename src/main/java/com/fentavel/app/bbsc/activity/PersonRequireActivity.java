package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.db.bean.StoreInfo;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;

/**
 * 申请开店：填写资料
 */
public class PersonRequireActivity extends BaseActivity {
    ImageView ivTitleBack;
    TextView tvTitleText;
    TextView tvTitleRight;
    RelativeLayout layoutTop;
    ImageView ivImg44;
    EditText etContent1;
    EditText etContent2;
    EditText etContent3;
    ImageView ivImg11;
    ImageView ivImg22;
    ImageView ivImg33;
    CheckBox cbRegisterCheckBox;
    TextView tvSubmit;
    TextView tvType;
    View line;
    TextView et_baozhengjin;
    TextView tip_tv;
    LinearLayout ll_choose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_require;
    }

    @Override
    public void initView() {
        boolean personal = "personal".equals(getIntent().getStringExtra("type"));
        tvTitleText.setText(personal ? "个人入驻" : "企业入驻");
        tvType.setText(personal ? "个人店铺" : "企业店铺");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickEvent(ivTitleBack, this::finish);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (!cbRegisterCheckBox.isChecked()) {
                    ToastUtil.showToast("请阅读并同意《商家入驻协议》");
                    return;
                }
                StoreInfo storeInfo = new StoreInfo();
                storeInfo.type = getIntent().getStringExtra("type");
                storeInfo.shop_name = etContent1.getText().toString();
                storeInfo.name = etContent2.getText().toString();
                storeInfo.mobile = etContent3.getText().toString();
                showLoadDialog();
                DataManager.getInstance().upSellers(new DefaultSingleObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dissLoadDialog();
                        ToastUtil.showToast("提交成功");
                        gotoActivity(ShopCheckingActivity.class, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dissLoadDialog();
                        ToastUtil.showToast(ApiException.getHttpExceptionMessage(e));
                    }
                }, storeInfo);
                break;
        }
    }
}
