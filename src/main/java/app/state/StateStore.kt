/*
 * Keeps a key-value map and pushes each write into any MutableStateFlow registered under that key;
 * handler saves the map as a Bundle.
 */
package app.state

import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.flow.MutableStateFlow

class StateStore(initialState: Map<String, Any?> = emptyMap()) {

    val _stateMap = initialState.toMutableMap()
    val _streamMap = LinkedHashMap<String, MutableStateFlow<Any?>>()
    val _pFactoryMap = LinkedHashMap<String, MutableStateFlow<Any?>>()
    val _history = LinkedHashMap<String, Any?>()

    /**
     * bundleOf throws for value types a Bundle cannot hold.
     */
    val handler = SavedStateRegistry.SavedStateProvider { bundleOf(*_stateMap.toList().toTypedArray()) }


    fun putValue(newVal: Any?, key: String) {
        val nKey = key
        _stateMap[nKey] = newVal

        _streamMap[nKey]?.let { it.value = newVal }
        _pFactoryMap[nKey]?.let { it.value = newVal }
    }
}
