// Stand-in under the androidx name: hands on to the support library's PagerAdapter.
package androidx.viewpager.widget;

public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter {
}
