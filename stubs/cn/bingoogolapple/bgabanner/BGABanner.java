// Stand-in for cn.bingoogolapple.bgabanner's BGABanner (no registry here serves it), written from this app's calls.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages in a ViewPager that fills it. Pages are either given views (setData(views)) or
 * one ImageView per model, filled by the Adapter when shown and reported to the Delegate on tap.
 * Tips are not shown and there is no auto play (no caller asks for either).
 */
public class BGABanner extends FrameLayout {

    /** Fills the page view of one model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    /** Told when a model page is tapped. */
    public interface Delegate {
        void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position);
    }

    private final ViewPager viewPager;
    private final List<View> pages = new ArrayList<>();
    private List<?> models;
    private Adapter adapter;
    private Delegate delegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Shows the given views as the pages. */
    public void setData(List<View> views) {
        models = null;
        pages.clear();
        pages.addAll(views);
        viewPager.setAdapter(new PagesAdapter());
    }

    /** Shows one image page per model; tips are not shown. */
    public void setData(List<?> models, @Nullable List<String> tips) {
        this.models = new ArrayList<>(models);
        pages.clear();
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, view, BGABanner.this.models.get(position), position);
                    }
                }
            });
            pages.add(imageView);
        }
        viewPager.setAdapter(new PagesAdapter());
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            if (models != null && adapter != null) {
                adapter.fillBannerItem(BGABanner.this, page, models.get(position), position);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
