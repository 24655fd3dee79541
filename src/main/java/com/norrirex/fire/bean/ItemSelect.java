package com.norrirex.fire.bean;

/**
 * One entry of a /pub/sysdict list. Nothing reads its fields yet.
 */
public class ItemSelect {
}
