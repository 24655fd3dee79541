package com.norrirex.fire.net.bean;

/**
 * Reply of /report/v1/addReport; nothing reads it.
 */
public class AddReportModel {
}
