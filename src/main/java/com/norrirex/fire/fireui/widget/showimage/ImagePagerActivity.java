/*
 * Shows the image paths from the intent in a ViewPager, building one ImageView per page on demand,
 * and keeps a "position/count" indicator in step with the selected page. Tapping any image closes
 * the screen.
 */
package com.norrirex.fire.fireui.widget.showimage;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norrirex.fire.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 全屏查看大图，左右滑动切换；image_type为0时是网络地址，否则是本地路径
 */
public class ImagePagerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_TYPE = "image_type";

    private ArrayList<String> mUrls;
    private TextView mTvIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        mUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // A missing list becomes empty, so getCount and showIndicator never see null.
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        final boolean local = getIntent().getIntExtra(EXTRA_IMAGE_TYPE, 0) != 0;
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        mTvIndicator = findViewById(R.id.tv_image_indicator);
        ViewPager vpImages = findViewById(R.id.vp_image_pager);
        vpImages.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page's key is its ImageView, since instantiateItem returns the view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = mUrls.get(position);
                // Local paths are wrapped in File for Glide; remote ones pass as strings.
                Glide.with(ImagePagerActivity.this).load(local ? new File(path) : path).into(imageView);
                // 点击图片关闭
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Dropped pages are removed from the container; the adapter keeps no views of its
                // own.
                container.removeView((View) object);
            }
        });
        vpImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // ViewPager clamps the index into range, so reading getCurrentItem back keeps the
        // indicator right: 3 images and index 5 show 3/3. No onPageSelected fires when the item
        // stays at 0, hence the direct call.
        vpImages.setCurrentItem(index);
        showIndicator(vpImages.getCurrentItem());
    }

    private void showIndicator(int position) {
        mTvIndicator.setText((position + 1) + "/" + mUrls.size());
    }
}
