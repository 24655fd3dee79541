/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package com.norrirex.fire.net.bean;

public class HistoryModel {
}
