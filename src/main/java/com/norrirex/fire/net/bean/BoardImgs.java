/*
 * Holds one board's id, a list of image strings and a current position number, all set and read
 * through plain accessors with no checks linking them.
 */
package com.norrirex.fire.net.bean;

import java.util.List;

public class BoardImgs {
    private String boardId;

    private int currentImgPosition;

    private List<String> imgs;

    public BoardImgs() {
    }

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public int getCurrentImgPosition() {
        return currentImgPosition;
    }

    /**
     * Accepts any int, with no bounds check against imgs.
     */
    public void setCurrentImgPosition(int currentImgPosition) {
        this.currentImgPosition = currentImgPosition;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
