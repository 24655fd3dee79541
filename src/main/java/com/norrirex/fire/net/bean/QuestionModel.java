package com.norrirex.fire.net.bean;

/**
 * A class question; nothing reads it yet.
 */
public class QuestionModel {
}
