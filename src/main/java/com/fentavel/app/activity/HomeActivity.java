package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.bbsc.activity.StoreMainActivtiy;
import com.fentavel.app.bbsc.smrz.AuthenticationRegisterActivity;
import com.fentavel.app.mvp.activity.MoreEnterprisesActivity;
import com.fentavel.app.mvp.activity.OutsideActivity;
import com.fentavel.app.fragment.HomeFirstFragment;
import com.fentavel.app.fragment.HomeFourthFragment;
import com.fentavel.app.fragment.HomeSecondFragment;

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
        RadioGroup rg_home = findViewById(R.id.rg_home);
        rg_home.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_home_second) {
                showTab(HomeSecondFragment.newInstance());
            } else if (checkedId == R.id.rb_home_fourth) {
                showTab(HomeFourthFragment.newInstance());
            } else {
                showTab(HomeFirstFragment.newInstance());
            }
        });
        showTab(HomeFirstFragment.newInstance());
        entry(R.string.shop_entry, StoreMainActivtiy.class);
        entry(R.string.shopme_kaitong_zhanghu, AuthenticationRegisterActivity.class);
        entry(R.string.shop_qiye_hengfu, MoreEnterprisesActivity.class);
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
        entry(R.string.string_tuijian_renwu, MoreTaskActivity.class);
        entry(R.string.string_wode_renwu, AllTaskActivity.class);
        entry(R.string.string_fabu_renwu, SendTaskActivity.class);
        entry(R.string.string_shenhe_renwu, TaskManageActivity.class);
        entry(R.string.string_hezuo_renwu, TaskDetail58Activity.class);
        entry(R.string.string_xinshou_guize, JiangLiRuleActivity.class);
        entry(R.string.string_wode_tuandui, FansInfoActivity.class);
    }

    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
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
