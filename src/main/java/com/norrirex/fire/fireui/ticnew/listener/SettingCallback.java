package com.norrirex.fire.fireui.ticnew.listener;

import com.tencent.teduboard.TEduBoardController;
import com.norrirex.fire.fireui.ticnew.interfaces.onSettingListenerInterfaces;

/**
 * Handles settings panel actions against the board controller given at construction. Unlike
 * BoardCallback, it holds its target strongly, so it lives as long as this object.
 */
public class SettingCallback implements onSettingListenerInterfaces {
    TEduBoardController boardController;
    public SettingCallback(TEduBoardController boardController) {
        this.boardController = boardController;
    }

    @Override
    public void onSetDrawEnable(boolean enable) {

    }

    @Override
    public void onSyncDrawEnable(boolean enable) {

    }

    @Override
    public void onUndo() {

    }

    @Override
    public void onRedo() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onAddBoard(String name) {

    }

    @Override
    public void onGotoBoard(String boardId) {

    }

    @Override
    public void onDeleteBoard() {

    }

    @Override
    public void onPrevBoard() {

    }

    @Override
    public void onNextBoard() {

    }

    @Override
    public void onPrevStep() {

    }

    @Override
    public void onNextStep() {

    }

    @Override
    public void onAddFile(String fileName) {

    }

    @Override
    public void onDeleteFile(String fileId) {

    }

    @Override
    public void onGotoFile(String fileId) {

    }

    @Override
    public void onSwitchCamera(boolean bFrontCamera) {

    }

    @Override
    public void onEnableCamera(boolean bEnable) {

    }

    @Override
    public void onEnableAudio(boolean bEnable) {

    }

    @Override
    public void onInsertImg() {

    }

    @Override
    public void onSetRatio(String ratio) {

    }

    @Override
    public void onSwitchAudioRoute(boolean headPhones) {

    }

    @Override
    public void onSetBackgroundH5(String url) {

    }

    @Override
    public void onAddH5File(String url) {

    }

    @Override
    public void onAddBoardWithImage(String id, String path) {

    }

    @Override
    public void onSetBackgroundImage(String id) {

    }

    @Override
    public void onSetBackgroundColore(int color) {

    }

    @Override
    public void onBrushThin(int thin) {

    }

    @Override
    public void onScale(int scale) {

    }

    @Override
    public void onSetBrushColor(int color) {

    }

    @Override
    public void onSetTextColor(int color) {

    }

    @Override
    public void onSetTextSize(int textSize) {

    }

    @Override
    public void onSetTextStyle(int textStyle) {

    }

    @Override
    public void onSetToolType(int toolType) {

    }

    @Override
    public void onSetFitMode(int fitMode) {

    }
}
