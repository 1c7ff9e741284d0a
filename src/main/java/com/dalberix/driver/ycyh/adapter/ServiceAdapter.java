package com.dalberix.driver.ycyh.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 服务类型网格：每格一个服务名，点中的格子蓝底白字。single 为 true 时只能选一个
 * （点另一个就换过去），为 false 时每点一次切换该格的选中状态。
 */
public class ServiceAdapter extends BaseAdapter {

    private Context context;
    private boolean single;
    private List<String> items;
    private Set<Integer> chosen = new HashSet<>();

    public ServiceAdapter(Context context, boolean single, List<String> items) {
        this.context = context;
        this.single = single;
        this.items = items;
    }

    /**
     * 标记（或取消）点中的格子并刷新。
     */
    public void choiceState(int position) {
        if (single) {
            chosen.clear();
            chosen.add(position);
        } else if (!chosen.remove(position)) {
            chosen.add(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                    context.getResources().getDisplayMetrics());
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        boolean on = chosen.contains(position);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(8);
        bg.setColor(on ? 0xff47a1fa : 0xfff5f5f5);
        cell.setBackground(bg);
        cell.setTextColor(on ? 0xffffffff : 0xff333333);
        cell.setText(items.get(position));
        return cell;
    }
}
