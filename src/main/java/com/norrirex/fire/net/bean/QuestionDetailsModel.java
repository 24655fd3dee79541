/*
 * Holds one question together with its answer: the text of each and, for each side, a user id, a
 * user name and a head picture string, plus a company string and lesson and question ids. Values
 * are stored and returned unchanged, with no link between them checked.
 */
package com.norrirex.fire.net.bean;

public class QuestionDetailsModel {
    /**
     * answer and the other String fields stay null until their setters run.
     */
    private String answer;
    private String answerHeadPic;
    /**
     * The int ids default to 0 when never set, so 0 cannot be told apart from an unset id.
     */
    private int answerUserId;
    private String answerUsername;
    private String company;
    /**
     * lessonId is a primitive int here, unlike the boxed Long lessonId in PptModel, so converting
     * between them needs a null check and can lose values above Integer.MAX_VALUE.
     */
    private int lessonId;
    private String question;
    private String questionHeadPic;
    private int questionId;
    private int questionUserId;
    private String questionUsername;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerHeadPic() {
        return answerHeadPic;
    }

    public void setAnswerHeadPic(String answerHeadPic) {
        this.answerHeadPic = answerHeadPic;
    }

    public int getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(int answerUserId) {
        this.answerUserId = answerUserId;
    }

    public String getAnswerUsername() {
        return answerUsername;
    }

    public void setAnswerUsername(String answerUsername) {
        this.answerUsername = answerUsername;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionHeadPic() {
        return questionHeadPic;
    }

    public void setQuestionHeadPic(String questionHeadPic) {
        this.questionHeadPic = questionHeadPic;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionUserId() {
        return questionUserId;
    }

    public void setQuestionUserId(int questionUserId) {
        this.questionUserId = questionUserId;
    }

    public String getQuestionUsername() {
        return questionUsername;
    }

    public void setQuestionUsername(String questionUsername) {
        this.questionUsername = questionUsername;
    }
}
