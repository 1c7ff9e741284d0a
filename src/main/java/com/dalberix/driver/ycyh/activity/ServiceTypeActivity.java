/*
 * Shows a fixed set of service-type labels in a grid. Tapping a cell passes its position to the
 * adapter's choiceState, and the back button closes the screen without returning a result.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.OnClick;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.ServiceAdapter;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeActivity extends BaseActivity {


    /**
     * These twelve labels are copied into list in order, so grid position i shows type[i].
     */
    private String []type={"拖车救援","紧急搭电","紧急换胎","困境救援","现场抢修",
            "吊车起重","紧急送油","紧急送水","车在地库","轿车拖运",
            "充气救援","其他"};



    private List<String> list;
    ServiceAdapter serviceAdapter;
    GridView mGridView;

    @Override
    protected int getLayout() {
        return  R.layout.activity_service;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this,1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white));
        list =new ArrayList<>();
        for (int i=0;i<type.length;i++){
            list.add(type[i]);
        }
        // The adapter receives list in array order, and the grid positions used by the click
        // handler follow that order.
        serviceAdapter=new ServiceAdapter(mContext,true, list);
        mGridView.setAdapter(serviceAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is passed on; the selection is kept inside the adapter.
                serviceAdapter.choiceState(position);
            }
        });

    }

    /**
     * 返回
     * @param view
     */
    @OnClick({R.id.get_back})
    void OnItemClick(View view){
        // Only the back id is handled, and it closes the screen without setting a result.
        switch (view.getId()) {
            case R.id.get_back:
                finish();
                break;
        }
    }
}
