/*
 * Runs a class's shared whiteboard session. initView checks that the login has a class, wires the
 * menu, paint-option and page controls, and asks the presenter for the IM signature. setUserSig
 * logs in to IM if needed. enter then creates the room and joins it, passing a BoardCallback built
 * on this activity. addBoardView and onTEBHistroyDataSyncCompleted are public entry points for
 * when the board is ready and when its content has loaded. Until addBoardView runs,
 * settingCallback is null and every board action is dropped.
 */
package com.norrirex.fire.fireui.ticnew;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.ticnew.listener.BoardCallback;
import com.norrirex.fire.fireui.ticnew.listener.SettingCallback;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.ui.tic.Constants;
import com.norrirex.fire.ui.tic.custom.MenuView;
import com.norrirex.fire.ui.tic.custom.PaintOptionsView;
import com.norrirex.fire.ui.tic.impl.TICManager;
import com.norrirex.fire.utils.ToastUtil;
import com.tencent.imsdk.TIMManager;
import com.tencent.teduboard.TEduBoardController;

import java.util.List;

/**
 * 课堂: the board room of the user's current class (its id is the class id), entered with the IM
 * login of the user's sig. Board events come in through BoardCallback; the menu and paint options
 * act on the board through SettingCallback.
 */
@Route(path = "/class/room")
public class ClassRoomActivity extends BaseActivity<ClassRoomPresenter> implements ClassRoomContract.View {

    /**
     * Class id of the login, read once in initView. 0 means none, and it keeps leave and onDestroy
     * from quitting any room.
     */
    private int roomId;
    /**
     * Null until addBoardView finds a board controller. Each handler checks it, so taps before
     * then do nothing.
     */
    private SettingCallback settingCallback;
    private FrameLayout mFlBoard;
    private MenuView mMenuView;
    private PaintOptionsView mPovView;
    private TextView mTvPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_room;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        LoginModel login = SysInfo.getInstance().getLoginInfo();
        // A missing login or class id gives 0. That, or any negative id, ends the screen at once,
        // before any view is looked up or the presenter is called.
        roomId = login == null || login.getClassId() == null ? 0 : login.getClassId().intValue();
        if (roomId <= 0) {
            ToastUtil.s("请先加入班级");
            finish();
            return;
        }
        mFlBoard = findViewById(R.id.fl_board);
        mMenuView = findViewById(R.id.menu_view);
        mPovView = findViewById(R.id.pov_view);
        mTvPage = findViewById(R.id.tv_board_page);
        findViewById(R.id.imBtn).setOnClickListener(this);
        findViewById(R.id.tv_pre_board).setOnClickListener(this);
        findViewById(R.id.tv_next_board).setOnClickListener(this);
        findViewById(R.id.iv_finish_class).setOnClickListener(this);
        mMenuView.showActions(MenuView.ACTION_UNDO, MenuView.ACTION_REDO, MenuView.ACTION_CLEAR,
                MenuView.ACTION_PAINT_OPTIONS, MenuView.ACTION_ADD_BOARD, MenuView.ACTION_DELETE_BOARD);
        mMenuView.setOnMenuListener(new MenuView.OnMenuListener() {
            @Override
            public void onToolSelected(int toolType) {
                if (settingCallback != null) settingCallback.onSetToolType(toolType);
            }

            @Override
            public void onAction(int action) {
                onMenuAction(action);
            }
        });
        mPovView.setOnPaintOptionListener(new PaintOptionsView.OnPaintOptionListener() {
            @Override
            public void onPaintOption(int key, int value) {
                // Colour keys set the brush colour; any other key is taken as thickness.
                if (settingCallback == null) return;
                if (key == Constants.PintColor) {
                    settingCallback.onSetBrushColor(value);
                } else {
                    settingCallback.onBrushThin(value);
                }
            }
        });

