/*
 * Wraps Glide image loading for the app's ImageViews. Each load method first asks isDestroy
 * whether the Context is a finishing or destroyed Activity and returns early if so. Most methods
 * then turn a String path that lacks "http" into a full address by prefixing the uploads base URL.
 * They then build a Glide request with placeholder and error images and crop, corner or circle
 * transforms, and load it into the view. Callers use the lazily created shared instance from
 * getInstances, while isDestroy and loadAdvertImage are static; onPauseLoad stops a Context's
 * requests until onResumeLoadImg restarts them.
 */
package com.fentavel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.view.CircleTransform;
import com.fentavel.app.view.RoundCornerTransform;

/**
 * Glide图片加载工具类
 * 默认在加载时设置占位符图片
 */
public class GlideUtils {

    /**
     * Held in a static field so every caller of getInstances shares one object; the class keeps no
     * other state.
     */
    private static GlideUtils glideUtils;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static GlideUtils getInstances(){
        if (null == glideUtils){
            glideUtils = new GlideUtils();
        }
        return glideUtils;
    }


    /**
     * Loads a bitmap, center-crops it, then rounds its corners. roundingRadius is in dp and is
     * converted to pixels by ScreenSizeUtil.dp2px before reaching RoundCornerTransform;
     * img_default_2 shows while loading and on failure.
     */
    public void loadRoundCornerImg(Context context, ImageView imageView, float roundingRadius, Object url){
        if (isDestroy(context)){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_default_2)
                        .error(R.mipmap.img_default_2)
                        .priority(Priority.HIGH)
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenSizeUtil.dp2px(roundingRadius))))
                .into(imageView);
    }

    /**
     * Builds the same request as loadRoundCornerImg, with the same placeholder, priority and
     * transforms.
     */
    public void loadRoundCornerImgs(Context context, ImageView imageView, float roundingRadius, Object url){
        if (isDestroy(context)){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_default_2)
                        .error(R.mipmap.img_default_2)
                        .priority(Priority.HIGH)
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenSizeUtil.dp2px(roundingRadius))))
                .into(imageView);
    }


    /**
     * Here the caller passes the drawable resource id that serves as both the placeholder and the
     * error image.
     */
    public void loadRoundCornerImg(Context context, ImageView imageView, float roundingRadius, Object url, int placeHolder){
        if (isDestroy(context)){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeHolder)
                        .error(placeHolder)
                        .priority(Priority.HIGH)
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenSizeUtil.dp2px(roundingRadius))))
                .into(imageView);
    }

    /**
     * Circle-cropped load. A path containing "storage/emulated" is treated as a file on device
     * storage and is not prefixed, so local images load directly.
     */
    public void loadRoundImg(Context context, ImageView imageView, Object url){
        if (isDestroy(context)){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http") && !path.contains("storage/emulated")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .load(url)
                .error(R.mipmap.img_default_1)
                .placeholder(R.mipmap.img_default_1)
                .apply(new RequestOptions().transforms(new CenterCrop(), new CircleTransform()))
                .into(imageView);
    }

    /**
     * Does the prefixing in one expression: a null or empty url is passed through as is rather
     * than turned into a bare base URL, and any other url without "http" gets the base prefixed.
     */
    public void loadRoundImg(Context context, ImageView imageView, String url, int placeholder){
        if (isDestroy(context)){
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(TextUtils.isEmpty(url) ? url:(url.contains("http") ? url : "http://media.example//uploads/" + url))
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transforms(new CenterCrop(), new CircleTransform()))
                .into(imageView);
    }

    /**
     * Glide treats an int model as a resource id, so no prefixing applies here.
     */
    public void loadRoundImg(Context context, ImageView imageView, int url, int placeholder){
        if (isDestroy(context)){
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transforms(new CenterCrop(), new CircleTransform()))
                .into(imageView);
    }

    /**
     * Being static, it skips the isDestroy check and takes its Context from the view. It always
     * prefixes the base, so callers must pass a relative path.
     */
    public static void loadAdvertImage(String url, ImageView mImageView) {
        Glide.with(mImageView.getContext())
                .load("http://media.example//uploads/" + url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.ic_head_img).placeholder(R.mipmap.ic_head_img)
                .into(mImageView);
    }

    /**
     * Loads the source exactly as given, with no prefixing, so callers must pass a complete URL,
     * file, Uri or resource id.
     */
    public void loadNormalCenterCropImg(Context context, ImageView imageView, Object url){
        if (isDestroy(context)){
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_default_1)
                        .error(R.mipmap.img_default_1)
                        .priority(Priority.HIGH)
                        .transforms(new CenterCrop()))
                .into(imageView);
    }

    /**
     * Product image with moren_product as both placeholder and error image, center-cropped through
     * Glide's own centerCrop option.
     */
    public void loadProcuctNormalImg(Context context, ImageView imageView, Object url){
        if (isDestroy(context)){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .load(url)
                .error(R.drawable.moren_product)
                .placeholder(R.drawable.moren_product)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Like loadProcuctNormalImg, but Glide's RoundedCorners rounds the corners at 10 pixels, a
     * value that is not converted from dp.
     */
    public void loadProcuctNormaslImg(Context context, ImageView imageView, Object url){
        if (isDestroy(context)){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.moren_product)
                .error(R.drawable.moren_product)
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(10)))
                .into(imageView);
    }


    /**
     * Plain load with no transform. Like the Object overload of loadRoundImg, it leaves
     * "storage/emulated" paths unprefixed.
     */
    public void loadNormalImg(Context context, ImageView imageView, Object url){
        if (isDestroy(context)){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http") && !path.contains("storage/emulated")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .load(url)
                .error(R.drawable.img_default_three)
                .placeholder(R.drawable.img_default_three)
                .into(imageView);
    }

    /**
     * Center-cropped load with a caller-supplied placeholder. Only the "http" check decides
     * prefixing, so local storage paths are prefixed here.
     */
    public void loadNormalImg(Context context, ImageView imageView, Object url, int placeholder){
        if (isDestroy(context)){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .load(url)
                .error(placeholder)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Low-priority load with no prefixing or transform. Exceptions raised while building or
     * starting the request, such as Glide rejecting a destroyed Activity, are logged and not
     * rethrown.
     */
    public void loadNormalPathImg(Context context, ImageView imageView, Object url, int placeholder){
        if (isDestroy(context)){
            return;
        }
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                            .priority(Priority.LOW))
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.d("loadNormalImg", "loadNormalImg--isDestroyed");
        }

    }


    /**
     * DiskCacheStrategy.NONE makes Glide fetch and decode the image again rather than reading its
     * disk cache. This method does no prefixing and uses seal_default_chat_bg1 as its placeholder.
     */
    public void loadRoundCornerImgUnCache(Context context, ImageView imageView, float roundingRadius, Object url){
        if (isDestroy(context)){
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.seal_default_chat_bg1)
                        .error(R.mipmap.seal_default_chat_bg1)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenSizeUtil.dp2px(roundingRadius))))
                .into(imageView);
    }

    /**
     * Loads into a SimpleTarget rather than the view, so Glide neither sets the image nor sizes
     * the request to the view. onResourceReady sets the bitmap itself and resizes the view;
     * mBaseActivity supplies the screen width.
     */
    public void loadResizeImage(Context context, ImageView imageView, Object url, BaseActivity mBaseActivity) {
        if (isDestroy(context)){
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_default_three)
                        .error(R.mipmap.img_default_three)
                        .priority(Priority.LOW)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        // scale the image to the screen width, keeping its aspect ratio
                        float scl = ((float) ScreenUtils.getScreenW(mBaseActivity) / (float) resource.getWidth());
                        // Example: on a 1080 px wide screen, a 540×300 bitmap gives scl 2.0, so
                        // the view becomes 1080×600.
                        int dw = (int)(resource.getWidth() * scl);
                        int dh = (int)(resource.getHeight() * scl);
                        // The view must already have layout params, that is be placed in a layout,
                        // by the time the bitmap arrives.
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = dw;
                        params.height = dh;
                        imageView.setLayoutParams(params);
                    }
                });
    }

    /**
     * Restarts the requests that onPauseLoad paused for this Context's request manager; a null
     * Context is ignored.
     */
    public void onResumeLoadImg(Context context){
        if (null != context){
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Requests stay paused until onResumeLoadImg is called with the same Context; a null Context
     * is ignored.
     */
    public void onPauseLoad(Context context){
        if (null != context) {
            Glide.with(context).pauseRequests();
        }
    }

    /**
     * The class does not implement Cloneable, so calling this throws CloneNotSupportedException.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Avatar load. Besides the lifecycle check it returns early on a null ImageView, then
     * circle-crops the image with moren_ren as placeholder and error image.
     */
    public void loadUserRoundImg(Context context, ImageView imageView, Object url){
        if (isDestroy(context)){
            return;
        }
        if (null == imageView){
            return;
        }
        if (url!=null && url instanceof String){
            String path = (String) url;
            if (!path.contains("http")) {
                url = "http://media.example//uploads/" + path;
            }
        }
        Glide.with(context)
                .load(url)
                .error(R.drawable.moren_ren)
                .placeholder(R.drawable.moren_ren)
                .apply(new RequestOptions().transforms(new CenterCrop(), new CircleTransform()))
                .into(imageView);
    }


    /**
     * Returns true for a null, finishing or destroyed Activity, so callers skip starting Glide for
     * an Activity that is going away.
     */
    public static boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed() ;
    }

    /**
     * The load methods call this overload because their parameter is typed as Context. Null counts
     * as destroyed, and a Context that is not an Activity, such as the application context, always
     * returns false.
     */
    public static boolean isDestroy(Context context) {
        if(context == null) {
            return true;
        }
        if(context instanceof Activity) {
            Activity mActivity = (Activity) context;
            return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()
                    || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed() ;
        }
        return false;
    }

}
