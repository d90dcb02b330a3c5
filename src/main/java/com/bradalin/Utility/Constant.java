/*
 * Holds static values shared across the app: string keys, each equal to its own name, numeric
 * codes for course level, branch and yes/no answers, service endpoints with their keys, contact
 * details, share text, and broadcast action names.
 */
package com.bradalin.Utility;

public class Constant {



    public static final String NoOfQuestion ="NoOfQuestion";
    public static final String Unit ="Unit";
    public static final String Subject ="Subject";
    public static final String QuestionPosition = "QuestionPosition";
    public static final String QuestionStatus="QuestionStatus";
    public static final String isReview="isReview";
    public static final String isFinish="isFinish";
    public static final String QuestionList="QuestionList";
    public static final String IS_EDIT = "isEdit";
    public static final String GetSubject ="GetSubject";
    /**
     * These codes are static but not final, so any code can reassign them. Their values also
     * overlap: Degree and Computer are both 1, and Diploma and Civil are both 2, so only context
     * tells them apart.
     */
    public static  int Diploma = 2;
    public static  int Degree = 1;
    public static int Computer = 1;
    public static int Civil = 2;
    public static int Mech = 3;
    public static int Electrical = 4;
    public static  int PRESSED_YES = 1;
    public static int PRESSED_NO = 2;
    /**
     * Base address for the question service. It ends with a slash, so a relative path can be
     * joined to it without adding one.
     */
    public static final String app_url = "https://webapi.mcq-service.example/api/GTUMCQ/GTUMCQ/";
    public static final String app_key = "YOUR_APP_KEY";
    public static final String app_url_feedback = "https://api.mcq-service.example/Api/MST_AppVersions/";
    public static final String app_key_feedback = "YOUR_FEEDBACK_APP_KEY";
    public static final String ASWDCEmailAddress = "contact@mcq-service.example";
    public static final String AdminMobileNo = "+00-0000000000";
    public static final String AdminEmailAddress = "contact@mcq-service.example";
    public static final String AppPlayStoreLink = "Download GTU MCQ App for Degree/Diploma subject of GTU. \nAndroid : http://links.example/android" + "\niPhone : http://links.example/iphone";
    /**
     * Action names for events that set a question, show a solution, and finish a test; each starts
     * with the app's package name.
     */
    public static final String ACTION_EVENTS_SET_QUESTION = "com.bradalin.setQuestion";
    public static final String ACTION_EVENTS_SOLUTION = "com.bradalin.solution";
    public static final String ACTION_EVENTS_FINISH_TEST = "com.bradalin.finishtest";

}
