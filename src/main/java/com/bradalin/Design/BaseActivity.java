/*
 * Base activity that other screens extend for shared helpers: network checks, one reusable modal
 * progress dialog, yes/no alerts and toasts, plus a portrait lock and a menu handler that closes
 * the screen. The single progressDialog field is shared by showProgressDialog,
 * showWaitProgressDialog and dismissProgressDialog, so dismissProgressDialog ends it whichever of
 * the two opened it. checkInternet combines a quick local check of the active network with a DNS
 * lookup that may block for up to six seconds.
 */
package com.bradalin.Design;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.R;
import com.bradalin.Utility.Constant;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseActivity extends AppCompatActivity {


    /**
     * Created lazily on the first show call and reused afterwards; it stays null until then, which
     * dismissProgressDialog tolerates.
     */
    ProgressDialog progressDialog;

    /**
     * Runs isOnline first and, because && short-circuits, tries the DNS lookup only when a network
     * entry exists. The lookup blocks the caller, so calling this on the main thread can freeze
     * the UI for up to six seconds.
     */
    public boolean checkInternet() {
        boolean flag = false;
        if (isOnline() && isInternetAvailable()) {
            flag = true;
        }
        return flag;
    }

    public void dismissProgressDialog() {

        // Errors from dismissing, for example when the window is already gone, are printed and
        // ignored.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether google.com can be resolved within six seconds.
     *
     * @return boolean whether the host could be resolved
     */
    public boolean isInternetAvailable() {
        try {
            // A fresh single-thread executor per call runs the lookup, so that future.get can put
            // a time limit on it.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // The thread ends once the lookup returns.
            executor.shutdown();
            // Waits at most 6000 ms. A timeout, an interruption or a failure inside the task lands
            // in the catch and yields false.
            InetAddress ipAddr = future.get(6000, TimeUnit.MILLISECONDS);
            // Requests interruption of the lookup if it is still running; after a successful get
            // this has no effect.
            future.cancel(true);
            if (ipAddr == null || ipAddr.equals("")) {
                return false;
            } else {
                return true;
            }
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            return false;
        }
    }

    /**
     * True whenever ConnectivityManager reports an active network entry; this reads only local
     * state and does not contact any server.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
    /**
     * Passing null for title or message leaves it out, and a null button label omits that button.
     * The dialog is not cancelable, so it closes only through a button. The callback, if given,
     * gets Constant.PRESSED_YES or Constant.PRESSED_NO before the dialog is dismissed.
     */
    public void showAlert(String title, String message, String yes, String no,
                          final AlertDialogCallback alertDialogCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (yes != null) {
            builder.setPositiveButton(yes, (dialog, which) -> {
                if (alertDialogCallback != null) {
                    alertDialogCallback.onAlertDismiss(Constant.PRESSED_YES);
                }
                dialog.dismiss();
            });
        }
        if (no != null) {
            builder.setNegativeButton(no, (dialog, which) -> {
                if (alertDialogCallback != null) {
                    alertDialogCallback.onAlertDismiss(Constant.PRESSED_NO);
                }
                dialog.dismiss();
            });
        }
        builder.create();
        // Showing a dialog on a finishing activity can fail because its window is going away. The
        // show is skipped in that case, and any exception from show is dropped.
        if (!isFinishing()) {
            try {
                builder.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The alert cannot be cancelled; with closeActivity true, pressing OK also finishes this
     * activity.
     */
    public void showNetworkAlert(final boolean closeActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.check_your_connection)
                .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (closeActivity) finish();
                        dialog.dismiss();
                    }
                });
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Message, indeterminate mode and non-cancelable state are set only when the dialog is not
     * already showing, so a second call while it is visible keeps the first message.
     */
    public void showProgressDialog(int resourceId) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            if (!isFinishing() && !progressDialog.isShowing()) {
                progressDialog.setMessage(getString(resourceId));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showToast(final String msg) {
        // Posting to the UI thread lets background callbacks call this directly.
        runOnUiThread(() -> {
            try {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Behaves like showProgressDialog with the please_wait text. A failure while preparing returns
     * before show, and a failure during show is ignored.
     */
    public void showWaitProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            if (isFinishing() || progressDialog.isShowing()) {
                return;
            }
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            progressDialog.show();
        } catch (Exception ignored) {
        }
    }
}
