package com.dalberix.driver.ycyh.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 图片保存位置。
 */
public class PictureUtils {

    /**
     * 应用的现场照片目录（外部存储的应用图片目录，没有时用内部 files 目录），末尾带分隔符。
     */
    public static String getSiteDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir = new File(dir, "site");
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
