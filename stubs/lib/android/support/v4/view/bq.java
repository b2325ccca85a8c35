/*
 * Stand-in for the shrunk name that the release build gave support-v4's
 * ViewPager.OnPageChangeListener: the short names are mapped onto the real listener's methods.
 */
package android.support.v4.view;

public interface bq extends ViewPager.OnPageChangeListener {
    /** onPageSelected */
    void a(int position);

    /** onPageScrollStateChanged */
    void b(int state);

    /** onPageScrolled */
    void a(int position, float positionOffset, int positionOffsetPixels);

    @Override
    default void onPageSelected(int position) {
        a(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        b(state);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        a(position, positionOffset, positionOffsetPixels);
    }
}
