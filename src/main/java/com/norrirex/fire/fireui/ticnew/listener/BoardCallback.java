/*
 * Receives whiteboard events from a TEduBoardController and relays two of them to a
 * ClassRoomActivity. Initialization makes the activity add the board view, and completion of
 * history data sync is passed on to the activity. The activity is held only through a weak
 * reference, so an event that arrives after the activity has been collected does nothing. Every
 * other event is received and ignored.
 */
package com.norrirex.fire.fireui.ticnew.listener;

import com.tencent.teduboard.TEduBoardController;
import com.norrirex.fire.fireui.ticnew.ClassRoomActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class BoardCallback implements TEduBoardController.TEduBoardCallback{
    /**
     * Weak, so this callback does not by itself keep the activity reachable. Because of that,
     * get() may return null in any callback.
     */
    WeakReference<ClassRoomActivity> mActivityRef;
    public BoardCallback(ClassRoomActivity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onTEBError(int code, String msg) {
    }

    @Override
    public void onTEBWarning(int code, String msg) {
    }

    /**
     * Adding the board view is deferred until the board reports initialization. It is skipped if
     * the activity is already gone.
     */
    @Override
    public void onTEBInit() {
        ClassRoomActivity activity = mActivityRef.get();
        if (activity != null){
            activity.addBoardView();
        }
    }

    /**
     * Forwards the end of history sync under the same null check, so a callback that comes after
     * the activity is collected is dropped.
     */
    @Override
    public void onTEBHistroyDataSyncCompleted() {
        ClassRoomActivity activity = mActivityRef.get();
        if (activity != null){
            activity.onTEBHistroyDataSyncCompleted();
        }
    }

    @Override
    public void onTEBUndoStatusChanged(boolean canUndo) {
    }

    @Override
    public void onTEBRedoStatusChanged(boolean canRedo) {
    }

    @Override
    public void onTEBImageStatusChanged(String url, String title, int status) {
    }

    @Override
    public void onTEBBackgroundH5StatusChanged(String url, String title, int status) {
    }

    @Override
    public void onTEBSetBackgroundImage(String imageName) {
    }


    @Override
    public void onTEBGotoStep(int index, int total )
    {
    }

    @Override
    public void onTEBAddBoard( List<String> listBoardIds, String fileid )
    {
    }

    @Override
    public void onTEBDeleteBoard(List<String> boardId,String dirId) {
    }

    @Override
    public void onTEBGotoBoard( String boardId, String fileId )
    {
    }


    /**
     * 切换文件
     * @param fileId 文件ID
     */
    @Override
    public void onTEBSwitchFile(String fileId) {
    }


    @Override
    public void onTEBAddTranscodeFile(String fileId) {
    }

    /**
     * 删除文件
     * @param fileId 文件id
     */
    @Override
    public void onTEBDeleteFile(String fileId) {
    }

    @Override
    public void onTEBFileUploadStatus(String fileId, int status, int errorCode, String errorMessage) {
    }

    @Override
    public void onTEBFileTranscodeProgress(String ppthFileId, String fileType, String url, TEduBoardController.TEduBoardTranscodeFileResult tEduBoardTranscodeFileResult) {
    }

    @Override
    public void onTEBFileUploadProgress(String fileName, int status, int dstPageSize, int cmpPageSize, float percent) {
    }

    /**
     * 同步数据返回
     * @param data 同步数据
     */

    @Override
    public void onTEBSyncData(String data) {
    }

}
