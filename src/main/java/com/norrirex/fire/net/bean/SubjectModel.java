package com.norrirex.fire.net.bean;

/**
 * A subject; nothing reads it yet.
 */
public class SubjectModel {
}
