package com.norrirex.fire.net.bean;

/**
 * A class notice; nothing reads it yet.
 */
public class NoticesModel {
}
