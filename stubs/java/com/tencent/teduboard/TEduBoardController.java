// Stand-in for the Tencent whiteboard SDK (TEduBoard, renderer, not served): no cloud sync; it keeps the boards
// (pages) with their strokes and background, the tool, brush colour and thickness, the undo/redo stacks, and offers a
// plain drawing View as the board's render view. Events go to the callbacks as the SDK's would.
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TEduBoardController {
    public static final int TEDU_BOARD_TOOL_TYPE_PEN = 1;
    public static final int TEDU_BOARD_TOOL_TYPE_ERASER = 2;
    public static final int TEDU_BOARD_TOOL_TYPE_LINE = 4;
    public static final int TEDU_BOARD_TOOL_TYPE_OVAL = 5;
    public static final int TEDU_BOARD_TOOL_TYPE_OVAL_SOLID = 7;
    public static final int TEDU_BOARD_TOOL_TYPE_RECT_SOLID = 8;
    public static final String DEFAULT_BOARD = "#DEFAULT";
    public static final int ERR_LAST_BOARD = 1;

    public static class TEduBoardTranscodeFileResult {
    }

    public static class TEduBoardColor {
        private final int argb;

        public TEduBoardColor(int argb) {
            this.argb = argb;
        }

        public int toInt() {
            return argb;
        }
    }

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
        public boolean drawEnable = true;
    }

    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBImageStatusChanged(String url, String title, int status);

        void onTEBBackgroundH5StatusChanged(String url, String title, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBDeleteFile(String fileId);

        void onTEBFileUploadStatus(String fileId, int status, int errorCode, String errorMsg);

        void onTEBFileTranscodeProgress(String fileId, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);

        void onTEBFileUploadProgress(String fileId, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBSyncData(String data);
    }

    /** One drawn shape: a free line, a straight line, an oval or a rectangle. */
    private static final class Stroke {
        final int tool;
        final int color;
        final float width;
        final Path path = new Path();
        float x0, y0, x1, y1;

        Stroke(int tool, int color, float width, float x, float y) {
            this.tool = tool;
            this.color = color;
            this.width = width;
            x0 = x1 = x;
            y0 = y1 = y;
            path.moveTo(x, y);
        }

        RectF box() {
            return new RectF(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1));
        }

        boolean hit(float x, float y) {
            RectF r = box();
            if (tool == TEDU_BOARD_TOOL_TYPE_PEN) path.computeBounds(r, true);
            r.inset(-width - 10, -width - 10);
            return r.contains(x, y);
        }
    }

    /** A change that undo takes back: a stroke added, or a stroke erased. */
    private static final class Step {
        final Stroke stroke;
        final boolean added;

        Step(Stroke stroke, boolean added) {
            this.stroke = stroke;
            this.added = added;
        }
    }

    private static final class Board {
        final String id;
        String backgroundImage;
        final List<Stroke> strokes = new ArrayList<>();
        final List<Step> undo = new ArrayList<>();
        final List<Step> redo = new ArrayList<>();

        Board(String id) {
            this.id = id;
        }
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();
    private final List<Board> boards = new ArrayList<>();
    private Board current = new Board(DEFAULT_BOARD);
    private int boardSeq;
    private BoardView view;
    private boolean drawEnable = true;
    private int toolType = TEDU_BOARD_TOOL_TYPE_PEN;
    private TEduBoardColor brushColor = new TEduBoardColor(Color.RED);
    private int brushThin = 100;

    public TEduBoardController(Context context) {
        this.context = context;
        boards.add(current);
    }

    public void addCallback(TEduBoardCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    /** Opens the room's board; onTEBInit and onTEBHistroyDataSyncCompleted follow on the main thread. */
    public void init(TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        // authParam and roomId are never checked in this stub, so onTEBInit always follows; the
        // real SDK signs in with them and reports onTEBError when that fails.
        if (initParam != null) drawEnable = initParam.drawEnable;
        view = new BoardView(context);
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback cb : copy()) cb.onTEBInit();
                for (TEduBoardCallback cb : copy()) cb.onTEBHistroyDataSyncCompleted();
            }
        });
    }

    public void uninit() {
        main.removeCallbacksAndMessages(null);
        callbacks.clear();
        view = null;
    }

    public View getBoardRenderView() {
        return view;
    }

    public void setDrawEnable(boolean enable) {
        drawEnable = enable;
    }

    public boolean isDrawEnable() {
        return drawEnable;
    }

    public void setToolType(int type) {
        toolType = type;
    }

    public int getToolType() {
        return toolType;
    }

    public void setBrushColor(TEduBoardColor color) {
        brushColor = color;
    }

    public TEduBoardColor getBrushColor() {
        return brushColor;
    }

    public void setBrushThin(int thin) {
        brushThin = thin;
    }

    public int getBrushThin() {
        return brushThin;
    }

    /**
     * mode is ignored and no picture is loaded: the URL is only stored and onTEBSetBackgroundImage
     * fires at once, while the real SDK first loads the image and fits it by mode.
     */
    public void setBackgroundImage(String url, int mode) {
        current.backgroundImage = url;
        redraw();
        for (TEduBoardCallback cb : copy()) cb.onTEBSetBackgroundImage(url);
    }

    /** The background image of the current board, null if it has none. */
    public String getBackgroundImage() {
        return current.backgroundImage;
    }

    public void undo() {
        move(current.undo, current.redo, true);
    }

    public void redo() {
        move(current.redo, current.undo, false);
    }

    /** Wipes the current board's strokes (and its background when asked). */
    public void clear(boolean clearBackground) {
        current.strokes.clear();
        current.undo.clear();
        current.redo.clear();
        if (clearBackground) current.backgroundImage = null;
        redraw();
        stackStatus();
    }

    /** Adds a board (url: its background, may be null) after the last and goes to it; returns its id. */
    public String addBoard(String url) {
        Board b = new Board("board_" + (++boardSeq));
        b.backgroundImage = url;
        boards.add(b);
        for (TEduBoardCallback cb : copy()) cb.onTEBAddBoard(Collections.singletonList(b.id), DEFAULT_BOARD);
        gotoBoard(b.id);
        return b.id;
    }

    public void deleteBoard(String boardId) {
        Board b = find(boardId);
        if (b == null) return;
        if (boards.size() == 1) {
            for (TEduBoardCallback cb : copy()) cb.onTEBError(ERR_LAST_BOARD, "the last board cannot be deleted");
            return;
        }
        int i = boards.indexOf(b);
        boards.remove(b);
        for (TEduBoardCallback cb : copy()) cb.onTEBDeleteBoard(Collections.singletonList(b.id), DEFAULT_BOARD);
        if (b == current) gotoBoard(boards.get(Math.min(i, boards.size() - 1)).id);
    }

    public void gotoBoard(String boardId) {
        Board b = find(boardId);
        if (b == null) return;
        current = b;
        redraw();
        for (TEduBoardCallback cb : copy()) cb.onTEBGotoBoard(b.id, DEFAULT_BOARD);
        stackStatus();
    }

    public void prevBoard() {
        int i = boards.indexOf(current);
        if (i > 0) gotoBoard(boards.get(i - 1).id);
    }

    public void nextBoard() {
        int i = boards.indexOf(current);
        if (i < boards.size() - 1) gotoBoard(boards.get(i + 1).id);
    }

    public List<String> getBoardList() {
        List<String> ids = new ArrayList<>();
        for (Board b : boards) ids.add(b.id);
        return ids;
    }

    public String getCurrentBoard() {
        return current.id;
    }

    /** Back to a single empty default board. */
    public void reset() {
        boards.clear();
        current = new Board(DEFAULT_BOARD);
        boards.add(current);
        redraw();
        stackStatus();
    }

    /** The number of shapes drawn on the current board. */
    public int getStrokeCount() {
        return current.strokes.size();
    }

    private void move(List<Step> from, List<Step> to, boolean back) {
        if (from.isEmpty()) return;
        Step s = from.remove(from.size() - 1);
        if (s.added == back) current.strokes.remove(s.stroke);
        else current.strokes.add(s.stroke);
        to.add(s);
        redraw();
        stackStatus();
    }

    private void record(Step step) {
        current.undo.add(step);
        current.redo.clear();
        stackStatus();
    }

    private void stackStatus() {
        for (TEduBoardCallback cb : copy()) cb.onTEBUndoStatusChanged(!current.undo.isEmpty());
        for (TEduBoardCallback cb : copy()) cb.onTEBRedoStatusChanged(!current.redo.isEmpty());
    }

    private Board find(String id) {
        for (Board b : boards) if (b.id.equals(id)) return b;
        return null;
    }

    private List<TEduBoardCallback> copy() {
        return new ArrayList<>(callbacks);
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    /** The board's surface: draws the current board and turns touches into strokes of the current tool. */
    private final class BoardView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Stroke drawing;

        BoardView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The background URL is printed as grey text at the top left instead of showing the
            // picture.
            if (current.backgroundImage != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.GRAY);
                paint.setTextSize(24);
                canvas.drawText(current.backgroundImage, 16, 32, paint);
            }
            for (Stroke s : current.strokes) draw(canvas, s);
            if (drawing != null) draw(canvas, drawing);
        }

        private void draw(Canvas canvas, Stroke s) {
            paint.setColor(s.color);
            paint.setStrokeWidth(s.width);
            boolean solid = s.tool == TEDU_BOARD_TOOL_TYPE_OVAL_SOLID || s.tool == TEDU_BOARD_TOOL_TYPE_RECT_SOLID;
            paint.setStyle(solid ? Paint.Style.FILL : Paint.Style.STROKE);
            if (s.tool == TEDU_BOARD_TOOL_TYPE_PEN) canvas.drawPath(s.path, paint);
            else if (s.tool == TEDU_BOARD_TOOL_TYPE_LINE) canvas.drawLine(s.x0, s.y0, s.x1, s.y1, paint);
            else if (s.tool == TEDU_BOARD_TOOL_TYPE_OVAL || s.tool == TEDU_BOARD_TOOL_TYPE_OVAL_SOLID) canvas.drawOval(s.box(), paint);
            else canvas.drawRect(s.box(), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (!drawEnable) return false;
            float x = e.getX(), y = e.getY();
            if (toolType == TEDU_BOARD_TOOL_TYPE_ERASER) {
                for (int i = current.strokes.size() - 1; i >= 0; i--) {
                    Stroke s = current.strokes.get(i);
                    if (s.hit(x, y)) {
                        current.strokes.remove(i);
                        record(new Step(s, false));
                        invalidate();
                        break;
                    }
                }
                return true;
            }
            // Pen, line, ovals and rectangles draw; the other tools (mouse, laser, select, text, zoom) do not.
            if (toolType != TEDU_BOARD_TOOL_TYPE_PEN && (toolType < TEDU_BOARD_TOOL_TYPE_LINE
                    || toolType > TEDU_BOARD_TOOL_TYPE_RECT_SOLID)) {
                return false;
            }
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    drawing = new Stroke(toolType, brushColor.toInt(), Math.max(1, brushThin / 20f), x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (drawing == null) break;
                    drawing.path.lineTo(x, y);
                    drawing.x1 = x;
                    drawing.y1 = y;
                    if (e.getAction() == MotionEvent.ACTION_UP) {
                        current.strokes.add(drawing);
                        record(new Step(drawing, true));
                        drawing = null;
                    }
                    break;
                default:
                    drawing = null;
            }
            invalidate();
            return true;
        }
    }
}
