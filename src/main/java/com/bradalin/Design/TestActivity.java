/*
 * Lists the units of the Subject passed in under the "Subject" extra. onCreate reads the subject,
 * titles the screen "code - name", binds the RecyclerView and requests the units from the server.
 * A result fills the adapter, and tapping a unit opens QuestionActivity with it. An empty result
 * shows an alert that closes the screen. The mock-test button opens a MockTestDialog for the whole
 * subject.
 */
package com.bradalin.Design;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.Adapter.AdapterChepater;
import com.bradalin.R;
import com.bradalin.api_new.ApiExecutor;
import com.bradalin.api_new.ApiNameConst;
import com.bradalin.dialog.MockTestDialog;
import com.bradalin.model.subject.Subject;
import com.bradalin.model.subject_unit.Unit;
import com.bradalin.model.subject_unit.UnitList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestActivity extends BaseActivity {

    RecyclerView unitRecyclerView;
    Button mockTestButton;
    List units = new ArrayList();
    AdapterChepater unitAdapter;
    Subject subject;

    Gson gson = new Gson();

    void init() {
        unitRecyclerView = findViewById(R.id.apidata_lst_test);
        mockTestButton = findViewById(R.id.btnMockTest);

        unitRecyclerView.setHasFixedSize(true);
        unitRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Loading starts here, so the subject field must be set before init is called, as onCreate
        // does.
        loadUnits();
    }

    /**
     * Posts the subject id to the unit-list endpoint and parses the reply with Gson. An IsResult
     * of 1 replaces the units and refreshes the adapter. Any other value shows an alert whose
     * dismissal finishes the activity.
     */
    void loadUnits() {
        HashMap<String, String> postData = new HashMap<String, String>();
        postData.put("API_KEY", "1234");
        postData.put("SubjectID", String.valueOf(subject.getSubjectID()));

        ApiExecutor.getInstance().callApi("https://api.quizapp.example/api/GTUMCQ/", this, postData, ApiNameConst.GetUnitListOfSubject, true, true, true, null, new ApiExecutor.ConnectionCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                UnitList unitList= gson.fromJson(result,UnitList.class);
                if(unitList.getIsResult()==1) {
                    units = unitList.getResultList();
                    updateUnitAdapter();
                }
                else
                {
                    showAlert(null, "Chapter of this subject will be uploaded soon!", getString(R.string.ok), null,
                            new AlertDialogCallback() {
                                @Override
                                public void onAlertDismiss(int btnCode) {
                                    finish();
                                }
                            });
                }
            }
        });
    }

    /**
     * The adapter is created on the first result and notified on later ones. The click listener is
     * set again each time, so taps always go to openQuestions.
     */
    void updateUnitAdapter() {
        if (unitAdapter == null) {
            unitAdapter = new AdapterChepater(this, units);
            unitRecyclerView.setAdapter(unitAdapter);
        } else
            unitAdapter.notifyDataSetChanged();

        unitAdapter.setOnRequestClickListener(new AdapterChepater.OnRequestClick() {
            @Override
            public void onRequestClick(Unit unit) {
                openQuestions(unit);
            }
        });
    }

    void openQuestions(Unit unit) {
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("Unit", unit);
        startActivity(intent);
    }

    /**
     * The dialog is built from this activity's subject alone.
     */
    void showMockTestDialog(Unit unit) {
        new MockTestDialog(this, this.subject).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The subject must come in under "Subject"; the title and the unit request both read from
        // it.
        subject = (Subject) getIntent().getSerializableExtra("Subject");
        setTitle(subject.getSubjectCode() + " - " + subject.getSubjectName());
        init();

        AdView adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        mockTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMockTestDialog(null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog left open by an unfinished request.
        dismissProgressDialog();
    }
}
