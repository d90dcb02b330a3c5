/*
 * Main screen that lists the subjects for the course, branch and semester stored in AppController.
 * On creation it binds views, listens for the local "GetSubject" broadcast, starts the Play in-app
 * update check and loads a banner ad. If the app is not configured, it shows a settings dialog
 * that cannot be cancelled; otherwise it fetches subjects from the server. A "GetSubject"
 * broadcast with isEdit set refreshes the header and reloads the subjects. Tapping a subject opens
 * TestActivity with that subject attached. The update listener is registered only for flexible
 * updates and is unregistered on download, on a failed flow and on destroy.
 */
package com.bradalin.Design;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradalin.Adapter.Adapter_Subject;
import com.bradalin.AppController;
import com.bradalin.R;
import com.bradalin.api_new.ApiExecutor;
import com.bradalin.api_new.ApiNameConst;
import com.bradalin.dialog.SettingDialog;
import com.bradalin.model.subject.SubjectList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectActivity extends BaseActivity {

    ListView subjectListView;
    LinearLayout mainLayout;
    /**
     * The raw list is replaced by the server's result list, and its items are cast to Serializable
     * when a subject is opened.
     */
    List subjects = new ArrayList();
    TextView courseNameText, branchNameText, semesterText;
    ImageView collegeLogoImage, developerLogoImage;
    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is set lets
     * the activity close.
     */
    boolean backPressedOnce = false;
    private AppUpdateManager appUpdateManager;
    /**
     * Only broadcasts with isEdit set to true trigger a reload. Clearing the list first means a
     * reply with no results leaves the list empty instead of showing the old subjects.
     */
    BroadcastReceiver editReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("isEdit", false) == true) {
                subjects.clear();
                updateHeaderInfo();
                loadSubjects();
            }
        }
    };
    private InstallStateUpdatedListener installStateUpdatedListener;
    private static final String TAG = "Sample";
    /**
     * Request code for the update flow; onActivityResult uses it to recognise results that belong
     * to the update flow.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;

    /**
     * Posts the configured course, branch and semester ids to the subject-list endpoint. On
     * success, the reply is parsed with Gson, and an IsResult of 1 replaces the list. Any other
     * value shows an alert and keeps the list as it is. The adapter is rebuilt in both cases.
     */
    void loadSubjects() {
        HashMap<String, String> postData = new HashMap<String, String>();
        postData.put("API_KEY", "1234");
        postData.put("CourseID", String.valueOf(AppController.getInstance().getCourse()));
        postData.put("BranchID", String.valueOf(AppController.getInstance().getBranch()));
        postData.put("Semester", String.valueOf(AppController.getInstance().getSemester()));
        ApiExecutor.getInstance().callApi("https://api.quizapp.example/api/GTUMCQ/", this, postData, ApiNameConst.GetSubjectListOfCourseBranchSemester, true, true, true, null, new ApiExecutor.ConnectionCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                SubjectList subjectList= gson.fromJson(result,SubjectList.class);
                if(subjectList.getIsResult()==1)
                {
                    subjects = subjectList.getResultList();
                }
                else
                {
                showAlert(null, "Subject will be uploaded soon!", getString(R.string.ok), null,
                        new AlertDialogCallback() {
                            @Override
                            public void onAlertDismiss(int btnCode) {
                            }
                        });
                }

                // A new adapter is created on every reply, so after a reload the ListView shows
                // the current contents of subjects.
                subjectListView.setAdapter(new Adapter_Subject(SubjectActivity.this, subjects));
            }
        });
    }

    /**
     * Copies the semester number and the short branch and course names from AppController into the
     * header.
     */
    void updateHeaderInfo() {
        semesterText.setText(String.valueOf(AppController.getInstance().getSemester()));
        branchNameText.setText(AppController.getInstance().getBranchShortName());
        courseNameText.setText(AppController.getInstance().getCourseShortName());
    }

    /**
     * Flexible updates are preferred. Only that path registers the install-state listener, so a
     * finished download can show the Install snackbar. The immediate path has no listener because
     * Play shows that flow's screens itself.
     */
    private void checkForAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Returns a task that delivers the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Create a listener to track request state updates.
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState installState) {
                if (installState.installStatus() == InstallStatus.DOWNLOADED)
                    // After the update is downloaded, show a notification
                    // and request user confirmation to restart the app.
                    popupSnackbarForCompleteUpdateAndUnregister();
            }
        };

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Request the update.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {

                        // Before starting an update, register a listener for updates.
                        appUpdateManager.registerListener(installStateUpdatedListener);
                        // Start an update.
                        startAppUpdateFlexible(appUpdateInfo);
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Start an update.
                        startAppUpdateImmediate(appUpdateInfo);
                    }
                }
            }
        });
    }

    /**
     * Called from onResume to catch a flexible download that finished while the app was in the
     * background, and to resume an immediate update that is already running.
     */
    private void checkNewAppVersionState() {
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        new OnSuccessListener<AppUpdateInfo>() {
                            @Override
                            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                                //FLEXIBLE:
                                // If the update is downloaded but not installed,
                                // notify the user to complete the update.
                                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                    popupSnackbarForCompleteUpdateAndUnregister();
                                }

                                //IMMEDIATE:
                                if (appUpdateInfo.updateAvailability()
                                        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                    // If an in-app update is already running, resume the update.
                                    startAppUpdateImmediate(appUpdateInfo);
                                }
                            }
                        });
    }

    /* Displays the snackbar notification and call to action. */
    private void popupSnackbarForCompleteUpdateAndUnregister() {
        // The snackbar stays until its action is used; Install calls completeUpdate, which
        // installs the downloaded update.
        Snackbar snackbar =
                Snackbar.make(mainLayout, "Update Available", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();

        // Once the download is reported, no further install states are needed, so the listener is
        // removed.
        unregisterInstallStateUpdListener();
    }


    private void startAppUpdateFlexible(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            // No download follows a failed start, so the listener is released at once.
            unregisterInstallStateUpdListener();
        }
    }


    private void startAppUpdateImmediate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fields are set only in checkForAppUpdate, so the null check lets this run safely from
     * any path that ends the update flow.
     */
    private void unregisterInstallStateUpdListener() {
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }


    void init() {
        subjectListView = findViewById(R.id.apidata_lst_subject);
        mainLayout = findViewById(R.id.llMainLayout);
        courseNameText = findViewById(R.id.tvCourseName);
        branchNameText = findViewById(R.id.tvBranchName);
        semesterText = findViewById(R.id.tvSem);
        collegeLogoImage = findViewById(R.id.imgDiet);
        developerLogoImage = findViewById(R.id.imgAswdc);
        // Each logo opens its web page in the browser through an ACTION_VIEW intent.
        collegeLogoImage.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.college.example")));
        });
        developerLogoImage.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.devcenter.example")));
        });

        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle("Subject List");
        updateHeaderInfo();

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(editReceiver, new IntentFilter("GetSubject"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            // Any result other than OK is logged, and the listener is dropped because the flexible
            // download will not proceed.
            if (resultCode != RESULT_OK) { //RESULT_OK / RESULT_CANCELED / RESULT_IN_APP_UPDATE_FAILED
                Log.d(TAG, "Update flow failed! Result code: " + resultCode);

                unregisterInstallStateUpdListener();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce)
            super.onBackPressed();

        else {
            backPressedOnce = true;
            Snackbar.make(findViewById(android.R.id.content), "Please click BACK again to exit", Snackbar.LENGTH_LONG).show();

            // Resets the flag after 2000 ms, so two presses count only when they fall within that
            // window.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subject);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        init();

        // Runs after init so the views, including the snackbar's parent layout, exist before any
        // update callback uses them.
        checkForAppUpdate();

        AdView adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        registerForContextMenu(subjectListView);


        // While the app is not configured, no subjects are requested here. They load only when a
        // "GetSubject" broadcast with isEdit arrives.
        if (AppController.getInstance().isConfig() == false) {
            Dialog dialog = new SettingDialog(this);
            dialog.setCancelable(false);
            dialog.show();
        }
        else
        {
            subjects.clear();
            loadSubjects();
        }

        subjectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int pos, long id) {
                Intent intent = new Intent(SubjectActivity.this, TestActivity.class);
                // The tapped subject is sent as a Serializable extra under "Subject", which
                // TestActivity reads back under the same key.
                intent.putExtra("Subject", (Serializable) subjects.get(pos));
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        unregisterInstallStateUpdListener();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(editReceiver);
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch either builds an intent for the shared startActivity call at the end or
        // returns early. Settings shows its dialog, and unknown items are consumed without any
        // action.
        Intent intent = null;

        if (item.getItemId() == R.id.menu_share) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");

            intent.putExtra(Intent.EXTRA_TEXT, "Download GTU MCQ App for Degree/Diploma subject of GTU. \nAndroid : http://links.example/android\niPhone : http://links.example/iphone");
        } else if (item.getItemId() == R.id.menu_developer) {
            intent = new Intent(this, DeveloperActivity.class);
        } else if (item.getItemId() == R.id.menu_feedback) {
            intent = new Intent(this, FeedbackActivity.class);
        } else if (item.getItemId() == R.id.menu_contact_as) {
            intent = new Intent(this, ContactUsActivity.class);
        } else if (item.getItemId() == R.id.menu_setting) {
            new SettingDialog(this).show();
            return true;
        } else if (item.getItemId() == R.id.update) {
            String packageName = getPackageName();
            // Opens this app's own store page through a market: URI built from its package name.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        } else {
            return true;
        }

        startActivity(intent);
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any open progress dialog so it does not stay on screen while the activity is
        // not in the foreground.
        dismissProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // appUpdateManager is already set in onCreate by the time onResume runs.
        checkNewAppVersionState();
    }
}
