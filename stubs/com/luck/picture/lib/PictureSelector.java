// Replacement for PictureSelector 2.x (not served): opens a picker over the phone's pictures or videos and hands the chosen file back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    static final String DIRECTORY = "directory", RESULT = "selectList", MAX = "maxSelectNum";

    private final Activity activity;
    private String directory = Environment.DIRECTORY_PICTURES;
    private int maxSelectNum = 1;
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int mimeType) {
        directory = mimeType == PictureMimeType.ofVideo() ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector selectionMedia(List<LocalMedia> selectList) {
        this.selectList = new ArrayList<>(selectList);
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class).putExtra(DIRECTORY, directory)
                .putExtra(MAX, maxSelectNum).putExtra(RESULT, selectList), requestCode);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return (List<LocalMedia>) data.getSerializableExtra(RESULT);
    }
}
