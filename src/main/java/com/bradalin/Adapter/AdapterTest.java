/*
 * Supplies views for a ListView-style widget from a list of Unit objects, reusing the
 * view_chepater layout. Each row shows the unit's ID, a "Ch." label with the unit number, and the
 * unit name. A ViewHolder stored in each row's tag keeps the view lookups from being repeated when
 * rows are recycled.
 */
package com.bradalin.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradalin.R;
import com.bradalin.model.subject_unit.Unit;

import java.util.List;

public class AdapterTest extends BaseAdapter {

    Activity activity;
    List units;

    public AdapterTest(Activity activity, List<Unit> units) {
        this.activity = activity;
        this.units = units;
    }

    @Override
    public int getCount() {
        return units.size();
    }

    @Override
    public Object getItem(int position) {
        return units.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item ID is the unit's SubjectUnitID, so a callback that receives an id gets that
        // value directly, with no lookup by position.
        return ((Unit)units.get(position)).getSubjectUnitID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated and its views found only when no recycled row is offered.
        // Otherwise the cached holder is taken from the tag.
        if (convertView == null) {
            convertView = inflater.inflate( R.layout.view_chepater, null);
            holder = new ViewHolder();
            holder.tvId = convertView.findViewById(R.id.list_test_tv_id);
            holder.tvName = convertView.findViewById(R.id.list_test_tv_name);
            holder.tvCode = convertView.findViewById(R.id.list_test_tv_subjectcode);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvId.setText(""+((Unit)units.get(position)).getSubjectUnitID());
        // For example, unit number 3 shows "Ch. 3". The layout's tvCount view is neither looked up
        // nor set by this adapter.
        holder.tvCode.setText("Ch. "+String.valueOf(((Unit)units.get(position)).getUnitNo()));
        holder.tvName.setText(""+((Unit)units.get(position)).getUnitName());

        return convertView;
    }

    private class ViewHolder {
        TextView tvId;
        TextView tvName;
        TextView tvCode;
    }
}
