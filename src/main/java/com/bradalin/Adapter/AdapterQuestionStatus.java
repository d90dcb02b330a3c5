/*
 * Shows one numbered cell per MCQ in a RecyclerView, in one of two modes fixed at construction.
 * When showMarks is false, each cell shows an attempted or unattempted glyph, and taps report the
 * position to an optional OnItemClick. When showMarks is true, attempted questions show a right or
 * wrong glyph coloured from their marks, and taps are ignored.
 */
package com.bradalin.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.R;
import com.bradalin.custom.FontAwesomeTextView;
import com.bradalin.model.mcq_question.MCQ;

import java.util.List;

public class AdapterQuestionStatus extends RecyclerView.Adapter<AdapterQuestionStatus.MyViewHolder> {

    Activity activity;
    boolean showMarks;
    OnItemClick itemClickListener;
    private List<MCQ> mcqList;

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MCQ mcq = mcqList.get(position);
        // Cells are numbered from 1, so position 0 shows "1".
        holder.tvQuestionNo.setText(String.valueOf(position + 1));

        if (showMarks) {
            // Only attempted questions are changed in this mode. A marks value of exactly 1 gets
            // the first glyph in green. Any other value, such as 0, gets the second glyph in red.
            if (mcq.isAttemp()) {
                holder.cbQuestionStatus.setText(mcq.getMarks() == 1 ? "\uf00c" : "\uf00d");
                holder.cbQuestionStatus.setTextColor(mcq.getMarks() == 1 ? activity.getResources().getColor(R.color.green) : activity.getResources().getColor(R.color.red));
            }
        } else {
            // The glyph depends only on isAttemp. FontAwesomeTextView draws the escaped character
            // as an icon.
            holder.cbQuestionStatus.setText(mcq.isAttemp() ? "\uF0C8" : "\uF096");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is forwarded only when showMarks is false and a listener has been set.
                if (itemClickListener != null && !showMarks) {
                    itemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_status, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * showMarks is set only here, because the class has no setter for it.
     */
    public AdapterQuestionStatus(Activity activity, List<MCQ> mcqList, boolean showMarks) {
        this.mcqList = mcqList;
        this.activity = activity;
        this.showMarks = showMarks;
    }


    @Override
    public int getItemCount() {
        return mcqList.size();
    }

    public void setOnItemClick(OnItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClick {
        void OnItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView tvQuestionNo;
        public FontAwesomeTextView cbQuestionStatus;


        public MyViewHolder(View v) {
            super(v);
            tvQuestionNo = v.findViewById(R.id.tvQuestionNumber);
            cbQuestionStatus = v.findViewById(R.id.cbQuestionStatus);
        }

    }


}
