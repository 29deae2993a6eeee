/*
 * Supplies the onboarding ViewPager with one inflated page per OnBoardingPage, filling in its
 * picture, title and text. The pager adds and removes these views itself through instantiateItem
 * and destroyItem, and each returned view serves as its own key.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import model.OnBoardingPage;

import nikhil.frap.R;

/**
 * The onboarding pages, each shown with its picture, title and text.
 */
public final class OnBoardingPagerAdapter extends PagerAdapter {
    /**
     * Both fields are public and no constructor here sets them, so the caller must assign them
     * before the pager is attached; getCount reads pages first.
     */
    public Context context;
    public ArrayList<OnBoardingPage> pages;

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OnBoardingPage page = pages.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.onboarding_page, container, false);
        ((ImageView) view.findViewById(R.id.page_image)).setImageResource(page.imageRes);
        ((TextView) view.findViewById(R.id.page_title)).setText(page.title);
        ((TextView) view.findViewById(R.id.page_text)).setText(page.description);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
