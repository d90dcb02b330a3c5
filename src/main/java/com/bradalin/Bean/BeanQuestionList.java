/*
 * Describes one question row that Gson reads from a ResultList array: question text, four option
 * strings, answer fields, numeric identifiers and an explanation. Each field binds to its JSON key
 * through @SerializedName. @Expose keeps the field when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Accessors store and return values unchanged.
 */
package com.bradalin.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeanQuestionList {

    @SerializedName("Answer")
    @Expose
    private String answer;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a String, Double, Boolean, List,
     * LinkedTreeMap or null. Callers must check the type before casting.
     */
    @SerializedName("Explanation")
    @Expose
    private Object explanation;
    @SerializedName("MCQID")
    @Expose
    private Integer mCQID;
    @SerializedName("OptionA")
    @Expose
    private String optionA;
    @SerializedName("OptionB")
    @Expose
    private String optionB;
    @SerializedName("OptionC")
    @Expose
    private String optionC;
    @SerializedName("OptionD")
    @Expose
    private String optionD;
    /**
     * Kept as a separate String beside Answer. Nothing here links it to the option fields, so any
     * matching between them happens in callers.
     */
    @SerializedName("OptionTrue")
    @Expose
    private String optionTrue;
    @SerializedName("Question")
    @Expose
    private String question;
    @SerializedName("QuestionNoSerial")
    @Expose
    private Integer questionNoSerial;
    @SerializedName("QuestionNoText")
    @Expose
    private String questionNoText;

    public String getAnswer() {
        return answer;
    }

    public Object getExplanation() {
        return explanation;
    }

    public Integer getMCQID() {
        return mCQID;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionTrue() {
        return optionTrue;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getQuestionNoSerial() {
        return questionNoSerial;
    }

    public String getQuestionNoText() {
        return questionNoText;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExplanation(Object explanation) {
        this.explanation = explanation;
    }

    public void setMCQID(Integer mCQID) {
        this.mCQID = mCQID;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setOptionTrue(String optionTrue) {
        this.optionTrue = optionTrue;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionNoSerial(Integer questionNoSerial) {
        this.questionNoSerial = questionNoSerial;
    }

    public void setQuestionNoText(String questionNoText) {
        this.questionNoText = questionNoText;
    }

}
