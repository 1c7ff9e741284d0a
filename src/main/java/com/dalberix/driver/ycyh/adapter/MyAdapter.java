/*
 * Lists cities under first-letter headers. Each row's section is the character code of its city's
 * first letter. A row shows the letter header only when it is the first row in the list with that
 * letter, so a group appears as a single block only when the list is sorted by letter. Taps on a
 * row report its adapter position to a listener that may be null.
 */
package com.dalberix.driver.ycyh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.entity.City;
import com.dalberix.driver.ycyh.view.ItmeClikListenner;

import java.util.List;

public class MyAdapter extends MyIndexerAdapter<City> implements SectionIndexer {



    public void setItmeClikListenner(ItmeClikListenner itmeClikListenner) {
        this.itmeClikListenner = itmeClikListenner;
    }

    /**
     * item的点击事件
     */
    private ItmeClikListenner itmeClikListenner;

    public MyAdapter(Context context, List<City> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the RecyclerView. The parent is still given
        // so the row's layout parameters are resolved against it.
        View view = inflater.inflate(R.layout.item_recyclerview_main,parent,false);
        return  new MyViewHolder(view);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.textView_item_username.setText(list.get(position).getCity());
        myViewHolder.siteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itmeClikListenner != null){
                    // position is captured when the row is bound. It is then passed to the
                    // listener, which is checked for null on every tap.
                    itmeClikListenner.onItemClik(position);
                }
            }
        });
        // The section is the char value itself, so "B" gives 66. getPositionForSection compares
        // against that same value.
        int section = getSectionForPosition(position);
        //当前位置 == 该字母首次出现的位置
        if (position == getPositionForSection(section)) {
            myViewHolder.textView_item_firstletter.setVisibility(View.VISIBLE);
            myViewHolder.textView_item_firstletter.setText(list.get(position).getFirstLetter());
        } else {
            myViewHolder.textView_item_firstletter.setVisibility(View.GONE);
        }

    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * section对应的"A","B","C"...获取该字母在列表中首次出现的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Returns the first index whose city starts with the given character, or -1 when none
        // does. Every getFirstLetter() must be non-empty, because charAt(0) is read.
        for (int i = 0; i < list.size(); i++) {
            char firstLetter = list.get(i).getFirstLetter().charAt(0);
            if (firstLetter == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 得到位置为position的item对应Letter对应的Char
     */
    @Override
    public int getSectionForPosition(int position) {
        // The int returned is the char widened. For example, "C" returns 67.
        return list.get(position).getFirstLetter().charAt(0);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView_item_username;
        private TextView textView_item_pinyin;
        private LinearLayout siteLayout;
        private TextView textView_item_firstletter;

       public MyViewHolder(View itemView) {
            super(itemView);
            siteLayout = (LinearLayout) itemView.findViewById(R.id.site_layout);
            textView_item_firstletter = (TextView) itemView.findViewById(R.id.textView_item_firstletter);
            textView_item_username = (TextView)itemView.findViewById(R.id.textView_item_username);
        }
    }

}
