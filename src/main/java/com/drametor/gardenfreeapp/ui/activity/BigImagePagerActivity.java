/*
 * Shows the image URLs from the Intent in a ViewPager and starts at the requested page. Each page
 * is a plain ImageView loaded through GlideUtils. The page-change listener and the direct
 * showIndex call keep the "n/total" counter in step with the visible page.
 */
package com.drametor.gardenfreeapp.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;

import java.util.ArrayList;

/**
 * Full-screen image pager: "imgurls" (ArrayList of image URLs) opened at "position"; the counter
 * shows the page, a tap on an image closes the screen.
 */
public class BigImagePagerActivity extends BaseActivity {

    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    private ArrayList<String> imgUrls;

    @Override
    protected int getLayout() {
        return R.layout.activity_big_image;
    }

    @Override
    public void initView() {
        hideTitle();
        imgUrls = getIntent().getStringArrayListExtra("imgurls");
        // Replaces a missing extra with an empty list, so getCount and showIndex never see null.
        if (imgUrls == null) imgUrls = new ArrayList<>();
        // Falls back to the first page when no position is passed.
        int position = getIntent().getIntExtra("position", 0);
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(BigImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.load(BigImagePagerActivity.this, imageView, imgUrls.get(position));
                imageView.setOnClickListener(v -> finish());
                // Adds the view to the pager before returning it, which PagerAdapter expects
                // instantiateItem to do.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Undoes the addView from instantiateItem for each page the pager drops.
                container.removeView((View) object);
            }
        });
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        vpImage.setCurrentItem(position);
        // Sets the counter directly, so it is right even if no page-change callback fires for the
        // starting page.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Shows a one-based index: position 2 of 5 images displays 3/5.
        tvIndex.setText(String.format("%s/%s", position + 1, imgUrls.size()));
    }

    @Override
    public void initData() {

    }
}
