/*
 * Subclasses TypeToken so getType() captures the generic List<HomeNews>, which Gson needs to turn
 * a JSON array into that list type.
 */
package com.torbenex.news.fragment;

import com.google.gson.reflect.TypeToken;
import com.torbenex.news.bean.HomeNews;

import java.util.List;

final class HomeNewsListTypeToken extends TypeToken<List<HomeNews>>
{

    final FragmentGroupBuy fragment;

    HomeNewsListTypeToken(FragmentGroupBuy fragmentgroupbuy)
    {
        fragment = fragmentgroupbuy;
    }
}
