/*
 * First step of a balance withdrawal: the user picks one of two payout options, and the screen
 * then asks the server whether an account already exists for that coin and option. Tapping ll_1 or
 * ll_2 only changes the status field and swaps the two radio icons. send() then posts coin_id and
 * status, and the response decides whether the flow goes to TiXianActivity1 or to
 * TiXianSafeActivity. Both next screens receive the same type and status, so every later step
 * works on this choice.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.model.BankInfoModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

public class TiXianActivity extends BaseActivity {
    /**
     * Coin id read from the "type" extra; it defaults to 0 if the extra is absent, and is sent as
     * coin_id.
     */
    private int type;
    private ImageView iv_1, iv_2;
    private LinearLayout ll_1, ll_2;

    /**
     * Payout option, sent under the request key "type". ll_1 sets 3 and ll_2 sets 1, so it starts
     * as the ll_2 option. TiXianActivity1 shows icon_bank only for 3.
     */
    private int status = 1;

    /**
     * Only the coin id goes in the Intent; the payout option always starts at 1 on a fresh screen.
     */
    public static void openActivityForValue(Context context, int type) {
        Intent intent = new Intent(context, TiXianActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        setWhiteStatusBar(true);
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {

        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);

        tv_title.setText("余额提现");
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        fl_content.setBackgroundColor(Color.WHITE);

        TextView tv_but = findViewById(R.id.tv_but);

        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);

        tv_but.setOnClickListener(v -> send());
        // Both handlers set status and then mark their own icon selected and the other unselected,
        // so exactly one icon shows as chosen after any tap.
        ll_1.setOnClickListener(v -> {
            status = 3;
            iv_1.setBackgroundResource(R.drawable.icon_xuanz);
            iv_2.setBackgroundResource(R.drawable.icon_weixuanz);
        });
        ll_2.setOnClickListener(v -> {
            status = 1;
            iv_2.setBackgroundResource(R.drawable.icon_xuanz);
            iv_1.setBackgroundResource(R.drawable.icon_weixuanz);
        });

    }

    private void send() {

        // TiXianActivity1.send() makes the same request with the same two parameters. This call
        // only checks whether account data is present before picking the next screen.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_FUNDS_INDEX)
                .params("coin_id", type)
                .params("type", status)
                .execute(new CommonCallBack<BankInfoModel>() {
                    @Override
                    public void onSuccess(BankInfoModel data) {
                        if (data.code == 200) {
                            // an existing account goes straight to the withdrawal form, otherwise verify first
                            if (data.data != null) {
                                TiXianActivity1.openActivityForValue(TiXianActivity.this,type,status);
                            } else {
                                TiXianSafeActivity.openActivityForValue(TiXianActivity.this,type,status);
                            }
                        } else {
                            // Only a non-200 code reaches this toast; a 200 response navigates
                            // without showing the message.
                            ToastUtils.toastShort(data.msg);
                        }
                    }
                });

    }
}
