/*
 * Dialog for choosing a course, a branch and a semester, each from a spinner whose position 0
 * counts as no choice. setupSpinners loads the starting lists, selects the course stored in
 * AppController and wires listeners. A course choice swaps in that course's branch and semester
 * lists and reselects the stored branch; a branch choice swaps in a semester list and reselects
 * the stored semester. Saving a complete selection writes it back to AppController, marks it
 * configured, sends a local "GetSubject" broadcast and closes the dialog.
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

public class SettingDialog extends Dialog {

    Spinner courseSpinner;
    Spinner branchSpinner;
    Spinner semesterSpinner;
    Button saveButton;

    String language = "";
    SharedPreferences.Editor preferencesEditor;

    Activity activity;

    /**
     * Needs the layout set by onCreate, since it starts by looking up the views. The stored course
     * is selected before any listener is attached. AdapterView reports the current selection to
     * its listener once the dialog is laid out, and that first call loads the course-specific
     * lists and reselects the stored branch.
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
            selectCourse();
        } catch (Exception e) {
            // If applying the stored course throws, the stored configured flag, branch, course and
            // semester are all reset to 0, and the course is applied again at position 0.
            AppController.getInstance().setConfig(false);
            AppController.getInstance().setBranch(0, 0);
            AppController.getInstance().setCourse(0);
            AppController.getInstance().setSemester(0);
            selectCourse();
        }
        courseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                int resource_branch;
                int resource_sem;
                // Course position 2 gets the diploma branch and semester lists. Any other
                // position, 0 included, gets the degree branch list, with first_sem when the
                // branch position is 5 and degree_semester otherwise. That branch position is read
                // from the list about to be replaced.
                if (courseSpinner.getSelectedItemPosition() == 2) {
                    resource_branch = R.array.diploma_branch;
                    resource_sem = R.array.diploma_semester;
                } else {
                    resource_branch = R.array.branch;
                    if (branchSpinner.getSelectedItemPosition() == 5) {
                        resource_sem = R.array.first_sem;
                    } else {
                        resource_sem = R.array.degree_semester;
                    }
                }

                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, resource_branch, R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                branchSpinner.setAdapter(adapter);

                adapter = ArrayAdapter.createFromResource(activity, resource_sem, R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                semesterSpinner.setAdapter(adapter);
                // setAdapter has just replaced the branch list, so the stored branch is looked up
                // again by its short name.
                selectBranch();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                int resource_sem;
                // Only course 1 gets degree_semester; 0 and 2 get diploma_semester. first_sem is
                // never chosen here, so picking branch 5 under course 1 ends with degree_semester.
                if (courseSpinner.getSelectedItemPosition() == 1) {
                    resource_sem = R.array.degree_semester;
                } else {
                    resource_sem = R.array.diploma_semester;
                }

                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, resource_sem, R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                semesterSpinner.setAdapter(adapter);
                selectSemester();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        saveButton.setOnClickListener(view -> {
            if (validateSelection()) {
                // Course and branch are stored as positions. The semester is stored as the number
                // shown on the chosen item, so an item "3" stores 3.
                AppController.getInstance().setBranch(courseSpinner.getSelectedItemPosition(), branchSpinner.getSelectedItemPosition());
                AppController.getInstance().setCourse(courseSpinner.getSelectedItemPosition());
                AppController.getInstance().setSemester(Integer.parseInt(String.valueOf(semesterSpinner.getSelectedItem())));
                AppController.getInstance().setConfig(true);
                Log.d("spCourse", "" + AppController.getInstance().getCourse());
                Log.d("spBranch", "" + AppController.getInstance().getBranch());
                Log.d("spSemester", "" + AppController.getInstance().getSemester());

                // Receivers in this app registered with LocalBroadcastManager for the "GetSubject"
                // action get the isEdit flag.
                Intent intent = new Intent("GetSubject");
                intent.putExtra("isEdit", true);
                LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
                dismiss();
            }
        });
    }

    /**
     * All three checks run, so up to three toasts can appear at once. The result is false if any
     * spinner sits at position 0.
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
     * Maps the stored branch short name to a fixed position: Computer 1, Civil 2, Electrical 3,
     * Mechanical 4. Any other name leaves the branch spinner where setAdapter put it.
     */
    void selectBranch() {
        switch (AppController.getInstance().getBranchShortName()) {
            case "Computer":
                branchSpinner.setSelection(1);
                break;
            case "Mechanical":
                branchSpinner.setSelection(4);
                break;
            case "Electrical":
                branchSpinner.setSelection(3);
                break;
            case "Civil":
                branchSpinner.setSelection(2);
                break;
        }
    }

    /**
     * The stored course number is used directly as the spinner position.
     */
    void selectCourse() {
        courseSpinner.setSelection(AppController.getInstance().getCourse());
    }

    /**
     * Reads the semester array that the branch listener installs for the current course. It
     * selects the first entry whose text equals the stored semester, ignoring case; for a stored 3
     * that is the entry "3". With no match the selection is left unchanged.
     */
    void selectSemester() {
        int resource_sem;
        if (courseSpinner.getSelectedItemPosition() == 1) {
            resource_sem = R.array.degree_semester;
        } else {
            resource_sem = R.array.diploma_semester;
        }

        String[] semesters = activity.getResources().getStringArray(resource_sem);
        for (int i = 0; i < semesters.length; i++) {
            if (semesters[i].toString().equalsIgnoreCase(String.valueOf(AppController.getInstance().getSemester()))) {
                semesterSpinner.setSelection(i);
                break;
            }
        }
    }

    public SettingDialog(Activity activity) {
        super(activity, R.style.mydialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        setCanceledOnTouchOutside(false);
        setupSpinners();
        // Before the first save, back presses are consumed here and outside touches are already
        // ignored, so neither closes the dialog.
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
