/*
 * Declares the actions a caller can request on a whiteboard session: drawing toggles, undo and
 * redo, clear and reset, board and file navigation, camera and audio switches, backgrounds, and
 * brush, text, tool and fit settings. SettingCallback implements it by forwarding part of these
 * calls to a TEduBoardController.
 */
package com.norrirex.fire.fireui.ticnew.interfaces;

public interface onSettingListenerInterfaces {
    void onSetDrawEnable(boolean enable);

    void onSyncDrawEnable(boolean enable);

    void onUndo();

    void onRedo();

    void onClear();

    void onReset();

    void onAddBoard(String name);

    void onGotoBoard(String boardId);

    /**
     * Takes no board id. SettingCallback picks the target itself: the board the controller reports
     * as current.
     */
    void onDeleteBoard();


    void onPrevBoard();

    void onNextBoard();

    void onPrevStep();

    void onNextStep();

    void onAddFile(String fileName );

    void onDeleteFile(String fileId);

    void onGotoFile(String fileId);

    void onSwitchCamera(boolean bFrontCamera);


    void onEnableCamera( boolean bEnable );


    void onEnableAudio(boolean bEnable);


    void onInsertImg();


    void onSetRatio(String ratio );

    void onSwitchAudioRoute(boolean headPhones);

    void onSetBackgroundH5(String url);

    void onAddH5File( String url );

    void onAddBoardWithImage( String id , String path );

    void onSetBackgroundImage(String id);

    void onSetBackgroundColore( int  color);

    void onBrushThin(int thin);

    void onScale(int scale);

    void onSetBrushColor(int color);

    void onSetTextColor(int color);

    void onSetTextSize(int textSize);

    void onSetTextStyle(int textStyle);

    void onSetToolType(int toolType);

    void onSetFitMode(int fitMode);
}
