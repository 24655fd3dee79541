/*
 * Generic JSON reply envelope: numeric code, message, and typed data payload.
 */
package com.norrirex.fire.net;

public class HttpResponse<T> {
    public int code;
    public String msg;
    public T data;
}
