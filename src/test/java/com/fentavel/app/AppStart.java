package com.fentavel.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.WelcomeActivity;
import com.melraro.adset.Const;
import com.melraro.adset.MainActivity;
import com.solsarex.yhdad.ADManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;


/**
 * Starts the app as a phone does (MyApplication, then the launcher), follows the screens a user sees,
 * prints their texts and saves a screenshot of each under target/; it logs in with the stand-in's demo user.
 * Run with: mvn test -Dtest=AppStart#start; the face demo menu, the second launcher entry: mvn test -Dtest=AppStart#faceDemo
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        show(splash);
        ViewGroup ad = splash.findViewById(R.id.container_layout);
        System.out.println("ad config loaded, splash platforms " + ADManager.getInstances().getAdBean().getKpPosPercent()
                + ", splash ad shown: " + (ad.getChildCount() > 0));
        Activity screen = next(splash);
        System.out.println("face SDK registered: " + Const.isRegistered);
        show(screen);
        if (screen instanceof WelcomeActivity) {
            ViewPager pager = screen.findViewById(R.id.view_pager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            show(screen);
            screen.findViewById(R.id.tv_but).performClick();
            screen = next(screen);
            show(screen);
        }
        if (screen instanceof LoginActivity) {
            type(screen, R.id.et_account, "13800000000");
            type(screen, R.id.et_pwd, "123456");
            show(screen);
            screen.findViewById(R.id.tv_but).performClick();
            screen = next(screen);
            show(screen);
        }
        if (screen instanceof HomeActivity) {
            click(screen, screen.getString(R.string.shop_entry));
            screen = next(screen);
            show(screen);
        }
    }

    @Test
    public void faceDemo() throws Exception {
        show(launch(MainActivity.class));
    }

    private static int step;

    static void show(Activity screen) throws Exception {
        settle();
        String name = screen.getClass().getSimpleName();
        System.out.println("== " + name);
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "screen-" + ++step + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getPath());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("   " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
