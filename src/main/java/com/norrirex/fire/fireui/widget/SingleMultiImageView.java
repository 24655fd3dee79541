/*
 * Shows up to three image URLs in one row of square cells inside a RelativeLayout and opens
 * ImagePagerActivity when a cell is tapped. When the list holds more than three images, the third
 * cell shows a "+N" count that calls a separate listener instead. As in the grid version, setList
 * keeps the list and waits for the first measured width, which onMeasure records before
 * rebuilding. Each cell is inflated from item_multiimageview and placed by a left margin computed
 * from its column.
 */
package com.norrirex.fire.fireui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class SingleMultiImageView extends RelativeLayout {
    private List<String> imagesList;
    private int pxMoreWandH = 0;//多张图时每张图的宽高 单位px
    private int pxOneMaxWandH; // 单张图的最大宽高
    private int MAX_PER_ROW_COUNT = 3;//每行显示的最大个数
    /**
     * Width in px from the first measure pass with a positive size. At 0, sizing is skipped and
     * only a placeholder is added.
     */
    private int MAX_WIDTH = 0;
    /**
     * Gap in px between cells, used in each cell's left margin.
     */
    private int pxImagePadding = 10;

    /**
     * 1 gives a circle crop, 2 a center crop with corners of mRadius, and any other value a plain
     * center crop.
     */
    private int mShapeType = 0;
    private boolean mImageSinnglelineShow = true;
    private int mImageColumn;
    private int mRadius;

    private RelativeLayout.LayoutParams onePicPara;
    private RelativeLayout.LayoutParams morePara;
    private RelativeLayout.LayoutParams moreParaColumnFirst;
    private RelativeLayout.LayoutParams rowPara;

    private static final int TEXT_SIZE = 30;
    /**
     * Set through setMoreImageClick. While null, tapping the count does nothing.
     */
    private OnMoreItemClickListener onMoreItemClickListener;

    public interface OnMoreItemClickListener{
        public void onMoreItemClick();
    }

    public SingleMultiImageView(Context context) {
        super(context);
    }

    public SingleMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the same styleable as MultiImageView; absent attributes keep the field values.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.MultiImageView);
        mShapeType = ta.getInteger(R.styleable.MultiImageView_MultiImageShape,mShapeType);
        mImageSinnglelineShow = ta.getBoolean(R.styleable.MultiImageView_MultiImageSinnglelineShow,false);
        mImageColumn = ta.getInteger(R.styleable.MultiImageView_MultiImageColumn,mImageColumn);
        mRadius = ta.getDimensionPixelSize(R.styleable.MultiImageView_MultiImageRadius,mRadius);
        ta.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first positive width is kept; later size changes do not resize cells.
        if (MAX_WIDTH == 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setList(List<String> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;

        if(MAX_WIDTH > 0){

            int columnCount;
            // Three or more images use three columns. With a 10px gap in 600px: (600 - 20) / 3 =
            // 193px cells.
            if(imagesList.size() % MAX_PER_ROW_COUNT == 0 || imagesList.size() >= 3){
                columnCount = MAX_PER_ROW_COUNT;
            }else{
                columnCount = imagesList.size();
            }

            int newWidth = MAX_WIDTH - pxImagePadding * (columnCount - 1);

            int imageViewWidth = newWidth / columnCount;
            pxMoreWandH = imageViewWidth;
            pxOneMaxWandH = MAX_WIDTH;

            initImageLayoutParams();
        }

        initView();
    }
    public void setMoreImageClick(OnMoreItemClickListener listener){
        onMoreItemClickListener = listener;
    }
    //根据imageView的数量初始化不同的View布局,还要为每一个View作点击效果
    private void initView() {
        // Children are rebuilt from scratch on each call.
        this.removeAllViews();

        if (MAX_WIDTH == 0) {
            //为了触发onMeasure()来测量MultiImageView的最大宽度,MultiImageView的宽忽略Padding值
            addView(new View(getContext()));
            return;
        }

        if (imagesList == null || imagesList.size() == 0) {
            return;
        }

        // A single image is added directly. Two or more share one row.
        if (imagesList.size() == 1) {
            addView(createImageView(0,false));
        } else {
            int allCount = imagesList.size();
            // Two images give 2 % 3 = 2 cells, three or more give 3, so at most the first three
            // are shown.
            int count = allCount > 2 ? MAX_PER_ROW_COUNT : allCount % MAX_PER_ROW_COUNT;

            // One RelativeLayout holds every cell; each cell's horizontal place comes from its
            // margin.
            RelativeLayout mRlMultiImageRoot = new RelativeLayout(getContext());
            //每行有多个imageView
            mRlMultiImageRoot.setLayoutParams(rowPara);
            addView(mRlMultiImageRoot);
            for (int colIndex = 0; colIndex < count; colIndex++) {
                mRlMultiImageRoot.addView(createImageView(colIndex,true));
            }

        }

    }

    @SuppressLint("CheckResult")
    private View createImageView(final int pos, boolean mMultiImageOne){
        final String url = imagesList.get(pos);


        // Inflated with a null parent, so the layout's root params are dropped. The multi-image
        // case sets its own below; the single-image cell gets the parent's default params on
        // addView.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_multiimageview, null);
        ImageView imageView = view.findViewById(R.id.iv_multiimageview);
        MLImageView ivMultiImageViewTop = view.findViewById(R.id.iv_multiimageview_top);
        TextView tvCount = view.findViewById(R.id.tv_surplus);

        if (mMultiImageOne){
            //处理多张图的情况
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
            // Column c gets a left margin of c x (cell + gap). With 193px cells and 10px gaps, the
            // second cell starts at 203px and the third at 406px.
            params.setMargins((pos % MAX_PER_ROW_COUNT) * pxImagePadding + (pos % MAX_PER_ROW_COUNT) * pxMoreWandH, 0, 0, 0);
            view.setLayoutParams((pos % MAX_PER_ROW_COUNT == 0) ? moreParaColumnFirst : params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Only the third cell can carry the count: 5 images give "+2".
            if (pos == 2){
                int count = imagesList.size() - 3;
                if (count > 0){
                    ivMultiImageViewTop.setVisibility(VISIBLE);
                    tvCount.setVisibility(VISIBLE);
                    ivMultiImageViewTop.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    tvCount.setText("+"+count);
                    // Taps on the top view go to the more-images listener rather than the pager.
                    ivMultiImageViewTop.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onMoreItemClickListener != null){
                                onMoreItemClickListener.onMoreItemClick();
                            }
                        }
                    });
                }else{
                    ivMultiImageViewTop.setVisibility(GONE);
                    tvCount.setVisibility(GONE);
                }
            }else{
                ivMultiImageViewTop.setVisibility(GONE);
                tvCount.setVisibility(GONE);
            }
        }else{
            //处理一张图的特殊情况
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Starts at the full width and half of it in height; the halving is integer division,
            // so 601px gives 601 x 300.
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
                // LayoutParams here resolves to RelativeLayout.LayoutParams and is set on the
                // inner image view, not the cell.
                imageView.setLayoutParams(new LayoutParams(w, h));
            }else{
                // Falls back to WRAP_CONTENT when the height would be 0, as with a 1px width.
                imageView.setLayoutParams(onePicPara);
            }

        }

        // The image opens the pager at its own index.
        imageView.setOnClickListener(new ImageOnClickListener(pos));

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
        // Returns the whole inflated cell, so the count views are added along with the image.
        return view;
    }
    //初始化LayoutParams，避免重复创建
    private void initImageLayoutParams(){
        // Reads pxMoreWandH at call time, so it must run after setList has set the cell size.
        onePicPara = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        moreParaColumnFirst = new RelativeLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new RelativeLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding,0,0,0);
        rowPara = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
