package com.norrirex.fire.net.bean;

/**
 * A public lesson; nothing reads it yet.
 */
public class HomeCourseModel {
}
