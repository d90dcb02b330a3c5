/*
 * Binds a list of Unit objects to RecyclerView rows inflated from view_chepater, showing each
 * unit's ID, number, name and question count. Row taps go to an optional OnRequestClick listener.
 * The adapter keeps the caller's list reference and reads it again on every bind, so changes to
 * that list appear after a notify call.
 */
package com.bradalin.Adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.R;
import com.bradalin.model.subject_unit.Unit;

import java.util.List;

public class AdapterChepater extends RecyclerView.Adapter<AdapterChepater.ViewHolder> {

    Activity activity;
    /**
     * This is a raw List, so every read casts back to Unit, and any other element type fails with
     * ClassCastException when its row is bound.
     */
    List units;
    OnRequestClick onRequestClickListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvExamID.setText("" + ((Unit) units.get(position)).getSubjectUnitID());
        holder.tvExamClass.setText(String.valueOf(((Unit) units.get(position)).getUnitNo()));
        holder.tvExamName.setText("" + ((Unit) units.get(position)).getUnitName());


        // A count of 0 or 1 takes the singular word. For example, 0 shows "0 MCQ", 1 shows "1 MCQ"
        // and 12 shows "12 MCQs".
        String strUnits = " MCQs ";
        if (((Unit) units.get(position)).getNoOfQuestions()<=1)
            strUnits = " MCQ ";
        // Html.fromHtml parses the <b> tags, so only the number is shown in bold and the plural
        // word follows in normal weight.
        holder.tvCount.setText(Html.fromHtml(String.valueOf("<b>" + ((Unit) units.get(position)).getNoOfQuestions()) + "</b>"+strUnits));


        // Every bind sets a new listener that replaces the one from the row's earlier use. While
        // no OnRequestClick is set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRequestClickListener != null) {
                    onRequestClickListener.onRequestClick((Unit) units.get(position));
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chepater, parent, false);
        return new ViewHolder(view);
    }

    public AdapterChepater(Activity activity, List<Unit> units) {
        this.activity = activity;
        this.units = units;

    }

    /**
     * The listener is read when a row is tapped, not when it is bound, so this can be called
     * before or after the list is shown.
     */
    public void setOnRequestClickListener(OnRequestClick onRequestClickListener) {
        this.onRequestClickListener = onRequestClickListener;
    }


    @Override
    public int getItemCount() {
        return units.size();
    }

    public interface OnRequestClick {
        void onRequestClick(Unit unit);
    }

    /**
     * Holds the four TextViews that are looked up once for each inflated row and reused on every
     * later bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView tvExamID;
        public TextView tvExamName;
        public TextView tvExamClass;
        TextView tvCount;

        public ViewHolder(View v) {
            super(v);

            tvExamID = v.findViewById(R.id.list_test_tv_id);
            tvExamName = v.findViewById(R.id.list_test_tv_name);
            tvExamClass = v.findViewById(R.id.list_test_tv_subjectcode);
            tvCount = v.findViewById(R.id.tvCount);

        }

    }


}
