/*
 * Puts a BaseQuickAdapter-backed RecyclerView into an empty state. Each method clears the
 * adapter's data list, notifies the adapter so existing rows disappear, inflates a placeholder
 * layout and hands it to the adapter as its empty view. The four methods differ only in which
 * layout they inflate. The two that take noValue can also replace the placeholder's text with a
 * fixed no-search-results message.
 */
package com.caltavia.aegis.android.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltavia.aegis.android.R;

public class CommomAdapterUtil {

    public static void setEmptyView(Context context, RecyclerView recyclerView,
                                    BaseQuickAdapter adapter) {
        // The adapter's own list is emptied in place before the notify call, so the adapter has no
        // rows and shows the empty view instead.
        adapter.getData()
               .clear();
        adapter.notifyDataSetChanged();
        // Inflating with the RecyclerView's parent as root and attachToRoot false gives the
        // placeholder that parent's layout params without adding it to the hierarchy. The adapter
        // attaches the view itself, and the cast assumes the parent is a ViewGroup.
        View notDataView = ((LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_loadding_no_data,
                                                      (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(notDataView);
    }

    public static void setNoLogView(Context context, RecyclerView recyclerView,
                                    BaseQuickAdapter adapter) {
        adapter.getData()
               .clear();
        adapter.notifyDataSetChanged();
        View notLogView = ((LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_no_log,
                                                      (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(notLogView);
    }

    public static void setNoBlackView(Context context, boolean noValue, RecyclerView recyclerView,
                                      BaseQuickAdapter adapter) {
        adapter.getData()
               .clear();
        adapter.notifyDataSetChanged();
        View noBlackView = ((LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_no_black,
                                                      (ViewGroup) recyclerView.getParent(), false);
        // When noValue is true, the empty state means a search matched nothing, so the layout's
        // default text is overwritten. When it is false, the layout's own text stays.
        if (noValue) {
            TextView textView = noBlackView.findViewById(R.id.no_black_text);
            textView.setText("未搜索到结果~");
        }
        adapter.setEmptyView(noBlackView);
    }

    public static void setNoWhiteView(Context context, boolean noValue, RecyclerView recyclerView,
                                      BaseQuickAdapter adapter) {
        adapter.getData()
               .clear();
        adapter.notifyDataSetChanged();
        View noWhiteView = ((LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_no_white,
                                                      (ViewGroup) recyclerView.getParent(), false);
        // Same rule as the blacklist variant, applied to this layout's text view.
        if (noValue) {
            TextView textView = noWhiteView.findViewById(R.id.no_white_text);
            textView.setText("未搜索到结果~");
        }
        adapter.setEmptyView(noWhiteView);
    }
}
