/*
 * Dispatches on caseId to one of thirteen branches, each casting the two captured values to the
 * types it needs. Some branches build and return values: object and contextual serial descriptors,
 * a map from alternative or lowercased names to element indices, and lists of slot or provider
 * entries. The others run side effects and return Unit: visiting each used slot of a ScopeMap,
 * emitting socket events, removing network or constraint listeners, redirecting after session
 * expiry, and cancelling then rescheduling work inside a database transaction.
 */
package app.serial

import android.app.Activity
import android.net.ConnectivityManager
import androidx.compose.runtime.b3_2
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w2_2
import androidx.compose.runtime.z_2
import app.json.AlternativeNames
import app.json.JsonCodec
import app.socket.SocketManager
import cancellation.WorkCanceller
import constraints.ConstraintController
import constraints.ConstraintListener
import descriptors.ContextualKind
import descriptors.EnumKind
import descriptors.ObjectKind
import descriptors.SerialDescriptor
import jsonnames.NameLookup
import logging.WorkLogger
import network.NetworkCallbacks
import org.json.JSONArray
import org.json.JSONObject
import providers.ProviderLookup
import scatter.ScopeMap
import serializers.ContextDescriptorBuilder
import serializers.ContextSerializer
import session.GlobalSessionTracker
import slots.GroupEntry
import slots.SlotLocation
import slots.SlotLookup
import slots.SlotPaths
import ui.pointer.ProgressHelper
import logging.ViewFinder as Log2
import worker.WorkScheduling
import worker.WorkTaskState
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

/**
 * Runs one of several small callbacks, selected by [caseId], on the two captured values.
 */
