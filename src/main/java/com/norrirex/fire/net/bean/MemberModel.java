package com.norrirex.fire.net.bean;

/**
 * A member of a class; nothing reads it yet.
 */
public class MemberModel {
}
