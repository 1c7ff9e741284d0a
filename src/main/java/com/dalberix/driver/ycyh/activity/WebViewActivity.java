package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.utils.WebViewUtils;

/**
 * 网页：显示 "webUrl"，标题为 "title"（如大图查看、地图查车）。
 */
public class WebViewActivity extends BaseActivity {

    TextView tv_Title;
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_Title = findViewById(R.id.tv_Title);
        webView = findViewById(R.id.webView);
        String title = getIntent().getStringExtra("title");
        tv_Title.setText(title == null ? "" : title);
        findViewById(R.id.get_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebViewUtils.settingWebView(webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebViewUtils.webViewOnResume(webView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebViewUtils.webViewOnPause(webView);
    }

    @Override
    protected void onDestroy() {
        WebViewUtils.webViewOnDestroy(webView);
        super.onDestroy();
    }
}
