/*
 * Lets the driver enter a licence plate number using a custom on-screen keyboard instead of the
 * system one, optionally pre-filled from the "plateNum" intent extra. Confirming returns the text
 * to the caller with result code 6 under the "plateNumb" extra. Touches outside the field and the
 * back key hide the custom keyboard before anything else happens.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.utils.CarKeyboardUtil;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

public class LicenseNumberActivity extends BaseActivity {
  TextView tv_Title;
  TextView tv_LeftText;


  public EditText plateNumb;
  private CarKeyboardUtil keyboardUtil;
  /**
   * 车牌
   */
  private String tmpPlateNum;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.createTranslucentStatusBarView(this, 1);
    StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));

    tv_Title.setText(R.string.plate_numb);
    tv_LeftText.setVisibility(View.VISIBLE);
    tv_LeftText.setText("返回");

    tmpPlateNum = getIntent().getStringExtra("plateNum");
    // Pre-filling is skipped when the extra is absent or equals the placeholder text "请选择车牌号", so
    // the field starts empty in both cases.
    if (null != tmpPlateNum && !tmpPlateNum.equals("请选择车牌号")) {
      plateNumb.setText(tmpPlateNum);
      // Moves the cursor to the end of the pre-filled text, so typing appends to it.
      plateNumb.setSelection(tmpPlateNum.length());
    }

    keyboardUtil = new CarKeyboardUtil(this, plateNumb);
    if (!keyboardUtil.isShow()) {
      keyboardUtil.showKeyboard();
    }
    // Each touch on the field hides the system input first and then brings back the custom
    // keyboard; returning false lets the EditText still handle the touch itself, for example to
    // place the cursor.
    plateNumb.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent event) {
        keyboardUtil.hideSystemKeyBroad();
        keyboardUtil.hideSoftInputMethod();
        if (!keyboardUtil.isShow()) {
          keyboardUtil.showKeyboard();
        }
        return false;
      }
    });
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_license_number;
  }

  public void GetBack() {
    finish();
  }

  /**
   * Any text is returned as it stands, including an empty string; the caller must check for result
   * code 6 to pick up the "plateNumb" extra.
   */
  public void Affirm() {
    String plateNum = plateNumb.getText().toString();
    Intent intent = new Intent();
    intent.putExtra("plateNumb", plateNum);
    setResult(6, intent);
    finish();
  }

  /**
   * Touches that no child view consumes reach here, so tapping blank space hides the custom
   * keyboard.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (keyboardUtil.isShow()) {
      keyboardUtil.hideKeyboard();
    }
    return super.onTouchEvent(event);
  }

  /**
   * The first back press only hides an open custom keyboard and a second one closes the screen;
   * false is returned without calling super for every key code.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (keyboardUtil.isShow()) {
        keyboardUtil.hideKeyboard();
      } else {
        finish();
      }
    }
    return false;
  }

  /**
   * Hides the system soft keyboard using the window token of the view that currently has focus.
   */
  public void hideSystemKeyBroad() {
    InputMethodManager imm =
            (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
  }

}
