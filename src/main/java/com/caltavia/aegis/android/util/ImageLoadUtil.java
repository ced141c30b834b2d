package com.caltavia.aegis.android.util;

/**
 * 图片加载工具类
 */
public class ImageLoadUtil {

}
