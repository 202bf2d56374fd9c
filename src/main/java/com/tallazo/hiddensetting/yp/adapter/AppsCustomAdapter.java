/*
 * Adapts two index-aligned string lists for a ListView, reusing row views where it can. The count
 * comes from the package list, and each row reads the same position from both lists.
 */
package com.tallazo.hiddensetting.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallazo.hiddensetting.yp.R;

import java.util.ArrayList;

/**
 * Rows of the hidden apps list: the app's name over its package name. The two lists are parallel
 * and are filled by the activity after the adapter is set.
 */
public class AppsCustomAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> packageNames;
    private final ArrayList<String> appNames;

    /**
     * Keeps the given lists themselves, so items the activity adds later appear once the list view
     * is told its data changed.
     */
    public AppsCustomAdapter(Context context, ArrayList<String> packageNames, ArrayList<String> appNames) {
        this.context = context;
        this.packageNames = packageNames;
        this.appNames = appNames;
    }

    @Override
    public int getCount() {
        // appNames must hold at least this many entries, or getView throws
        // IndexOutOfBoundsException.
        return packageNames.size();
    }

    @Override
    public Object getItem(int position) {
        return packageNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; both texts are set every time so a reused
        // row shows no stale values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_app, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_app_name)).setText(appNames.get(position));
        ((TextView) convertView.findViewById(R.id.tv_package_name)).setText(packageNames.get(position));
        return convertView;
    }
}
