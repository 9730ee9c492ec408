// Replacement for PictureSelector 2.x (not served): its request code.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
}
