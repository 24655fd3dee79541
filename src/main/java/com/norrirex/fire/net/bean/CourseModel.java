package com.norrirex.fire.net.bean;

/**
 * A lesson of the class lessons; nothing reads it yet.
 */
public class CourseModel {
}
