/*
 * Full-screen image viewer: it reads parallel arrays of image URLs and captions plus a start index
 * from the launching intent, shows one zoomable image per ViewPager page, and keeps a
 * "current/total" counter and the title bar text in step with the selected page. The caption array
 * must be at least as long as the URL array and the index must fall inside it, since both are read
 * by position.
 */
package norlaria.com.patriarch.widgit.photoswitcher;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.SimpleBaseActivity;
import norlaria.com.patriarch.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 *dec:图片浏览
 */

public class ImgActivity2 extends SimpleBaseActivity {
    /**
     * Intent extra keys: the URL and caption string arrays and the int start page, which defaults
     * to 0.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_TIME = "image_times";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private ViewPager pager;
    private TextView size;
    private ImageView back;
    /**
     * Page views by position, stored as pages are created so destroyItem can remove the matching
     * view.
     */
    private ImageView[] mImageViews;

    private List<String> urls = new ArrayList<String>();
    private List<String> times = new ArrayList<String>();

    @Override
    protected Integer getLayout() {
        return R.layout.activity_img2;
    }

    @Override
    protected void initData() {
        initTitle();
        pager = findViewById(R.id.id_viewpager);
        size=findViewById(R.id.size);
        back =findViewById(R.id.titlebar_leftimage);
        // The layout's own back image and the top bar's left image both close the activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        String [] url= getIntent().getStringArrayExtra(EXTRA_IMAGE_URLS);
        String [] time= getIntent().getStringArrayExtra(EXTRA_IMAGE_TIME);

        // Copies each URL together with the caption at the same index.
        for(int i=0;i<url.length;i++) {
            urls.add(url[i]);
            times.add(time[i]);
        }

        mImageViews = new ImageView[urls.size()];

        pager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ZoomImageView loading its URL; the view itself is returned as
                // the page key.
                ZoomImageView imageView = new ZoomImageView(getApplicationContext());
                ImageLoader.loadAllPlaceholder(ImgActivity2.this,urls.get(position),imageView);
                container.addView(imageView);
                mImageViews[position] = imageView;

                return imageView;
            }
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mImageViews[position]);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // An identity check is enough because instantiateItem returns the view as its key.
                return view == object;
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        // Counter and title are set here for the start page, because the page listener is only
        // attached afterwards; start index 2 of 5 images shows "3/5".
        pager.setCurrentItem(pagerPosition);
        size.setText((pagerPosition+1)+"/"+urls.size());
        getTopbar().setTitle(times.get(pagerPosition));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 0 of 4 shows "1/4", and the title becomes that
                // page's caption.
                size.setText((position+1)+"/"+urls.size());
                getTopbar().setTitle(times.get(position));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        // This default album title is replaced in initData by the start page's caption.
        getTopbar().setTitle("班级相册");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgActivity2.this.finish();
            }
        });
    }

}
