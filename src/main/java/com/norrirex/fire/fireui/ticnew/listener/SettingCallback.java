/*
 * Implements the whiteboard action interface by turning calls into direct calls on the one
 * TEduBoardController passed in at construction. These actions reach the controller: drawing
 * toggle, undo, redo, clear, reset, adding, going to and deleting a board, previous and next
 * board, brush thickness, brush color and tool type. The remaining actions return without any
 * effect. The class holds no state of its own besides the controller, so the order of calls
 * matters only as far as the controller itself cares.
 */
package com.norrirex.fire.fireui.ticnew.listener;

import com.tencent.teduboard.TEduBoardController;
import com.norrirex.fire.fireui.ticnew.interfaces.onSettingListenerInterfaces;

public class SettingCallback implements onSettingListenerInterfaces {
    /**
     * Must be non-null. Each forwarding method dereferences it without a check, so a null
     * controller throws on the first forwarded action rather than at construction.
     */
    TEduBoardController boardController;
    public SettingCallback(TEduBoardController boardController) {
        this.boardController = boardController;
    }

    @Override
    public void onSetDrawEnable(boolean enable) {
        boardController.setDrawEnable(enable);
    }

    @Override
    public void onSyncDrawEnable(boolean enable) {

    }

    @Override
    public void onUndo() {
        boardController.undo();
    }

    @Override
    public void onRedo() {
        boardController.redo();
    }

    @Override
    public void onClear() {
        // Always passes false to the controller's clear. No caller of this interface can ask for
        // the other value.
        boardController.clear(false);
    }

    @Override
    public void onReset() {
        boardController.reset();
    }

    @Override
    public void onAddBoard(String name) {
        boardController.addBoard(name);
    }

    @Override
    public void onGotoBoard(String boardId) {
        boardController.gotoBoard(boardId);
    }

    @Override
    public void onDeleteBoard() {
        // Reads the current board id from the controller and deletes that board. Because the
        // interface method carries no id, the target is whichever board is current at the moment
        // this runs.
        boardController.deleteBoard(boardController.getCurrentBoard());
    }

    @Override
    public void onPrevBoard() {
        boardController.prevBoard();
    }

    @Override
    public void onNextBoard() {
        boardController.nextBoard();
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
        // The thickness is passed through unchanged. No range check is done here, so any limits
        // are the controller's.
        boardController.setBrushThin(thin);
    }

    @Override
    public void onScale(int scale) {

    }

    @Override
    public void onSetBrushColor(int color) {
        // Wraps the int in the library's color type, passing it to the TEduBoardColor constructor
        // as is, with no channel conversion here.
        boardController.setBrushColor(new TEduBoardController.TEduBoardColor(color));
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
        // A raw int passed straight through. Which tool each value selects is defined by the
        // controller.
        boardController.setToolType(toolType);
    }

    @Override
    public void onSetFitMode(int fitMode) {

    }
}
