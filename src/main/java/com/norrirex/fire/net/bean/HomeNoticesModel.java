/*
 * An empty class with no fields or methods beyond the implicit constructor.
 */
package com.norrirex.fire.net.bean;

public class HomeNoticesModel {
}
