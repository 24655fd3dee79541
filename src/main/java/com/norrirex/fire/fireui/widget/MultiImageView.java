/*
 * Lays out a list of image URLs as one large image or as rows of square thumbnails, at most three
 * per row, loads each with Glide and opens ImagePagerActivity when one is tapped. Cell sizes
 * depend on the view's width. Until the first measure pass has recorded that width, setList only
 * stores the list and initView adds a placeholder child. onMeasure then records the width and
 * calls setList again. setList derives the square cell size and builds shared LayoutParams,
 * initView rebuilds the children, and createImageView picks each image's params and its Glide
 * transformation from the XML attributes.
 */
package com.norrirex.fire.fireui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.widget.showimage.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class MultiImageView extends LinearLayout {
    private List<String> imagesList;
    private int pxMoreWandH = 0;//多张图时每张图的宽高 单位px
    private int pxOneMaxWandH; // 单张图的最大宽高
    private int MAX_PER_ROW_COUNT = 3;//每行显示的最大个数
    /**
     * Width in px taken from the first measure pass that has a positive size. While it is 0,
     * setList skips sizing and initView adds only a placeholder.
     */
    private int MAX_WIDTH = 0;
    /**
     * Gap in px between thumbnails. It is the left margin of every cell not starting a row and the
     * top padding of every row after the first.
     */
    private int pxImagePadding = 6;

    /**
     * 1 gives a circle crop, 2 a center crop with corners of mRadius, and any other value a plain
     * center crop.
     */
    private int mShapeType = 0;
    /**
     * When true, a list of two or more images shows only its first row instead of all rows.
     */
    private boolean mImageSinnglelineShow ;
    private int mImageColumn;
    private int mRadius;

    /**
     * Built by initImageLayoutParams once the cell size is known and shared by every child created
     * afterwards. They are null before the first sized setList.
     */
    private LinearLayout.LayoutParams onePicPara;
    private LinearLayout.LayoutParams morePara;
    private LinearLayout.LayoutParams moreParaColumnFirst;
    private LinearLayout.LayoutParams rowPara;

    private static final int TEXT_SIZE = 30;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute falls back to the field's current value when absent.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.MultiImageView);
        mShapeType = ta.getInteger(R.styleable.MultiImageView_MultiImageShape,mShapeType);
        mImageSinnglelineShow = ta.getBoolean(R.styleable.MultiImageView_MultiImageSinnglelineShow,false);
        mImageColumn = ta.getInteger(R.styleable.MultiImageView_MultiImageColumn,mImageColumn);
        mRadius = ta.getDimensionPixelSize(R.styleable.MultiImageView_MultiImageRadius,mRadius);
        ta.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first positive width is kept. Later size changes do not resize cells, because
        // MAX_WIDTH stays fixed once it is nonzero.
        if (MAX_WIDTH == 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                // A list passed before measuring was stored but not laid out, so it is rebuilt now
                // that the cell size can be computed.
                if (imagesList != null && imagesList.size() > 0) {
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Throws on null. An empty list is accepted and, once the width is known, leaves no children.
     */
    public void setList(List<String> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;

        if(MAX_WIDTH > 0){

            int columnCount;
            // Three or more images use three columns, and one or two images split the width among
            // that many. For example, two images in 600px with a 6px gap give (600 - 6) / 2 =
            // 297px cells.
            if(imagesList.size() % MAX_PER_ROW_COUNT == 0 || imagesList.size() >= 3){
                columnCount = MAX_PER_ROW_COUNT;
            }else{
                columnCount = imagesList.size();
            }

            // With three columns in 600px: (600 - 12) / 3 = 196px per square cell. Integer
            // division drops the remainder.
            int newWidth = MAX_WIDTH - pxImagePadding * (columnCount - 1);

            int imageViewWidth = newWidth / columnCount;
            pxMoreWandH = imageViewWidth;
            pxOneMaxWandH = MAX_WIDTH;

            initImageLayoutParams();
        }

        initView();
    }
    //根据imageView的数量初始化不同的View布局,还要为每一个View作点击效果
    private void initView() {
        setOrientation(VERTICAL);
        // Children are rebuilt from scratch on each call, so repeated setList calls do not pile up
        // views.
        this.removeAllViews();

        if (MAX_WIDTH == 0) {
            //为了触发onMeasure()来测量MultiImageView的最大宽度,MultiImageView的宽忽略Padding值
            addView(new View(getContext()));
            return;
        }

        if (imagesList == null || imagesList.size() == 0) {
            return;
        }

        // A single image gets the full-width sizing. Two or more go through rows of square cells.
        if (imagesList.size() == 1) {
            addView(createImageView(0,false));
        } else {
            int allCount = imagesList.size();
            int rowCount;//总行数
            //每行的Layout
            LinearLayout layout;
            MAX_PER_ROW_COUNT = 3;
            // Ceiling division: 7 images give 7 / 3 + 1 = 3 rows.
            rowCount = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);// 每行显示MAX_PER_ROW_COUNT个,共rowCount行
            if (mImageSinnglelineShow){
                // 单行
                layout = new LinearLayout(getContext());
                layout.setOrientation(HORIZONTAL);
                //每行有多个imageView
                layout.setLayoutParams(rowPara);
                int colCount = 0;// 每行的列数
                //计算每行的列数
                colCount = allCount % MAX_PER_ROW_COUNT == 0 ? MAX_PER_ROW_COUNT : allCount % MAX_PER_ROW_COUNT;
                if (allCount == MAX_PER_ROW_COUNT || allCount > MAX_PER_ROW_COUNT){
                    colCount = MAX_PER_ROW_COUNT;
                }
                addView(layout);
                for (int colIndex = 0; colIndex < colCount; colIndex++) {
                    layout.addView(createImageView(colIndex,true));
                }
            }else {
                for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                    // 每行的Layout
                    layout = new LinearLayout(getContext());
                    layout.setOrientation(HORIZONTAL);
                    //每行有多个imageView
                    layout.setLayoutParams(rowPara);

                    // Rows after the first get a top gap equal to the horizontal gap.
                    if (rowIndex != 0) {
                        layout.setPadding(0, pxImagePadding, 0, 0);
                    }

                    int colCount = 0;// 每行的列数
                    //计算每行的列数
                    if (allCount % MAX_PER_ROW_COUNT == 0) {
                        colCount = MAX_PER_ROW_COUNT;
                    } else {
                        // Only the last row can be short: 7 images give rows of 3, 3 and 7 % 3 =
                        // 1.
                        colCount = (rowIndex != rowCount - 1 ? MAX_PER_ROW_COUNT : allCount % MAX_PER_ROW_COUNT);
                    }

                    addView(layout);

                    // Maps (row, column) to a list index, so row 2, column 0 is image 6.
                    int rowOffset = rowIndex * MAX_PER_ROW_COUNT;// 行偏移
                    for (int colIndex = 0; colIndex < colCount; colIndex++) {
                        layout.addView(createImageView(colIndex+rowOffset,true));
                    }

                }
            }


        }

    }

    @SuppressLint("CheckResult")
    private View createImageView(final int pos,boolean mMultiImageOne ){
        final String url = imagesList.get(pos);

        ImageView imageView = new ImageView(getContext());

        if (mMultiImageOne){
            //处理多张图的情况
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Cells whose index is a multiple of three start a row and get no left margin. The
            // others get pxImagePadding on the left, so gaps sit only between cells.
            imageView.setLayoutParams((pos % MAX_PER_ROW_COUNT == 0) ? moreParaColumnFirst : morePara);
        }else{
            //处理一张图的特殊情况
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The box starts at the full width and half of it in height. The halving is integer
            // division, so 601px gives 601 x 300.
            int w = pxOneMaxWandH;
            int h = (int) Math.ceil(pxOneMaxWandH /2);
            if(w != 0 && h != 0 ){
                float scale = (float) h/w;
                if(w > pxOneMaxWandH){
                    w = pxOneMaxWandH;
                    h = (int) (w * scale);
                }else if(w < pxMoreWandH){
                    w = pxMoreWandH;
                    h = (int) (w * scale);
                }
                imageView.setLayoutParams(new LayoutParams(w, h));
            }else{
                // Falls back to WRAP_CONTENT when the height would be 0, as with a 1px width.
                imageView.setLayoutParams(onePicPara);
            }

        }

        imageView.setOnClickListener(new ImageOnClickListener(pos));

        // Every shape uses the same placeholder and error drawable; only the transformation
        // differs.
        RequestOptions options = new RequestOptions();
        if (mShapeType == 1){
            options.placeholder(R.drawable.icon_placeholder21)
                    .error(R.drawable.icon_placeholder21)
                    .optionalTransform(new MultiTransformation<>(new CircleCrop()));
        }else if (mShapeType == 2){
            RoundedCorners roundedCorners = new RoundedCorners(mRadius);
            options.placeholder(R.drawable.icon_placeholder21)
                    .error(R.drawable.icon_placeholder21)
                    .optionalTransform(new MultiTransformation<>(new CenterCrop(),roundedCorners));
        }else{
            options.placeholder(R.drawable.icon_placeholder21)
                    .error(R.drawable.icon_placeholder21)
                    .optionalTransform(new MultiTransformation<>(new CenterCrop()));
        }
        // Glide.with ties the request to the context's lifecycle, and asBitmap decodes a single
        // still bitmap.
        Glide.with(getContext()).asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
        return imageView;
    }
    //初始化LayoutParams，避免重复创建
    private void initImageLayoutParams(){
        // Reads pxMoreWandH at call time, so it must run after setList has set the cell size.
        onePicPara = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding,0,0,0);
        rowPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
    private class ImageOnClickListener implements OnClickListener {
        private int position;

        public ImageOnClickListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Hands the pager a copy of the list, taken at click time.
            imageBrower(position, new ArrayList<>(imagesList));
        }
    }
    public int getColumn(){
        return MAX_PER_ROW_COUNT;
    }
    public int getPxImagePadding(){
        return pxImagePadding;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }
    /**
     * Sends the URL list, the start index and an image type of 0 as extras. Subclasses may
     * override it to change what a tap opens.
     */
    protected void imageBrower(int position, ArrayList<String> urls) {
        Intent intent = new Intent(getContext(), ImagePagerActivity.class);
        // 图片url
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        // Image的类型
        intent.putExtra("image_type", 0);
        getContext().startActivity(intent);
    }
}
