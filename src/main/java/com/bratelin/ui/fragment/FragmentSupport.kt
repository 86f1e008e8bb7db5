/*
 * Loads the support channels, parses them with Gson into chatList and draws them through
 * refreshChatList. The list is drawn on success and also on error. Tapping a channel emits a
 * create-ticket message over the shared socket with that channel's key and name. It then builds an
 * intent for SupportChatActivity and passes it to clickHandler, which the host sets from outside.
 * If clickHandler is null the ticket is still sent, but no screen opens.
 */
package com.bratelin.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.SupportFragmentBinding
import app.money.ActivityHelper
import app.network.NetworkCallback
import app.profile.NameFormatter
import app.socket.SocketManager
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.support.base.SupportDataModel
import com.bratelin.model.support.SupportChannelModel
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.bratelin.ui.adapter.support.SupportChannelAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.ViewFinder
import network.ApiClient
import org.json.JSONObject

/**
 * Dashboard Support tab: the help topics from GET api/get-support-channels. Picking one opens a
 * ticket on that topic (socket create-ticket) and hands the chat intent to [clickHandler].
 */
class FragmentSupport : Fragment() {

    val logTag = "tagSupport"
    lateinit var binding: SupportFragmentBinding
    /**
     * Gets an Intent as its argument. When it is null, openTopic sends the ticket without opening
     * the chat.
     */
    var clickHandler: ((Any?) -> Unit)? = null
    var chatList = ArrayList<SupportChannelModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SupportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvUserName.text = NameFormatter.getDisplayName(requireActivity())
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvSupportChannel)
        ApiClient().get(requireActivity(), "api/get-support-channels", object : NetworkCallback {
            override fun onStart() = Unit
            override fun onFinish() = Unit
            override fun onSuccess(result: String) {
                ViewFinder.log(logTag, result)
                // The anonymous TypeToken subclass keeps the generic wrapper type that Gson needs.
                val type = object : TypeToken<ResponseObjectWrapper<SupportDataModel>>() {}.type
                val wrapper: ResponseObjectWrapper<SupportDataModel> = Gson().fromJson(result, type)
                chatList = ArrayList()
                // Any status other than 1, or a null result, leaves the list empty, and the
                // heading and rows are then hidden.
                if (wrapper.status == 1) wrapper.result?.let { chatList.addAll(it.dataList) }
                refreshChatList(this@FragmentSupport)
            }
            override fun onError(anError: ANError) {
                ViewFinder.log(logTag, anError.errorBody)
                // On an error the list keeps what it already held, which is empty on the first
                // load, and is drawn again.
                refreshChatList(this@FragmentSupport)
            }
        })
    }

    fun openTopic(topic: SupportChannelModel) {
        // JSONObject.put returns the same object, so the calls chain. A null channel name is sent
        // as an empty message.
        val request = JSONObject().put("topic", topic.key).put("message", topic.name.orEmpty())
        SocketManager.emit(request, "create-ticket")
        // The extra keyAppNavigation is set to 4 on the chat intent.
        clickHandler?.invoke(Intent(requireActivity(), SupportChatActivity::class.java).putExtra("keyAppNavigation", 4))
    }

    companion object {
        @JvmStatic
        fun refreshChatList(fragment: FragmentSupport) {
            // Network callbacks can arrive after the fragment is detached, and binding is only
            // touched while it is added.
            if (!fragment.isAdded) return
            fragment.binding.tvTypeOfHelp.visibility = if (fragment.chatList.isEmpty()) View.GONE else View.VISIBLE
            // A new adapter is built on each refresh. Its click lambda sends the chosen row to
            // openTopic.
            fragment.binding.rvSupportChannel.adapter =
                SupportChannelAdapter(fragment.requireActivity(), fragment.chatList) { _, topic ->
                    fragment.openTopic(topic as SupportChannelModel)
                }
        }
    }
}
