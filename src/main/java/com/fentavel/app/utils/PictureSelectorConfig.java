package com.fentavel.app.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorConfig {

    public static void initSingleConfig(Activity activity, int maxCount, List<LocalMedia> selectList, boolean isImage) {
        PictureSelector.create(activity)
                .openGallery(isImage ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())
                .maxSelectNum(maxCount)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
