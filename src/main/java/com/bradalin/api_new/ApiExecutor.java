/*
 * Turns an integer tag and a parameter map into one Retrofit call and runs it asynchronously for
 * an activity. callApi picks the endpoint by its ApiNameConst tag, reading values from the map
 * under ParameterConst keys, then hands the call to executeApi. executeApi checks connectivity,
 * may show a modal spinner, enqueues the call and reports the result to the success or failure
 * callback as a string, with an optional alert. Either callback may be null.
 */
package com.bradalin.api_new;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;

import com.bradalin.Design.BaseActivity;
import com.bradalin.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiExecutor {
    private static volatile ApiExecutor _instance;

    /**
     * The three flags act independently: showProgressDialog creates the spinner,
     * dismissProgressDialog decides whether the success path hides it, and alertOnError decides
     * whether alerts appear; non-200 responses and transport failures hide a shown spinner
     * regardless.
     */
    private void executeApi(BaseActivity activity, Call<ResponseBody> call, final ConnectionCallBack connectionCallBack, final FailureCallBack failureCallBack, boolean showProgressDialog, boolean dismissProgressDialog, boolean alertOnError) {
        // Without connectivity nothing is sent and neither callback runs; the only feedback is the
        // network alert, and only when alertOnError is true.
        if (activity.checkInternet()) {
            final ProgressDialog progressDialog = showProgressDialog ? new ProgressDialog(activity) : null;
            if (showProgressDialog) {
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(activity.getString(R.string.please_wait_msg));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                // Showing a dialog on a finishing activity is skipped, and any exception from show
                // is swallowed so the request is still sent.
                if (!activity.isFinishing()) {
                    try {
                        progressDialog.show();
                    } catch (Exception e) {

                    }
                }
            }
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Only status 200 counts as success; any other code, including other 2xx
                        // codes, takes the error branch and uses the error body's text as the
                        // message.
                        if (response.code() == 200) {
                            if (connectionCallBack != null)
                                connectionCallBack.onSuccess(response.body().string());
                        } else {
                            String errMSG = response.errorBody().string();
                            if (alertOnError)
                                activity.showAlert("Error", errMSG, activity.getString(R.string.btn_dialog_positive), null, null);
                            if (failureCallBack != null) failureCallBack.onFailure(errMSG);
                            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        // An exception from reading either body or thrown by onSuccess itself
                        // lands here, so the failure callback can run after the success callback
                        // has started; it receives an empty string.
                        e.printStackTrace();
                        if (failureCallBack != null) failureCallBack.onFailure("");
                    }
                    try {
                        // On the success and exception paths the spinner stays up unless
                        // dismissProgressDialog is true.
                        if (dismissProgressDialog) {
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String message;
                    // Checked from the specific network types down to the catch-all Exception
                    // branch so each known type gets its own localized text; any other Exception
                    // passes its own message, which may be null, and a Throwable that is not an
                    // Exception gets the generic error string.
                    if (t instanceof NetworkErrorException) {
                        message = activity.getString(R.string.error_network_check_connection);
                    } else if (t instanceof ParseException) {
                        message = activity.getString(R.string.error_network_try_again_some_time);
                    } else if (t instanceof TimeoutException) {
                        message = activity.getString(R.string.error_network_connection_time_out);
                    } else if (t instanceof UnknownHostException) {
                        message = activity.getString(R.string.error_network_check_connection_try_leter);
                    } else if (t instanceof SocketTimeoutException) {
                        message = activity.getString(R.string.error_server_under_maintenance);
                    } else if (t instanceof Exception) {
                        message = t.getMessage();
                    } else {
                        message = activity.getString(R.string.error);
                    }

                    // Pressing the alert button finishes the activity, so a transport failure with
                    // alertOnError closes the calling screen.
                    if (alertOnError)
                        activity.showAlert(activity.getString(R.string.alert), message, activity.getString(R.string.btn_dialog_positive), null, i -> {
                            activity.finish();
                        });

                    if (failureCallBack != null) failureCallBack.onFailure(message);
                    try {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            if (alertOnError)
                activity.showNetworkAlert(true);
        }
    }

    /**
     * Double-checked lazy creation; the field is volatile so other threads see a fully built
     * instance.
     */
    public static ApiExecutor getInstance() {
        if (_instance == null) {
            synchronized (ApiExecutor.class) {
                if (_instance == null) _instance = new ApiExecutor();
            }
        }
        return _instance;
    }

    public void callApi(String baseUrl, BaseActivity activity, Map<String, String> params, int tag, boolean showProgress, boolean dismissProgress, boolean alertOnError, final FailureCallBack failureCallBack, final ConnectionCallBack connectionCallBack) {
        // getInstance empties the cached Retrofit, so every request builds a new Retrofit and
        // OkHttp client for baseUrl.
        Retrofit retrofit = ApiClient.getInstance().getClient(baseUrl);
        ServiceHelper.ApiList apiService = retrofit.create(ServiceHelper.ApiList.class);
        Call<ResponseBody> call = null;
        switch (tag) {
            case ApiNameConst.GET_APP_VERSION:
                call = apiService.getAppVersionByName(params.get(ParameterConst.API_KEY));
                break;
            case ApiNameConst.GetSubjectListOfCourseBranchSemester:
                // Each argument is read from params under the ParameterConst key that matches the
                // endpoint's field name, so callers must fill the map with those keys.
                call = apiService.GetSubjectListOfCourseBranchSemester(params.get(ParameterConst.API_KEY), params.get(ParameterConst.CourseID), params.get(ParameterConst.BranchID), params.get(ParameterConst.Semester));
                break;
            case ApiNameConst.GetUnitListOfSubject:
                call = apiService.GetUnitListOfSubject(params.get(ParameterConst.API_KEY), params.get(ParameterConst.SubjectID));
                break;
            case ApiNameConst.GetMCQofUnit:
                call = apiService.GetMCQofUnit(params.get(ParameterConst.API_KEY), params.get(ParameterConst.SubjectUnitID));
                break;
            case ApiNameConst.IncreaseMCQViewCount:
                call = apiService.IncreaseMCQViewCount(params.get(ParameterConst.API_KEY), params.get(ParameterConst.MCQID));
                break;
            case ApiNameConst.RaiseMCQQuery:
                call = apiService.SaveMCQQuery(params.get(ParameterConst.API_KEY), params.get(ParameterConst.MCQID), params.get(ParameterConst.MCQQuery));
                break;
            case ApiNameConst.SaveContactUs:
                call = apiService.SaveContactUs(params.get(ParameterConst.API_KEY),params.get(ParameterConst.PersonName),params.get(ParameterConst.MobileNo),params.get(ParameterConst.EmailID),params.get(ParameterConst.BranchName),params.get(ParameterConst.Semester),params.get(ParameterConst.ContactMessage));
                break;
            case ApiNameConst.GetRandomMCQBySubjectID:
                // The map holds strings, so the question count goes in as text, for example "10".
                call = apiService.getRandomMCQ(params.get(ParameterConst.API_KEY), params.get(ParameterConst.SubjectID),params.get(ParameterConst.NoOfQuestions));
                break;
        }
        executeApi(activity, call, connectionCallBack, failureCallBack, showProgress, dismissProgress, alertOnError);
    }

    /**
     * Receives the raw body of a 200 response as text, unparsed.
     */
    public interface ConnectionCallBack {
        void onSuccess(String string);
    }

    public interface DownloadnCallBack {
        void onSuccess(Response<ResponseBody> string);
    }

    /**
     * Receives the server's error body, a localized or exception message for transport failures,
     * or an empty string when handling a response throws.
     */
    public interface FailureCallBack {
        void onFailure(String errorResponse);
    }

}
