package com.fentavel.app.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.AddressDto;
import com.fentavel.app.net.bean.AddressModel;
import com.fentavel.app.net.response.ApiException;

/**
 * 新增收货地址
 */
public class AddAddressActivity extends MallBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title_text)).setText("新增收货地址");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickEvent(findViewById(R.id.iv_title_back), this::finish);
        bindClickEvent(findViewById(R.id.tv_save), () -> {
            AddressModel model = new AddressModel(text(R.id.et_name), text(R.id.et_mobile), "", text(R.id.et_detail),
                    ((CheckBox) findViewById(R.id.cb_default)).isChecked() ? 1 : 0);
            showLoadDialog();
            DataManager.getInstance().addAddressesList(new DefaultSingleObserver<AddressDto>() {
                @Override
                public void onSuccess(AddressDto result) {
                    dissLoadDialog();
                    T.showShort("保存成功");
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    dissLoadDialog();
                    T.showShort(ApiException.getHttpExceptionMessage(e));
                }
            }, model);
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
