/*
 * Stand-in for the shrunk name that the release build gave support-v4's PagerAdapter: a thin
 * adapter that maps the short method names onto the real android.support.v4.view.PagerAdapter.
 */
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class ae extends PagerAdapter {
    /** getCount */
    public abstract int a();

    /** instantiateItem */
    public abstract Object a(ViewGroup container, int position);

    /** isViewFromObject */
    public abstract boolean a(View view, Object object);

    /** destroyItem */
    public abstract void a(ViewGroup container, int position, Object object);

    /** notifyDataSetChanged */
    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return a(container, position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return a(view, object);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }
}
