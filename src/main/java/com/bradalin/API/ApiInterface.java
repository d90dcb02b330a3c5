/*
 * Declares the POST calls the app makes for the subject list, the tests of a subject, the
 * questions of an exam within a subject, and feedback submission. Each method returns a Retrofit
 * Call that the caller executes or enqueues, and the Gson converter from ApiClient turns the JSON
 * response into the matching Bean type.
 */
package com.bradalin.API;

import com.bradalin.Bean.BeanQuestion;
import com.bradalin.Bean.BeanSubject;
import com.bradalin.Bean.BeanTest;
import com.bradalin.Bean.Model_FeedbackResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("getActiveSubjectListOfFirstYear/ActiveSubjectsOfFirstYear/GTUMCQ")
    Call<BeanSubject> getSubjectList(@Header("api_key") String key);

    @FormUrlEncoded
    @POST("getExamListBySubjectCode/ExamListBySubjectCode/GTUMCQ")
    Call<BeanTest> getTestList(@Header("api_key") String key, @Field("SubjectCode") String subCode);

    @FormUrlEncoded
    @POST("getMCQListByExamIDSubjectCode/MCQListByExamIDSubjectCode/GTUMCQ")
    Call<BeanQuestion> getQuestionList(@Header("api_key") String key, @Field("ExamID") String ExamID, @Field("SubjectCode") String subCode);

    /**
     * The key goes in a header named "API_KEY" in upper case, unlike the lower-case "api_key" of
     * the other three calls.
     */
    @FormUrlEncoded
    @POST("PostAppFeedback/AppPostFeedback")
    Call<Model_FeedbackResponse> insertFeedback(@Header("API_KEY") String key,
                                                @Field("AppName") String AppName,
                                                @Field("VersionNo") String VersionNo,
                                                @Field("Platform") String Platform,
                                                @Field("PersonName") String PersonName,
                                                @Field("Mobile") String Mobile,
                                                @Field("Email") String Email,
                                                @Field("Message") String Message,
                                                @Field("Remarks") String Remarks);
}
