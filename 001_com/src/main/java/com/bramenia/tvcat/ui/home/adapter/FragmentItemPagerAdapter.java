/*
 * Feeds a ViewPager from a FragmentPagerItems list and keeps a position-to-fragment map of the
 * pages now instantiated. instantiateItem records each fragment the superclass returns,
 * destroyItem drops it, and getPage reads it back, so callers can reach a live page without
 * holding it strongly.
 */
package com.bramenia.tvcat.ui.home.adapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import androidx.collection.SparseArrayCompat;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * State pager over a FragmentPagerItems that also tracks live page fragments by position through weak
 * references.
 */
public class FragmentItemPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Weak references keyed by page position; an entry exists only between instantiateItem and
     * destroyItem for that position.
     */
    private final SparseArrayCompat<WeakReference<Fragment>> holder;
    private final FragmentPagerItems pages;

    public FragmentItemPagerAdapter(@NonNull FragmentManager fm, int behavior, FragmentPagerItems pages) {
        super(fm, behavior);
        this.pages = pages;
        holder = new SparseArrayCompat<>(pages.size());
    }

    public FragmentPagerItem getPagerItem(int position) {
        return pages.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed first so getPage stops returning the page once it is destroyed.
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getPagerItem(position).instantiate(pages.getContext(), position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // all pages are destroyed and rebuilt.
        return POSITION_NONE;
    }

    public Fragment getPage(int position) {
        WeakReference<Fragment> reference = holder.get(position);
        // Null when the position was never instantiated, has been destroyed, or its fragment has
        // been garbage collected.
        Fragment fragment = reference != null ? reference.get() : null;
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return a fragment it already holds for this position instead of
        // calling getItem; either way it is recorded.
        Object object = super.instantiateItem(container, position);
        if (object instanceof Fragment) {
            holder.put(position, new WeakReference<>((Fragment) object));
        }
        return object;
    }
}
