/*
 * Lets screens that send only URLs and an index reuse ImgActivity2 by supplying the missing titles
 * before that activity reads its extras.
 */
package norlaria.com.patriarch.widgit.photoswitcher;

import java.util.Arrays;

/**
 * The image viewer for screens that send only "image_urls" and "image_index": ImgActivity2, with
 * an empty title for each image in place of the times these callers don't have.
 */
public class ImgActivity extends ImgActivity2 {

    @Override
    protected void initData() {
        // One title per URL, so both arrays have the same length.
        String[] titles = new String[getIntent().getStringArrayExtra(EXTRA_IMAGE_URLS).length];
        Arrays.fill(titles, "");
        // Written into the intent before super.initData, which reads the extras.
        getIntent().putExtra(EXTRA_IMAGE_TIME, titles);
        super.initData();
    }
}
