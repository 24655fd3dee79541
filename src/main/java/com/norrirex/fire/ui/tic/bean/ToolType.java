package com.norrirex.fire.ui.tic.bean;

/**
 * A whiteboard option: its name and its value (tool, colour, text style or fit mode).
 */
public class ToolType {
    private final String name;
    private final int value;

    public ToolType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
