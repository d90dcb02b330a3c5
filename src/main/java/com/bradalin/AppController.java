/*
 * Keeps a static handle to the running application and a private SharedPreferences store, and
 * offers typed getters and setters for course, branch, semester and a setup flag, each keyed by a
 * string resource. Every setter writes through one shared editor and calls apply, so the disk
 * write happens in the background. Getters need onCreate to have run first: until then the static
 * fields are null. setText renders question HTML with MathJax loaded from app assets.
 */
package com.bradalin;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

public class AppController extends MultiDexApplication {

 /**
  * Assigned in onCreate; any getInstance() call before that returns null.
  */
 static AppController appInstance;
 public static SharedPreferences preferences;
 SharedPreferences.Editor preferencesEditor;

 public static AppController getInstance() {
  return appInstance;
 }

 @Override
 protected void attachBaseContext(Context base) {
  super.attachBaseContext(base);
  // Runs after super so the extra dex files load before classes in them are used.
  MultiDex.install(this);
 }

 public int getBranch() {
  return preferences.getInt(getInstance().getString(R.string.branch),0);
 }

 public String getBranchShortName() {
  return preferences.getString(AppController.getInstance().getString(R.string.branch_short), "");
 }

 public int getCourse() {
   return preferences.getInt(getInstance().getString(R.string.course),0);
 }

 public String getCourseShortName() {
  // Defaults to "BE" when nothing is stored, while the branch short name defaults to an empty
  // string.
  return preferences.getString(getInstance().getString(R.string.course_short),"BE");
 }

 public int getSemester() {
  return  preferences.getInt(getInstance().getString(R.string.semester),0);
 }

 public boolean isConfig() {
  return preferences.getBoolean(getInstance().getString(R.string.SettingConfig),false);
 }

 public void onCreate() {
  super.onCreate();
  MobileAds.initialize(getApplicationContext());
  // Must come before the next line, which reaches the preferences through getInstance().
  appInstance = this;
  preferences = AppController.getInstance().getSharedPreferences("GTU-MCQ", Context.MODE_PRIVATE);
  // One editor is shared by all setters, and each apply commits whatever edits are pending on it.
  preferencesEditor = preferences.edit();
 }

 public void setBranch(int courseCode,int branchCode) {
    preferencesEditor.putInt(getInstance().getString(R.string.branch),branchCode);
    // Codes 1 to 5 also store a short name: for example, code 3 stores 3 and "Electrical". Any
    // other code stores the number but leaves the earlier short name in place.
    switch (branchCode)
    {
        case 1:
            preferencesEditor.putString(AppController.getInstance().getString(R.string.branch_short),"Computer");
            break;
        case 2:
            preferencesEditor.putString(AppController.getInstance().getString(R.string.branch_short),"Civil");
            break;
        case 3:
            preferencesEditor.putString(AppController.getInstance().getString(R.string.branch_short),"Electrical");
            break;
        case 4:
            preferencesEditor.putString(AppController.getInstance().getString(R.string.branch_short),"Mechanical");
            break;
        case 5:
            preferencesEditor.putString(AppController.getInstance().getString(R.string.branch_short),"First Year");
            break;
    }
     preferencesEditor.apply();
 }

 public void setConfig(Boolean config) {
  preferencesEditor.putBoolean(AppController.getInstance().getString(R.string.SettingConfig), config);
  preferencesEditor.apply();
 }

 public void setCourse(int code) {
    preferencesEditor.putInt(getInstance().getString(R.string.course),code);
    // Code 1 maps to "BE" and code 2 to "DE"; other codes keep the earlier short name.
    switch(code)
    {
        case 1:
            preferencesEditor.putString(getInstance().getString(R.string.course_short),"BE");
            break;
        case 2:
            preferencesEditor.putString(getInstance().getString(R.string.course_short),"DE");
            break;
    }
     preferencesEditor.apply();
 }

 public void setSemester(int code) {
  preferencesEditor.putInt(getInstance().getString(R.string.semester),code);
   preferencesEditor.apply();
 }

 public void setText(WebView webView, String question) {
  // The question string goes into the body as HTML. The MathJax config treats text between $...$
  // or \(...\) as inline TeX.
  webView.loadDataWithBaseURL("http://bar","<html>\n" +
          "<head>\n" +
          "<script type=\"text/x-mathjax-config\">  MathJax.Hub.Config({extensions: [\"tex2jax.js\"],messageStyle:\"none\",jax: [\"input/TeX\",\"output/HTML-CSS\"],tex2jax: {inlineMath: [['$','$'],['\\\\(','\\\\)']]}});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>" +
          "   <style>\n" +
          "   pre {white-space: pre-wrap; width:100%;}" +
          "   p { margin:0; width:100%; }" +
          "   </style>\n" +
          "</head>\n" +
          "<body>\n"+question+"</body>\n" +
          "</html>", "text/html", "utf-8", "about:blank");
 }
}
