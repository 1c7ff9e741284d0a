package com.dalberix.driver.ycyh.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 车牌键盘：放在页面底部（页面内容区 android.R.id.content 之上），字写进给定的输入框。
 * 输入框为空时显示省份简称，否则显示数字和字母（车牌不用 I、O）；"ABC"/"省份" 键切换，"删除" 键删光标前一个字。
 */
public class CarKeyboardUtil {

    private static final String[][] PROVINCE_ROWS = {
            {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘"},
            {"皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋"},
            {"蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁"},
            {"琼", "使", "领", "警", "学", "港", "澳"},
    };

    private static final String[][] LETTER_ROWS = {
            {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
            {"Q", "W", "E", "R", "T", "Y", "U", "P"},
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
            {"Z", "X", "C", "V", "B", "N", "M"},
    };

    private static final String KEY_DELETE = "删除";
    private static final String KEY_TO_LETTERS = "ABC";
    private static final String KEY_TO_PROVINCES = "省份";

    private final Activity activity;
    private final EditText editText;
    private final LinearLayout keyboardView;
    private boolean showProvinces;

    public CarKeyboardUtil(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        keyboardView = new LinearLayout(activity);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#d1d5db"));
        int pad = DisplayUtil.dipToPix(activity, 3);
        keyboardView.setPadding(pad, pad, pad, pad);
        // 键之间的空隙也吃掉点击，不让它落到页面上把键盘收起。
        keyboardView.setClickable(true);
        keyboardView.setVisibility(View.GONE);
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        showProvinces = editText.getText().length() == 0;
        buildKeys();
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        showProvinces = editText.getText().length() == 0;
        buildKeys();
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * 输入框获得焦点时不再弹出系统键盘。
     */
    public void hideSystemKeyBroad() {
        editText.setShowSoftInputOnFocus(false);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 收起已弹出的系统键盘。
     */
    public void hideSoftInputMethod() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void buildKeys() {
        keyboardView.removeAllViews();
        String[][] rows = showProvinces ? PROVINCE_ROWS : LETTER_ROWS;
        for (int i = 0; i < rows.length; i++) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            // 按 10 个键分宽度：键少的行键宽不变，居中。
            row.setWeightSum(10);
            for (String key : rows[i]) {
                row.addView(createKey(key, 1));
            }
            if (i == rows.length - 1) {
                row.addView(createKey(showProvinces ? KEY_TO_LETTERS : KEY_TO_PROVINCES, 1.5f));
                row.addView(createKey(KEY_DELETE, 1.5f));
            }
            keyboardView.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView createKey(final String key, float weight) {
        TextView keyView = new TextView(activity);
        keyView.setText(key);
        keyView.setTextSize(18);
        keyView.setTextColor(Color.BLACK);
        keyView.setGravity(Gravity.CENTER);
        keyView.setBackgroundColor(Color.WHITE);
        int margin = DisplayUtil.dipToPix(activity, 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtil.dipToPix(activity, 42), weight);
        params.setMargins(margin, margin, margin, margin);
        keyView.setLayoutParams(params);
        keyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(key);
            }
        });
        return keyView;
    }

    private void onKey(String key) {
        Editable editable = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        if (KEY_DELETE.equals(key)) {
            if (start != end) {
                editable.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                editable.delete(start - 1, start);
            }
        } else if (KEY_TO_LETTERS.equals(key)) {
            showProvinces = false;
            buildKeys();
            return;
        } else if (KEY_TO_PROVINCES.equals(key)) {
            showProvinces = true;
            buildKeys();
            return;
        } else {
            editable.replace(Math.min(start, end), Math.max(start, end), key);
        }
        boolean provinces = editable.length() == 0;
        if (provinces != showProvinces) {
            showProvinces = provinces;
            buildKeys();
        }
    }
}
