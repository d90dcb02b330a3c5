/*
 * Base URLs and the map keys for request parameters; each key string equals the form field or
 * header name it feeds in ServiceHelper.ApiList.
 */
package com.bradalin.api_new;

public class ParameterConst {
    /**
     * Ends with a slash, as Retrofit requires of a base URL that has path segments; endpoint paths
     * in ServiceHelper.ApiList resolve against it.
     */
    public static final String API_URL = "https://api.mcqapp.example/api/GTUMCQ/";
    public static final String APPVersion_URL = "https://api.mcqapp.example/Api/MST_AppVersions/";
    /**
     * Alias of APPVersion_URL, so both name the same base.
     */
    public static final String Feedback_URL = APPVersion_URL;
    public static final String API_KEY = "API_KEY";
    public static final String CourseID = "CourseID";
    public static final String BranchID = "BranchID";
    public static final String Semester = "Semester";
    public static final String SubjectID = "SubjectID";
    public static final String SubjectUnitID = "SubjectUnitID";
    public static final String MCQID = "MCQID";
    public static final String MCQQuery = "MCQQuery";
    public static final String PersonName = "PersonName";
    public static final String MobileNo = "MobileNo";
    public static final String EmailID = "EmailID";
    public static final String ContactMessage = "ContactMessage";
    public static final String BranchName = "BranchName";
    public static final String NoOfQuestions = "NoOfQuestions";
}
