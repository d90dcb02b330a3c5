/*
 * Declares the Retrofit endpoint interface used by ApiExecutor, inside a lazily created singleton
 * class. Retrofit.create turns ApiList into an implementation whose methods each return an
 * unexecuted Call, which ApiExecutor enqueues. Every method sends its key as an API_KEY header,
 * and paths are relative, so the base URL passed to ApiClient decides the host.
 */
package com.bradalin.api_new;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class ServiceHelper {

    private static volatile ServiceHelper _instance;

    /**
     * Double-checked lazy creation over a volatile field; the instance holds no state.
     */
    public static ServiceHelper Instance() {
        if (_instance == null) {
            synchronized (ServiceHelper.class) {
                if (_instance == null) _instance = new ServiceHelper();
            }
        }
        return _instance;
    }

    /**
     * Every method returns ResponseBody, which Retrofit's built-in converter handles, so bodies
     * reach ApiExecutor as raw text rather than Gson-parsed objects.
     */
    public interface ApiList {

        /**
         * Header-only POST with no form fields.
         */
        @POST("getCourseListForDropDownList/CourseDropDown/GTUMCQ")
        Call<ResponseBody> getCourseList(@Header("API_KEY") String api_key);

        @POST("getBranchListForDropDownList/BranchDropDown/GTUMCQ")
        Call<ResponseBody> getBranchList(@Header("API_KEY") String api_key);

        @FormUrlEncoded
        @POST("getSubjectListByCourseIDBranchIDSemester/SubjectListOfCourseBranchSemester/GTUMCQ")
        Call<ResponseBody> GetSubjectListOfCourseBranchSemester(@Header("API_KEY") String api_key,
                                                                @Field("CourseID") String CourseID,
                                                                @Field("BranchID") String BranchID,
                                                                @Field("Semester") String Semester);

        @FormUrlEncoded
        @POST("getSubjectUnitListBySubjectID/UnitListOfSubject/GTUMCQ")
        Call<ResponseBody> GetUnitListOfSubject(@Header("API_KEY") String api_key,
                                                @Field("SubjectID") String SubjectID);

        @FormUrlEncoded
        @POST("getMCQBySubjectUnitID/MCQOfUnit/GTUMCQ")
        Call<ResponseBody> GetMCQofUnit(@Header("API_KEY") String api_key,
                                        @Field("SubjectUnitID") String SubjectUnitID);

        @FormUrlEncoded
        @POST("UpdateMCQViewCountByMCQID/IncreaseMCQViewCount/GTUMCQ")
        Call<ResponseBody> IncreaseMCQViewCount(@Header("API_KEY") String api_key,
                                                @Field("MCQID") String MCQID);

        @FormUrlEncoded
        @POST("SaveMCQQuery/RaiseMCQQuery/GTUMCQ")
        Call<ResponseBody> SaveMCQQuery(@Header("API_KEY") String api_key,
                                        @Field("MCQID") String MCQID,
                                        @Field("MCQQuery") String MCQQuery);

        /**
         * Sends six form fields; callApi fills them from params under identically named keys.
         */
        @FormUrlEncoded
        @POST("SaveContactUs/InsertContactUs/GTUMCQ")
        Call<ResponseBody> SaveContactUs(@Header("API_KEY") String api_key,
                                         @Field("PersonName") String PersonName,
                                         @Field("MobileNo") String MobileNo,
                                         @Field("EmailID") String EmailID,
                                         @Field("BranchName") String BranchName,
                                         @Field("Semester") String Semester,
                                         @Field("ContactMessage") String ContactMessage);

        @FormUrlEncoded
        @POST("getRandomMCQBySubjectID/RamdomMCQOfSubject/GTUMCQ")
        Call<ResponseBody> getRandomMCQ(@Header("API_KEY") String api_key,
                                        @Field("SubjectID") String SubjectID,
                                        @Field("NoOfQuestions") String NoOfQuestions);

        /**
         * The only GET; it carries no form fields, only the header.
         */
        @GET("GetAppDetailByAppNameSystem/GTUMCQ")
        Call<ResponseBody> getAppVersionByName(@Header("API_KEY") String api_key);

    }


}
