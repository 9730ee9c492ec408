package com.fentavel.app.bbsc.sh.activity;

import android.widget.EditText;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.response.ApiException;

import java.util.HashMap;

/**
 * 填写快递
 */
public class FillInExpressActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_in_express;
    }

    @Override
    public void initView() {
        actionbar.setTitle("填写快递");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickEvent(findViewById(R.id.btn_sure), () -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("express_company", ((EditText) findViewById(R.id.et_express_company)).getText().toString());
            map.put("express_no", ((EditText) findViewById(R.id.et_express_no)).getText().toString());
            showLoadDialog();
            DataManager.getInstance().toShip(new DefaultSingleObserver<Object>() {
                @Override
                public void onSuccess(Object result) {
                    dissLoadDialog();
                    ToastUtil.showToast("提交成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    dissLoadDialog();
                    ToastUtil.showToast(ApiException.getHttpExceptionMessage(e));
                }
            }, getIntent().getStringExtra("id"), map);
        });
    }
}
