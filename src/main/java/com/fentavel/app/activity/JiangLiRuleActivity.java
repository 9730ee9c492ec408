/*
 * Shows a static reward-rules screen with five fixed lines of text. In each line, one amount is
 * drawn larger, bold and in a highlight color. initView wires the back button, pads the content
 * under the status bar and passes each line to setTextColor with its amount as the key.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.utils.Utils;

public class JiangLiRuleActivity extends BaseActivity {
    
    public static void open(Context context) {
        Intent intent = new Intent(context, JiangLiRuleActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiangli_rule);
        setWhiteStatusBar(true);
        initView();
    }

    private void initView() {
        ImageView back = findViewById(R.id.iv_back);
        FrameLayout flContent = findViewById(R.id.fl_content);
    
        TextView tv1 = findViewById(R.id.tv_1);
        TextView tv2 = findViewById(R.id.tv_2);
        TextView tv3 = findViewById(R.id.tv_3);
        TextView tv4 = findViewById(R.id.tv_4);
        TextView tv5 = findViewById(R.id.tv_5);
    
        // Uses the white back icon here, not whatever icon the layout sets.
        back.setImageResource(R.drawable.icon_white_back);
        back.setOnClickListener(v -> finishActivity());
        flContent.setPadding(0, Utils.getStatusHeight(), 0, 0);
    
        setTextColor(tv1, "新手礼包共10关，全部通关总计可领取 222元 奖励！（每关只需完成任意1个任务即可）", "222元");
        setTextColor(tv2, "1、完成前3关，每关任意一个任务，奖励 6元 ", "6元");
        setTextColor(tv3, "2、完成前5关，每关任意一个任务，奖励 36元 ", "36元");
        setTextColor(tv4, "3、完成第6～9关，每关任意一个任务，每关奖励 3元 ", "3元");
        setTextColor(tv5, "4、完成第10关任务，额外获得 168元 ", "168元");
    }
    
    /**
     * Styles only the first match of key, over the range [start, start + key.length()). For tv4,
     * the key "3元" does not match the leading "3、", because that 3 is followed by 、, so the span
     * lands on the trailing amount. If the key is absent, setText is never called and the view
     * keeps its layout text.
     */
    private void setTextColor(TextView textView, String string, String key) {
        SpannableString spannableString = new SpannableString(string);
        if (string.contains(key)) {
            int start = string.indexOf(key);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Utils.getColor(R.color.color_FE4A43));
            // All three spans share one range; INCLUSIVE_INCLUSIVE only matters if text is later
            // inserted at the span's edges.
            spannableString.setSpan(colorSpan, start, start + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // 1.1f draws the amount 10% larger than the rest of the line.
            spannableString.setSpan(new RelativeSizeSpan(1.1f), start, start + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableString);
        }
    }
}
