package com.dalberix.driver.ycyh.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import java.util.Random;

/**
 * 图形验证码。build() 总是返回同一个实例，into() 生成新的验证码并画到 ImageView 上，
 * 之后 build().getCode() 得到的就是图上的那串字符。
 */
public class RxCaptcha {

    /**
     * 验证码字符的种类：NUMBER 为数字。
     */
    public enum TYPE {
        NUMBER
    }

    private static final String NUMBERS = "0123456789";

    private static RxCaptcha instance;

    private TYPE type = TYPE.NUMBER;
    private int backColor = Color.WHITE;
    private int codeLength = 4;
    private int fontSize = 60;
    private int lineNumber = 2;
    private int width = 200;
    private int height = 70;
    private String code = "";
    private final Random random = new Random();

    private RxCaptcha() {
    }

    public static synchronized RxCaptcha build() {
        if (instance == null) {
            instance = new RxCaptcha();
        }
        return instance;
    }

    public RxCaptcha type(TYPE type) {
        this.type = type;
        return this;
    }

    public RxCaptcha backColor(int backColor) {
        this.backColor = backColor;
        return this;
    }

    public RxCaptcha codeLength(int codeLength) {
        this.codeLength = codeLength;
        return this;
    }

    public RxCaptcha fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public RxCaptcha lineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public RxCaptcha size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * 生成新的验证码，画成图片放进 imageView。
     */
    public void into(ImageView imageView) {
        imageView.setImageBitmap(makeBitmap());
    }

    public String getCode() {
        return code;
    }

    private Bitmap makeBitmap() {
        code = makeCode();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backColor);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        paint.setFakeBoldText(true);
        float step = (float) width / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            String c = String.valueOf(code.charAt(i));
            paint.setColor(randomColor());
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            float x = step * (i + 0.5f) + random.nextInt((int) Math.max(1, step / 3));
            float y = (height + fontSize * 0.7f) / 2 + random.nextInt(Math.max(1, height / 6)) - height / 12f;
            canvas.drawText(c, x, y, paint);
        }

        paint.setTextSkewX(0);
        paint.setStrokeWidth(2);
        for (int i = 0; i < lineNumber; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(width), random.nextInt(height),
                    random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    private String makeCode() {
        String chars = NUMBERS;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private int randomColor() {
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
