// Stand-in for Fragmentation (me.yokeyword.fragmentation), not served: look-ups in a FragmentManager's stack.
package me.yokeyword.fragmentation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportHelper {
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> cls) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getClass() == cls) return cls.cast(list.get(i));
        return null;
    }

    public static ISupportFragment getTopFragment(FragmentManager fm) {
        return top(fm, 0, null);
    }

    public static ISupportFragment getPreFragment(Fragment fragment) {
        // getParentFragmentManager() throws for a fragment that is not attached, whereas
        // Fragmentation's getPreFragment returns null when the fragment has no FragmentManager.
        List<Fragment> list = fragment.getParentFragmentManager().getFragments();
        for (int i = list.indexOf(fragment) - 1; i >= 0; i--) if (list.get(i) instanceof ISupportFragment) return (ISupportFragment) list.get(i);
        return null;
    }

    /** The last fragment added to fm (in container, 0 = any), other than skip. */
    static ISupportFragment top(FragmentManager fm, int container, Fragment skip) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f != skip && (container == 0 || f.getId() == container)) return (ISupportFragment) f;
        }
        return null;
    }

    /** The deepest resumed fragment the user sees: not hidden and every view up from its own visible. */
    static Fragment active(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint() && shown(f.getView())) {
                Fragment child = active(f.getChildFragmentManager());
                return child != null ? child : f;
            }
        }
        return null;
    }

    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v.getVisibility() != View.VISIBLE) return false;
        return view != null;
    }
}
