package pager

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The dashboard's page adapter: a FragmentStateAdapter hosted by the activity. */
abstract class PagerFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity)
