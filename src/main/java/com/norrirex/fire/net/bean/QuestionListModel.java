/*
 * Keeps three separate QuestionModel lists, answered, notAnswer and all, each stored and returned
 * by reference.
 */
package com.norrirex.fire.net.bean;

import java.util.List;

public class QuestionListModel {
    private List<QuestionModel> answered;
    private List<QuestionModel> notAnswer;
    /**
     * Nothing here derives or checks all against the other two lists; each is whatever its setter
     * was given, or null.
     */
    private List<QuestionModel> all;

    public List<QuestionModel> getAnswered() {
        return answered;
    }

    public void setAnswered(List<QuestionModel> answered) {
        this.answered = answered;
    }

    public List<QuestionModel> getNotAnswer() {
        return notAnswer;
    }

    public void setNotAnswer(List<QuestionModel> notAnswer) {
        this.notAnswer = notAnswer;
    }

    public List<QuestionModel> getAll() {
        return all;
    }

    public void setAll(List<QuestionModel> all) {
        this.all = all;
    }
}
