/*
 * Maps a tapped left-menu row to a screen switch on the hosting MainActivity, then toggles the
 * sliding menu. The row position chooses a fragment index and a title; two rows also pass a
 * background drawable.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.R;
import com.torbenex.news.ui.MainActivity;

final class LeftMenuItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final FragmentLeftMenu fragment;

    LeftMenuItemClickListener(FragmentLeftMenu fragmentleftmenu)
    {
        fragment = fragmentleftmenu;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        // The cast requires the fragment to be attached to a MainActivity; any other host would
        // throw ClassCastException here.
        MainActivity activity = (MainActivity)fragment.getActivity();
        // Positions and fragment indexes match only for rows 0 to 5. From row 6 they diverge: row
        // 6 opens index 10, row 7 opens 6, row 8 opens 7, row 9 opens 13, row 10 opens 12 and row
        // 11 opens 11. Reordering the menu therefore means updating both columns of this mapping.
        switch (position)
        {
        case 0:
            activity.switchFragment(0, "\u6700\u65B0\u9C9C");
            break;
        case 1:
            activity.switchFragment(1, "\u9EC4\u5C9B\u65B0\u95FB");
            break;
        case 2:
            activity.switchFragment(2, "\u6C11\u751F\u65B0\u95FB");
            break;
        case 3:
            activity.switchFragment(3, "\u6B63\u76F4\u64AD");
            break;
        case 4:
            // Rows 4 and 8 are the only ones that also pass a background drawable.
            activity.switchFragmentWithBackground(4, "\u6700\u7231\u770B", R.drawable.bg_lovemost);
            break;
        case 5:
            activity.switchFragment(5, "\u6700\u7231\u542C");
            break;
        case 6:
            activity.switchFragment(10, "\u6765\u7206\u6599");
            break;
        case 7:
            activity.switchFragment(6, "\u8981\u5206\u4EAB");
            break;
        case 8:
            activity.switchFragmentWithBackground(7, "\u5927\u7801\u5934", R.drawable.bg_damatou);
            break;
        case 9:
            activity.switchFragment(13, "\u56E2\u8D2D\u60E0");
            break;
        case 10:
            activity.switchFragment(12, "\u8981\u62A5\u540D");
            break;
        case 11:
            activity.switchFragment(11, "\u8BBE\u7F6E");
            break;
        // A position above 11 switches nothing, but the menu is still toggled below.
        default:
            break;
        }
        // This runs for every position, including unmatched ones, so each tap toggles the sliding
        // menu.
        activity.getSlidingMenu().toggle();
    }
}