public class SwitchLambda(
    public val caseId: Int,
    public val first: Any?,
    public val second: Any?,
) : () -> Any? {
    /**
     * Casts are unchecked, so values of the wrong types fail with ClassCastException on invoke;
     * any caseId outside 0 to 11, negatives included, reaches the final branch.
     */
    override fun invoke(): Any? {
        when(caseId) {
            0 -> {
                val serialName = first as String
                val nullableSerializer = second as SingleDigitSessionListener
                // Builds an object-kind descriptor named serialName with no element descriptors,
                // passing SingleDigitBulkClickListener built from the second value and zero as the
                // last argument.
                val descriptor =
                    ProgressHelper.buildDescriptor(
                        serialName,
                        ObjectKind, arrayOf<SerialDescriptor>(), SingleDigitBulkClickListener(nullableSerializer, 0),
                    )
                return descriptor
            }
            1 -> {
                val receiver = first as p_2
                val script = second as n1_2
                receiver.r(script.a, script.g, script.b)
                return Unit
            }
            2 -> {
                val set = first as ScopeMap<*>
                val table = second as k0_2

                val keys = set.elements
                val bitmap = set.metadata

                // Each metadata Long covers eight slots and the scan ends at index size minus two,
                // so a four-word array visits words 0, 1 and 2; an array shorter than two words
                // visits none.
                val last = bitmap.size - 2
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        var slot: Long = bitmap[i]
                        // A group of eight metadata bytes holds at least one used slot
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The last group may hold fewer than eight slots
                            val bitCount = 8 - ((i - last).inv() ushr 31)

                            for (from0 in 0 until bitCount) {
                                // A metadata byte below 0x80 marks a used slot
                                if ((slot and 0xFFL) < 128L) {
                                    // Slot index is the group index times eight plus the byte
                                    // position, so byte 3 of group 2 is slot 19.
                                    val slotIndex = (i shl 3) + from0
                                    val k = keys[slotIndex]
                                    (table as z_2).x(k)
                                }
                                // Shifting by eight brings the next slot's metadata byte into the
                                // low bits tested above.
                                slot = slot shr 8
                            }

                            // Only the last group yields fewer than eight, so this exits right
                            // after it.
                            if (bitCount != 8) {
                                break
                            }
                        }

                        if (i == last) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            3 -> {
                val descriptor = first as SerialDescriptor
                val json = second as JsonCodec
                val map = LinkedHashMap<String, Int>()
                val result = map as Map<String, Int>
                // Lowercasing applies only when the codec allows case-insensitive enums and the
                // descriptor is an enum; other kinds keep names as written.
                var useListFor2 = json.config.caseInsensitiveEnums

                if (useListFor2 && descriptor.kind == EnumKind) {
                    useListFor2 = true
                } else {
                    useListFor2 = false
                }

                NameLookup.checkNames(json, descriptor)

                var i = 0
                val size = descriptor.elementsCount
                while (i < size) {
                    val count = ArrayList<AlternativeNames>()
                    for (annotation in descriptor.getElementAnnotations(i)) {
                        if (annotation is AlternativeNames) {
                            count.add(annotation)
                        }
                    }

                    var value: AlternativeNames? = null
                    // Alternatives count only when an element carries exactly one AlternativeNames
                    // annotation; with none or several, that element adds no alternatives.
                    if (count.size == 1) {
                        value = count.get(0)
                    }

                    if (value != null) {
                        for (alternative in value.names) {
                            var name = alternative
                            if (useListFor2) {
                                name = name.lowercase(Locale.ROOT)
                            }

                            NameLookup.putName(map, descriptor, name, i)
                        }
                    }

                    var value2: String? = null
                    // Element names are added only in lowercase mode, so an enum element Red at
                    // index 0 maps red to 0; without that mode the map holds only alternative
                    // names.
                    if (useListFor2) {
                        value2 = descriptor.getElementName(i).lowercase(Locale.ROOT)
                    }
                    if (value2 != null) {
                        NameLookup.putName(map, descriptor, value2, i)
                    }
                    i++
                }
                // When nothing was added, the shared empty map is returned instead of the
                // LinkedHashMap.
                return if (result.isEmpty()) emptyMap<String, Int>() else result
            }
            4 -> {
                val lookup = first as SlotLookup
                val key = second

                val recomposer = lookup.composer
                val nodeIndex = recomposer.c

                var start: Collection<Any?> = emptyList()
                // The search runs only when the composer's B flag is set; otherwise the result
                // stays an empty list.
                if (recomposer.B) {
                    var location: SlotLocation? = null
                    val reader = nodeIndex.d()
                    try {
                        var group = 0
                        // Find the first node or slot holding the key, directly or wrapped in a w2_2
                        search@ while (group < nodeIndex.j) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === key || (node as? w2_2)?.a === key) {
                                    // A null slot index records a match on the group's node
                                    // itself, while a slot match records its index.
                                    location = SlotLocation(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val slotOffset = b3_2.c(groups, group)
                            val next = group + 1
                            // The slot count is the next group's value at index next*5+4, or
                            // reader.e past the final group, minus this group's offset; offset 6
                            // and next value 9 give three slots.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotOffset

                            for (index in 0 until slotCount) {
                                val slotValue = reader.h(group, index)
                                if (slotValue === key || (slotValue as? w2_2)?.a === key) {
                                    location = SlotLocation(group, index)
                                    break@search
                                }
                            }

                            group++
                        }
                    } finally {
                        // Called in finally, so it runs even when a cast or lookup throws
                        // mid-search.
                        reader.c()
                    }
                    if (location != null) {
                        val foundGroup = location.group
                        val foundSlot = location.slotIndex
                        // B is read again before opening a second reader; if it is now false the
                        // path stays empty but recomposer.t() is still appended.
                        if (recomposer.B) {
                            val reader2 = nodeIndex.d()
                            try {
                                start = SlotPaths.forSlot(reader2, foundGroup, foundSlot)
                            } finally {
                                reader2.c()
                            }
                        }

                        start = start + recomposer.t()
                    }
                }
                return start
            }
            5 -> {
                val receiver = first as GlobalSessionTracker
                val context = second as Activity
                // The dialog is dismissed before redirectToLogin receives the activity.
                receiver.dismissSessionExpiredDialog()
                GlobalSessionTracker.redirectToLogin(context)

                return Unit
            }
            6 -> {
                val type = first as String
                val data = second as JSONObject
                val socket = SocketManager.socket
                if (socket != null) {
                    socket.emit(type, data)
                }
                Log2.log("Emit successful after reconnection: ", type, "tagSocketManagerChat")

                return Unit
            }
            7 -> {
                val type = first as String
                // Same as the previous branch but sends a JSONArray payload.
                val data = second as JSONArray
                val socket = SocketManager.socket
                if (socket != null) {
                    socket.emit(type, data)
                }
                Log2.log("Emit successful after reconnection: ", type, "tagSocketManagerChat")

                return Unit
            }
            8 -> {
                val writer = first as c3_2
                val currentProviders = second as ProviderLookup
                val parentProviders = SlotPaths.forGroup(writer, null, writer.t, null)

                // The first parent entry supplies the key d; with no entries d is null and
                // providersFor receives null.
                val b = parentProviders.firstOrNull() as GroupEntry?
                val d: Int? = b?.key
                var currentProviders1: List<Any?> = currentProviders.providersFor(d)

                // The first current entry keeps its location but takes the parent key, so parent
                // key 42 with current entries keyed 7 then x becomes an entry keyed 42 at the same
                // location then x.
                if (d != null && !currentProviders1.isEmpty()) {
                    val entry = currentProviders1.first() as GroupEntry
                    val rest = currentProviders1.drop(1)
                    val location = entry.location
                    currentProviders1 = listOf(GroupEntry(location, d)) + rest
                }

                return parentProviders + currentProviders1
            }
            9 -> {
                val listener = first as m2_2
                val monitor = second as ConnectivityManager
                // Removal and the emptiness check happen together under NetworkCallbacks.lock.
                synchronized(NetworkCallbacks.lock) {
                    val listeners = NetworkCallbacks.listeners
                    listeners.remove(listener)
                    if (listeners.isEmpty()) {
                        WorkLogger.get()
                        // Removing the last listener unregisters the shared callback and clears
                        // the cached capabilities, network and registered flag.
                        monitor.unregisterNetworkCallback(NetworkCallbacks.networkCallback)
                        NetworkCallbacks.currentCapabilities = null
                        NetworkCallbacks.currentNetwork = null
                        NetworkCallbacks.registered = false
                    }
                }
                return Unit
            }
            10 -> {
                val receiver = first as ConstraintController
                val callback = second as ConstraintListener
                val tracker = receiver.tracker

                synchronized(tracker.lock) {
                    // Tracking stops only when this call actually removed the callback and left
                    // the set empty; removing an absent callback changes nothing.
                    if (tracker.listeners.remove(callback)) {
                        if (tracker.listeners.isEmpty()) {
                            tracker.stopTracking()
                        }
                    }
                }
                return Unit
            }
            11 -> {
                val serialName = first as String
                val nullableSerializer = second as ContextSerializer<*>

                // Same shape as case 0 but with ContextualKind and a ContextDescriptorBuilder over
                // the context serializer.
                return ProgressHelper.buildDescriptor(
                    serialName,
                    ContextualKind, arrayOf<SerialDescriptor>(), ContextDescriptorBuilder(nullableSerializer, 0),
                )
            }

            else -> {
                val task = first as WorkTaskState
                val database = second as UUID

                val workDatabase = task.workDatabase
                // The transaction is marked successful only if cancel returns; an exception skips
                // that mark while endTransaction still runs.
                workDatabase.beginTransaction()
                try {
                    val workSpecId = database.toString()
                    WorkCanceller.cancel(task, workSpecId)

                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                // Rescheduling happens after the transaction ends and is not reached when
                // cancellation throws.
                WorkScheduling.schedule(task.configuration, task.workDatabase, task.schedulers)
                return Unit
            }
        }
    }
}
