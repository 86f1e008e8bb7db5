/*
 * Renders each TypesOfGameModel as a tappable row whose title comes from a context rebuilt for the
 * app's chosen language, and whose background and text colours depend on whether the row is
 * selected. Rows of the main-market kind also show a label whose colours switch with selection.
 * Taps go to the optional listener with the model and position. The adapter itself never changes
 * isSelected, so the caller must update the list and notify the adapter to move the selection.
 */
package com.bratelin.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.backcallback.getAppLanguage
import app.binding.HomeTypeOfGameBinding
import com.bratelin.model.home.mainGame.TypesOfGameModel
import com.papa888.R
import gametype.MainGameType
import color.ColorUtils
import action.BinaryAction
import java.util.Locale

class HomeTypesOfGameAdapter(
    val activity: Activity,
    private val adapterList: ArrayList<TypesOfGameModel>,
    private val listener: BinaryAction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Context carrying the app language, used only for the title strings; colours still come from
     * the activity's own resources.
     */
    private val context: Context

    init {
        // The stored language code is parsed as a BCP 47 tag, so a code such as "en" gives an
        // English Locale.
        val languageCode = getAppLanguage(activity)
        val locale = Locale.forLanguageTag(languageCode)
        // This also replaces the JVM-wide default locale, so locale-sensitive formatting elsewhere
        // in the process follows it from the moment this adapter is built.
        Locale.setDefault(locale)

        // Copies the activity's configuration so that only the locale differs and the activity's
        // own resources stay untouched.
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)

        // The localized context is built once here, so a later language change only shows after a
        // new adapter is created.
        context = activity.createConfigurationContext(config)
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]
        val mainGameType = model.mainGameType

        with(viewHolder.binding) {
            gameName.text = context.getString(mainGameType.titleRes)
            // Set again on every bind so a recycled view reports the current model and the
            // position it was bound at.
            gameTypeLayout.setOnClickListener {
                listener?.invoke(model, position)
            }

            when {
                // Matches on kind rather than on the enum instance, so any type sharing
                // GAME_MAIN_MARKET's kind gets the label and the cb background.
                model.mainGameType.kind == MainGameType.GAME_MAIN_MARKET.kind -> {

                    newLabel.visibility = View.VISIBLE

                    // Each branch sets both background and text colour, so a recycled view never
                    // keeps the previous row's selected look.
                    if (model.isSelected) {
                        gameTypeLayout.setBackgroundResource(R.drawable.bg_home_type_of_game_selected)
                        gameName.setTextColor(ColorUtils.getColor(activity, R.color.white_all))
                        newLabel.setBackgroundResource(R.drawable.bg_cb_new_label_selected)
                        newLabel.setTextColor(ColorUtils.getColor(activity, R.color.dark_all))
                    } else {
                        gameName.setTextColor(ColorUtils.getColor(activity, R.color.color_dark_white))
                        gameTypeLayout.setBackgroundResource(R.drawable.bg_home_type_of_game_default_cb)
                        newLabel.setBackgroundResource(R.drawable.bg_cb_new_label)
                        newLabel.setTextColor(ColorUtils.getColor(activity, R.color.white_all))
                    }

                }

                else -> {

                    // GONE rather than invisible, so the label takes no space; its colours are
                    // left as they were because it is not shown.
                    newLabel.visibility = View.GONE

                    if (model.isSelected) {
                        gameTypeLayout.setBackgroundResource(R.drawable.bg_home_type_of_game_selected)
                        gameName.setTextColor(ColorUtils.getColor(activity, R.color.white_all))
                    } else {
                        gameName.setTextColor(ColorUtils.getColor(activity, R.color.color_dark_white))
                        gameTypeLayout.setBackgroundResource(R.drawable.bg_home_type_of_game_default)
                    }

                }
            }
        }
    }

    /**
     * Every row uses the same layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        val itemBinding = HomeTypeOfGameBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: HomeTypeOfGameBinding): RecyclerView.ViewHolder(binding.root)

    companion object{
        private const val viewType = 0
    }

}