        // Sent last, once roomId is known and the listeners exist. The reply arrives in
        // setUserSig.
        mPresenter.getUserSig();
    }

    /** Logs in to IM with the user's sig (unless he is logged in already), then enters the room. */
    @Override
    public void setUserSig(LoginModel model) {
        String id = String.valueOf(SysInfo.getInstance().getLoginInfo().getUserId());
        // If this user id already holds the IM session, it is reused and no second login is made.
        if (id.equals(TIMManager.getInstance().getLoginUser())) {
            enter();
            return;
        }
        TICManager.getInstance().login(id, model.getUserSig(), new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                enter();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                fail(errMsg);
            }
        });
    }

    /** Creates the class's room (the first member to come does) and joins it. */
    private void enter() {
        final TICManager tic = TICManager.getInstance();
        // Shared outcome of the join: success needs nothing here, while an error goes to fail like
        // the other steps.
        final TICManager.TICCallback joined = new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                fail(errMsg);
            }
        };
        // Joining is chained inside the create callback, so the room is joined only after creation
        // reports success. A create error stops at fail and the join is never tried.
        tic.createClassroom(roomId, 0, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                tic.joinClassroom(roomId, new BoardCallback(ClassRoomActivity.this), joined);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                fail(errMsg);
            }
        });
    }

    private void fail(String msg) {
        ToastUtil.s("进入课堂失败：" + msg);
        leave();
    }

    /** The board is ready: its surface goes into the room, and the settings act on it. */
    public void addBoardView() {
        TEduBoardController board = TICManager.getInstance().getBoardController();
        if (board == null) return;
        // Built before the view is attached, so menu actions work as soon as the board view is up.
        settingCallback = new SettingCallback(board);
        View boardView = board.getBoardRenderView();
        // A view can have only one parent. A render view still attached to an earlier container is
        // detached first, otherwise addView would throw.
        if (boardView.getParent() != null) ((ViewGroup) boardView.getParent()).removeView(boardView);
        mFlBoard.addView(boardView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** The board's content is in: drawing is allowed from now on. */
    public void onTEBHistroyDataSyncCompleted() {
        TEduBoardController board = TICManager.getInstance().getBoardController();
        // Needs addBoardView to have run; otherwise drawing stays as it was and the controls are
        // not synced.
        if (board == null || settingCallback == null) return;
        settingCallback.onSetDrawEnable(true);
        // The menu and paint panel take the board's current tool, colour and thickness, so they
        // show what the synced board uses.
        mMenuView.setToolType(board.getToolType());
        mPovView.setBrushColor(board.getBrushColor().toInt());
        mPovView.setBrushThin(board.getBrushThin());
        showPage();
    }

    private void onMenuAction(int action) {
        if (settingCallback == null) return;
        switch (action) {
            case MenuView.ACTION_UNDO:
                settingCallback.onUndo();
                break;
            case MenuView.ACTION_REDO:
                settingCallback.onRedo();
                break;
            case MenuView.ACTION_CLEAR:
                settingCallback.onClear();
                break;
            case MenuView.ACTION_ADD_BOARD:
                settingCallback.onAddBoard(null);
                break;
            case MenuView.ACTION_DELETE_BOARD:
                settingCallback.onDeleteBoard();
                break;
            case MenuView.ACTION_PAINT_OPTIONS:
                // Only toggles the panel; the choice itself arrives through onPaintOption.
                mPovView.setVisibility(mPovView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
        // Runs after every action, since adding or deleting a board changes both the position and
        // the count.
        showPage();
    }

    /** "page / pages" of the board. */
    private void showPage() {
        TEduBoardController board = TICManager.getInstance().getBoardController();
        if (board == null) return;
        List<String> ids = board.getBoardList();
        // Position is 1-based. With boards [a, b, c] and b current this shows 2/3; a current board
        // that is not in the list gives 0/3.
        mTvPage.setText((ids.indexOf(board.getCurrentBoard()) + 1) + "/" + ids.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imBtn:
                // Hiding the menu also hides the paint panel; showing it leaves the panel hidden.
                boolean show = mMenuView.getVisibility() != View.VISIBLE;
                mMenuView.setVisibility(show ? View.VISIBLE : View.GONE);
                if (!show) mPovView.setVisibility(View.GONE);
                break;
            case R.id.tv_pre_board:
                if (settingCallback != null) settingCallback.onPrevBoard();
                showPage();
                break;
            case R.id.tv_next_board:
                if (settingCallback != null) settingCallback.onNextBoard();
                showPage();
                break;
            case R.id.iv_finish_class:
                leave();
                break;
            default:
                break;
        }
    }

    private void leave() {
        // The class-id check stops a screen that closed early (roomId 0), or one whose room is no
        // longer current, from quitting another class.
        if (roomId != 0 && TICManager.getInstance().getClassId() == roomId) {
            TICManager.getInstance().quitClassroom(false, null);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Same guard as leave, so a screen ended by back or by the system also quits the room.
        if (roomId != 0 && TICManager.getInstance().getClassId() == roomId) {
            TICManager.getInstance().quitClassroom(false, null);
        }
        super.onDestroy();
    }
}
