/*
 * Holds the views of the activity_support_chat screen: included sub-layouts wrapped in their own
 * bindings, a RecyclerView, header images and texts, and several containers. inflate hands the
 * root to bind, which looks up twenty-two ids in a fixed order, binding each of the four includes
 * as soon as it is found. It constructs the object only when every lookup succeeded, and a missing
 * id makes bind throw a NullPointerException naming it. bind requires more children than the
 * constructor takes, so some required views are reachable only through the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import de.hdodenhof.circleimageview.CircleImageView;

import util.ViewFinder;

public final class SupportChatBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding made by AudioRecorderAndReplayBinding.bind from the include under
   * R.id.incAudioRecord.
   */
  public final AudioRecorderAndReplayBinding incAudioRecord;

  public final SkeletonChatSupportBinding incChatSkeleton;

  public final ChatBottomMessageSendBinding incSendMessageView;

  public final AppCompatImageView ivAgentMarkStatus;

  /**
   * bind casts the view under R.id.ivAgentStatus to TextView, so the layout must declare a
   * TextView there.
   */
  public final TextView ivAgentStatus;

  public final AppCompatImageView ivChatBgPattern;

  /**
   * Also cast to TextView by bind, with the same requirement on the layout.
   */
  public final TextView ivCountMessage;

  public final CircleImageView ivUserProfile;

  public final LinearLayoutCompat llBack;

  public final LinearLayoutCompat llChatConversation;

  public final LinearLayoutCompat llMainSend;

  /**
   * A FrameLayout, so bind's cast fails with ClassCastException if the layout declares another
   * container type under this id.
   */
  public final FrameLayout llScrollBottom;

  public final LinearLayoutCompat llSkeletonView;

  public final RecyclerView rvChatSupport;

  public final TextView tvChatAgentName;

  public final TextView tvEndChat;

  public final TextView tvProfileName;

  public final TextView tvStickyDate;

  /**
   * Kept as a plain View, and bind does no cast for it, so any view type under R.id.viewRipple is
   * accepted.
   */
  public final View viewRipple;

  /**
   * Takes the root plus nineteen views in field order and checks no argument, so only bind
   * guarantees non-null values.
   */
  public SupportChatBinding(LinearLayoutCompat rootView,
      AudioRecorderAndReplayBinding incAudioRecord,
      SkeletonChatSupportBinding incChatSkeleton,
      ChatBottomMessageSendBinding incSendMessageView,
      AppCompatImageView ivAgentMarkStatus, TextView ivAgentStatus,
      AppCompatImageView ivChatBgPattern, TextView ivCountMessage,
      CircleImageView ivUserProfile, LinearLayoutCompat llBack,
      LinearLayoutCompat llChatConversation, LinearLayoutCompat llMainSend,
      FrameLayout llScrollBottom, LinearLayoutCompat llSkeletonView,
      RecyclerView rvChatSupport, TextView tvChatAgentName,
      TextView tvEndChat, TextView tvProfileName, TextView tvStickyDate,
      View viewRipple) {
    this.rootView = rootView;
    this.incAudioRecord = incAudioRecord;
    this.incChatSkeleton = incChatSkeleton;
    this.incSendMessageView = incSendMessageView;
    this.ivAgentMarkStatus = ivAgentMarkStatus;
    this.ivAgentStatus = ivAgentStatus;
    this.ivChatBgPattern = ivChatBgPattern;
    this.ivCountMessage = ivCountMessage;
    this.ivUserProfile = ivUserProfile;
    this.llBack = llBack;
    this.llChatConversation = llChatConversation;
    this.llMainSend = llMainSend;
    this.llScrollBottom = llScrollBottom;
    this.llSkeletonView = llSkeletonView;
    this.rvChatSupport = rvChatSupport;
    this.tvChatAgentName = tvChatAgentName;
    this.tvEndChat = tvEndChat;
    this.tvProfileName = tvProfileName;
    this.tvStickyDate = tvStickyDate;
    this.viewRipple = viewRipple;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static SupportChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SupportChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical order of id name, so if both incChatSkeleton and tvTyping are
   * missing, the message names incChatSkeleton.
   */
  public static SupportChatBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.incAudioRecord;
      View incAudioRecord = ViewFinder.findChildViewById(id, rootView);
      if (incAudioRecord == null) {
        break missingId;
      }
      AudioRecorderAndReplayBinding binding_incAudioRecord = AudioRecorderAndReplayBinding.bind(incAudioRecord);

      id = R.id.incChatReplayAudio;
      View incChatReplayAudio = ViewFinder.findChildViewById(id, rootView);
      if (incChatReplayAudio == null) {
        break missingId;
      }
      // The include under R.id.incChatReplayAudio must exist and is bound, but the returned
      // binding is not assigned, so it affects the outcome only through its presence and any
      // exception from ChatReplayLayoutBinding.bind.
      ChatReplayLayoutBinding.bind(incChatReplayAudio);

      id = R.id.incChatSkeleton;
      View incChatSkeleton = ViewFinder.findChildViewById(id, rootView);
      if (incChatSkeleton == null) {
        break missingId;
      }
      // Bound immediately, so an exception from SkeletonChatSupportBinding.bind propagates before
      // incSendMessageView and the rest are checked.
      SkeletonChatSupportBinding binding_incChatSkeleton = SkeletonChatSupportBinding.bind(incChatSkeleton);

      id = R.id.incSendMessageView;
      View incSendMessageView = ViewFinder.findChildViewById(id, rootView);
      if (incSendMessageView == null) {
        break missingId;
      }
      ChatBottomMessageSendBinding binding_incSendMessageView = ChatBottomMessageSendBinding.bind(incSendMessageView);

      id = R.id.ivAgentMarkStatus;
      AppCompatImageView ivAgentMarkStatus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAgentMarkStatus == null) {
        break missingId;
      }

      id = R.id.ivAgentStatus;
      TextView ivAgentStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ivAgentStatus == null) {
        break missingId;
      }

      id = R.id.ivChatBgPattern;
      AppCompatImageView ivChatBgPattern = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivChatBgPattern == null) {
        break missingId;
      }

      id = R.id.ivCountMessage;
      TextView ivCountMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ivCountMessage == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayoutCompat llBack = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llChatConversation;
      LinearLayoutCompat llChatConversation = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llChatConversation == null) {
        break missingId;
      }

      id = R.id.llMainSend;
      LinearLayoutCompat llMainSend = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llMainSend == null) {
        break missingId;
      }

      // Required by bind although no field holds it, so a layout without R.id.llProfileView makes
      // bind throw even when every stored view exists.
      id = R.id.llProfileView;
      RelativeLayout llProfileView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (llProfileView == null) {
        break missingId;
      }

      id = R.id.llScrollBottom;
      FrameLayout llScrollBottom = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (llScrollBottom == null) {
        break missingId;
      }

      id = R.id.llSkeletonView;
      LinearLayoutCompat llSkeletonView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llSkeletonView == null) {
        break missingId;
      }

      id = R.id.rvChatSupport;
      RecyclerView rvChatSupport = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvChatSupport == null) {
        break missingId;
      }

      id = R.id.tvChatAgentName;
      TextView tvChatAgentName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChatAgentName == null) {
        break missingId;
      }

      id = R.id.tvEndChat;
      TextView tvEndChat = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEndChat == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvStickyDate;
      TextView tvStickyDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStickyDate == null) {
        break missingId;
      }

      // The same rule applies to tvTyping: it must be present and a TextView, yet callers reach it
      // only through the root view.
      id = R.id.tvTyping;
      TextView tvTyping = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTyping == null) {
        break missingId;
      }

      id = R.id.viewRipple;
      View viewRipple = ViewFinder.findChildViewById(id, rootView);
      if (viewRipple == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeeded, and the root cast requires the layout's
      // root to be a LinearLayoutCompat.
      return new SupportChatBinding((LinearLayoutCompat) rootView, binding_incAudioRecord,
          binding_incChatSkeleton, binding_incSendMessageView, ivAgentMarkStatus, ivAgentStatus,
          ivChatBgPattern, ivCountMessage, ivUserProfile, llBack, llChatConversation, llMainSend,
          llScrollBottom, llSkeletonView, rvChatSupport, tvChatAgentName, tvEndChat, tvProfileName,
          tvStickyDate, viewRipple);
    }
    // id is the id from the failed lookup, for example R.id.viewRipple when it alone is missing,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
