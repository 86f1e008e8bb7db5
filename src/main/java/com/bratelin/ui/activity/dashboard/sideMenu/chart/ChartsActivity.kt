/*
 * Builds a three-page swipeable chart screen whose tabs are custom label views. onCreate attaches
 * ChartPagerAdapter to the pager and lets TabLayoutMediator create each tab through tabView. It
 * then selects the first tab and colours it directly, because the selection listener is registered
 * only afterwards and never sees that first selection. The two lazy colours are resolved once, on
 * first use, and are shared by tabView, styleTab and onCreate.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.chart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.fragment.chart.FragmentMainMarket
import com.papa888.R
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import app.listeners2.ChartTabListener
import app.listeners2.TabColorProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.view.View
import app.binding.ChartsActivityBinding
import app.binding.LayoutChartTabMenuBinding

class ChartsActivity : BaseActivity() {
    lateinit var binding: ChartsActivityBinding
    val selectedTabColor: Lazy<Int> = lazy(TabColorProvider(this, 0))
    val unselectedTabColor: Lazy<Int> = lazy(TabColorProvider(this, 1))

    /**
     * Recolours a tab's label by its selection state; a tab without a custom view is left
     * unchanged.
     */
    fun styleTab(tab: TabLayout.Tab, selected: Boolean) {
        tab.customView?.let { view ->
            val item = LayoutChartTabMenuBinding.bind(view)
            if (selected) {
                item.gameName.setTextColor(selectedTabColor.value)
            } else {
                item.gameName.setTextColor(unselectedTabColor.value)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 14))

        binding.incToolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.incToolbar.tvTitle.text = getString(R.string.sm_charts)

        val adapter = ChartPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // Connect TabLayout with ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.customView = tabView(position) }.attach()

        // The 25sdp dimension becomes a pixel gap drawn between neighbouring pages while swiping.
        val pageMarginPx = resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._25sdp)
        val pageTransformer = MarginPageTransformer(pageMarginPx)
        binding.viewPager.setPageTransformer(pageTransformer)

        // Default tab आधीच selected मानून style apply
        binding.tabLayout.getTabAt(DEFAULT_POSITION)?.select()
        binding.tabLayout.addOnTabSelectedListener(ChartTabListener(this))
        // Reads selectedTabPosition rather than DEFAULT_POSITION, so the colour lands on whichever
        // tab is actually selected; with no tab selected the position is -1, getTabAt returns null
        // and nothing changes.
        run {
            val pos = binding.tabLayout.selectedTabPosition
            binding.tabLayout.getTabAt(pos)?.customView?.let { v ->
                LayoutChartTabMenuBinding.bind(v).gameName.setTextColor(selectedTabColor.value)
            }
        }

    }

    /** A tab's label view: main market, starline, jackpot. */
    fun tabView(position: Int): View {
        val item = LayoutChartTabMenuBinding.inflate(layoutInflater)
        // The label list must match the pager's three pages: position 2 picks the jackpot string,
        // and any position of 3 or more throws.
        item.gameName.setText(listOf(R.string.tab_main_market, R.string.tab_star_line, R.string.tab_jackpot)[position])
        item.gameName.setTextColor(unselectedTabColor.value)
        return item.root
    }

    companion object {
        /**
         * Index of the tab selected when the screen opens.
         */
        const val DEFAULT_POSITION = 0
    }

    // ---------------- ViewPager2 Adapter ----------------
    class ChartPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * The three fragments are built once, with arguments 1, 2 and 3, and their order is the
         * tab order that tabView labels.
         */
        val fragments = listOf(
            FragmentMainMarket.newInstance(1),
            FragmentMainMarket.newInstance(2),
            FragmentMainMarket.newInstance(3)
        )

        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
