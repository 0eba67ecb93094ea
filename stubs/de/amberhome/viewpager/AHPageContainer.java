// Stand-in for the AHViewPager library's AHPageContainer: the pages (views and titles) of a ViewPager, as its PagerAdapter.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Holds parallel lists of page views and titles behind a PagerAdapter made in Initialize;
 * AddPageAt inserts into both and tells the adapter its data changed.
 */
public class AHPageContainer extends AbsObjectWrapper<PagerAdapter> {
    private final ArrayList<View> pages = new ArrayList<View>();
    private final ArrayList<String> titles = new ArrayList<String>();

    public void Initialize(BA ba) {
        setObject(new PagerAdapter() {
            public int getCount() {
                return pages.size();
            }

            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            public int getItemPosition(Object page) {
                int i = pages.indexOf(page);
                return i < 0 ? POSITION_NONE : i;
            }

            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
    }

    public void AddPageAt(View page, String title, int index) {
        pages.add(index, page);
        titles.add(index, title);
        getObject().notifyDataSetChanged();
    }
}
