/*
 * Supplies the seven personal-cabinet pages and their titles to the ViewPager. Positions 0 to 6
 * map to the status keys -1 and 1 to 6. getItem builds a new list fragment for the key at a
 * position, and getPageTitle reads the title that addTitleFragment stored under the same key.
 * Because titles are stored by key, a caller can change one tab's title without knowing its
 * position.
 */
package tj.somon.somontj.ui.personal;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getCount always returns this value, so only positions 0 to 6 are requested; the default
     * branches fall back to the "all" key -1.
     */
    public static final int TAB_COUNT = 7;

    /**
     * A key that has no title yet makes get return null, so that tab shows no title until
     * addTitleFragment sets one.
     */
    private final SparseArray<String> mFragmentTitleList = new SparseArray<>();

    public TabPagerAdapter(final FragmentManager fragmentManager) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, so off-screen pages are still resumed and
        // learn their visibility through setUserVisibleHint.
        super(fragmentManager, 0);
    }

    @Override
    public Fragment getItem(final int position) {

        switch (position) {
            case 0:
                return PersonalAdListFragment.newInstance(-1);
            case 1:
                return PersonalAdListFragment.newInstance(1);
            case 2:
                return PersonalAdListFragment.newInstance(2);
            case 3:
                return PersonalAdListFragment.newInstance(3);
            case 4:
                return PersonalAdListFragment.newInstance(4);
            case 5:
                return PersonalAdListFragment.newInstance(5);
            case 6:
                return PersonalAdListFragment.newInstance(6);
            default:
                return PersonalAdListFragment.newInstance(-1);
        }
    }

    @Override
    public CharSequence getPageTitle(final int pos) {

        switch (pos) {
            case 0:
                return mFragmentTitleList.get(-1);
            case 1:
                return mFragmentTitleList.get(1);
            case 2:
                return mFragmentTitleList.get(2);
            case 3:
                return mFragmentTitleList.get(3);
            case 4:
                return mFragmentTitleList.get(4);
            case 5:
                return mFragmentTitleList.get(5);
            case 6:
                return mFragmentTitleList.get(6);
            default:
                return mFragmentTitleList.get(-1);
        }

    }

    public void addTitleFragment(final int aAdStatus, final String title) {
        mFragmentTitleList.put(aAdStatus, title);
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
