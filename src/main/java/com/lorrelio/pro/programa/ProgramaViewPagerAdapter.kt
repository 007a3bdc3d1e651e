/*
 * Serves a caller-supplied fragment list to a ViewPager2: the page count and each page come
 * straight from the list by position.
 */
package com.lorrelio.pro.programa

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProgramaViewPagerAdapter(
    var fragments: ArrayList<Fragment> = arrayListOf(),
    fragmentActivity: FragmentActivity
): FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
