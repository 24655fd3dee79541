package com.norrirex.fire.net.bean;

/**
 * A notice type; nothing reads it yet.
 */
public class NoticeTypeModel {
}
