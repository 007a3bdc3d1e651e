/*
 * The week's programmes in the main screen: seven tabs, Lun to Dom, each a ProgramaFragment for
 * its day. Today's page marks the programme on air and opens first.
 */
package com.lorrelio.pro.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrelio.pro.databinding.FragmentAllProgramaBinding
import java.util.Calendar

class ProgramaAllFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAllProgramaBinding.inflate(inflater, container, false)

        // Calendar numbers days from Sunday = 1; the pages go from Monday = 0 to Sunday = 6.
        val today = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> 0
        }
        val fragments = arrayListOf<Fragment>()
        for (day in 0..6) {
            fragments.add(ProgramaFragment.newInstance(day, day == today))
        }

        binding.viewpagerPrograma.adapter = ProgramaViewPagerAdapter(fragments, requireActivity())
        binding.tabPrograma.tabMode = TabLayout.MODE_SCROLLABLE
        TabLayoutMediator(binding.tabPrograma, binding.viewpagerPrograma) { tab, position ->
            tab.text = when (position) {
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
        binding.viewpagerPrograma.setCurrentItem(today, false)

        return binding.root
    }
}
