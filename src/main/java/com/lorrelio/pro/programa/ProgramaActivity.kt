/*
 * Builds a screen with seven tabs. Seven ProgramaFragment pages go to ProgramaViewPagerAdapter for
 * the ViewPager, and TabLayoutMediator links that pager to a scrollable TabLayout whose labels
 * depend only on each tab's position.
 */
package com.lorrelio.pro.programa

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrelio.pro.databinding.ActivityProgramaBinding

class ProgramaActivity : AppCompatActivity() {

    private lateinit var binding : ActivityProgramaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewModelProvider(this)[ProgramaViewModel::class.java].getProgramas(389)
        // Seven pages, one per label from 0 to 6 below, each listing its own day from Monday = 0
        // to Sunday = 6. A page past position 6 would get an empty label.
        val fragments = arrayListOf<Fragment>()
        for (day in 0..6) {
            fragments.add(ProgramaFragment.newInstance(day))
        }
        val adapter = ProgramaViewPagerAdapter(fragments, this)
        binding.viewpagerPrograma.adapter = adapter
        binding.tabPrograma.tabMode = TabLayout.MODE_SCROLLABLE
        // The adapter must already be set before attach(), because the mediator builds one tab per
        // page the adapter reports.
        TabLayoutMediator(binding.tabPrograma, binding.viewpagerPrograma) { tab, postion ->
            tab.text = when (postion) {
                0 -> "Lun"
                1 -> "Mar"
                2 -> "Mie"
                3 -> "Jue"
                4 -> "Vie"
                5 -> "Sab"
                6 -> "Dom"
                else -> ""
            }
        }.attach()
    }
}
