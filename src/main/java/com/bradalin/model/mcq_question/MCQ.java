/*
 * Models one multiple-choice question as read by Gson and also carries the user's attempt state
 * for it. Fields tied to JSON keys by @SerializedName hold the question, options A to D, the
 * answer and the explanations. attemptOption, marks and isAttemp have no annotation; they start as
 * null, 0 and false and change only through their setters. The class implements Serializable, so
 * instances can be written with Java serialization, and every field is included because none is
 * transient.
 */
package com.bradalin.model.mcq_question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MCQ implements Serializable
{
    @SerializedName("Explanation")
    private String explanation;

    /**
     * ViewCount is kept as text here, not as a number.
     */
    @SerializedName("ViewCount")
    private String viewCount;

    /**
     * A primitive int, so a missing MCQID reads as 0 and cannot be told apart from a real id of 0.
     */
    @SerializedName("MCQID")
    private int mCQID;

    @SerializedName("OptionD")
    private String optionD;

    @SerializedName("Answer")
    private String answer;

    @SerializedName("OptionC")
    private String optionC;

    @SerializedName("OptionB")
    private String optionB;

    @SerializedName("OptionTrue")
    private String optionTrue;

    @SerializedName("QuestionNoText")
    private String questionNoText;

    @SerializedName("OptionA")
    private String optionA;

    @SerializedName("QuestionNoSerial")
    private String questionNoSerial;

    @SerializedName("Explanation1")
    private String explanation1;

    @SerializedName("Question")
    private String question;

    private String attemptOption;

    /**
     * Starts at 0, and the class never derives it from answer and attemptOption, so whatever
     * records the attempt must set it.
     */
    private int marks = 0;

    /**
     * Starts false; read through isAttemp() and changed through setAttemp.
     */
    private boolean isAttemp = false;

    public String getExplanation()
    {
        return explanation;
    }

    public void setExplanation(String explanation)
    {
        this.explanation = explanation;
    }

    public String getViewCount()
    {
        return viewCount;
    }

    public void setViewCount(String viewCount)
    {
        this.viewCount = viewCount;
    }

    public int getMCQID()
    {
        return mCQID;
    }

    public void setMCQID(int mCQID)
    {
        this.mCQID = mCQID;
    }

    public String getOptionD()
    {
        return optionD;
    }

    public void setOptionD(String optionD)
    {
        this.optionD = optionD;
    }

    public String getAnswer()
    {
        return answer;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }

    public String getOptionC()
    {
        return optionC;
    }

    public void setOptionC(String optionC)
    {
        this.optionC = optionC;
    }

    public String getOptionB()
    {
        return optionB;
    }

    public void setOptionB(String optionB)
    {
        this.optionB = optionB;
    }

    public String getOptionTrue()
    {
        return optionTrue;
    }

    public void setOptionTrue(String optionTrue)
    {
        this.optionTrue = optionTrue;
    }

    public String getQuestionNoText()
    {
        return questionNoText;
    }

    public void setQuestionNoText(String questionNoText)
    {
        this.questionNoText = questionNoText;
    }

    public String getOptionA()
    {
        return optionA;
    }

    public void setOptionA(String optionA)
    {
        this.optionA = optionA;
    }

    public String getQuestionNoSerial()
    {
        return questionNoSerial;
    }

    public void setQuestionNoSerial(String questionNoSerial)
    {
        this.questionNoSerial = questionNoSerial;
    }

    public String getExplanation1()
    {
        return explanation1;
    }

    public void setExplanation1(String explanation1)
    {
        this.explanation1 = explanation1;
    }

    public String getQuestion()
    {
        return question;
    }

    public void setQuestion(String question)
    {
        this.question = question;
    }

    public String getAttemptOption() {
        return attemptOption;
    }

    public void setAttemptOption(String attemptOption) {
        this.attemptOption = attemptOption;
    }

    public int getMarks() {
        return marks;
    }

    public void setMarks(int marks) {
        this.marks = marks;
    }


    public boolean isAttemp() {
        return isAttemp;
    }

    public void setAttemp(boolean attemp) {
        isAttemp = attemp;
    }

    /**
     * Lists the thirteen JSON-backed fields under the label ResultListItem. It leaves out
     * attemptOption, marks and isAttemp, so logs do not show attempt state.
     */
    @Override
    public String toString(){
        return
                "ResultListItem{" + 
                        "explanation = '" + explanation + '\'' + 
                        ",viewCount = '" + viewCount + '\'' + 
                        ",mCQID = '" + mCQID + '\'' + 
                        ",optionD = '" + optionD + '\'' + 
                        ",answer = '" + answer + '\'' + 
                        ",optionC = '" + optionC + '\'' + 
                        ",optionB = '" + optionB + '\'' + 
                        ",optionTrue = '" + optionTrue + '\'' + 
                        ",questionNoText = '" + questionNoText + '\'' + 
                        ",optionA = '" + optionA + '\'' + 
                        ",questionNoSerial = '" + questionNoSerial + '\'' + 
                        ",explanation1 = '" + explanation1 + '\'' + 
                        ",question = '" + question + '\'' + 
                        "}";
    }
}
