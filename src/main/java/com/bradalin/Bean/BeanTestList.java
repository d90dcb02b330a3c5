/*
 * Holds one exam entry that Gson reads from a ResultList array: an id, a name, and a month and a
 * year kept as separate Integers rather than as a date.
 */
package com.bradalin.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeanTestList {

    @SerializedName("ExamID")
    @Expose
    private Integer examID;
    /**
     * No range is enforced: whatever number the JSON sends is stored, and a missing key leaves
     * null.
     */
    @SerializedName("ExamMonth")
    @Expose
    private Integer examMonth;
    @SerializedName("ExamName")
    @Expose
    private String examName;
    /**
     * Boxed like ExamMonth, so combining the two into a date must first handle null.
     */
    @SerializedName("ExamYear")
    @Expose
    private Integer examYear;

    public Integer getExamID() {
        return examID;
    }

    public Integer getExamMonth() {
        return examMonth;
    }

    public String getExamName() {
        return examName;
    }

    public Integer getExamYear() {
        return examYear;
    }

    public void setExamID(Integer examID) {
        this.examID = examID;
    }

    public void setExamMonth(Integer examMonth) {
        this.examMonth = examMonth;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamYear(Integer examYear) {
        this.examYear = examYear;
    }

}
