package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.mvp.activity.OutsideActivity;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    private LinearLayout ll_entries;

    public static void openActivityForValue(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setWhiteStatusBar(true);
        ll_entries = findViewById(R.id.ll_entries);
        entry(R.string.account_shezhi, SettingActivity.class);
        entry(R.string.account_denglu_mima, new Intent(this, LoginPwdAcitvity.class).putExtra("type", "login"));
        entry(R.string.account_zijin_mima, new Intent(this, LoginPwdAcitvity.class).putExtra("type", "payment"));
        entry(R.string.account_nicheng, new Intent(this, UpdateNameActivity.class).putExtra("type", 0));
        entry(R.string.account_qianming, new Intent(this, UpdateNameActivity.class).putExtra("type", 1));
        entry(R.string.string_wallet_zijin_mingxi, AssetDetailsActivity.class);
        entry(R.string.string_wallet_jifen_mingxi, JIfenActivity.class);
        entry(R.string.string_wallet_tixian, new Intent(this, TiXianActivity.class).putExtra("type", 2));
        entry(R.string.string_wallet_chongzhi, ChongzhiActivity.class);
        entry(R.string.string_wallet_yinlian_chongzhi, OutsideActivity.class);
        entry(R.string.string_wallet_touxiang_biankuang, FrameListActivity.class);
        entry(R.string.string_wallet_wode_mzhi, M_Value_Activity.class);
    }

    private void entry(int textId, Class<?> screen) {
        entry(textId, new Intent(this, screen));
    }

    private void entry(int textId, Intent intent) {
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_home_entry, ll_entries, false);
        textView.setText(textId);
        textView.setOnClickListener(v -> startActivity(intent));
        ll_entries.addView(textView);
    }
}
