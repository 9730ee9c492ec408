package com.fentavel.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.AddressDto;
import com.fentavel.app.net.bean.AddressModel;
import com.fentavel.app.net.response.ApiException;

import java.util.List;

/**
 * 收货地址
 */
public class ShippingAddressActivity extends MallBaseActivity {

    private BaseQuickAdapter<AddressDto, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title_text)).setText("收货地址");
        adapter = new BaseQuickAdapter<AddressDto, BaseViewHolder>(R.layout.item_shipping_address) {
            @Override
            protected void convert(BaseViewHolder helper, AddressDto item) {
                boolean isDefault = "1".equals(item.getIs_default());
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_phone, item.getMobile())
                        .setText(R.id.tv_address, item.getDetail())
                        .setText(R.id.tv_default, isDefault ? "默认地址" : "设为默认")
                        .addOnClickListener(R.id.tv_default);
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses();
    }

    @Override
    public void initData() {
    }

    private void loadAddresses() {
        DataManager.getInstance().getAddressesList(new DefaultSingleObserver<List<AddressDto>>() {
            @Override
            public void onSuccess(List<AddressDto> result) {
                adapter.setNewData(result);
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        });
    }

    @Override
    public void initListener() {
        bindClickEvent(findViewById(R.id.iv_title_back), this::finish);
        bindClickJumpUiEvent(findViewById(R.id.tv_add), AddAddressActivity.class);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            AddressDto item = adapter.getItem(position);
            if (view.getId() == R.id.tv_default && !"1".equals(item.getIs_default())) {
                showLoadDialog();
                AddressModel model = new AddressModel(item.getName(), item.getMobile(), "", item.getDetail(), 1);
                DataManager.getInstance().updateAddresses(new DefaultSingleObserver<AddressDto>() {
                    @Override
                    public void onSuccess(AddressDto result) {
                        dissLoadDialog();
                        T.showShort("设置成功");
                        loadAddresses();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dissLoadDialog();
                        T.showShort(ApiException.getHttpExceptionMessage(e));
                    }
                }, model, item.getId());
            }
        });
    }
}
