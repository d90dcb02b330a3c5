/*
 * Callback that reports which button closed an alert shown by BaseActivity.showAlert.
 */
package com.bradalin.Design;

public interface AlertDialogCallback {

    void onAlertDismiss(int which);

}
