/*
 * Shows the app name with its build version and wires four taps to other apps. They open a mail
 * draft to the admin address with the app name as subject, a dialer filled with the admin number,
 * a plain-text share of the store link, and the store page for this package. Each is an implicit
 * intent started directly, so the system chooses the app that handles it.
 */
package com.bradalin.Design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.bradalin.BuildConfig;
import com.bradalin.R;
import com.bradalin.Utility.Constant;

/**
 * About screen: the app name and version, and mail, call, share and rate actions.
 */
public class DeveloperActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        setTitle("About");

        TextView appInfoText = findViewById(R.id.dev_tv_appinfo);
        // Joins the app name resource and BuildConfig.VERSION_NAME, so the text reads like
        // "AppName (vX)".
        appInfoText.setText(getString(R.string.app_name) + " (v" + BuildConfig.VERSION_NAME + ")");

        findViewById(R.id.dev_email).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constant.AdminEmailAddress));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(intent);
        });
        findViewById(R.id.dev_call).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Constant.AdminMobileNo)));
        });
        findViewById(R.id.dev_share).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, Constant.AppPlayStoreLink);
            startActivity(intent);
        });
        findViewById(R.id.dev_rate).setOnClickListener(v -> {
            // Builds the store link from getPackageName, so it follows whatever package id this
            // build runs under.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        });
    }
}
