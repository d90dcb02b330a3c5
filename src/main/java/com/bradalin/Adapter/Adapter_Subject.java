/*
 * Supplies views for a ListView-style widget from a list of Subject objects, using the
 * view_subject layout and a ViewHolder cached in each row's tag. Each row shows the same logo
 * drawable, the subject's ID, code and name, and a bold-number summary of its chapter and MCQ
 * counts.
 */
package com.bradalin.Adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradalin.R;
import com.bradalin.model.subject.Subject;

import java.util.List;

public class Adapter_Subject extends BaseAdapter {

    Activity activity;
    /**
     * This is a raw List, so each read casts to Subject, and any other element type fails when its
     * row is drawn.
     */
    List subjects;

    public Adapter_Subject(Activity activity, List<Subject> subjects) {
        this.activity = activity;
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports ID 0, so ids cannot tell subjects apart, and callers must identify a
        // subject by position or by getItem.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = activity.getLayoutInflater();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_subject, null);
            holder = new ViewHolder();
            holder.imgLogo = convertView.findViewById(R.id.list_subject_img_logo);
            holder.tvId = convertView.findViewById(R.id.list_subject_tv_id);
            holder.tvFullName = convertView.findViewById(R.id.list_subject_tv_fullname);
            holder.tvName = convertView.findViewById(R.id.list_subject_tv_name);
            holder.tvCode = convertView.findViewById(R.id.list_subject_tv_code);

            holder.tvCount = convertView.findViewById(R.id.tvCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every row gets the physics drawable, whatever the subject is.
        holder.imgLogo.setImageResource(R.drawable.physics);
        holder.tvId.setText("" + ((Subject)subjects.get(position)).getSubjectID());
        holder.tvCode.setText("" + ((Subject) subjects.get(position)).getSubjectCode());
        holder.tvName.setText("" + ((Subject)subjects.get(position)).getSubjectName());

        // Chapters switch to the plural above 1, and MCQs stay singular at 1 or below, so both
        // words are singular for 0 and 1.
        String strUnits = " Chapter ";
        if (((Subject) subjects.get(position)).getNoOfUnits()>1)
            strUnits = " Chapters ";

        String strMcq = " MCQs ";
        if (((Subject) subjects.get(position)).getNoOfQuestions()<=1)
            strMcq = " MCQ ";
        // Html.fromHtml renders only the two counts in bold. For example, 1 unit and 0 questions
        // give "1 Chapter 0 MCQ", and 4 units and 25 questions give "4 Chapters 25 MCQs".
        holder.tvCount.setText(Html.fromHtml(String.valueOf("<b>" + ((Subject) subjects.get(position)).getNoOfUnits()) + "</b>"+strUnits+"<b>"+((Subject) subjects.get(position)).getNoOfQuestions()+"</b>"+strMcq));
        // The full-name view also shows getSubjectName, so it shows the same text as tvName.
        holder.tvFullName.setText("" + ((Subject)subjects.get(position)).getSubjectName());
        return convertView;
    }

    private class ViewHolder {
        ImageView imgLogo;
        TextView tvId;
        TextView tvFullName;
        TextView tvName;
        TextView tvCode;
        TextView tvCount;
    }
}
