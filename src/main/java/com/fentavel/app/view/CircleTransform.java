package com.fentavel.app.view;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CircleTransform extends CircleCrop {
}
