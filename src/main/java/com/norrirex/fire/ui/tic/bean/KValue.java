package com.norrirex.fire.ui.tic.bean;

/**
 * A value with its label (e.g. a background page address and its name).
 */
public class KValue {
    private final String value;
    private final String label;

    public KValue(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
