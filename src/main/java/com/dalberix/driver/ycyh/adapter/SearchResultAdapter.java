package com.dalberix.driver.ycyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;

import java.util.List;

/**
 * 地图搜索的输入提示列表：每行上面是地点名称，下面是所在区域。第 i 行就是 tips.get(i)。
 */
public class SearchResultAdapter extends BaseAdapter {

    private Context context;
    private List<Tip> tips;

    public SearchResultAdapter(Context context, List<Tip> tips) {
        this.context = context;
        this.tips = tips;
    }

    @Override
    public int getCount() {
        return tips == null ? 0 : tips.size();
    }

    @Override
    public Object getItem(int position) {
        return tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        TextView tvName = convertView.findViewById(android.R.id.text1);
        TextView tvDistrict = convertView.findViewById(android.R.id.text2);
        Tip tip = tips.get(position);
        tvName.setText(tip.getName());
        tvName.setTextColor(0xff333333);
        tvDistrict.setText(tip.getDistrict());
        tvDistrict.setTextColor(0xff999999);
        return convertView;
    }
}
