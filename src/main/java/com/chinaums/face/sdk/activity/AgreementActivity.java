/*
 * Shows the agreement text and lets the agree button open FaceDetectActivity only after the user
 * has scrolled to the end, or at once if the text fits without scrolling. The caller's extras are
 * passed on to that screen. The canAgree flag blocks a second launch until onRestart runs when the
 * user returns. A RESULT_OK coming back under request code 100 is handed to this activity's caller
 * unchanged and this screen closes, so a success moves back up the chain of activities.
 */
package com.chinaums.face.sdk.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.chinaums.face.sdk.R;

public class AgreementActivity extends AppCompatActivity implements View.OnClickListener {

    Button agreeButton;
    /**
     * Guards against double taps on agree: it is cleared right after a launch and set again in
     * onRestart.
     */
    private boolean canAgree = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 must match the startActivityForResult call in onClick; a cancelled or other
        // result leaves the agreement screen open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initViews();
    }

    private void initViews() {
        agreeButton = findViewById(R.id.bt_agree);
        agreeButton.setOnClickListener(this);
        // Clicks stay disabled until the scroll listener or the posted overflow check enables
        // them.
        agreeButton.setClickable(false);
        findViewById(R.id.bt_disagree).setOnClickListener(this);
        findViewById(R.id.bt_left).setOnClickListener(this);
        
        // 监听ScrollView滚动到最底部
        ScrollView sv = findViewById(R.id.sv_agreement);
        sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int oldx, int oldy) {
                // The bottom is reached when the scroll offset plus the visible height equals the
                // content height, for example 1200 + 800 == 2000. The listener never disables the
                // button again, so scrolling back up keeps it enabled.
                int scrollY = v.getScrollY();
                int height = v.getHeight();
                int scrollViewMeasuredHeight = sv.getChildAt(0).getMeasuredHeight();
                if ((scrollY + height) == scrollViewMeasuredHeight) {
                    agreeButton.setClickable(true);
                }
            }
        });
        // 协议不需滚动即可读完时直接允许同意
        sv.post(() -> agreeButton.setClickable(!sv.canScrollVertically(1)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_disagree || v.getId() == R.id.bt_left) {
            this.finish();
        }
        else if (v.getId() == R.id.bt_agree) {
            // 防止重复点击
            if (!canAgree) {
                return;
            }
            // The caller's extras are forwarded so the detection screen gets the same input.
            Intent intent = new Intent(getApplication(), FaceDetectActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivityForResult(intent, 100);
            // Cleared only after the launch, so taps made before the user scrolled to the end do
            // not lock the button.
            canAgree = false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from the detection screen, so agree works again
        // after a cancel.
        canAgree = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
