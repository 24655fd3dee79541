/*
 * Holds a latitude, a longitude, a formatted address string and a replaceStr string, and
 * implements Serializable so it can be written whole with Java serialization.
 */
package com.norrirex.fire.net.bean;

import java.io.Serializable;

public class LocationModel implements Serializable{
    /**
     * Both coordinates are primitive doubles defaulting to 0.0, so an unset location reads as 0.0,
     * 0.0 rather than null.
     */
    private double Latitude;
    private double Longitud;
    private String formatAddress;
    private String replaceStr;

    public String getReplaceStr() {
        return replaceStr;
    }

    public void setReplaceStr(String replaceStr) {
        this.replaceStr = replaceStr;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitud() {
        return Longitud;
    }

    public void setLongitud(double longitud) {
        Longitud = longitud;
    }
}
