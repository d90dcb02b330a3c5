/*
 * Dialog for choosing a course, a branch and a semester, where position 0 of each spinner counts
 * as no choice and the stored course and branch are kept as positions. setupSpinners restores the
 * stored selections into the starting lists and then wires listeners. A course choice replaces the
 * semester and branch lists and reselects the stored branch for the stored course; a branch choice
 * replaces the semester list and reselects the stored semester. Diploma branch 3 and degree branch
 * 5 use the first_sem list. Saving stores the selection in AppController, marks it configured,
 * broadcasts "GetSubject" locally and closes the dialog.
 */
package com.bradalin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradalin.AppController;
import com.bradalin.R;

public class SettingDialog_temp extends Dialog {

    Spinner courseSpinner;
    Spinner branchSpinner;
    Spinner semesterSpinner;
    Button saveButton;

    String language = "";
    SharedPreferences.Editor preferencesEditor;

    Activity activity;

    /**
     * Must run after setContentView, as it looks up the views. The stored positions are applied
     * before the listeners exist. Once the dialog is laid out, AdapterView reports those
     * selections to the listeners, which then load the course-specific lists.
     */
    void setupSpinners() {
        courseSpinner = findViewById(R.id.spCourse);
        branchSpinner = findViewById(R.id.spBranch);
        semesterSpinner = findViewById(R.id.spSemester);
        saveButton = findViewById(R.id.btnSave);
        preferencesEditor = AppController.preferences.edit();
        language = AppController.preferences.getString("GTU-MCQ", "in");

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.course, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        courseSpinner.setAdapter(adapter);
        adapter = ArrayAdapter.createFromResource(activity, R.array.branch, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        branchSpinner.setAdapter(adapter);
        adapter = ArrayAdapter.createFromResource(activity, R.array.all_sem, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        semesterSpinner.setAdapter(adapter);

        try {
            selectCourseAndBranch();
        } catch (Exception e) {
            // Any exception from restoring the selections resets the stored flag, branch, course
            // and semester to 0 and restores again from those zeros. This includes a semester
            // entry that does not parse as a number.
            AppController.getInstance().setConfig(false);
            AppController.getInstance().setBranch(0, 0);
            AppController.getInstance().setCourse(0);
            AppController.getInstance().setSemester(0);
            selectCourseAndBranch();
        }
        // Chooses first_sem for diploma branch position 3 or degree branch position 5, and
        // otherwise the full semester list of the course. The branch position is the one from the
        // list before it is replaced. For the saved course, the saved branch is then reselected.
        courseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                int resource_branch, resource_sem;
                if (courseSpinner.getSelectedItemPosition() == 2) {
                    resource_branch = R.array.diploma_branch;
                    if (branchSpinner.getSelectedItemPosition() == 3) {
                        resource_sem = R.array.first_sem;
                    } else {
                        resource_sem = R.array.diploma_semester;
                    }
                } else {
                    resource_branch = R.array.branch;
                    if (branchSpinner.getSelectedItemPosition() == 5) {
                        resource_sem = R.array.first_sem;
                    } else {
                        resource_sem = R.array.degree_semester;
                    }
                }

                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, resource_sem, R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                semesterSpinner.setAdapter(adapter);

                adapter = ArrayAdapter.createFromResource(activity, resource_branch, R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                branchSpinner.setAdapter(adapter);
                // The new branch list starts at its first entry, so only returning to the stored
                // course brings the stored branch back. For stored course 1 and branch 5, choosing
                // course 2 shows the first entry, and choosing 1 again selects 5.
                if (position == AppController.getInstance().getCourse()) {
                    branchSpinner.setSelection(AppController.getInstance().getBranch());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                int resource_sem;
                // first_sem is used for degree branch 5 and diploma branch 3. Other branches get
                // degree_semester under course 1 and diploma_semester under any other course,
                // position 0 included. For example, course 2 with branch 3 gives first_sem, and
                // course 2 with branch 1 gives diploma_semester.
                if ((courseSpinner.getSelectedItemPosition() == 1 && branchSpinner.getSelectedItemPosition() == 5)
                        || (courseSpinner.getSelectedItemPosition() == 2 && branchSpinner.getSelectedItemPosition() == 3)) {
                    resource_sem = R.array.first_sem;
                } else if (courseSpinner.getSelectedItemPosition() == 1) {
                    resource_sem = R.array.degree_semester;
                } else {
                    resource_sem = R.array.diploma_semester;
                }

                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, resource_sem, R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                semesterSpinner.setAdapter(adapter);
                // The saved semester is reselected when the new list holds it.
                int savedSemester = adapter.getPosition(String.valueOf(AppController.getInstance().getSemester()));
                // getPosition gives -1 when the text is absent, and position 0 is skipped as well,
                // so either case leaves the list at its first entry.
                if (savedSemester > 0) {
                    semesterSpinner.setSelection(savedSemester);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        saveButton.setOnClickListener(view -> {
            if (validateSelection()) {
                AppController.getInstance().setBranch(courseSpinner.getSelectedItemPosition(), branchSpinner.getSelectedItemPosition());
                AppController.getInstance().setCourse(courseSpinner.getSelectedItemPosition());
                // The semester is stored as the number on the chosen item, so an item "5" stores
                // 5, while course and branch are stored as positions.
                AppController.getInstance().setSemester(Integer.parseInt(String.valueOf(semesterSpinner.getSelectedItem())));
                AppController.getInstance().setConfig(true);
                Log.d("spCourse", "" + AppController.getInstance().getCourse());
                Log.d("spBranch", "" + AppController.getInstance().getBranch());
                Log.d("spSemester", "" + AppController.getInstance().getSemester());

                // Delivered through LocalBroadcastManager to receivers in this app registered for
                // "GetSubject", carrying isEdit true.
                Intent intent = new Intent("GetSubject");
                intent.putExtra("isEdit", true);
                LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
                dismiss();
            }
        });
    }

    /**
     * Checks all three spinners before returning, so one toast can show per unset spinner. The
     * result is false if any spinner is at position 0.
     */
    boolean validateSelection() {
        boolean isOnform = true;
        if (semesterSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(activity, "Select Semester", Toast.LENGTH_LONG).show();
            isOnform = false;
        }
        if (branchSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(activity, "Select Branch", Toast.LENGTH_LONG).show();
            isOnform = false;
        }
        if (courseSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(activity, "Select Course", Toast.LENGTH_LONG).show();
            isOnform = false;
        }
        return isOnform;
    }

    /**
     * Stored course and branch are used directly as positions. At this point the branch spinner
     * still holds the starting branch list, not a course-specific one.
     */
    void selectCourseAndBranch() {
        courseSpinner.setSelection(AppController.getInstance().getCourse());
        branchSpinner.setSelection(AppController.getInstance().getBranch());
        selectSemester();
    }

    /**
     * Chooses the semester position from the stored values. Branch 5 with a stored semester other
     * than 2, or course 3 with one other than 4, gives position 0, and branch 5 with semester 2
     * gives position 1. Otherwise the number is searched for in degree_semester for course 1 and
     * diploma_semester for any other course.
     */
    void selectSemester() {
        if ((branchSpinner.getSelectedItemPosition() == 5 && AppController.getInstance().getSemester() != 2) ||
                (courseSpinner.getSelectedItemPosition() == 3 && AppController.getInstance().getSemester() != 4)) {
            semesterSpinner.setSelection(0);
        } else if (branchSpinner.getSelectedItemPosition() == 5 && AppController.getInstance().getSemester() == 2) {
            semesterSpinner.setSelection(1);
        } else {
            int resource_sem;
            if (courseSpinner.getSelectedItemPosition() == 1) {
                resource_sem = R.array.degree_semester;
            } else {
                resource_sem = R.array.diploma_semester;
            }

            String[] semesters = activity.getResources().getStringArray(resource_sem);
            // Every entry after the "Select Semester" header is parsed as an integer. With no break
            // in the loop, the last matching position wins.
            for (int i = 1; i < semesters.length; i++) {
                if (Integer.parseInt(semesters[i]) == AppController.getInstance().getSemester()) {
                    // The index found in that array is applied to the spinner's current list; for
                    // a stored 4 under course 1 it is the index of "4" in degree_semester.
                    semesterSpinner.setSelection(i);
                }
            }
        }
    }

    /**
     * The activity is kept for building adapters, reading resources, showing toasts and reaching
     * LocalBroadcastManager.
     */
    public SettingDialog_temp(Activity activity) {
        super(activity, R.style.mydialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        setCanceledOnTouchOutside(false);
        setupSpinners();
        // While the settings are not yet configured, back presses are consumed; outside touches
        // are already ignored, so neither closes the dialog.
        if (!AppController.getInstance().isConfig()) {
            setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true; // Consume the event
                    } else {
                        return false; // Pass on to be processed as normal
                    }
                }
            });
        }
    }
}
