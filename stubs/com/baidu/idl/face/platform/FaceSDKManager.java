// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): init reports success, a liveness run completes with a placeholder image.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceSDKManager {

    private static final String PLACEHOLDER_IMAGE = "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwgJC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/2wBDAQkJCQwLDBgNDRgyIRwhMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjL/wAARCAAEAAQDASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwDqqKKK4D1D/9k=";

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.initSuccess();
    }

    public ILivenessStrategy getLivenessStrategyModule(ILivenessStrategyCallback callback) {
        return new LivenessStrategy(callback);
    }

    private static class LivenessStrategy implements ILivenessStrategy {
        private final ILivenessStrategyCallback callback;

        LivenessStrategy(ILivenessStrategyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setLivenessStrategySoundEnable(boolean soundEnable) {
        }

        @Override
        public void livenessStrategy(byte[] imageData) {
            HashMap<String, ImageInfo> cropMap = new HashMap<>();
            cropMap.put("Eye_0_0.1", new ImageInfo(PLACEHOLDER_IMAGE, 0.1f));
            HashMap<String, ImageInfo> bestMap = new HashMap<>();
            bestMap.put("bestImage0", new ImageInfo(PLACEHOLDER_IMAGE, 0.1f));
            callback.onLivenessCompletion(FaceStatusNewEnum.OK, "活体检测成功", cropMap, bestMap, 1);
        }
    }
}
