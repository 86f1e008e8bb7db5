/*
 * Shows the how-to-play steps for a chosen language. onCreate sets up the toolbar, the language
 * picker and the list, then calls loadContent with the app language, or "en" if that is empty.
 * loadContent clears contentList, shows the language name and forwards the request's events to an
 * ApiCallback2, parsing the body into a ResponseObjectWrapper<AppCmsModel> first. onContentLoaded
 * attaches a new StepAdapter over contentList and switches between the list and the empty view.
 * Each step row offers a plain-text share.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.howToPlay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.backcallback.getAppLanguage
import app.binding.HowToPlayBinding
import app.binding.HowToPlayBinding2
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import app.howtoplay.HowToPlayApiCallback
import app.howtoplay.HowToPlayClickListener
import app.money.ActivityHelper
import app.network.ApiCallback2
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.cms.AppCmsModel
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.howToPlay.DialogHowToPlayLanguage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.papa888.R
import network.ApiClient
import java.util.Locale

/**
 * How to play: the steps of the how-to-play page (GET api/get-cms-data/how-to-play?language=..),
 * in the language picked with the language chooser (the app language at first). A step can be shared.
 */
class HowToPlayActivity : BaseActivity() {

    lateinit var binding: HowToPlayBinding2
    val logTag = "tagHowToPlay"
    /**
     * Shared state: loadContent clears it, and StepAdapter reads it.
     */
    val contentList = ArrayList<String>()
    /**
     * Holds the language code of the latest loadContent call.
     */
    var deviceLoginInfoRaw = ""
    var languageDialog: DialogHowToPlayLanguage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HowToPlayBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 17))
        binding.toolbar.tvTitle.text = getString(R.string.sm_how_to_play)
        binding.toolbar.llBack.setOnClickListener(HowToPlayClickListener(this, 0))
        binding.languageLayout.setOnClickListener(HowToPlayClickListener(this, 1))
        ActivityHelper.setLinearLayoutManager(this, binding.howToPlayRecyclerView)
        loadContent(getAppLanguage(this).ifEmpty { "en" }, HowToPlayApiCallback(this))
    }

    /** Reloads the steps in [language]; the parsed reply goes to [callback]. */
    fun loadContent(language: String, callback: ApiCallback2?) {
        deviceLoginInfoRaw = language
        // The language name is shown in that language itself, so "fr" gives "français".
        binding.languageText.text = Locale.forLanguageTag(language).getDisplayLanguage(Locale.forLanguageTag(language))
        // Cleared before the request, so a language switch never shows old steps mixed with new
        // ones.
        contentList.clear()
        // A null callback falls back to a new HowToPlayApiCallback for this activity.
        val target = callback ?: HowToPlayApiCallback(this)
        ApiClient().get(this, "api/get-cms-data/how-to-play?language=$language", object : NetworkCallback {
            override fun onStart() = target.onStart()
            override fun onFinish() = target.onFinish()
            override fun onError(anError: ANError) = target.onError(anError)
            // Parsing happens here, so the callback receives a typed reply. A body Gson cannot
            // parse throws inside this success handler.
            override fun onSuccess(result: String) = target.onSuccess(
                Gson().fromJson<ResponseObjectWrapper<AppCmsModel>>(result, object : TypeToken<ResponseObjectWrapper<AppCmsModel>>() {}.type))
        })
    }

    fun onContentLoaded() {
        // A new adapter each time, reading contentList directly.
        binding.howToPlayRecyclerView.adapter = StepAdapter()
        val empty = contentList.isEmpty()
        binding.emptyController.rootView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.howToPlayRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    inner class StepAdapter : RecyclerView.Adapter<StepAdapter.Holder>() {
        inner class Holder(val row: HowToPlayBinding) : RecyclerView.ViewHolder(row.rootView)
        override fun getItemCount() = contentList.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(HowToPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val text = contentList[position]
            // Steps are numbered from one, so position 0 shows step 1.
            holder.row.gameTitle.text = getString(R.string.how_to_play_step, position + 1)
            holder.row.subTitle.text = text
            holder.row.shareVideo.setOnClickListener {
                // Sends the step's text as plain text through the system chooser.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), getString(R.string.sm_how_to_play)))
            }
        }
    }
}
