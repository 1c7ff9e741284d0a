package com.dalberix.driver.ycyh.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 照片水印与保存到相册。
 */
public class ImageUtil {

    /**
     * 在图片左下角写字（可多行，以 \n 分行）。textSize、paddingLeft、paddingBottom 单位 dp。
     *
     * @return 写好字的新图片
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text,
                                              int textSize, int color, int paddingLeft, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DisplayUtil.dipToPix(context, textSize));

        Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
        Bitmap result = bitmap.copy(config, true);
        Canvas canvas = new Canvas(result);

        String[] lines = text.split("\n");
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float x = DisplayUtil.dipToPix(context, paddingLeft);
        // 最后一行的基线离底边 paddingBottom，往上逐行排。
        float baseline = result.getHeight() - DisplayUtil.dipToPix(context, paddingBottom) - metrics.descent;
        for (int i = lines.length - 1; i >= 0; i--) {
            canvas.drawText(lines[i], x, baseline, paint);
            baseline -= lineHeight;
        }
        return result;
    }

    /**
     * 以 JPEG 存到公共图片目录下的 driver 文件夹。
     *
     * @return 保存的文件
     */
    public static File saveImageToGallery(Bitmap bitmap, String fileName) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "driver");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        File file = new File(dir, fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }
}
